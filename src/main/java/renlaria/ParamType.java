/*
 * Int codes naming a parameter's value type: 1 is long, 2 is double and 3 is string.
 */
package renlaria;

import java.io.Serializable;

public class ParamType implements Serializable {
    public static final int _DOUBLE = 2;
    public static final int _LONG = 1;
    public static final int _STRING = 3;
    private static final long serialVersionUID = 0;
}
