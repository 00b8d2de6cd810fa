/*
 * Gives names to int reason codes as static constants in a Serializable class that carries no
 * instance state; each constant is a compile-time int, unique within this class.
 */
package TalneLix;

import java.io.Serializable;

public class emHitReason implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * _OK is 0 and the other codes run from 1 to 43; no constant here has the value 19, so each
     * value maps to at most one name.
     */
    public static final int _OK = 0;
    public static final int _POLITICS = 1;
    public static final int _REACTIONARY = 2;
    public static final int _SHUZI = 3;
    public static final int _SIMILAR = 4;
    public static final int _PORN = 5;
    public static final int _CREDIT = 6;
    public static final int _TOOL = 7;
    public static final int _MANAGEMENT = 8;
    public static final int _ILLEGAL = 9;
    public static final int _IP = 10;
    public static final int _FROZEN = 11;
    public static final int _FORBIDOPT = 12;
    public static final int _SDK_WORD = 13;
    public static final int _ABNORMAL_WORD = 14;
    public static final int _FREQUENCY = 15;
    public static final int _MEANINGLESS = 16;
    public static final int _CONTROL = 17;
    public static final int _BYPASS = 18;
    /**
     * These are compile-time constants that Java inlines into the classes using them, so changing
     * a value here requires every user to be recompiled.
     */
    public static final int _KG_SAFETY = 20;
    public static final int _REPORT = 21;
    public static final int _LIVE_LIST = 22;
    public static final int _SELF_KEYWORD = 23;
    public static final int _UGC_SIMILAR = 24;
    public static final int _BAYES_CHECK = 25;
    public static final int _KEYWORD_CHECK = 26;
    public static final int _RISK_LANG = 27;
    public static final int _VALIDATE = 28;
    public static final int _QQ_CREDIT = 29;
    public static final int _OTHER = 30;
    public static final int _IMEI = 31;
    public static final int _GLOBAL_CONFIG_WORD = 32;
    public static final int _QUA = 33;
    public static final int _FANGSHUA = 34;
    public static final int _PPL_CHECK = 35;
    public static final int _CNN_CHECK = 36;
    public static final int _TIGHTENED_FREQUENCY = 37;
    public static final int _SONG_ILLEGAL = 38;
    public static final int _NO_SINGER = 39;
    public static final int _SERVER_INNER_ERR = 40;
    public static final int _BH_STDEV = 41;
    public static final int _POLITICS_CHECK = 42;
    public static final int _SEQ_CHECK = 43;

    /**
     * The public no-argument constructor exists, but the class holds only static constants, so
     * instances carry no data.
     */
    public emHitReason() {
    }
}
