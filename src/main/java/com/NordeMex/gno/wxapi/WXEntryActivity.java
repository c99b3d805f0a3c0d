/*
 * Receives callbacks that the open SDK (com.tencent.mm.opensdk) routes into the app, relays them
 * to the rest of the app, then closes itself. onCreate and onNewIntent hand each incoming Intent
 * to the IWXAPI instance. That instance dispatches it to onReq for requests started from the other
 * side, or to onResp for results of requests this app sent. Requests carrying an extension payload
 * go to the UzWx.miniToApp callback, and responses are broadcast inside the app's own package.
 * Both paths end by finishing the activity.
 */
package com.NordeMex.gno.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    /**
     * Created in onCreate and reused by onNewIntent, so the activity keeps one handler for every
     * Intent it receives.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());// 获取微信的appId
        // The third argument turns off the SDK's signature check. The instance is stored before
        // handleIntent runs because onNewIntent relies on the same field.
        api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer Intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        if(req != null){
            try {
                // Any request that is not a ShowMessageFromWX.Req throws ClassCastException here.
                // A missing message, or a media object of another type, throws on the following
                // lines. The empty catch turns all of these into a silent skip.
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req)req;
                if(showReq != null){
                    WXMediaMessage wxMsg = showReq.message;
                    WXAppExtendObject obj = (WXAppExtendObject)wxMsg.mediaObject;
                    String extInfo = obj.extInfo;
                    JSONObject result = new JSONObject();
                    // The extension string is wrapped as {"app_params": extInfo}; it is delivered
                    // only if a listener has been set in UzWx.miniToApp.
                    result.put("app_params", extInfo);
                    if(UzWx.miniToApp != null){
                        UzWx.miniToApp.success(result, false);
                    }
                }
            }catch (Exception e){

            }
        }
        // Reached for every request, including null or unreadable ones, so the activity does not
        // stay open after handling.
        this.finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The broadcast always carries errCode, type and msg; the extras added below depend on the
        // response type.
        Intent intent = new Intent();
        intent.putExtra("errCode",resp.errCode);
        intent.putExtra("type",resp.getType());
        intent.putExtra("msg",resp.errStr);
       if (resp.getType()== ConstantsAPI.COMMAND_SENDAUTH){
           // Only an auth response carries a code, so the cast is guarded by the type check.
           intent.putExtra("code",((SendAuth.Resp) resp).code);
       }else if(resp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
           WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
           String extraData = launchMiniProResp.extMsg;
           intent.putExtra("extMsg",extraData);
       }
        // Receivers must filter on the package name plus ".weixinshare"; setPackage limits
        // delivery to this app.
        intent.setAction(getPackageName() + ".weixinshare");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        // The switch only logs. The broadcast above has already passed on every errCode, including
        // those that fall to default.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.v(TAG, "发送成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.v(TAG, "发送取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.v(TAG, "发送被拒绝");
                break;
            default:
                Log.v(TAG, "发送返回");
                break;
        }
        this.finish();
    }
}
