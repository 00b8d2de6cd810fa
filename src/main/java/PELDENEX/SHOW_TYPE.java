/*
 * Five integer display-mode codes numbered 1 to 5, held as static constants with no methods.
 */
package PELDENEX;

import java.io.Serializable;

public class SHOW_TYPE implements Serializable
{
	
    private static final long serialVersionUID = 0L;
    public static final int _ENUM_SHOW_TYPE_ALL = 1;
    public static final int _ENUM_SHOW_TYPE_MERGE = 2;
    public static final int _ENUM_SHOW_TYPE_FOLD = 3;
    public static final int _ENUM_SHOW_TYPE_REPLACE = 4;
    public static final int _ENUM_SHOW_TYPE_RELATE_UGC = 5;
}
