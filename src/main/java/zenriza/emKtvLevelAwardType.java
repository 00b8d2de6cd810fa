package zenriza;

import java.io.Serializable;

/**
 * Two int codes for level award types: 1 for a theme and 2 for an on-mike animation.
 */
public class emKtvLevelAwardType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _KTV_LEVEL_AWARD_TYPE_ONMIKE_ANIMATION = 2;
    public static final int _KTV_LEVEL_AWARD_TYPE_THEME = 1;
}
