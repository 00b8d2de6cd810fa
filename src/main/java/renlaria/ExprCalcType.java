/*
 * Named int codes for an expression's operator, numbered 0 to 7 with 0 as invalid; the class holds
 * only these constants.
 */
package renlaria;

import java.io.Serializable;

public class ExprCalcType implements Serializable {
    public static final int _INVALID = 0;
    public static final int _AND = 1;
    public static final int _OR = 2;
    public static final int _EQUAL = 3;
    public static final int _LARGE_THAN = 4;
    public static final int _LESS_THAN = 5;
    public static final int _LARGE_EQUAL = 6;
    public static final int _LESS_EQUAL = 7;
    private static final long serialVersionUID = 0L;

    public ExprCalcType() {
    }
}
