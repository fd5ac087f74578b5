/*
 * Stand-in for the Unity engine: logs the message it would send to a game object.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer{
	public static void UnitySendMessage(String gameObject,String method,String message){
		Log.i("UnityPlayer",gameObject+"."+method+"("+message+")");
	}
}
