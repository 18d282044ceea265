/*
 * Receives WeChat payment results and routes the user to a screen chosen by a type number saved
 * earlier in the "wxType" preferences under key "a". onCreate and onNewIntent both pass the
 * incoming intent to the WeChat API, which calls back onResp with the result. For pay responses
 * the error code is committed to the "code" preferences before the next screen starts, so that
 * screen can read it, and then this activity finishes.
 */
package cn.mitanor.task.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;

import cn.mitanor.task.MuApplication;
import cn.mitanor.task.R;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.my.OpenMembershipActivity;
import cn.mitanor.task.view.activity.my.RewardManagementActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	MuApplication mAppContext;
	public static final String RESULT = "my";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
	}


	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// setIntent runs first so that later getIntent calls return this newer intent rather than
		// the one that created the activity.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// A missing value reads as 0, which matches no branch, so the response is ignored and this
		// activity stays open.
		int type = getSharedPreferences("wxType",
				Context.MODE_PRIVATE).getInt("a", 0);
		if (type == 1) {
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				Intent intent = new Intent(this, OpenMembershipActivity.class);
				SharedPreferences prefs = this.getSharedPreferences("code", Context.MODE_PRIVATE);
				Editor editor = prefs.edit();
				editor.putInt("errCode", resp.errCode);
				// commit writes synchronously, so errCode is stored before the started activity
				// can read it.
				editor.commit();
				startActivity(intent);
				finish();
			}
		}
		if (type == 2){
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				Intent intent = new Intent(this, RewardManagementActivity.class);
				SharedPreferences prefs = this.getSharedPreferences("code", Context.MODE_PRIVATE);
				Editor editor = prefs.edit();
				editor.putInt("errCode", resp.errCode);
				editor.commit();
				startActivity(intent);
				finish();
			}
		}
		if (type == 3){
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				Intent intent = new Intent(this, MainActivity.class);
				// Only the type 3 route adds an extra: "order" under the key "my".
				intent.putExtra(RESULT, "order");
				SharedPreferences prefs = this.getSharedPreferences("code", Context.MODE_PRIVATE);
				Editor editor = prefs.edit();
				editor.putInt("errCode", resp.errCode);
				editor.commit();
				startActivity(intent);
				finish();
			}
		}
	}


}
