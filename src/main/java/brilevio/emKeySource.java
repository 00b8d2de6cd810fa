/*
 * Defines ten int codes numbered 0 to 9 without gaps, listed alphabetically, so the declaration
 * order does not follow the numbers.
 */
package brilevio;

import java.io.Serializable;

public class emKeySource implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _EM_SOURCE_ALBUM = 2;
    public static final int _EM_SOURCE_K_TRACK = 6;
    public static final int _EM_SOURCE_LONG_TRACK = 8;
    public static final int _EM_SOURCE_LOW_TRACK = 5;
    public static final int _EM_SOURCE_LYRIC = 7;
    public static final int _EM_SOURCE_MV = 4;
    /**
     * Zero is the NONE code, the same value an int field holds by default.
     */
    public static final int _EM_SOURCE_NONE = 0;
    public static final int _EM_SOURCE_QRC = 9;
    public static final int _EM_SOURCE_SINGER = 3;
    public static final int _EM_SOURCE_TRACK = 1;
}
