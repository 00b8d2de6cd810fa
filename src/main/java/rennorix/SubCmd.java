/*
 * Holds only the sub-command constant, value 1, and has no instance state.
 */
package rennorix;

import java.io.Serializable;

public class SubCmd implements Serializable {
    public static final int _ENUM_CMD_GET_ALL_QQFRIEND_BYUIN = 1;
    private static final long serialVersionUID = 0;
}
