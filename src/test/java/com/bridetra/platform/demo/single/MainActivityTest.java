/*
 * Calls MainActivity's static Unity bridge methods directly and checks their effects. The enter
 * and ignore choices must reach Unity as messages in order, and an upload must toast success and
 * its score must appear in the rank dialog. Confirming quit must finish the activity.
 */
package com.bridetra.platform.demo.single;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest{

	@Test
	public void unityCallsLoadShowUploadRankAndQuit(){
		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(MainActivity.getCompetitionState());

		MainActivity.showCompetitionWindow();
		UnityExample.click(DialogInterface.BUTTON_POSITIVE);
		MainActivity.showCompetitionWindow();
		UnityExample.click(DialogInterface.BUTTON_NEGATIVE);
		// The stub UnityPlayer logs each message under the UnityPlayer tag, so entry 0 comes from
		// the positive (enter) click and entry 1 from the negative (ignore) click.
		assertEquals("SDKLinkUI.startCompetition()",ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
		assertEquals("SDKLinkUI.ignoreCompetition()",ShadowLog.getLogsForTag("UnityPlayer").get(1).msg);

		MainActivity.uploadScore(4321);
		assertEquals("上传成功！",ShadowToast.getTextOfLatestToast());
		MainActivity.openDKRankUI();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("4321"));

		MainActivity.quitGame();
		UnityExample.click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

}
