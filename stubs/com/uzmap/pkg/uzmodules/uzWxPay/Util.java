package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

/** Stand-in for APICloud's wxPay module: the same WeChat app id as the wx module reads. */
public class Util {

    public static String getAppId(Context context) {
        return com.uzmap.pkg.uzmodules.uzWx.utils.Util.getAppId(context);
    }
}
