/*
 * Four int constants, _FREE at 1 through _NOBLE at 4, kept as plain values rather than an enum.
 */
package LANDELIX;

import java.io.Serializable;

public class FLASH_TYPE implements Serializable {
    public static final int _CHEAP = 2;
    public static final int _FREE = 1;
    public static final int _LUXURY = 3;
    public static final int _NOBLE = 4;
    private static final long serialVersionUID = 0;
}
