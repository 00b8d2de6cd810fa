/*
 * Defines two int constants with distinct values, 1 for ADD and 2 for DEL.
 */
package selvoro;

import java.io.Serializable;

public class emDuetRedDotsStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_DUET_RED_DOTS_ADD = 1;
    public static final int _E_DUET_RED_DOTS_DEL = 2;
}
