/*
 * Holds four int layout-model codes, from 0 to 3, as public constants; the class has no fields of
 * its own and no methods.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeMixLayoutModel implements Serializable {
    public static final int _EM_MIKE_MIX_LAYOUT_SPLIT_ENEVEN = 2;
    public static final int _EM_MIKE_MIX_LAYOUT_SPLIT_EQUAL = 1;
    public static final int _EM_MIKE_MIX_LAYOUT_SPLIT_NORMAL = 0;
    public static final int _EM_MIKE_MIX_LAYOUT_SPLIT_ONE_TO_SIX = 3;
}
