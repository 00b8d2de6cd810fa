/*
 * Ten type codes numbered 1 to 10 without gaps, held as compile-time int constants. Java copies
 * such constants into the classes that use them, so changing a value here requires recompiling
 * those classes too.
 */
package alrora;

import java.io.Serializable;

/**
 * 返补类型
 */
public final class emPresentType implements Serializable {
    public static final int _EM_TYPE_DAILY = 1;//日返补
    public static final int _EM_TYPE_MONTH = 2;//月返补
    public static final int _EM_TYPE_GUILD = 3;//公会日返补
    public static final int _EM_TYPE_QYIN = 4;//起音主播日返补
    public static final int _EM_TYPE_PUTOO = 5;//Putoo主播日返补
    public static final int _EM_TYPE_JOOX = 6;//joox主播日返补
    public static final int _EM_TYPE_KG_GUILD_DAILY = 7;//全民k歌公会日返补
    public static final int _EM_TYPE_QYIN_GUILD_DAILY = 8;//起音公会日返补
    public static final int _EM_TYPE_JOOX_GUILD_DAILY = 9;//joox公会日返补
    public static final int _EM_TYPE_QYIN_ANCHOR_DAILY = 10;//起音主播日返补
}
