/*
 * Holds three public int constants with the consecutive values 16, 17 and 18 in a serializable
 * class.
 */
package bellelin;

import java.io.Serializable;

public class SubCmd implements Serializable {
    public static final int _CMD_TOPIC_COMMENT_LIST_BY_ID = 17;
    public static final int _CMD_TOPIC_COMMENT_LIST_BY_TIME = 16;
    public static final int _CMD_TOPIC_COMMENT_POST = 18;
    private static final long serialVersionUID = 0;
}
