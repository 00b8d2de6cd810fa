/*
 * Defines four int codes, 1 through 4, as compile-time constants; instances hold no state of their
 * own.
 */
package ixrerix;

import java.io.Serializable;

public class EncourageType implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _E_ENCOURAGE_NOT_ACTIVE = 1;
    public static final int _E_ENCOURAGE_NEW_UGC = 2;
    public static final int _E_ENCOURAGE_PREVIOUS_UGC = 3;
    public static final int _E_ENCOURAGE_NEW_REGISTER = 4;

}
