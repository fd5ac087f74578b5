package com.surprise.pluginSdk.utils;

import android.content.Context;

/**
 * Stand-in for the plugin SDK's DataUtil: nothing to set up here.
 */
public class DataUtil{
	public static void init(Context context){
	}
}
