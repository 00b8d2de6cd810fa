/*
 * Integer codes, 1 to 3, for uid kinds; values for eUidType-style int fields.
 */
package cydatec;

import java.io.Serializable;

public class UidType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_UID_USER = 1;
    public static final int _E_UID_ROBOT = 2;
    public static final int _E_UID_ILLAGE = 3;
}
