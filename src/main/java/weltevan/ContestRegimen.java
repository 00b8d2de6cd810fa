/*
 * Three int constants, 0 to 2, with 0 as the INVALID value; no instance fields or methods.
 */
package weltevan;

import java.io.Serializable;

public class ContestRegimen implements Serializable {
    public static final int _E_CONTEST_REGIMEN_INVALID = 0x0;
    public static final int _E_CONTEST_REGIMEN_QUALIFYING = 0x1;
    public static final int _E_CONTEST_REGIMEN_ROUND_ROBIN = 0x2;

    private static final long serialVersionUID = 0L;
}
