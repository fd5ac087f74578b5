/*
 * Stand-in for the platform SDK (billing and the competition server): one competition a game id
 * with one event dated today, scores kept in memory, plain dialogs; no order is ever paid.
 */
package com.bridetra.platform.single;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.bridetra.platform.single.callback.DKCompetitionInitCallBack;
import com.bridetra.platform.single.callback.DKHomeRaceWindowListener;
import com.bridetra.platform.single.callback.DKPlatformSettings;
import com.bridetra.platform.single.callback.DKProCallbackListener;
import com.bridetra.platform.single.callback.DKQuitGameCallBack;
import com.bridetra.platform.single.item.DKCompetitionEventItem;
import com.bridetra.platform.single.item.DKCompetitionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DKPlatform{
	private static final DKPlatform instance=new DKPlatform();
	private DKPlatformSettings settings;
	private Context context;
	private final Map<String,List<Integer>> scores=new HashMap<String,List<Integer>>();

	public static DKPlatform getInstance(){
		return instance;
	}

	public void init(Activity activity,DKPlatformSettings settings){
		this.context=activity.getApplicationContext();
		this.settings=settings;
	}

	public void setDKCompetitionCallbackInterface(Activity activity,DKCompetitionInitCallBack callBack,Object extra){
		if(settings==null){
			callBack.onLoadCompetitionDataFailure();
		}else if(settings.sdkMode!=DKPlatformSettings.SdkMode.SDK_COMPETITION){
			callBack.onLoadCompetitionUnavailable();
		}else{
			String date=new SimpleDateFormat("yyyy-MM-dd",Locale.US).format(new Date());
			DKCompetitionEventItem event=new DKCompetitionEventItem(settings.gameId+"_"+date,date);
			if(!scores.containsKey(event.getCompetitionEventID())){
				scores.put(event.getCompetitionEventID(),new ArrayList<Integer>());
			}
			ArrayList<DKCompetitionEventItem> events=new ArrayList<DKCompetitionEventItem>();
			events.add(event);
			callBack.onLoadCompetitionDataSuccess(new DKCompetitionItem(settings.gameId,events));
		}
	}

	public void doPay(String goodsId,String amount,String description,boolean consumable,boolean showResult){
		String order=goodsId+" "+amount+"元 "+description;
		Log.i("DKPlatform","doPay "+order);
		Toast.makeText(context,"未支付："+order,Toast.LENGTH_LONG).show();
	}

	public void doUpload(Activity activity,int score,String competitionId,String competitionEventId,
			String competitionEventDate,String name,DKProCallbackListener.DKUploadListener listener,int flag){
		List<Integer> eventScores=scores.get(competitionEventId);
		if(eventScores==null){
			listener.onFailed(-1);
			return;
		}
		eventScores.add(score);
		List<Integer> all=new ArrayList<Integer>();
		for(List<Integer> list:scores.values()){
			all.addAll(list);
		}
		listener.onSuccess(score,rank(eventScores,score),rank(all,score));
	}

	private static int rank(List<Integer> list,int score){
		int rank=1;
		for(int other:list){
			if(other>score){
				rank++;
			}
		}
		return rank;
	}

	public void showDKCompetitionRankContent(Activity activity,DKCompetitionItem item){
		List<Integer> ranking=new ArrayList<Integer>();
		if(item!=null){
			for(DKCompetitionEventItem event:item.getEventList()){
				if(scores.containsKey(event.getCompetitionEventID())){
					ranking.addAll(scores.get(event.getCompetitionEventID()));
				}
			}
		}
		Collections.sort(ranking,Collections.<Integer>reverseOrder());
		StringBuilder text=new StringBuilder();
		for(int i=0;i<ranking.size();i++){
			text.append(i+1).append(". ").append(ranking.get(i)).append('\n');
		}
		new AlertDialog.Builder(activity).setTitle("争霸赛排行榜").setMessage(text)
				.setPositiveButton("关闭",null).show();
	}

	public void showDKCompetitionTipWindow(Activity activity,final DKCompetitionItem item,
			final DKHomeRaceWindowListener listener){
		new AlertDialog.Builder(activity).setTitle("争霸赛").setMessage(item.getCompetitionID())
				.setPositiveButton("参加",new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which){
						listener.onEnterDKCompetition(item);
					}
				}).setNegativeButton("忽略",new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which){
						listener.onIgnoreDKCompetition();
					}
				}).show();
	}

	public void detectDKGameExit(Activity activity,final DKQuitGameCallBack callBack){
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？")
				.setPositiveButton("确定",new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which){
						callBack.confirmQuitGame();
					}
				}).setNegativeButton("取消",null).show();
	}

	public void stopSuspenstionService(Context context){
	}
}
