/*
 * Command numbers for the feed adapter: main command 0x99 and sub-command 0x01, which fetches a
 * user's group card info.
 */
package cyletro;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_FEED_ADAPTER = 0X99;

    public static final int _CMD_FEED_ADAPTER_GET_USER_GROUP_CARD_INFO = 0X01;
}
