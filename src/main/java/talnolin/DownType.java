/*
 * Three integer codes, 0 unknown, 1 down and 2 up, held as plain int constants rather than an
 * enum.
 */
package talnolin;

import java.io.Serializable;

public class DownType implements Serializable {

    public static final int _E_DOWN_TYPE_DOWN = 1;
    public static final int _E_DOWN_TYPE_UNKNOWN = 0;
    public static final int _E_DOWN_TYPE_UP = 2;
    private static final long serialVersionUID = 0;
}
