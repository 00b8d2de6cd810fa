/*
 * Holds three int command codes with no instance state: 256 for the main command, 129 for getting
 * the feed and 130 for the discovery-hot list.
 */
package GartaLix;

import java.io.Serializable;

//主命令字
public class emCMD implements Serializable {
    public static final int _CMD_MAIN = 256;
    public static final int _CMD_GET_FEED = 129;
    public static final int _CMD_GET_DISCOVERY_HOT = 130;
    private static final long serialVersionUID = 0L;

    public emCMD() {
    }
}
