/*
 * Holds a single int command constant, 0x24, which is 36 in decimal.
 */
package QuateVan;

import java.io.Serializable;

public class emCMD implements Serializable {
    private static final long serialVersionUID = 0L;
    //网络拉取Feed
    public static final int _CMD_GET_WEBFEED = 0x24;
}
