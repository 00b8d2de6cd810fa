package zenriza;

import java.io.Serializable;

/**
 * Award source bit flags: OWNER 1, ADMIN 2 and MONTH_TOP5_GIFTER 4. All three together give 7.
 */
public class emKtvLevelAwardSourceMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _KTV_LEVEL_AWARD_SOURCE_MASK_ADMIN = 2;
    public static final int _KTV_LEVEL_AWARD_SOURCE_MASK_MONTH_TOP5_GIFTER = 4;
    public static final int _KTV_LEVEL_AWARD_SOURCE_MASK_OWNER = 1;
}
