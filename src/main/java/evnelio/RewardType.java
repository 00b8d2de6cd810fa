/*
 * Names thirteen int constants, numbered consecutively from 0 to 12, with nothing else besides
 * serialVersionUID.
 */
package evnelio;

/**
 * Because these are plain ints rather than an enum, nothing here stops an int field from holding a
 * number outside 0 to 12.
 */
public class RewardType implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;
	/**
	 * 未知
	 */
	public final static int _E_REWARD_TYPE_UNKNOWN = 0;
	/**
	 * kcoins
	 */
	public final static int _E_REWARD_TYPE_KCOINS = 1;
	/**
	 * 铁牌
	 */
	public final static int _E_REWARD_TYPE_MEDAL_IRON = 2;
	/**
	 * 铜牌
	 */
	public final static int _E_REWARD_TYPE_MEDAL_COPPER = 3;
	/**
	 * 银牌
	 */
	public final static int _E_REWARD_TYPE_MEDAL_SILVER = 4;
	/**
	 * 金牌
	 */
	public final static int _E_REWARD_TYPE_MEDAL_GOLD = 5;
	/**
	 * 钻石牌
	 */
	public final static int _E_REWARD_TYPE_MEDAL_DIAMOND = 6;
	/**
	 * 铁泡泡
	 */
	public final static int _E_REWARD_TYPE_BUBBLE_IRON = 7;
	/**
	 * 铜泡泡
	 */
	public final static int _E_REWARD_TYPE_BUBBLE_COPPER = 8;
	/**
	 * 银泡泡
	 */
	public final static int _E_REWARD_TYPE_BUBBLE_SILVER = 9;
	/**
	 * 金泡泡
	 */
	public final static int _E_REWARD_TYPE_BUBBLE_GOLD = 10;
	/**
	 * 钻石泡泡
	 */
	public final static int _E_REWARD_TYPE_BUBBLE_DIAMOND = 11;
	/**
	 * 小红花
	 */
	public final static int _E_REWARD_TYPE_FLOWER = 12;
}
