// Stand-in for an analytics service: keeps the key and channel.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int type, String secret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
