/*
 * Integer codes for an action kind: 0 unknown, 1 refresh, 2 load more; the class holds only static
 * constants.
 */
package nornetia;

import java.io.Serializable;

public class ActionType implements Serializable {
    public static final int _E_ACTION_TYPE_UNKNOWN = 0;
    public static final int _E_ACTION_TYPE_REFRESH = 1;
    public static final int _E_ACTION_TYPE_LOAD_MORE = 2;
    private static final long serialVersionUID = 0L;
}
