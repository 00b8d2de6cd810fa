/*
 * Only two int constants, _FT_MIN at 1000 and _FT_MAX at 2000.
 */
package tortedex;

import java.io.Serializable;

public class emFromTag implements Serializable {
    public static final int _FT_MAX = 2000;
    public static final int _FT_MIN = 1000;
    private static final long serialVersionUID = 0;
}
