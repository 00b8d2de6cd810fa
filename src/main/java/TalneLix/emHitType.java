/*
 * Names int hit-type codes as static constants, from _HITTYPE_OK at 0 through
 * _HITTYPE_NO_RECOMMEND at 26, in a class with no instance state.
 */
package TalneLix;

import java.io.Serializable;

public class emHitType implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The values are contiguous from 0 to 26 with no gaps or duplicates, so 27 distinct codes
     * exist; a value outside that range has no name here.
     */
    public static final int _HITTYPE_OK = 0;
    public static final int _HITTYPE_DELETE = 1;
    public static final int _HITTYPE_ILLEGAL = 2;
    public static final int _HITTYPE_ONLYOWN = 3;
    public static final int _HITTYPE_ONLYFRIEND = 4;
    public static final int _HITTYPE_ONLY_OPEN = 5;
    /**
     * _HITTYPE_FROZEN and _HITTYPE_FORBIDOPT each have an _OPEN variant at the next value: 6 and
     * 7, then 8 and 9.
     */
    public static final int _HITTYPE_FROZEN = 6;
    public static final int _HITTYPE_FROZEN_OPEN = 7;
    public static final int _HITTYPE_FORBIDOPT = 8;
    public static final int _HITTYPE_FORBIDOPT_OPEN = 9;
    public static final int _HITTYPE_NEEDOTHER = 10;
    public static final int _HITTYPE_FRE_CONTROL = 11;
    public static final int _HITTYPE_WORD_ILLEGAL = 12;
    public static final int _HITTYPE_MV_ILLEGAL = 13;
    public static final int _HITTYPE_IP_CONTROL = 14;
    public static final int _HITTYPE_VALIDATE = 15;
    public static final int _HITTYPE_FORBID_TAGET = 16;
    public static final int _HITTYPE_NO_HOT = 17;
    public static final int _HITTYPE_FORBID_MUSIC_CHAT = 18;
    public static final int _HITTYPE_WECHAT_BLACK = 19;
    public static final int _HITTYPE_DENGTA = 20;
    public static final int _HITTYPE_FANGSHUA = 21;
    public static final int _HITTYPE_FROZEN_PERSONAL_INFO = 22;
    public static final int _HITTYPE_ID_VALIDATE = 23;
    public static final int _HITTYPE_PHONE_VALIDATE = 24;
    public static final int _HITTYPE_USER_DETAIL = 25;
    public static final int _HITTYPE_NO_RECOMMEND = 26;

    public emHitType() {
    }
}
