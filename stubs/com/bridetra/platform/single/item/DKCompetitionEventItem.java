/*
 * Stand-in for the platform SDK's competition event.
 */
package com.bridetra.platform.single.item;

import java.io.Serializable;

public class DKCompetitionEventItem implements Serializable{
	private final String competitionEventID;
	private final String competitionEventDate;

	public DKCompetitionEventItem(String competitionEventID,String competitionEventDate){
		this.competitionEventID=competitionEventID;
		this.competitionEventDate=competitionEventDate;
	}

	public String getCompetitionEventID(){
		return competitionEventID;
	}

	public String getCompetitionEventDate(){
		return competitionEventDate;
	}
}
