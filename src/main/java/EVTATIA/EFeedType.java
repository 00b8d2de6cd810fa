/*
 * Feed type codes kept as plain int constants rather than a Java enum, so a value is just an int
 * and the compiler cannot restrict it to this set.
 */
package EVTATIA;

import java.io.Serializable;

public class EFeedType implements Serializable
{
	public static final int _EFeedTopic = 1;
	public static final int _EFeedVideo = 2;
	public static final int _EFeedFrdGame = 3;
	public static final int _EFeedFrdListen = 4;
	public static final int _EFeedRadio = 5;
	public static final int _EFeedInfoUin = 6;
	public static final int _EFeedSpecialCare = 7;
	public static final int _EFeedFrdPhoto = 8;
	public static final int _EFeedFrdMusic = 9;
	public static final int _EFeedHuaBao = 10;
	public static final int _EFeedRelation = 11;
	public static final int _EFeedFamousQzone = 12;
	public static final int _EFeedBirthGift = 13;
	public static final int _EZhuGeRecommend = 14;
	public static final int _EFeedLive = 15;
	/**
	 * The codes run from 1 through 16 with no gaps or duplicates.
	 */
	public static final int _EFeedFrdPriviNix = 16;

	private static final long serialVersionUID = 0L;
}
