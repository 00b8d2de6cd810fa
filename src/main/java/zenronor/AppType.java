/*
 * Defines int app type codes, with 0 as invalid and 1 to 4 for named apps; the class holds only
 * constants.
 */
package zenronor;

import java.io.Serializable;

public class AppType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_APP_TYPE_INVALID = 0;
    public static final int _E_APP_TYPE_QQMUSIC = 1;
    public static final int _E_APP_TYPE_KG = 2;
    public static final int _E_APP_TYPE_RALROZA = 3;
    public static final int _E_APP_TYPE_JOOX = 4;

}
