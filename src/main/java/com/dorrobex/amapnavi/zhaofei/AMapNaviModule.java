/*
 * Exposes turn-by-turn navigation to the script layer and reports navigation events back to it.
 * startNavi reads start, waypoint, end, travel mode, vehicle and display options from the call
 * arguments. It builds AmapNaviParams and opens the SDK's route page with this module as the
 * callback. The callback methods then push objects of the form {"eventType": ..., key: value} to
 * the context saved by addEventListener. addEventListener must therefore be called first for
 * events to reach script; unhandled callbacks are left empty.
 */
package com.dorrobex.amapnavi.zhaofei;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class AMapNaviModule extends UZModule implements INaviInfoCallback {

    /**
     * Only the most recent listener is kept; each event callback reports to it, and events are
     * dropped while it is still null.
     */
    private UZModuleContext addEventContext;

    public AMapNaviModule(UZWebView webView) {
        super(webView);
    }

    /**
     * Registering again replaces the previous context, which then stops receiving events.
     */
    public void jsmethod_addEventListener(UZModuleContext moduleContext){
        addEventContext = moduleContext;
    }

    public void jsmethod_startNavi(UZModuleContext moduleContext){
        JSONObject start = moduleContext.optJSONObject("start");
        JSONArray wayPoint = moduleContext.optJSONArray("wayPoint");
        JSONObject end = moduleContext.optJSONObject("end");
        // 1 or any unrecognised value means driving; 2 means walk and 3 ride, as mapped below.
        int type = moduleContext.optInt("type", 1);
        JSONObject carInfo = moduleContext.optJSONObject("carInfo");
        //是否开启多路径导航模式
        boolean multipleRouteNaviMode = moduleContext.optBoolean("multipleRouteNaviMode", true);
        //皮肤风格
        int theme = moduleContext.optInt("theme", 0);//0: 蓝色；1: 白色；2: 黑色
        //退出导航界面弹窗提醒
        boolean showExitNaviDialog = moduleContext.optBoolean("showExitNaviDialog", true);
        Poi startPoi = null;
        // A point counts as given only when both coordinates are non-zero after conversion to
        // float. For example, lat 0 with lng 116.4 leaves startPoi null. A missing key does the
        // same, since optDouble then returns the 0 default.
        if(start != null){
            String name = start.optString("name", "");
            Double lat = start.optDouble("lat", 0);
            Double lng = start.optDouble("lng", 0);
            String poiId = start.optString("poiId", "");
            if(lat.floatValue() != 0 && lng.floatValue() != 0){
                startPoi = new Poi(name, new LatLng(lat, lng), poiId);
            }
        }
        // Waypoints follow the same zero rule, but an invalid one is skipped rather than ending
        // the list, so the valid ones keep their order.
        List<Poi> wayList = new ArrayList<>();
        if(wayPoint != null){
            for (int i = 0; i < wayPoint.length(); i ++){
                JSONObject temp = wayPoint.optJSONObject(i);
                String name = temp.optString("name", "");
                Double lat = temp.optDouble("lat", 0);
                Double lng = temp.optDouble("lng", 0);
                String poiId = temp.optString("poiId", "");
                if(!(lat.floatValue() == 0 || lng.floatValue() == 0)){
                    Poi poi = new Poi(name, new LatLng(lat, lng), poiId);
                    wayList.add(poi);
                }
            }
        }
        Poi endPoi = null;
        if(end != null){
            String name = end.optString("name", "");
            Double lat = end.optDouble("lat", 0);
            Double lng = end.optDouble("lng", 0);
            String poiId = end.optString("poiId", "");
            if(lat.floatValue() != 0 && lng.floatValue() != 0){
                endPoi = new Poi(name, new LatLng(lat, lng), poiId);
            }
        }
        // Example: type 3 gives RIDE, while type 4 or 0 stays DRIVER.
        AmapNaviType naviType = AmapNaviType.DRIVER;
        if(type == 2){
            naviType = AmapNaviType.WALK;
        }else if(type == 3){
            naviType = AmapNaviType.RIDE;
        }
        // A car info object is always attached to the params, left with its defaults when carInfo
        // is absent.
        AMapCarInfo aMapCarInfo = new AMapCarInfo();
        if(carInfo != null){
            int carType = carInfo.optInt("carType", 0);//号牌属性
            String carNumber = carInfo.optString("carNumber", "");//号牌信息，为空则不设置
            int vehicleSize = carInfo.optInt("vehicleSize", 4);//车辆的大小分类，默认为4
            Double vehicleWidth = carInfo.optDouble("vehicleWidth", 0.0);//车辆的宽，不填则不对结果生效
            Double vehicleHeight = carInfo.optDouble("vehicleHeight", 0.0);//车辆的高，不填则不对结果生效
            Double vehicleLength = carInfo.optDouble("vehicleLength", 0.0);//车辆的长，不填则不对结果生效
            Double vehicleWeight = carInfo.optDouble("vehicleWeight", 0.0);//车辆的总质量，不填则不对结果生效
            Double vehicleLoad = carInfo.optDouble("vehicleLoad", 0.0);//车辆的载重，不填则不对结果生效
            int vehicleAxis = carInfo.optInt("vehicleAxis", 0);//车辆的车轴数，填0及不填均不对结果生效
            boolean vehicleLoadSwitch = carInfo.optBoolean("vehicleLoadSwitch", false);
            boolean restriction = carInfo.optBoolean("restriction", true);//开启货车车型限行开关，默认为true
            // carType is always written as a string, so 0 becomes "0", even when the key is
            // missing.
            aMapCarInfo.setCarType(String.valueOf(carType));
            if(!TextUtils.isEmpty(carNumber)){
                aMapCarInfo.setCarNumber(carNumber);
            }
            if(vehicleSize > 0){
                aMapCarInfo.setVehicleSize(String.valueOf(vehicleSize));
            }
            // Dimension values are sent only when positive, in the Double's string form, so a
            // vehicleLoad of 10 is sent as "10.0". Zero, the default, and negative values leave
            // the SDK field unset.
            if(vehicleLoad.floatValue() > 0){
                aMapCarInfo.setVehicleLoad(String.valueOf(vehicleLoad));
            }
            if(vehicleWeight.floatValue() > 0){
                aMapCarInfo.setVehicleWeight(String.valueOf(vehicleWeight));
            }
            if(vehicleLength.floatValue() > 0){
                aMapCarInfo.setVehicleLength(String.valueOf(vehicleLength));
            }
            if(vehicleWidth.floatValue() > 0){
                aMapCarInfo.setVehicleWidth(String.valueOf(vehicleWidth));
            }
            if(vehicleHeight.floatValue() > 0){
                aMapCarInfo.setVehicleHeight(String.valueOf(vehicleHeight));
            }
            if(vehicleAxis > 0){
                aMapCarInfo.setVehicleAxis(String.valueOf(vehicleAxis));
            }
            aMapCarInfo.setVehicleLoadSwitch(vehicleLoadSwitch);
            aMapCarInfo.setRestriction(restriction);
        }
        // Theme 1 gives WHITE, 2 gives BLACK, and any other value, including the default 0, gives
        // BLUE.
        AmapNaviTheme naviTheme = AmapNaviTheme.BLUE;
        if(theme == 1){
            naviTheme = AmapNaviTheme.WHITE;
        }else if(theme == 2){
            naviTheme = AmapNaviTheme.BLACK;
        }
        AmapNaviParams params = new AmapNaviParams(startPoi, wayList, endPoi, naviType);
        params.setCarInfo(aMapCarInfo);
        params.setMultipleRouteNaviMode(multipleRouteNaviMode);
        params.setTheme(naviTheme);
        params.setShowExitNaviDialog(showExitNaviDialog);
        // Passing this module registers it as the INaviInfoCallback, which is how the event
        // methods below are called for this navigation session.
        AmapNaviPage.getInstance().showRouteActivity(moduleContext.getContext(), params ,this);
    }




    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onArriveDestination(boolean b) {
        // The boolean from the SDK is not forwarded; the event carries only its eventType.
        successPublic(addEventContext, "onArriveDestination");
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onCalculateRouteFailure(int code) {
        successPublic(addEventContext, "onCalculateRouteFailure", "errorCode", code);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onInitNaviFailure() {
        // Reported under the same eventType as a route failure, with errorCode 0, so script can
        // tell the two apart only by the code.
        successPublic(addEventContext, "onCalculateRouteFailure", "errorCode", 0);
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Builds {"lat", "lng", "speed", "time"} and sends it under the "location" key of an
        // onLocationChange event. setJSONObject leaves out any value org.json rejects instead of
        // failing the whole event.
        JSONObject data = new JSONObject();
        setJSONObject(data, "lat", aMapNaviLocation.getCoord().getLatitude());
        setJSONObject(data, "lng", aMapNaviLocation.getCoord().getLongitude());
        setJSONObject(data, "speed", aMapNaviLocation.getSpeed());
        setJSONObject(data, "time", aMapNaviLocation.getTime());
        successPublic(addEventContext, "onLocationChange", "location", data);
    }


    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onStartNavi(int type) {
        successPublic(addEventContext, "onStartNavi", "type", type);
    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Sends {"status": status}. Like the other helpers, it does nothing when the context is null,
     * so calls made before a listener exists are lost.
     */
    public void successPublic(UZModuleContext moduleContext, boolean status){
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(moduleContext != null){
            moduleContext.success(ret, false);
        }
    }


    public void successPublic(UZModuleContext moduleContext, String eventType){
        // A null key counts as empty in the check below, so the event object holds only eventType.
        successPublic(moduleContext, eventType, null,null);
    }
    public void successPublic(UZModuleContext moduleContext, String eventType, String key, Object value){
        JSONObject ret = new JSONObject();
        try {
            ret.put("eventType", eventType);
            // The value is added only under a non-empty key. A null value under a valid key
            // produces no entry, since org.json's put removes the key for null.
            if(!TextUtils.isEmpty(key)){
                ret.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(moduleContext != null){
            moduleContext.success(ret, false);
        }
    }


    /**
     * Reports failure through the context's error channel: the first object carries status false
     * and the second the message text.
     */
    public void errorPublic(UZModuleContext moduleContext, String msg){
        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", false);
            err.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(moduleContext != null){
            moduleContext.error(ret, err, false);
        }
    }

    /**
     * Puts one value and swallows JSONException, for example on a NaN or infinite number, so the
     * key is simply absent.
     */
    public void setJSONObject(JSONObject ret, String key, Object value){
        try {
            ret.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
