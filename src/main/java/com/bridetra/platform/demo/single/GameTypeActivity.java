/*
 * Lets the user pick one of three launch modes. Each mode writes app credentials into the static
 * DKSingleSDKSettings fields and then opens GameInitActivity with a "type_sdkmode" extra. The two
 * buttons that share ViewClickListener pass mode 0 and close this screen. The third button passes
 * mode 1 and leaves this screen in the back stack. Because the settings are static, whichever
 * button was pressed last decides the values left in those fields.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.joym.xiongdakuaipao.R;

public class GameTypeActivity extends Activity{
	private Button btnNonchess;
	private Button btnChess;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_game_type);
		// The window itself draws no background behind the layout.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		btnNonchess=(Button)findViewById(R.id.btnNonchess);
		btnChess=(Button)findViewById(R.id.btnChess);

		btnNonchess.setOnClickListener(new ViewClickListener());
		btnChess.setOnClickListener(new ViewClickListener());

		Button btnSpecificCP=(Button)findViewById(R.id.btnSpecificCP);

		btnSpecificCP.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v){
				Intent nonchess=new Intent(GameTypeActivity.this,GameInitActivity.class);
				// This button always writes the non-chess credentials, the same as btnNonchess,
				// but it sends mode 1 and does not finish this activity.
				DKSingleSDKSettings.SDK_APPID="YOUR_APP_ID";
				DKSingleSDKSettings.SDK_APPKEY="YOUR_APP_KEY";
				DKSingleSDKSettings.SDK_APPSECRET="YOUR_APP_SECRET";
				nonchess.putExtra("type_sdkmode",1);
				nonchess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				GameTypeActivity.this.startActivity(nonchess);

			}
		});
	}

	/**
	 * Shared by both mode-0 buttons; the view id decides which app id is written before the common
	 * launch steps run.
	 */
	class ViewClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v){
			Intent intentCPHandle=new Intent(GameTypeActivity.this,GameInitActivity.class);
			switch(v.getId()){
			case R.id.btnNonchess:
				DKSingleSDKSettings.SDK_APPID="YOUR_APP_ID";
				DKSingleSDKSettings.SDK_APPKEY="YOUR_APP_KEY";
				DKSingleSDKSettings.SDK_APPSECRET="YOUR_APP_SECRET";

				break;
			case R.id.btnChess:
				// Only the app id differs from the non-chess branch; the key and secret values are
				// identical.
				DKSingleSDKSettings.SDK_APPID="YOUR_CHESS_APP_ID";
				DKSingleSDKSettings.SDK_APPKEY="YOUR_APP_KEY";
				DKSingleSDKSettings.SDK_APPSECRET="YOUR_APP_SECRET";

				break;
			}
			// Runs for any view id, so an id not matched above launches with whatever settings
			// were last written.
			intentCPHandle.putExtra("type_sdkmode",0);
			intentCPHandle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			GameTypeActivity.this.startActivity(intentCPHandle);
			// Finishing removes the chooser, so pressing back on the next screen does not return
			// here.
			GameTypeActivity.this.finish();
		}
	}
}
