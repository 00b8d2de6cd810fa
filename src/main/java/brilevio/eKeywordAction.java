/*
 * Defines seven int codes from 0 to 6 with no gaps, declared alphabetically rather than in value
 * order.
 */
package brilevio;

import java.io.Serializable;

/**
 * Holds only constants; because they are plain ints, nothing restricts a field to these values.
 */
public class eKeywordAction implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _KEYWORD_ACTION_BLOCK_ONLY = 2;
    public static final int _KEYWORD_ACTION_BLOCK_PUNISH = 4;
    public static final int _KEYWORD_ACTION_BLOCK_REPORT = 3;
    public static final int _KEYWORD_ACTION_CHECK_SUSPICIOUS = 5;
    public static final int _KEYWORD_ACTION_CHECK_SUSPICIOUS_AND_PUNISH = 6;
    public static final int _KEYWORD_ACTION_PASS = 0;
    public static final int _KEYWORD_ACTION_REPORT_ONLY = 1;
}
