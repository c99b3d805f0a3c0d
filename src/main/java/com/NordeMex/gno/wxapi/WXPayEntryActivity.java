/*
 * Receives payment results from the open SDK and passes them on inside the app. Each Intent from
 * onCreate or onNewIntent goes through handleIntent. onResp logs the result, broadcasts its
 * errCode under the package name plus ".weixinpay" to this package, and finishes the activity;
 * requests reaching onReq are ignored.
 */
package com.NordeMex.gno.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	

    private IWXAPI mWxApi;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());//获取微信的appId
        mWxApi = WXAPIFactory.createWXAPI(this, appId);
        mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.e("wxPay", resp.errCode+"");
        Log.e("wxPay", resp.errStr+"");

        Intent intent = new Intent();
        intent.putExtra("errCode",resp.errCode);
        // Only errCode is sent; errStr is logged above but not included in the broadcast.
        intent.setAction(getPackageName()+".weixinpay");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }
    
}
