/*
 * Stand-in for the platform SDK's competition load callback.
 */
package com.bridetra.platform.single.callback;

import com.bridetra.platform.single.item.DKCompetitionItem;

public interface DKCompetitionInitCallBack{
	void onLoadCompetitionDataSuccess(DKCompetitionItem competitionData);

	void onLoadCompetitionDataFailure();

	void onLoadCompetitionUnavailable();
}
