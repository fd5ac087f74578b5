/*
 * Stand-in for the platform SDK's listeners.
 */
package com.bridetra.platform.single.callback;

public interface DKProCallbackListener{
	interface DKUploadListener{
		void onSuccess(int score,int currentRanking,int historyRanking);

		void onRetry();

		void onFailed(int what);

		void onCancel(int why);
	}
}
