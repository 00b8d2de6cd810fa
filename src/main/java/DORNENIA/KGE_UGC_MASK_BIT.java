/*
 * Holds one int constant, 1, which is the lowest bit of a mask.
 */
package DORNENIA;

import java.io.Serializable;

public class KGE_UGC_MASK_BIT
    implements Serializable
{

    public KGE_UGC_MASK_BIT()
    {
    }

    private static final long serialVersionUID = 0L;
    public static final int _KGE_UGC_MASK_VIDEO = 1;
}
