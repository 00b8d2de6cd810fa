/*
 * Gender codes held as plain int constants: 0 unknown, 1 man, 2 woman.
 */
package TORVAVEX;

import java.io.Serializable;

public class GENDER
        implements Serializable
{
    public static final int _UNKNOW = 0;
    public static final int _MAN = 1;
    public static final int _WOMAN = 2;
    private static final long serialVersionUID = 0L;
}
