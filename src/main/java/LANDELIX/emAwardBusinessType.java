/*
 * Defines one int constant, _AWARD_BY_LEVEL, with value 1.
 */
package LANDELIX;

import java.io.Serializable;

public class emAwardBusinessType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _AWARD_BY_LEVEL = 1;
}
