package com.bridetra.platform.demo.single;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the app's host here. Launches the manifest's launcher activity as
 * Android would and prints its screen, each visible control with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start{

	@Test
	public void start(){
		print(launch().getWindow().getDecorView());
	}

	static Activity launch(){
		Context context=RuntimeEnvironment.getApplication();
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Opens the activity that the given one started last. */
	static Activity next(Activity activity){
		return open(shadowOf(activity).getNextStartedActivity());
	}

	static Activity open(Intent intent){
		try{
			Class<? extends Activity> type=Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type,intent).setup().get();
		}catch(ClassNotFoundException e){
			throw new IllegalStateException(e);
		}
	}

	static void print(View view){
		if(view.getVisibility()!=View.VISIBLE){
			return;
		}
		if(view instanceof TextView){
			TextView text=(TextView)view;
			System.out.println(view.getClass().getSimpleName()+": "+(text.length()>0?text.getText():text.getHint()));
		}
		if(view instanceof ViewGroup){
			for(int i=0;i<((ViewGroup)view).getChildCount();i++){
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
