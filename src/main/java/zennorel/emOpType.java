/*
 * Lists eight operation type codes as integer constants numbered 1 to 8 without gaps; no constant
 * uses 0, so an int field left at its default of 0 matches none of them.
 */
package zennorel;

import java.io.Serializable;

public class emOpType implements Serializable {

    public static final int _OPTYPE_CREATE = 1;

    public static final int _OPTYPE_PLAY = 2;

    public static final int _OPTYPE_COMMENT = 3;

    public static final int _OPTYPE_FLOWER = 4;

    public static final int _OPTYPE_DEL = 5;

    public static final int _OPTYPE_HCNUM = 6;

    public static final int _OPTYPE_DEL_FROM_ACTIVITY = 7;

    public static final int _OPTYPE_GIFT = 8;

    private static final long serialVersionUID = 0;
}
