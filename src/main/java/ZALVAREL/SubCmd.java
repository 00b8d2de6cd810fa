/*
 * Holds one int command code, 1, as a static constant.
 */
package ZALVAREL;

import java.io.Serializable;

public class SubCmd implements Serializable {
    public static final int _CMD_GET_PUSH_LIMIT = 1;
    private static final long serialVersionUID = 0;
}
