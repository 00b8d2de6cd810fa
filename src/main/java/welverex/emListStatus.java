/*
 * Integer status codes: 0 for _STATUS_NOT_ON_LIST and 1 for _STATUS_ON_LIST.
 */
package welverex;

import java.io.Serializable;

public class emListStatus implements Serializable {
    public static final int _STATUS_NOT_ON_LIST = 0;
    public static final int _STATUS_ON_LIST = 1;
    private static final long serialVersionUID = 0L;
}
