package com.bridetra.platform.single.callback;

import com.bridetra.platform.single.item.DKCompetitionItem;

/**
 * Stand-in for the platform SDK's competition tip window listener.
 */
public interface DKHomeRaceWindowListener{
	void onEnterDKCompetition(DKCompetitionItem competitionData);

	void onIgnoreDKCompetition();
}
