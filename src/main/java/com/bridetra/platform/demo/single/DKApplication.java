package com.bridetra.platform.demo.single;

import android.app.Application;

/**
 * Holds the index of the price row last tapped in the mall.
 */
public class DKApplication extends Application{
	private int index;

	public void setIndex(int index){
		this.index=index;
	}
}
