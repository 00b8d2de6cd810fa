package zenriza;

import java.io.Serializable;

/**
 * Show status mask values: 0 for invalid and bit value 1 for muting all.
 */
public class emShowStatusMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_SHOW_STATUS_MASK_INVALID = 0;
    public static final int _E_SHOW_STATUS_MASK_MUTE_ALL = 1;
}
