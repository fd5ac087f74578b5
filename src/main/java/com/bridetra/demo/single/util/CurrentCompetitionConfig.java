package com.bridetra.demo.single.util;

import com.bridetra.platform.single.item.DKCompetitionEventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The competition last loaded; the event list is empty until a load succeeds.
 */
public class CurrentCompetitionConfig{
	public static String competitionId;
	public static List<DKCompetitionEventItem> competitionEventItemList=new ArrayList<DKCompetitionEventItem>();
	public static DKCompetitionEventItem currentCompetitionEventItem;
}
