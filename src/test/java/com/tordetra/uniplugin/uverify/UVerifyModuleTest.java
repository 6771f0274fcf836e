/*
 * Drives the module against the stubbed SDK under Robolectric: each test wires in a live Activity,
 * then checks UMConfigure, the callback events or the shared helper.
 */
package com.tordetra.uniplugin.uverify;

import static org.junit.Assert.*;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONPath;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UVerifyModuleTest {
    /**
     * Gathers each callback payload in arrival order.
     */
    private final JSONArray events = new JSONArray();
    private final UVerifyModule module = new UVerifyModule();
    private final UMVerifyHelper helper = UMVerifyHelper.getInstance(null, null);

    @Before
    public void openActivity() {
        module.mUniSDKInstance = Robolectric.buildActivity(Activity.class).setup()::get;
    }

    @Test
    public void init() {
        module.init("key", "channel");
        // getContext() is called here, so the new instance returns the Activity's application
        // context rather than the Activity.
        module.mUniSDKInstance = module.mUniSDKInstance.getContext()::getApplicationContext;
        module.init("other", "other");
        // The assertion expects the second call, given that context, to leave the first key and
        // channel.
        assertEquals("key channel", UMConfigure.appKey + " " + UMConfigure.channel);
    }

    @Test
    public void getLoginToken() {
        module.getLoginToken("info", 5000, events::add);
        module.getLoginToken("", 5000, events::add);
        // With the stub, "info" gives available then shown; "" gives only unavailable, because its
        // getLoginToken does nothing when the info is empty.
        assertEquals("[\"available\",\"shown\",\"unavailable\"]", "" + JSONPath.eval(events, "$[source='android'].code"));
    }

    @Test
    public void hideLoginLoadingAndQuitLoginPage() {
        module.getLoginToken("info", 5000, events::add);
        module.hideLoginLoading();
        module.quitLoginPage();
        assertEquals("false false", helper.loading + " " + helper.loginPageShown);
    }

    @Test
    public void setAuthUIConfig() {
        // The string navColor and the unknown key ride along; only navText is checked.
        module.setAuthUIConfig(JSON.parseObject("{\"navText\":\"Hi\",\"navColor\":\"red\",\"other\":1}"));
        assertEquals("Hi", helper.authUIConfig.navText);
    }
}
