/*
 * Holds four int app identifier codes, valued 1 through 4 but declared out of numeric order.
 */
package galrabex;

import java.io.Serializable;

public final class emAppID implements Serializable {
    public static final int _APP_ID_CAR = 4;
    public static final int _APP_ID_KG = 1;
    public static final int _APP_ID_LAZY = 3;
    public static final int _APP_ID_MUSIC = 2;
}
