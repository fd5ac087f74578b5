package com.bridetra.platform.single.callback;

/**
 * Stand-in for the platform SDK's listeners.
 */
public interface DKProCallbackListener{
	interface DKUploadListener{
		void onSuccess(int score,int currentRanking,int historyRanking);

		void onRetry();

		void onFailed(int what);

		void onCancel(int why);
	}
}
