/*
 * Holds two int command constants, 153 and 1, and no instance state.
 */
package draritro;

import java.io.Serializable;

public class FREQ_LIMIT_CMD implements Serializable {
    public static final int _CMD_FREQ_LIMIT_CHECK_FREQ = 1;
    public static final int _MAIN_CMD_FREQ_LIMIT = 153;
    private static final long serialVersionUID = 0;
}
