/*
 * Stand-in for the platform SDK's competition: its id and events.
 */
package com.bridetra.platform.single.item;

import java.io.Serializable;
import java.util.ArrayList;

public class DKCompetitionItem implements Serializable{
	private final String competitionID;
	private final ArrayList<DKCompetitionEventItem> eventList;

	public DKCompetitionItem(String competitionID,ArrayList<DKCompetitionEventItem> eventList){
		this.competitionID=competitionID;
		this.eventList=eventList;
	}

	public String getCompetitionID(){
		return competitionID;
	}

	public ArrayList<DKCompetitionEventItem> getEventList(){
		return eventList;
	}
}
