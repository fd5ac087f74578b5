package com.bridetra.platform.single.callback;

/**
 * Stand-in for the platform SDK's exit callback.
 */
public interface DKQuitGameCallBack{
	void confirmQuitGame();
}
