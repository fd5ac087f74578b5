/*
 * Stand-in for the plugin SDK's DataUtil: nothing to set up here.
 */
package com.surprise.pluginSdk.utils;

import android.content.Context;

public class DataUtil{
	public static void init(Context context){
	}
}
