/*
 * Checks that the delegate passes the aMapNavi android_api_key from AppInfo to AMapNavi at app
 * start, and that an empty key is not passed.
 */
package com.dorrobex.amapnavi.zhaofei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.navi.AMapNavi;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AMapNaviDelegateTest {

    private static String keyAfterStart(String configured) {
        // Clears the static key so a value left by an earlier call cannot hide a set that was
        // skipped.
        AMapNavi.setApiKey(null, null);
        new AMapNaviDelegate().onApplicationCreate(RuntimeEnvironment.getApplication(),
                new AppInfo(Map.of("aMapNavi", Map.of("android_api_key", configured))));
        return AMapNavi.apiKey;
    }

    @Test
    public void configuredKeyReachesAMapAndAnEmptyOneIsNotSet() {
        assertEquals("key", keyAfterStart("key"));
        assertNull(keyAfterStart(""));
    }
}
