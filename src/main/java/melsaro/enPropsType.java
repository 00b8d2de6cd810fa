/*
 * Holds two int constants, 1 and 2, naming props types.
 */
package melsaro;

import java.io.Serializable;

public class enPropsType implements Serializable {
    public static final int _PROPS_NOBLE_EXP_CARD = 2;
    public static final int _PROPS_SIMPLE_PROPS = 1;
    private static final long serialVersionUID = 0L;
}
