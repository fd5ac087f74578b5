/*
 * Runs the same Unity bridge sequence as MainActivityTest but prints instead of asserting, so the
 * dialogs, Unity messages, toast and finishing state can be read in the test output. Its click
 * helper is also used by MainActivityTest.
 */
package com.bridetra.platform.demo.single;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the engine's part for the Unity host: calls MainActivity's static methods in the order a
 * game would and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample{

	@Test
	public void play(){
		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("getCompetitionState(): "+MainActivity.getCompetitionState());
		MainActivity.showCompetitionWindow();
		click(DialogInterface.BUTTON_POSITIVE);
		MainActivity.showCompetitionWindow();
		click(DialogInterface.BUTTON_NEGATIVE);
		for(ShadowLog.LogItem item:ShadowLog.getLogsForTag("UnityPlayer")){
			System.out.println("sent to Unity: "+item.msg);
		}
		MainActivity.uploadScore(4321);
		System.out.println("toast: "+ShadowToast.getTextOfLatestToast());
		MainActivity.openDKRankUI();
		click(DialogInterface.BUTTON_POSITIVE);
		MainActivity.quitGame();
		click(DialogInterface.BUTTON_POSITIVE);
		System.out.println("activity finishing: "+activity.isFinishing());
	}

	static void click(int which){
		// Only the latest dialog is reachable here, so each click must come right after the call
		// that showed its dialog and before any other dialog opens.
		AlertDialog dialog=ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: "+shadowOf(dialog).getTitle()+"\n"+shadowOf(dialog).getMessage()
				+"\n  -> "+dialog.getButton(which).getText());
		dialog.getButton(which).performClick();
		// Idling lets work posted by the click, such as a toast or the activity finishing, run
		// before the caller checks.
		ShadowLooper.idleMainLooper();
	}
}
