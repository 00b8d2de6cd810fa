/*
 * Three named int codes, 0 to 2, read straight from the static constants without needing an
 * instance.
 */
package zenriza;

import java.io.Serializable;

public class emApplyMikeType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _APPLY_MIKE_TYPE_NULL = 0;
    public static final int _APPLY_MIKE_TYPE_ALL = 1;
    public static final int _APPLY_MIKE_TYPE_MEMBER = 2;
}
