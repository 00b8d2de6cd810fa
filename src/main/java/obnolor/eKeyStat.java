/*
 * Defines two int constants: _eStat_exist as 1 and _eStat_importing as 2.
 */
package obnolor;

import java.io.Serializable;

public class eKeyStat implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _eStat_exist = 1;
    public static final int _eStat_importing = 2;
}
