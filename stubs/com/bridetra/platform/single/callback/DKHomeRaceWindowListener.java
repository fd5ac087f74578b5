/*
 * Stand-in for the platform SDK's competition tip window listener.
 */
package com.bridetra.platform.single.callback;

import com.bridetra.platform.single.item.DKCompetitionItem;

public interface DKHomeRaceWindowListener{
	void onEnterDKCompetition(DKCompetitionItem competitionData);

	void onIgnoreDKCompetition();
}
