package com.bridetra.platform.single.setting;

/**
 * Stand-in for the platform SDK's credentials, written before init.
 */
public class DKSingleSDKSettings{
	public static String SDK_APPID;
	public static String SDK_APPKEY;
	public static String SDK_APPSECRET;
}
