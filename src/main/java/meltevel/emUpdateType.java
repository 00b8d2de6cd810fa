/*
 * Four int codes for update types, numbered 1 to 4 for features, upload, SQL and combo; an unset
 * int of 0 matches none of them.
 */
package meltevel;

import java.io.Serializable;

public class emUpdateType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _UPDATE_TYPE_FEATURES = 1;
    public static final int _UPDATE_TYPE_UPLOAD = 2;
    public static final int _UPDATE_TYPE_SQL = 3;
    public static final int _UPDATE_TYPE_COMBO = 4;
}
