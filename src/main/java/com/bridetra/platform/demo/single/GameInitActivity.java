/*
 * Starts the SDK and then registers the competition load callback. All three of its outcomes go to
 * openModule, so the menu opens whatever the load result, and only a successful load passes
 * competition data on.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.callback.DKCompetitionInitCallBack;
import com.bridetra.platform.single.callback.DKPlatformSettings;
import com.bridetra.platform.single.item.DKCompetitionItem;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;

/**
 * Inits the SDK with the settings GameTypeActivity wrote, in the mode type_sdkmode names (0:
 * competition, 1: pay only), then opens the menu with the loaded competition, if any.
 */
public class GameInitActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Any value other than 1, including a missing extra (which defaults to 0), selects
		// competition mode.
		DKPlatformSettings.SdkMode mode=getIntent().getIntExtra("type_sdkmode",0)==1
				?DKPlatformSettings.SdkMode.SDK_PAY:DKPlatformSettings.SdkMode.SDK_COMPETITION;
		DKPlatform.getInstance().init(this,new DKPlatformSettings(DKSingleSDKSettings.SDK_APPID,
				DKSingleSDKSettings.SDK_APPKEY,DKSingleSDKSettings.SDK_APPSECRET,1,mode));
		DKPlatform.getInstance().setDKCompetitionCallbackInterface(this,new DKCompetitionInitCallBack(){
			@Override
			public void onLoadCompetitionDataSuccess(DKCompetitionItem competitionData){
				openModule(competitionData);
			}

			@Override
			public void onLoadCompetitionDataFailure(){
				openModule(null);
			}

			@Override
			public void onLoadCompetitionUnavailable(){
				openModule(null);
			}
		},null);
	}

	private void openModule(DKCompetitionItem competitionData){
		Intent intentModule=new Intent(this,ModuleActivity.class);
		// On a failed or unavailable load the extra is left out rather than set to null, so the
		// menu gets no competition data.
		if(competitionData!=null){
			intentModule.putExtra("param_competition_data",competitionData);
		}
		startActivity(intentModule);
		// Finishing takes this screen off the back stack, so Back from the menu does not return
		// here.
		finish();
	}
}
