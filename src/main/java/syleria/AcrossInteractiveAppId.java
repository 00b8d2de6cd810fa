/*
 * Nine int app identifiers numbered 1 through 9 with no gaps, held as constants with no instance
 * state.
 */
package syleria;

import java.io.Serializable;

public final class AcrossInteractiveAppId implements Serializable {

    /**
     * Numbering starts at 1, so an id of 0 matches none of these constants.
     */
    public static final int _ENUM_APPID_KG = 0x1;

    public static final int _ENUM_APPID_MUSIC = 0x2;

    public static final int _ENUM_APPID_LAZY = 0x3;

    public static final int _ENUM_APPID_CAR = 0x4;

    public static final int _ENUM_APPID_PUTOO = 0x5;

    public static final int _ENUM_APPID_KUGOU = 0x6;

    public static final int _ENUM_APPID_JOOX = 0x7;

    public static final int _ENUM_APPID_RALROZA = 0x8;

    public static final int _ENUM_APPID_BODIAN = 0x9;
}
