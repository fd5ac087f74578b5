/*
 * Drives the app through Robolectric, starting from the launcher activity. Chess mode must give
 * the menu a competition whose id is the configured app id and a visible competition button, start
 * the mall and competition screens, and exit through a confirmed dialog with a toast. Specific-CP
 * mode must hide that button and leave the picker open.
 */
package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.bridetra.platform.single.item.DKCompetitionItem;
import com.joym.xiongdakuaipao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest{

	@Test
	public void chessInitsCompetitionAndMenuOpensMallCompetitionAndExit(){
		Activity picker=Start.launch();
		picker.findViewById(R.id.btnChess).performClick();
		assertTrue(picker.isFinishing());
		// Two hops are needed: the picker starts an intermediate screen, and that screen starts
		// the menu. With the stub platform the competition load answers synchronously during
		// setup, so the menu intent is already there.
		Activity menu=Start.next(Start.next(picker));
		DKCompetitionItem competition=(DKCompetitionItem)menu.getIntent().getSerializableExtra("param_competition_data");
		assertEquals("YOUR_CHESS_APP_ID",competition.getCompetitionID());
		assertEquals(View.VISIBLE,menu.findViewById(R.id.btnToCompetition).getVisibility());

		menu.findViewById(R.id.btnToPay).performClick();
		assertEquals(MallActivity.class.getName(),shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.btnToCompetition).performClick();
		assertEquals(MainActivity.class.getName(),shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// A full Back press, down then up. The check below shows it opens the exit dialog rather
		// than finishing the menu.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		assertFalse(menu.isFinishing());
		AlertDialog exit=ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets posted work run, including the toast shown after the exit is
		// confirmed.
		ShadowLooper.idleMainLooper();
		assertEquals("退出游戏",ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void specificCpOpensMenuWithoutCompetitionAndKeepsPicker(){
		Activity picker=Start.launch();
		picker.findViewById(R.id.btnSpecificCP).performClick();
		assertFalse(picker.isFinishing());
		Activity menu=Start.next(Start.next(picker));
		assertEquals(View.INVISIBLE,menu.findViewById(R.id.btnToCompetition).getVisibility());
	}
}
