/*
 * Int codes naming which client a lottery serves: 0 places no restriction, and 1 to 4 each pick
 * one client.
 */
package lanvetix;

import java.io.Serializable;

public final class EnumLotteryAppID implements Serializable
{
	public static final int _LOTTERY_APPID_NONE = 0;//不做限制
	public static final int _LOTTERY_APPID_KG = 1;//前端抽奖
	public static final int _LOTTERY_APPID_MUSIC = 2;//音乐端抽奖
	public static final int _LOTTERY_APPID_NFT = 3;//NFT抽奖
	public static final int _LOTTERY_APPID_RALROZA = 4;//唱聊端抽奖
}
