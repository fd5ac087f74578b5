/*
 * Bridges a Unity game to the DKPlatform competition SDK through static methods. onCreate stores
 * the activity and calls initDKSdk, which registers dkCompetitionCallback. That callback fills
 * CurrentCompetitionConfig and dkCompetitionData and sets isOpenCompetition. uploadScore,
 * openDKRankUI and showCompetitionWindow read this shared state and post their SDK calls to the UI
 * thread, so they depend on the static activity being set first. quitGame goes through the SDK
 * exit prompt to quitGameCallBack, which ends the process.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bridetra.demo.single.util.CurrentCompetitionConfig;
import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.callback.DKCompetitionInitCallBack;
import com.bridetra.platform.single.callback.DKHomeRaceWindowListener;
import com.bridetra.platform.single.callback.DKPlatformSettings;
import com.bridetra.platform.single.callback.DKProCallbackListener;
import com.bridetra.platform.single.callback.DKQuitGameCallBack;
import com.bridetra.platform.single.item.DKCompetitionItem;
import com.joym.dotapaoku.baidu91.R;
import com.surprise.pluginSdk.utils.DataUtil;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity{

	private SharedPreferences.Editor editor;
	/**
	 * Assigned in onCreate and initDKSdk; every static entry point dereferences it, so a call made
	 * before either one has run throws a NullPointerException.
	 */
	static Activity activity;
	public static Handler mHandler=new Handler();
	/**
	 * Becomes true only in onLoadCompetitionDataSuccess; the failure and unavailable callbacks
	 * both reset it to false.
	 */
	private static boolean isOpenCompetition=false;
	/**
	 * Stays null until competition data loads, which is the condition showCompetitionWindow
	 * checks.
	 */
	static DKCompetitionItem dkCompetitionData;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        Log.v("Unity","MainActivityIsCreate");

		activity = this;

		
		initDKSdk(activity);
		DataUtil.init(this);

	}

	public static void uploadScore(final int score){

		// Posting to the UI thread lets callers on any thread use this; the dialog and the SDK
		// call then run there.
		activity.runOnUiThread(new Runnable(){
			public void run()
			{
				String name = "CP自定义防作弊数据" + score;
				// With an empty event list nothing is uploaded, no dialog appears and no callback
				// fires.
				if (CurrentCompetitionConfig.competitionEventItemList.size() > 0)
				{
					// The first event in the list is always taken as the current one.
					CurrentCompetitionConfig.currentCompetitionEventItem = CurrentCompetitionConfig.competitionEventItemList
							.get(0);
					String competitionId = CurrentCompetitionConfig.competitionId;
					String competitionEventId = CurrentCompetitionConfig.currentCompetitionEventItem
							.getCompetitionEventID();
					String competitionEventDate = CurrentCompetitionConfig.currentCompetitionEventItem
							.getCompetitionEventDate();

					final ProgressDialog dialog = new ProgressDialog(activity);
					dialog.setMessage("正在上传，请稍候...");
					// Because the dialog cannot be cancelled, it closes only in onSuccess,
					// onFailed, onRetry, or onCancel with -9999; any other cancel code leaves it
					// showing.
					dialog.setCancelable(false);
					dialog.show();

					int flag = 2;

					DKPlatform.getInstance().doUpload(activity, score, competitionId, competitionEventId,
							competitionEventDate, name, new DKProCallbackListener.DKUploadListener()
							{

								@Override
								public void onSuccess(int score,int currentRanking,int historyRankging) {
									Toast.makeText(activity, "上传成功！", Toast.LENGTH_LONG)
									.show();
									dialog.dismiss();
									Log.v("Unity","uploadScore_onSuccess");

								}

								@Override
								public void onRetry() {
									dialog.dismiss();
									// Retrying re-enters uploadScore with the same score, which
									// re-reads the event list and shows a fresh dialog.
									uploadScore(score);
									Log.v("Unity","uploadScore_onRetry");

								}

								@Override
								public void onFailed(int what) {
									dialog.dismiss();
									Log.v("Unity","uploadScore_onFailed");
								}

								@Override
								public void onCancel(int why) {	
									Log.v("Unity","uploadScore_onCancel");
									switch (why) {

									case -9999:
										dialog.dismiss();
										break;

									default:
										break;
									}
								}
							}, flag);
				}

			}
		});
		}



	public static void quitGame(){

		activity.runOnUiThread(new Runnable(){
			public void run()
			{
				DKPlatform.getInstance().detectDKGameExit(
						activity,
						quitGameCallBack);
			}
		});

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy()
	{
		// Stops the SDK's service before the activity itself is torn down.
		DKPlatform.getInstance().stopSuspenstionService(this);
		super.onDestroy();
	}
	public static DKQuitGameCallBack quitGameCallBack=new DKQuitGameCallBack(){
		@Override
		public void confirmQuitGame()
		{

			activity.finish();
			// finish followed by killProcess ends the whole app, Unity included, not just this
			// screen.
			android.os.Process.killProcess(android.os.Process.myPid());
		}

	};
	public static DKCompetitionInitCallBack dkCompetitionCallback=new DKCompetitionInitCallBack(){
		@Override
		public void onLoadCompetitionDataSuccess(final DKCompetitionItem competitionData)
		{
			dkCompetitionData = competitionData;
			Log.v("Unity","加载争霸赛数据成功！");
			// The id and event list stored here are what uploadScore later reads.
			CurrentCompetitionConfig.competitionId=competitionData.getCompetitionID();
			CurrentCompetitionConfig.competitionEventItemList=competitionData.getEventList();

			isOpenCompetition = true;
			
		}

		@Override
		public void onLoadCompetitionDataFailure(){
			isOpenCompetition = false;
				Log.v("Unity","加载争霸赛数据失败！");
			
		}
        
		@Override
		public void onLoadCompetitionUnavailable(){
			isOpenCompetition = false;
					Log.v("Unity","没有可以使用的争霸赛活动！");
		}


	};
public static void initDKSdk(final Activity act){
	
	// Any caller's activity replaces the stored one, so later static calls use the most recent
	// activity.
	activity = act;
	 
	Log.v("Unity","onMainActivityCreate");
     act.runOnUiThread(new Runnable(){
	    public void run()
	   {
	Log.d("Unity","START");
	
	String gameId = "YOUR_GAME_ID";
	String privateKey = "YOUR_PRIVATE_KEY";
	String signKey = "YOUR_SIGN_KEY";
	int orientation = 1;
	DKPlatformSettings dkPlatformSettings = new DKPlatformSettings(gameId,
			privateKey, signKey, orientation,
			DKPlatformSettings.SdkMode.SDK_COMPETITION);
	
	DKPlatform.getInstance().init(act, dkPlatformSettings);
	// Registration comes after init so the SDK is configured before competition data starts
	// loading into the callback.
	DKPlatform.getInstance().setDKCompetitionCallbackInterface(act,
			dkCompetitionCallback, null);
	

	Log.d("Unity","END");
   }
});
  
}
/**
 * Returns false until the success callback has run, and false again after a failure or unavailable
 * result.
 */
public static boolean getCompetitionState(){
	Log.v("Unity",isOpenCompetition+"");
	return isOpenCompetition;
}

public static void openDKRankUI(){

	activity.runOnUiThread(new Runnable(){
		public void run(){
	// Passes dkCompetitionData as it stands, which is null if the data has not loaded yet.
	DKPlatform.getInstance().showDKCompetitionRankContent(activity, dkCompetitionData);
}
	});
}
/**
 * Replaces the current content view with a two-field layout; tapping one field uploads a fixed
 * score and tapping the other opens the ranking screen.
 */
private static void showBtn(){
	activity.setContentView(R.layout.competition_buttons);
	EditText txtUpload = (EditText)activity.findViewById(com.joym.xiongdakuaipao.R.id.txtUpload);
	txtUpload.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View arg0)
		{
			 uploadScore(123454322);
		}
		
	});
	
	EditText txtRank = (EditText)activity.findViewById(com.joym.xiongdakuaipao.R.id.txtRank);
	txtRank.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View arg0)
		{
			openDKRankUI();
		}
		
	});
}
static boolean isShowWinBeforeOver = false;
public static void showCompetitionWindow(){
	activity.runOnUiThread(new Runnable(){
		public void run(){
	// Before the data arrives, no window is shown; the code only sets the flag and writes a log
	// line.
	if(dkCompetitionData != null){
		DKPlatform.getInstance().showDKCompetitionTipWindow(activity,
				dkCompetitionData, new DKHomeRaceWindowListener()
				{

					@Override
					public void onEnterDKCompetition(
							final DKCompetitionItem competitionData)
					{
						// The player's choice is forwarded to the Unity object "SDKLinkUI" by
						// method name: "startCompetition" here, "ignoreCompetition" below.
						UnityPlayer.UnitySendMessage("SDKLinkUI", "startCompetition", "");
					}

					@Override
					public void onIgnoreDKCompetition()
					{

						UnityPlayer.UnitySendMessage("SDKLinkUI", "ignoreCompetition", "");
					}

				});
	}else{
		isShowWinBeforeOver = true;
		Log.v("Unity","活动数据获取尚未结束，等...");
		}
	}
	});
}
}
