/*
 * Defines four int notify command codes: 112 for feed, and 144, 145 and 146 for flower, play and
 * gift.
 */
package normeza;

import java.io.Serializable;

public class GROUP_SCORE_NOTIFY_CMD implements Serializable {


    private static final long serialVersionUID = 0L;
    public static final int _GROUP_SCORE_FEED_NOTIFY_CMD = 112;
    public static final int _GROUP_SCORE_FLOWER_NOTIFY_CMD = 144;
    public static final int _GROUP_SCORE_GIFT_NOTIFY_CMD = 146;
    public static final int _GROUP_SCORE_PLAY_NOTIFY_CMD = 145;
}
