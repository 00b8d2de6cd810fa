/*
 * Names four int codes, 0 to 3, as static constants in a class with no instance state.
 */
package belvedor;

import java.io.Serializable;

public class HeartDuetType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _HEART_DUET_TYPE_INVALID = 0;
    public static final int _HEART_DUET_TYPE_START = 1;
    public static final int _HEART_DUET_TYPE_ING = 2;
    public static final int _HEART_DUET_TYPE_END = 3;
}
