/*
 * Four int constants, 0 through 3, where 0 is INVALID and 1 is DEFAULT; the class has no instance
 * fields or methods.
 */
package weltevan;

import java.io.Serializable;

public class ContestTrackType implements Serializable {
    public static final int _E_CONTEST_TRACK_TYPE_INVALID = 0x0;
    public static final int _E_CONTEST_TRACK_TYPE_DEFAULT = 0x1;
    public static final int _E_CONTEST_TRACK_TYPE_SENIOR = 0x2;
    public static final int _E_CONTEST_TRACK_TYPE_PRIMARY = 0x3;

    private static final long serialVersionUID = 0L;
}
