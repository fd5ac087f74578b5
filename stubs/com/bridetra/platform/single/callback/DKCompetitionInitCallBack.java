package com.bridetra.platform.single.callback;

import com.bridetra.platform.single.item.DKCompetitionItem;

/**
 * Stand-in for the platform SDK's competition load callback.
 */
public interface DKCompetitionInitCallBack{
	void onLoadCompetitionDataSuccess(DKCompetitionItem competitionData);

	void onLoadCompetitionDataFailure();

	void onLoadCompetitionUnavailable();
}
