// Stand-in for the login SDK: the login page's settings.
package com.umeng.umverify.view;

public class UMAuthUIConfig {
    public String navText;
    public int navColor;

    UMAuthUIConfig(Builder builder) {
        navText = builder.navText;
        navColor = builder.navColor;
    }

    public static class Builder {
        private String navText;
        private int navColor;

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
