/*
 * Integer codes for the kind of reward an ad grants, held as static constants with no behaviour.
 * Zero marks an invalid award and 1 to 3 are direct rewards. The 1000 block lists lottery prize
 * kinds.
 */
package mimevo;

import java.io.Serializable;

public class AdAwardType implements Serializable {
    public static final int _E_AD_AWARD_TYPE_INVALID = 0;
    public static final int _E_AD_AWARD_TYPE_FLOWER = 1;
    public static final int _E_AD_AWARD_TYPE_GAMECOIN = 2;
    public static final int _E_AD_AWARD_TYPE_HAPPY_FARM = 3;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_FLOWER = 1001;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_GAME_COIN = 1002;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_PREMIUM_ENTRY = 1003;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_AVATAR_PENDANT = 1004;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_CHAT_BUBBLE = 1005;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_PLAQUES = 1006;
    public static final int _E_AD_AWARD_TYPE_LOTTERY_BACKPACK_GIFT = 1007;
    /**
     * 1000 is declared last but is the lowest lottery code, standing for a lottery prize of
     * unknown kind.
     */
    public static final int _E_AD_AWARD_TYPE_LOTTERY_UNKNOW = 1000;
    private static final long serialVersionUID = 0L;

    public AdAwardType() {
    }
}
