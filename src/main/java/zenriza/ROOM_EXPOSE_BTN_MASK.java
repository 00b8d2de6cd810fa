package zenriza;

import java.io.Serializable;

/**
 * Power-of-two flags; both buttons together give 1 | 2 = 3.
 */
public class ROOM_EXPOSE_BTN_MASK implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ROOM_EXPOSE_MASK_NULL = 0;
    public static final int _ROOM_EXPOSE_MASK_KEEP_MIC = 1;
    public static final int _ROOM_EXPOSE_MASK_SUPER_WINNER = 2;
}
