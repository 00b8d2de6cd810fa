/*
 * Lists five integer type codes, 0 to 4, as constants; the class holds no instance state.
 */
package bellarex;

import java.io.Serializable;

public class EType implements Serializable {
    private static final long serialVersionUID = 0L;
    public EType() {
    }

    public static final int _SHOW = 0;

    public static final int _DAY7 = 1;

    public static final int _WEEK = 2;

    public static final int _MONTH = 3;

    public static final int _HISTORY = 4;
}
