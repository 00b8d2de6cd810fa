/*
 * Defines three int codes, 1 to 3, as static constants with no instance state.
 */
package ixrerix;

import java.io.Serializable;

public class UidType implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _E_UID_USER = 1;
    public static final int _E_UID_ROBOT = 2;
    public static final int _E_UID_ILLAGE = 3;

}
