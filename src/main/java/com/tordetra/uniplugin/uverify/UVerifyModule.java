/*
 * Bridges uni-app JavaScript calls to the Umeng one-tap login SDK. init sets up the SDK with the
 * app key and channel. getLoginToken stores the JS callback, builds a token listener, hands it to
 * the UMVerifyHelper, checks the login environment and requests a token. Each result is parsed as
 * JSON, tagged with source "android" and passed to the callback. hideLoginLoading and
 * quitLoginPage use the helper field, so they need getLoginToken to have run first.
 * setAuthUIConfig copies JSON keys onto builder fields and applies the built config.
 */
package com.tordetra.uniplugin.uverify;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.utils.MLog;
import com.umeng.umverify.view.UMAuthUIConfig;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Field;
import java.util.Map;

public class UVerifyModule extends UniModule {

    private UMVerifyHelper umVerifyHelper;
    private UMTokenResultListener mTokenListener;

    /**
     * Replaced on every getLoginToken call; the listener reads this field when it fires, so a late
     * result from an earlier request goes to the newest callback.
     */
    private UniJSCallback tokenResultCallback;

    @UniJSMethod(uiThread = true)
    public void init(String appKey, String channel) {

        MLog.i("UVerifyModule init");

        // Skips SDK setup unless a module instance exists and its context is an Activity.
        if (mUniSDKInstance == null || !(mUniSDKInstance.getContext() instanceof Activity)) {
            return;
        }
        MLog.i("UVerifyModule inited");

        //初始化SDK
        //log设置
        UMConfigure.setLogEnabled(true);
        //注册&预初始化 APP_KEY
        UMConfigure.init(mUniSDKInstance.getContext(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");

    }

    @UniJSMethod(uiThread = true)
    public void getLoginToken(String authSdkInfo, int timeout, UniJSCallback tokenResultCallback) {

        MLog.i("getLoginToken");

        this.tokenResultCallback = tokenResultCallback;
        // Success and failure are handled the same way; the caller tells them apart only from the
        // SDK's own JSON fields.
        mTokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String tokenRet) {
                JSONObject result = JSON.parseObject(tokenRet);
                result.put("source", "android");
                // Keeps the callback alive so that it can fire more than once.
                UVerifyModule.this.tokenResultCallback.invokeAndKeepAlive(result);
            }

            @Override
            public void onTokenFailed(String tokenRet) {
                JSONObject result = JSON.parseObject(tokenRet);
                result.put("source", "android");
                UVerifyModule.this.tokenResultCallback.invokeAndKeepAlive(result);
            }
        };
        MLog.i("getLoginToken 2");
        umVerifyHelper = UMVerifyHelper.getInstance(mUniSDKInstance.getContext(), mTokenListener);
        umVerifyHelper.setAuthSDKInfo(authSdkInfo);
        umVerifyHelper.setAuthListener(mTokenListener);
        MLog.i("getLoginToken 3");
        umVerifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
        MLog.i("getLoginToken 4");
        umVerifyHelper.getLoginToken(mUniSDKInstance.getContext(), timeout);
        MLog.i("getLoginToken 5");

    }

    @UniJSMethod(uiThread = true)
    public void hideLoginLoading() {

        MLog.i("hideLoginLoading");

        umVerifyHelper.hideLoginLoading();
    }

    @UniJSMethod(uiThread = true)
    public void quitLoginPage() {

        MLog.i("quitLoginPage");

        umVerifyHelper.quitLoginPage();
    }

    @UniJSMethod(uiThread = true)
    public void setAuthUIConfig(JSONObject uiConfig) {

        MLog.i("setAuthUIConfig");

        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder();

        // Each key names a builder field, set reflectively
        for (Map.Entry<String, Object> entry : uiConfig.entrySet()) {
            try {
                // Only fields declared on the Builder class itself match. An unknown key or a
                // value of the wrong type throws, is caught and logged, and only that key is
                // skipped.
                Field field = builder.getClass().getDeclaredField(entry.getKey());
                if (field != null) {
                    field.setAccessible(true);
                    field.set(builder, entry.getValue());
                }
            } catch (Exception e) {
                MLog.e(e.getMessage(), e);
            }
        }
        // Passes the listener from the latest getLoginToken call, which is null if that method has
        // not run yet.
        UMVerifyHelper.getInstance(mUniSDKInstance.getContext(), mTokenListener).setAuthUIConfig(builder.create());
    }

}
