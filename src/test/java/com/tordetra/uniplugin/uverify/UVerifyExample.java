// The start: plays the host, making a page's calls.
package com.tordetra.uniplugin.uverify;

import android.app.Activity;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes, so the Activity below can be built on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class UVerifyExample {
    @Test
    public void run() {
        UVerifyModule module = new UVerifyModule();
        module.mUniSDKInstance = Robolectric.buildActivity(Activity.class).setup()::get;
        // Each argument can be set with a -D system property; the defaults are used otherwise.
        module.init(System.getProperty("appKey", "key"), System.getProperty("channel", "channel"));
        // Prints each callback payload to standard output.
        module.getLoginToken(System.getProperty("authSdkInfo", "info"), 5000, System.out::println);
        // The uiConfig property must hold a JSON object.
        module.setAuthUIConfig(JSON.parseObject(System.getProperty("uiConfig", "{\"navText\":\"Hi\"}")));
        module.hideLoginLoading();
        module.quitLoginPage();
    }
}
