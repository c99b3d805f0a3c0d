/*
 * Runs the host's integrations in one Robolectric test and prints what comes back instead of
 * asserting it. The AMap key enters through AMapNaviDelegate at app start. The page's calls go to
 * AMapNaviModule, whose startNavi leaves its params and callback on the AmapNaviPage singleton.
 * The test then fires that callback's events at the listener it registered first. WeChat replies
 * and requests go through the WeChat helper, and the ll scroller is moved on by Robolectric's main
 * looper clock.
 */
package com.NordeMex.gno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.NordeMex.gno.wxapi.WXEntryActivity;
import com.NordeMex.gno.wxapi.WXPayEntryActivity;
import com.amap.api.col.n3.ll;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.dorrobex.amapnavi.zhaofei.AMapNaviDelegate;
import com.dorrobex.amapnavi.zhaofei.AMapNaviModule;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: plays APICloud's engine, the page, AMap's route page and WeChat, and prints what each job gives back. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * The one Robolectric application that every step uses as its context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Prints the newest broadcast. It relies on the reply just sent having broadcast one, since
     * WeChat.lastBroadcast reads the last entry of the recorded list.
     */
    private static void printLastBroadcast() {
        Intent broadcast = WeChat.lastBroadcast();
        System.out.println("  broadcast " + broadcast.getAction() + " " + broadcast.getExtras());
    }

    @Test
    public void run() throws Exception {
        System.out.println("1. app start");
        // The delegate reads feature aMapNavi, param android_api_key, from AppInfo and passes it
        // to AMapNavi.setApiKey, which keeps it in apiKey.
        new AMapNaviDelegate().onApplicationCreate(app,
                new AppInfo(Map.of("aMapNavi", Map.of("android_api_key", "your-amap-key"))));
        System.out.println("  AMapNavi key: " + AMapNavi.apiKey);

        System.out.println("2. page: addEventListener, startNavi");
        AMapNaviModule module = new AMapNaviModule(new UZWebView());
        UZModuleContext listener = new UZModuleContext("{}", app);
        // Registered before any event is fired, so each event in step 3 lands in this context's
        // answers.
        module.jsmethod_addEventListener(listener);
        // As AMapNaviModuleTest shows, wayPoints at lat 0 or lng 0 are dropped, so Zero is left
        // out and the count prints 1. Type 1 and theme 1 give DRIVER and WHITE.
        module.jsmethod_startNavi(new UZModuleContext("{start: {name: 'Home', lat: 39.9, lng: 116.3},"
                + " wayPoint: [{name: 'Shop', lat: 39.95, lng: 116.35}, {name: 'Zero', lat: 0, lng: 116.4}],"
                + " end: {name: 'Work', lat: 40.0, lng: 116.5}, type: 1, theme: 1,"
                + " carInfo: {carNumber: 'A12345', vehicleSize: 2, vehicleWeight: 10, restriction: false}}", app));
        // startNavi returns nothing, so the params are read back from the route page singleton,
        // which keeps those of the last call.
        AmapNaviParams params = AmapNaviPage.getInstance().params;
        // The call gives multipleRouteNaviMode and showExitNaviDialog no value, so both print
        // their default, true.
        System.out.println("  route page: " + params.start.name + " > " + params.wayPoints.get(0).name + " ("
                + params.wayPoints.size() + " wayPoint) > " + params.end.name + ", " + params.type + ", " + params.theme
                + ", car " + params.carInfo + ", multipleRouteNaviMode " + params.multipleRouteNaviMode
                + ", showExitNaviDialog " + params.showExitNaviDialog);

        System.out.println("3. route page events");
        // The callback that startNavi gave the route page; calling it plays the page's events.
        INaviInfoCallback routePage = AmapNaviPage.getInstance().callback;
        routePage.onStartNavi(1);
        routePage.onLocationChange(new AMapNaviLocation(new NaviLatLng(39.95, 116.35), 11.5f, System.currentTimeMillis()));
        routePage.onArriveDestination(true);
        routePage.onCalculateRouteFailure(2);
        // Each event arrives as one answer whose element 0 is the event's JSON.
        for (Object[] answer : listener.answers) {
            System.out.println("  listener got " + answer[0]);
        }

        System.out.println("4. WeChat");
        PayResp pay = new PayResp();
        pay.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // WXPayEntryActivity broadcasts com.NordeMex.gno.weixinpay with errCode -2 for this
        // cancel.
        WeChat.answer(WXPayEntryActivity.class, pay);
        printLastBroadcast();
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "0a1b2c";
        // A login reply is broadcast as com.NordeMex.gno.weixinshare, with the code under the key
        // code.
        WeChat.answer(WXEntryActivity.class, login);
        printLastBroadcast();
        // WXEntryActivity hands a show request's extInfo to this context as app_params, so the
        // context must be set before the request is sent.
        UzWx.miniToApp = new UZModuleContext("{}", app);
        WXAppExtendObject extend = new WXAppExtendObject();
        extend.extInfo = "order=42";
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.message = new WXMediaMessage(extend);
        WeChat.ask(WXEntryActivity.class, show);
        System.out.println("  UzWx.miniToApp got " + UzWx.miniToApp.answers.get(0)[0]);

        System.out.println("5. ll scroller");
        ll scroller = ll.a(app, null);
        // Scrolls from 0,0 by 300,600 over 1000 ms, so d() and e() give the end, 300,600.
        scroller.a(0, 0, 300, 600, 1000);
        // The scroller's progress follows the main looper clock, so this moves it 400 ms on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // f() computes the current position, which b() and c() then read.
        scroller.f();
        System.out.println("  after 400 ms: at " + scroller.b() + "," + scroller.c() + " of " + scroller.d() + "," + scroller.e());
        // g() aborts: the position jumps to 300,600 and a() reports finished.
        scroller.g();
        System.out.println("  aborted: finished " + scroller.a() + " at " + scroller.b() + "," + scroller.c());
    }
}
