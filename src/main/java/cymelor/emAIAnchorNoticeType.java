/*
 * Holds the int codes for notice kinds: in-thinking is 1, answer is 2 and exception is 3.
 */
package cymelor;

import java.io.Serializable;

public final class emAIAnchorNoticeType implements Serializable {
    public static final int _ENUM_AI_ANCHOR_NOTICE_ANSWER = 2;
    public static final int _ENUM_AI_ANCHOR_NOTICE_EXCEPTION = 3;
    public static final int _ENUM_AI_ANCHOR_NOTICE_IN_THINKING = 1;
}
