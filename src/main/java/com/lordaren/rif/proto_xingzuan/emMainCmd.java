/*
 * Holds one int constant for a main command, with value 57.
 */
package com.lordaren.rif.proto_xingzuan;

import java.io.Serializable;

public final class emMainCmd implements Serializable {
    public static final int _ENUM_MAIN_CMD_XINGZUAN = 57;
}
