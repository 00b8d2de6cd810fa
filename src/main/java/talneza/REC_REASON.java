/*
 * Groups integer codes as public static final constants, with no instance state. The class is
 * Serializable with a fixed serialVersionUID of 0.
 */
package talneza;

import java.io.Serializable;

// 推荐原因
public class REC_REASON implements Serializable {
    private static final long serialVersionUID = 0L;
    
    public static final int _SIMILAR_SONG = 104;//相似歌曲
    public static final int _APPSFLYER = 105;
    public static final int _RD_REC = 107;
    public static final int _SEARCH_REC = 108;//搜索推荐
    /**
     * The codes are not declared in numeric order: 106 follows 108. The deeplink codes 1091 to
     * 1093 form a separate range.
     */
    public static final int _SINGER_REC = 106;//歌手推荐

    // deeplink
    public static final int _DEEPLINK_REC_ORI = 1091;
    public static final int _DEEPLINK_REC_SINGER_TOP_SONG = 1092;
    public static final int _DEEPLINK_REC_SIM_SONG = 1093;
    
}
