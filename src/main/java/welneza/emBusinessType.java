/*
 * Integer business-type codes. The values 1 to 4 and 6 to 8 are used, plus 1000, and all are
 * distinct. The uBusinessType fields elsewhere are long, so any comparison against these int
 * constants widens the constant first.
 */
package welneza;

import java.io.Serializable;

public final class emBusinessType implements Serializable {
    public static final int _ENUM_BUSINESS_TYPE_AI_QU_TING_LIVE = 4;
    public static final int _ENUM_BUSINESS_TYPE_JOOX_LIVE = 7;
    public static final int _ENUM_BUSINESS_TYPE_KG_KTV = 1000;
    public static final int _ENUM_BUSINESS_TYPE_KG_LIVE = 1;
    public static final int _ENUM_BUSINESS_TYPE_KUGO_LIVE = 6;
    public static final int _ENUM_BUSINESS_TYPE_LAZY_LIVE = 3;
    public static final int _ENUM_BUSINESS_TYPE_MUSIC_LIVE = 2;
    public static final int _ENUM_BUSINESS_TYPE_RALROZA_LIVE = 8;
}
