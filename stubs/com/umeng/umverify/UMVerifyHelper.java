// Stand-in for the login SDK, a sign-in service: asks no carrier, makes up no token.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();

    private UMTokenResultListener listener;
    private boolean available;
    public boolean loginPageShown;
    public boolean loading;
    public UMAuthUIConfig authUIConfig;

    /**
     * This stub ignores both arguments, unlike the SDK, which keeps this listener; results reach
     * only one set by setAuthListener.
     */
    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return INSTANCE;
    }

    public void setAuthSDKInfo(String authSdkInfo) {
        available = authSdkInfo != null && !authSdkInfo.isEmpty();
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        if (available) {
            listener.onTokenSuccess("{\"code\":\"available\"}");
        } else {
            listener.onTokenFailed("{\"code\":\"unavailable\"}");
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (available) {
            loginPageShown = loading = true;
            listener.onTokenSuccess("{\"code\":\"shown\"}");
        }
    }

    public void hideLoginLoading() {
        loading = false;
    }

    public void quitLoginPage() {
        loginPageShown = false;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }
}
