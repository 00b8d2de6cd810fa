/*
 * Holds two int constants, 0x99 and 0x1, and declares no instance fields or methods.
 */
package syronix;

import java.io.Serializable;

/**
 * 命令字
 **/
public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_COMMON_COUNT_ADAPTER = 0x99;
    public static final int _CMD_COMMON_COUNT_ADAPTER_GET_TOPIC_DATA = 0x1;
}
