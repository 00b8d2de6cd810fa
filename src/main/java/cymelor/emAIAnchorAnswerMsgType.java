/*
 * Holds the int codes for answer message kinds: join is 1, gift is 2 and comment is 3.
 */
package cymelor;

import java.io.Serializable;

public final class emAIAnchorAnswerMsgType implements Serializable {
    public static final int _ENUM_AI_ANCHOR_ANSWER_MSG_COMMENT = 3;
    public static final int _ENUM_AI_ANCHOR_ANSWER_MSG_GIFT = 2;
    public static final int _ENUM_AI_ANCHOR_ANSWER_MSG_JOIN = 1;
}
