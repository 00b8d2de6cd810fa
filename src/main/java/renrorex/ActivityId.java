/*
 * Groups activity identifiers as int constants on one holder class. Callers read the static fields
 * directly, and no instance state is involved.
 */
package renrorex;

import java.io.Serializable;

/**
 * Implements Serializable but declares no instance fields, so a serialized instance carries
 * nothing beyond its class identity. The class is useful only for its static constants.
 */
public class ActivityId implements Serializable {
	/**
	 * Fixed explicitly, so adding more constants does not change the stream version that the
	 * runtime would otherwise compute from the class members.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Values run one per constant with no gaps, from 100 here up to 147 at the end, 48 in all.
	 * Each is a compile-time constant, so classes that use one hold a copied literal and must be
	 * recompiled if a value here changes.
	 */
	public static final int _E_ACTIVITY_ID_KTV_ROOM_INCREASE_INCOME_ACT = 100;
	public static final int _E_ACTIVITY_ID_CARNIVAL_2 = 101;
	public static final int _E_ACTIVITY_ID_BEST_FANS_CLUB = 102;
	public static final int _E_ACTIVITY_ID_WEEKLY_POPULAR_STREAMER = 103;
	public static final int _E_ACTIVITY_ID_KB_PRESENTING_HAPPILY = 104;
	public static final int _E_ACTIVITY_ID_RECOMMENDATION_ACT = 105;
	public static final int _E_ACTIVITY_ID_STRONGEST_HOST = 106;
	public static final int _E_ACTIVITY_ID_BROADCASTING_BONUS = 107;
	public static final int _E_ACTIVITY_ID_STRONGEST_PARTY_ROOM_OWNER = 108;
	public static final int _E_ACTIVITY_ID_KTV_ROOM_PK = 109;
	public static final int _E_ACTIVITY_ID_LIVE_PK = 110;
	public static final int _E_ACTIVITY_ID_ANCHOR_INCREASE_INCOME_ACT = 111;
	public static final int _E_ACTIVITY_ID_SHARE_INVITE_RANK_ACT = 112;
	public static final int _E_ACTIVITY_ID_STAR_LIST_ACT = 113;
	public static final int _E_ACTIVITY_ID_YEAR_END_CEREMONY_UGC_ACT = 114;
	public static final int _E_ACTIVITY_ID_VALENTINES_DAY_ACT = 115;
	public static final int _E_ACTIVITY_ID_FERRIS_WHEEL_ACT = 116;
	public static final int _E_ACTIVITY_ID_SONGKRAN_FESTIVAL_ACT = 117;
	public static final int _E_ACTIVITY_ID_WINNING_STREAK_OF_VS = 118;
	public static final int _E_ACTIVITY_ID_TUTOR_AGENT_PROJECT = 119;
	public static final int _E_ACTIVITY_ID_BERKAH_RAMADHAN = 120;
	public static final int _E_ACTIVITY_ID_FOOD_FESTIVAL = 121;
	public static final int _E_ACTIVITY_ID_HUNG_VUONG_FESTIVAL = 122;
	public static final int _E_ACTIVITY_ID_ANTI_EPIDEMIC_COMBAT = 123;
	public static final int _E_ACTIVITY_ID_MARATHON = 124;
	public static final int _E_ACTIVITY_ID_UNPREDICTABLE_GIFT = 125;
	public static final int _E_ACTIVITY_ID_YEAR_MID_CEREMONY_QUIZ = 126;
	public static final int _E_ACTIVITY_ID_STAR_RACE = 127;
	public static final int _E_ACTIVITY_ID_HOST_SULTAN = 128;
	public static final int _E_ACTIVITY_ID_OLYMPIC_GIFT = 129;
	public static final int _E_ACTIVITY_ID_FAMILY_PK = 130;
	public static final int _E_ACTIVITY_ID_OPERATIONAL_INTERVENTION_KTV = 131;
	public static final int _E_ACTIVITY_ID_HOT_HOT_TOP_UP = 132;
	public static final int _E_ACTIVITY_ID_ISLAMIC_NEW_YEAR = 133;
	public static final int _E_ACTIVITY_ID_INDONESIAN_INDEPENDENCE_DAY = 134;
	public static final int _E_ACTIVITY_ID_GIFT_NAMING_PRIVILEGE_BATTLE = 135;
	public static final int _E_ACTIVITY_ID_GIFT_ACCUMULATION = 136;
	public static final int _E_ACTIVITY_ID_SPORTS_DAY = 137;
	public static final int _E_ACTIVITY_ID_ANCHOR_SIGNED = 138;
	public static final int _E_ACTIVITY_ID_NATIONAL_DAY = 139;
	public static final int _E_ACTIVITY_ID_JEEPNEY = 140;
	public static final int _E_ACTIVITY_ID_OCEAN_ADVENTURE = 141;
	public static final int _E_ACTIVITY_ID_PARTY_ROOM_WEEKLY_BOUNS_PROGRAM = 142;
	public static final int _E_ACTIVITY_ID_CONSTELLATION = 143;
	public static final int _E_ACTIVITY_ID_AL_MAWLID_AN_NABAWI = 144;
	public static final int _E_ACTIVITY_ID_VIP = 145;
	public static final int _E_ACTIVITY_ID_STREAMING_NOVA = 146;
	/**
	 * Highest identifier defined here. Nothing in this class checks that an int received elsewhere
	 * falls within 100 to 147, so values outside that range have to be handled by whoever reads
	 * them.
	 */
	public static final int _E_ACTIVITY_ID_POTENTIAL_BROADCASTER = 147;
}
