/*
 * Integer constants for record data types. The defined values are 0, 2 and 3; no constant uses 1.
 */
package jalnomex;

import java.io.Serializable;

public class emRecDataType implements Serializable {
    public static final int _REC_DATA_TYPE_NEW = 0;
    public static final int _REC_DATA_TYPE_LANG = 2;
    public static final int _REC_DATA_TYPE_MV = 3;
    private static final long serialVersionUID = 0;
}
