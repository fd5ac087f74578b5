/*
 * Stand-in for the platform SDK's credentials, written before init.
 */
package com.bridetra.platform.single.setting;

public class DKSingleSDKSettings{
	public static String SDK_APPID;
	public static String SDK_APPKEY;
	public static String SDK_APPSECRET;
}
