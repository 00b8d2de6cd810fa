/*
 * Holds a single int interface constant and no instance state.
 */
package draritro;

import java.io.Serializable;

public class FREQ_LIMIT_IF implements Serializable {
    public static final int _IF_FREQ_LIMIT_CHECK_FREQ = 113100110;
    private static final long serialVersionUID = 0;
}
