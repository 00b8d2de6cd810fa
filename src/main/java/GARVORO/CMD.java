/*
 * Holds two integer command codes, 32 and 33, as public constants only.
 */
package GARVORO;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _CMD_PERSONAL_FEED_GET_ONE = 32;
    public static final int _CMD_PERSONAL_FEED_DEL = 33;
}
