/*
 * Menu screen that receives an optional serialized competition item. The pay button opens
 * MallActivity. The competition button, visible only when the item is present, opens MainActivity
 * and forwards the item under the same key. The back key goes through the SDK exit prompt, and
 * confirming the exit kills the process.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.callback.DKQuitGameCallBack;
import com.bridetra.platform.single.item.DKCompetitionItem;
import com.joym.dotapaoku.baidu91.R;

public class ModuleActivity extends Activity{
	private Button btnToPay;
	private Button btnToCompetition;
	private DKCompetitionItem competitionData;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_module);
		// getSerializableExtra returns null when the extra is absent, which hides the competition
		// button in initView.
		Intent lastIntent=getIntent();
		competitionData=(DKCompetitionItem)lastIntent
				.getSerializableExtra("param_competition_data");
		initView();
	}

	private void initView(){
		btnToPay=(Button)findViewById(com.joym.xiongdakuaipao.R.id.btnToPay);
		btnToCompetition=(Button)findViewById(com.joym.xiongdakuaipao.R.id.btnToCompetition);
		btnToPay.setOnClickListener(new ViewClickListener());
		btnToCompetition.setOnClickListener(new ViewClickListener());

		if(competitionData==null){
			// INVISIBLE keeps the button's space in the layout instead of collapsing it.
			btnToCompetition.setVisibility(View.INVISIBLE);
		}else{
			btnToCompetition.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			// The key is consumed, so the menu stays until the exit is confirmed.
			DKPlatform.getInstance().detectDKGameExit(ModuleActivity.this,
					quitGameCallBack);
			return true;

		}
		return super.onKeyDown(keyCode,event);
	}

	@Override
	protected void onDestroy(){
		DKPlatform.getInstance().stopSuspenstionService(this);
		super.onDestroy();
	}

	/**
	 * Created with each activity instance; because confirmQuitGame finishes the activity and then
	 * kills the process, nothing runs after it.
	 */
	DKQuitGameCallBack quitGameCallBack=new DKQuitGameCallBack(){
		@Override
		public void confirmQuitGame(){
			Toast.makeText(ModuleActivity.this,"退出游戏",Toast.LENGTH_LONG)
					.show();
			ModuleActivity.this.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		}

	};

	class ViewClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v){
			Intent intentPay;
			switch(v.getId()){

			case com.joym.xiongdakuaipao.R.id.btnToPay:
				intentPay=new Intent(ModuleActivity.this,MallActivity.class);
				ModuleActivity.this.startActivity(intentPay);

				break;
			case com.joym.xiongdakuaipao.R.id.btnToCompetition:
				Intent intentCompetition=new Intent(ModuleActivity.this,
						MainActivity.class);
				// Forwards the item under the same key this screen read it from, including null if
				// none was received.
				intentCompetition.putExtra("param_competition_data",
						competitionData);
				ModuleActivity.this.startActivity(intentCompetition);
				break;

			default:
				break;
			}
		}

	}

}
