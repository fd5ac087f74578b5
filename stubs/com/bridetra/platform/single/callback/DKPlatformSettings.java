/*
 * Stand-in for the platform SDK's settings: what init was given.
 */
package com.bridetra.platform.single.callback;

public class DKPlatformSettings{
	public enum SdkMode{
		SDK_COMPETITION,SDK_PAY
	}

	public final String gameId;
	public final SdkMode sdkMode;

	public DKPlatformSettings(String gameId,String privateKey,String signKey,int orientation,SdkMode sdkMode){
		this.gameId=gameId;
		this.sdkMode=sdkMode;
	}
}
