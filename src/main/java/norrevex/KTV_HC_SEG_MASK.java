/*
 * Defines two int constants, 1 and 2. These are separate single bits, so OR-ing them gives 3.
 */
package norrevex;

import java.io.Serializable;

public class KTV_HC_SEG_MASK
    implements Serializable
{

    public KTV_HC_SEG_MASK()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _SEG_MASK_FIRST_SEEK = 1;
    public static final int _SEG_MASK_PART_SWITCH = 2;
}
