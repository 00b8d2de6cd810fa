/*
 * Int constants only: _FT_TYPE_UNKNOWN is 0, _FT_TYPE_KG_EXP is 1 and _FT_TYPE_MAX is 99.
 */
package tortedex;

import java.io.Serializable;

public class emFromtagType implements Serializable {
    public static final int _FT_TYPE_KG_EXP = 1;
    public static final int _FT_TYPE_KG_PLAY_OTHER_1021 = 13;
    public static final int _FT_TYPE_KG_PLAY_OTHER_1029 = 17;
    public static final int _FT_TYPE_KG_PLAY_QQ_1021 = 11;
    public static final int _FT_TYPE_KG_PLAY_QQ_1029 = 15;
    public static final int _FT_TYPE_KG_PLAY_QZONE_1021 = 12;
    public static final int _FT_TYPE_KG_PLAY_QZONE_1029 = 16;
    public static final int _FT_TYPE_KG_PLAY_WX_1021 = 10;
    public static final int _FT_TYPE_KG_PLAY_WX_1029 = 14;
    /**
     * The UGC values take 2 to 9 and the PLAY values 10 to 17, so each number from 0 to 17 is used
     * once. Each CGI name is 4 above its plain UGC twin (2 and 6), and each 1029 PLAY name is 4
     * above its 1021 twin (WX 10 and 14, QQ 11 and 15).
     */
    public static final int _FT_TYPE_KG_UGC_1021_0 = 2;
    public static final int _FT_TYPE_KG_UGC_1021_48 = 3;
    public static final int _FT_TYPE_KG_UGC_1029_0 = 4;
    public static final int _FT_TYPE_KG_UGC_1029_48 = 5;
    public static final int _FT_TYPE_KG_UGC_CGI_1021_0 = 6;
    public static final int _FT_TYPE_KG_UGC_CGI_1021_48 = 7;
    public static final int _FT_TYPE_KG_UGC_CGI_1029_0 = 8;
    public static final int _FT_TYPE_KG_UGC_CGI_1029_48 = 9;
    public static final int _FT_TYPE_MAX = 99;
    public static final int _FT_TYPE_UNKNOWN = 0;
    private static final long serialVersionUID = 0;
}
