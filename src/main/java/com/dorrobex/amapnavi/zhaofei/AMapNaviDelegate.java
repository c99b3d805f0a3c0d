/*
 * Configures the navigation SDK when the host application starts. It reads the android_api_key
 * value of the aMapNavi feature from the app's settings and passes it to AMapNavi.setApiKey. The
 * activity lifecycle hooks do nothing.
 */
package com.dorrobex.amapnavi.zhaofei;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.navi.AMapNavi;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

@SuppressWarnings("unused")
public class AMapNaviDelegate extends ApplicationDelegate {

    @Override
    public void onActivityFinish(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onActivityPause(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onActivityResume(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onApplicationCreate(Context context, AppInfo appInfo) {
        String apiKey = appInfo.getFeatureValue("aMapNavi", "android_api_key");
        // An empty or absent key leaves the SDK unconfigured.
        if(!TextUtils.isEmpty(apiKey)){
            AMapNavi.setApiKey(context, apiKey);
        }
    }
}
