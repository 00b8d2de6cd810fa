/*
 * Names the two box-open states as int constants: 1 unopened, 2 opened.
 */
package solviza;

import java.io.Serializable;

public class UserOpenBoxStatus implements Serializable {
    public static final int _E_USER_OPEN_BOX_STATUS_OPENED = 2;
    public static final int _E_USER_OPEN_BOX_STATUS_UNOPEN = 1;
    private static final long serialVersionUID = 0;
}
