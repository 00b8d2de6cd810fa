/*
 * Rank-type codes 0 to 3, declared out of numeric order. The class has no instance members.
 */
package RALNETIX;

import java.io.Serializable;

public class RANKTYPE implements Serializable {
    public static final int _DAY = 0;
    public static final int _HISTORY = 2;
    public static final int _NEW_TOP = 3;
    public static final int _WEEK = 1;
    private static final long serialVersionUID = 0;
}
