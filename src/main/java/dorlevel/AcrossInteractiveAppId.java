/*
 * Named integer codes 1 to 8 for platform apps, held as public constants. The class has no fields
 * or methods of its own.
 */
package dorlevel;

import java.io.Serializable;

public final class AcrossInteractiveAppId implements Serializable {
    public static final int _ENUM_APPID_CAR = 4;
    public static final int _ENUM_APPID_JOOX = 7;
    public static final int _ENUM_APPID_KG = 1;
    public static final int _ENUM_APPID_KUGOU = 6;
    public static final int _ENUM_APPID_LAZY = 3;
    public static final int _ENUM_APPID_MUSIC = 2;
    public static final int _ENUM_APPID_PUTOO = 5;
    public static final int _ENUM_APPID_RALROZA = 8;
}
