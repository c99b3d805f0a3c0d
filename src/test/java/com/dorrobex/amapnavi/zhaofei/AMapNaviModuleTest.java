/*
 * Tests AMapNaviModule: how startNavi maps the page's JSON onto AmapNaviParams, how route page
 * events reach the listener, and what errorPublic answers. Params and callback are read from the
 * AmapNaviPage singleton, which holds those of the latest startNavi.
 */
package com.dorrobex.amapnavi.zhaofei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AMapNaviModuleTest {

    /**
     * JUnit builds a new instance for each test, so a listener added in one test is not on another
     * test's module.
     */
    private final AMapNaviModule module = new AMapNaviModule(new UZWebView());

    private static UZModuleContext call(String args) throws JSONException {
        return new UZModuleContext(args, RuntimeEnvironment.getApplication());
    }

    private AmapNaviParams startNavi(String args) throws JSONException {
        module.jsmethod_startNavi(call(args));
        return AmapNaviPage.getInstance().params;
    }

    /**
     * Joins name, lat,lng and poiId so one assert checks a whole Poi.
     */
    private static String text(Poi poi) {
        return poi.name + " " + poi.coordinate.latitude + "," + poi.coordinate.longitude + " " + poi.poiId;
    }

    @Test
    public void startNaviOpensTheRoutePageWithTheCall() throws JSONException {
        AmapNaviParams params = startNavi("{start: {name: 'Home', lat: 39.9, lng: 116.3, poiId: 'B1'},"
                + " wayPoint: [{name: 'Shop', lat: 39.95, lng: 116.35, poiId: 'B2'}, {lat: 0, lng: 116.4}, {lat: 40, lng: 0}],"
                + " end: {name: 'Work', lat: 40.0, lng: 116.5, poiId: 'B3'}, type: 1, theme: 1,"
                + " carInfo: {carType: 1, carNumber: 'A123', vehicleWeight: 10, restriction: false},"
                + " multipleRouteNaviMode: false, showExitNaviDialog: false}");
        assertEquals("Home 39.9,116.3 B1", text(params.start));
        // Of the three wayPoints, those at lat 0 or lng 0 are dropped, leaving Shop.
        assertEquals(1, params.wayPoints.size());
        assertEquals("Shop 39.95,116.35 B2", text(params.wayPoints.get(0)));
        assertEquals("Work 40.0,116.5 B3", text(params.end));
        // Type 1 and theme 1 map to DRIVER and WHITE.
        assertEquals("DRIVER WHITE", params.type + " " + params.theme);
        // vehicleSize was not given and defaults to 4. Weight 10 arrives as 10.0.
        // vehicleLoadSwitch is set to false although the call omits it. The key order is the order
        // of the setter calls.
        assertEquals("{carType=1, carNumber=A123, vehicleSize=4, vehicleWeight=10.0, vehicleLoadSwitch=false,"
                + " restriction=false}", params.carInfo.toString());
        assertFalse(params.multipleRouteNaviMode || params.showExitNaviDialog);
    }

    @Test
    public void startNaviDefaultsMapsTheOtherTypesAndLeavesOutPointsAtZero() throws JSONException {
        // Start at lat 0 and end at lng 0 each come out null, and an empty carNumber is not set.
        AmapNaviParams params = startNavi("{start: {lat: 0, lng: 116.3}, end: {lat: 40.0, lng: 0}, carInfo: {carNumber: ''}}");
        assertNull(params.start);
        assertNull(params.end);
        assertEquals("DRIVER BLUE", params.type + " " + params.theme);
        assertFalse(params.carInfo.toString().contains("carNumber"));
        // Both flags default to true when the call omits them.
        assertTrue(params.multipleRouteNaviMode && params.showExitNaviDialog);
        params = startNavi("{type: 2, theme: 2}");
        // Type 2 and theme 2 give WALK and BLACK, and type 3 gives RIDE.
        assertEquals("WALK BLACK", params.type + " " + params.theme);
        assertEquals("RIDE", startNavi("{type: 3}").type.name());
    }

    @Test
    public void routePageEventsReachTheListener() throws JSONException {
        UZModuleContext listener = call("{}");
        module.jsmethod_addEventListener(listener);
        startNavi("{}");
        INaviInfoCallback routePage = AmapNaviPage.getInstance().callback;
        routePage.onStartNavi(1);
        // A location event carries lat, lng, speed and time in milliseconds.
        routePage.onLocationChange(new AMapNaviLocation(new NaviLatLng(39.9, 116.3), 12.5f, 1700000000000L));
        routePage.onArriveDestination(true);
        routePage.onCalculateRouteFailure(3);
        // An init failure is reported as onCalculateRouteFailure with errorCode 0.
        routePage.onInitNaviFailure();
        String[] expected = {"{'eventType':'onStartNavi','type':1}",
                "{'eventType':'onLocationChange','location':{'lat':39.9,'lng':116.3,'speed':12.5,'time':1700000000000}}",
                "{'eventType':'onArriveDestination'}",
                "{'eventType':'onCalculateRouteFailure','errorCode':3}",
                "{'eventType':'onCalculateRouteFailure','errorCode':0}"};
        assertEquals(expected.length, listener.answers.size());
        for (int i = 0; i < expected.length; i++) {
            // The expected texts use single quotes for readability. The swap to double quotes
            // matches JSONObject's output, which prints keys in the order they were put.
            assertEquals(expected[i].replace('\'', '"'), listener.answers.get(i)[0].toString());
        }
    }

    @Test
    public void withNoListenerEventsSendNothingAndErrorPublicAnswersTheMsg() throws JSONException {
        startNavi("{}");
        // With no listener registered, the event is dropped and nothing throws.
        AmapNaviPage.getInstance().callback.onStartNavi(1);
        UZModuleContext call = call("{}");
        module.errorPublic(call, "no route");
        // errorPublic answers once through error: ret {status:false} and err {msg}.
        assertEquals("{\"status\":false}", call.answers.get(0)[0].toString());
        assertEquals("{\"msg\":\"no route\"}", call.answers.get(0)[1].toString());
    }
}
