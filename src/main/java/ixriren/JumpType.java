/*
 * Holds named int codes for jump types, with 0 invalid. The class has no instance state or
 * methods.
 */
package ixriren;

import java.io.Serializable;

public class JumpType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _JUMP_TYPE_INVALID = 0;
    public static final int _JUMP_TYPE_FIXED_ROOM = 1;
    public static final int _JUMP_TYPE_MATCH = 2;
}
