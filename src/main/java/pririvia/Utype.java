/*
 * Holds three integer type codes, 0 to 2, as public constants.
 */
package pririvia;

import java.io.Serializable;

public class Utype implements Serializable {
    public static final int _FORCE = 2;
    public static final int _NONE = 0;
    public static final int _TIPS = 1;
    private static final long serialVersionUID = 0;
}
