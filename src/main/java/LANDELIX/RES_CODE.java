/*
 * Groups six int result codes numbered 0 to 5 as public constants; instances carry no state.
 */
package LANDELIX;

import java.io.Serializable;

public class RES_CODE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _SUCCESS = 0;
    public static final int _BALANCE_NOT_ENOUGH = 1;
    public static final int _HANDLING = 2;
    public static final int _LOGIN_TIMEOUT = 3;
    public static final int _FLOWER_NOT_ENOUGH = 4;
    public static final int _FLOWER_HANDLING = 5;
}
