// Stand-in for the login SDK's log: writes to android.util.Log.
package com.umeng.umverify.utils;

import android.util.Log;

public class MLog {
    public static void i(String msg) {
        Log.i("UVerify", msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e("UVerify", msg, e);
    }
}
