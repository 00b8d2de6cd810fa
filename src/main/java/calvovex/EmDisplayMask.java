/*
 * Defines one display mask flag, _DISPLAY_MASK_MATERIAL, with the value 1.
 */
package calvovex;

import java.io.Serializable;

public class EmDisplayMask implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _DISPLAY_MASK_MATERIAL = 1;
}
