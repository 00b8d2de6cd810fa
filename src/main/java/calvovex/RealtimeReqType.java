/*
 * Defines five int constants with values 1 to 5 and no instance fields, so callers read them
 * statically.
 */
package calvovex;

import java.io.Serializable;

public class RealtimeReqType implements Serializable {

    private static final long serialVersionUID = 0;

    public static final int _SONG = 1;

    public static final int _MERGETAG = 2;

    public static final int _SINGER = 3;

    public static final int _TOUID = 4;

    public static final int _SONGTAG = 5;


}
