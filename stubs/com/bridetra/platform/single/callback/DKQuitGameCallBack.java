/*
 * Stand-in for the platform SDK's exit callback.
 */
package com.bridetra.platform.single.callback;

public interface DKQuitGameCallBack{
	void confirmQuitGame();
}
