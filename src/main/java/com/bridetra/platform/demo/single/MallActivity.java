/*
 * Sells items through DKPlatform.doPay in three ways: a list of fixed amounts, a free-form amount
 * field, and two one-time level unlocks. A list tap records the chosen position in DKApplication
 * before paying. Each unlock button reads its flag from the "config_content" preferences and
 * starts a payment only while that flag is 0.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bridetra.demo.single.adapter.MoneyAdapter;
import com.bridetra.demo.single.util.StringUtils;
import com.bridetra.platform.single.DKPlatform;
import com.joym.dotapaoku.baidu91.R;

public class MallActivity extends Activity implements View.OnClickListener{

	private SharedPreferences shared;
	private SharedPreferences.Editor editor;

	/**
	 * Indexed by list position, both by the adapter and by the click handler, so the list order
	 * must match this array.
	 */
	private int[] money={1,2,3,4,6,10,20,30,50,100,300,500};
	private String[] ids={"1001","1002","1003","1004","1005","1006","1007","1008","1009","1010","1011","1012"};
	/**
	 * Parallel to unconsumeGoodPrices: index 0 is level 1 and index 1 is level 2.
	 */
	private String[] unconsumeGoodIds={"27","28"};
	private int[] unconsumeGoodPrices={1,2};
	private ListView listView;
	private MallActivity appref;
	private EditText editMoney;
	private Button btnPay;
	private Button btnGuanka1;
	private Button btnGuanka2;
	DKApplication mApplication;
	private CheckBox cbNonConsumer;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_mall);
		appref=this;
		mApplication=(DKApplication)this.getApplication();
		init();
	}

	private void init(){
		shared=getSharedPreferences("config_content",Activity.MODE_PRIVATE);
		editor=shared.edit();
		listView=(ListView)findViewById(com.joym.xiongdakuaipao.R.id.listView);
		MoneyAdapter adapter=new MoneyAdapter(this,money);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0,View arg1,
					int position,long arg3){
				mApplication.setIndex(position);
				// Example: position 2 gives money 3, so the amount is "3" and the description is
				// "300" followed by gold_coins formatted with 3.
				DKPlatform.getInstance().doPay("29",Integer.toString(money[position]),Integer.toString(money[position] * 100) + String.format(appref.getString(R.string.gold_coins),money[position]), true, false);
			}
		});
		editMoney=(EditText)findViewById(com.joym.xiongdakuaipao.R.id.editMoney);
		btnPay=(Button)findViewById(com.joym.xiongdakuaipao.R.id.btnPay);
		btnGuanka1=(Button)findViewById(com.joym.xiongdakuaipao.R.id.btnGuanka1);
		btnGuanka2=(Button)findViewById(com.joym.xiongdakuaipao.R.id.btnGuanka2);
		btnPay.setOnClickListener(this);
		btnGuanka1.setOnClickListener(this);
		btnGuanka2.setOnClickListener(this);


	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case com.joym.xiongdakuaipao.R.id.btnPay:

			String amount = null;

			try {

				// The formatter may throw on bad input; the catch shows a toast and breaks out of
				// the switch, so doPay is never reached.
				amount = StringUtils.inputPriceFormatter(editMoney
						.getText().toString());
			} 
			catch (Exception e) {
				Toast.makeText(
						this.getApplicationContext(),
						appref.getString(R.string.invalid_amount),
						1000).show();

				e.printStackTrace();
				break;
			}
			// Converts to hundredths with rounding; for example, "12.34" yields 1233.9999… × 100,
			// which rounds to 1234, where truncation would give 1233.
			long money = Math.round(Double.valueOf(amount) * 100);



			DKPlatform.getInstance().doPay("110013",amount,Long.toString(money) + appref.getString(R.string.gold_coins) , true, false);


			break;

		case com.joym.xiongdakuaipao.R.id.btnGuanka1:
			// Defaults to 0 when the key is absent, so the unlock stays purchasable until a
			// nonzero value is stored.
			int flagGuanka1=shared.getInt("UNCONSUME_GUANKA_1",0);
			if(flagGuanka1==0){
				DKPlatform.getInstance().doPay(unconsumeGoodIds[0],Integer.toString(unconsumeGoodPrices[0]),appref.getString(R.string.unlock_level_1),false,false);
			}else{
				Toast.makeText(this.getApplicationContext(),appref.getString(R.string.level_unlocked),1000).show();
			}
			break;

		case com.joym.xiongdakuaipao.R.id.btnGuanka2:
			int flagGuanka2=shared.getInt("UNCONSUME_GUANKA_2",0);
			if(flagGuanka2==0){
				DKPlatform.getInstance().doPay(unconsumeGoodIds[1],Integer.toString(unconsumeGoodPrices[1]),appref.getString(R.string.unlock_level_2),false,false);
			}else{
				Toast.makeText(this.getApplicationContext(),appref.getString(R.string.level_unlocked),1000).show();
			}
			break;
		default:
			break;
		}


	}



}
