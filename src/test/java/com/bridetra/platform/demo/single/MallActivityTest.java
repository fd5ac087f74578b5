/*
 * Reaches the mall in non-chess mode and checks each way of paying against the toast the stub
 * platform shows: a price row, a typed amount, bad input and the two level unlocks. It also pins
 * the rounding and rejections of StringUtils.inputPriceFormatter.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.demo.single.util.StringUtils;
import com.joym.xiongdakuaipao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class MallActivityTest{

	@Test
	public void mallOrdersRowsTypedAmountsAndUnlocks(){
		Activity picker=Start.launch();
		picker.findViewById(R.id.btnNonchess).performClick();
		Activity menu=Start.next(Start.next(picker));
		menu.findViewById(R.id.btnToPay).performClick();
		Activity mall=Start.next(menu);

		ListView list=(ListView)mall.findViewById(R.id.listView);
		// The row is found by its label rather than its position, so the test does not depend on
		// the order of the price array.
		for(int row=0;row<list.getCount();row++){
			if(((TextView)list.getAdapter().getView(row,null,list)).getText().toString().equals("6元")){
				list.performItemClick(null,row,row);
			}
		}
		assertEquals("未支付：29 6元 600金币",ShadowToast.getTextOfLatestToast());

		EditText amount=(EditText)mall.findViewById(R.id.editMoney);
		amount.setText("12.5");
		mall.findViewById(R.id.btnPay).performClick();
		// 12.5 yuan gives 1250 coins, 100 per yuan, just as 6 yuan gave 600.
		assertEquals("未支付：110013 12.5元 1250金币",ShadowToast.getTextOfLatestToast());
		amount.setText("abc");
		mall.findViewById(R.id.btnPay).performClick();
		assertEquals("请输入有效的金额",ShadowToast.getTextOfLatestToast());

		mall.findViewById(R.id.btnGuanka1).performClick();
		assertEquals("未支付：27 1元 解锁第1关",ShadowToast.getTextOfLatestToast());
		mall.findViewById(R.id.btnGuanka2).performClick();
		assertEquals("未支付：28 2元 解锁第2关",ShadowToast.getTextOfLatestToast());
		// The stub never completes an order, so the unlock flag is written directly; commit makes
		// it visible before the next click.
		mall.getSharedPreferences("config_content",Activity.MODE_PRIVATE).edit().putInt("UNCONSUME_GUANKA_1",1).commit();
		mall.findViewById(R.id.btnGuanka1).performClick();
		assertEquals("该关卡已解锁",ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void priceFormatterRoundsToTwoDecimalsAndRefusesNoPrice(){
		assertEquals("12.5",StringUtils.inputPriceFormatter("12.5"));
		// 0.299 rounds half-up to 0.30 and trailing zeros are stripped to give 0.3; the
		// surrounding spaces are trimmed first.
		assertEquals("0.3",StringUtils.inputPriceFormatter(" 0.299 "));
		// 0.004 rounds to 0.00, which is not above zero, so it is rejected like 0 and -1.
		for(String input:new String[]{"","abc","0","-1","0.004"}){
			try{
				StringUtils.inputPriceFormatter(input);
				fail(input);
			}catch(NumberFormatException e){
			}
		}
	}
}
