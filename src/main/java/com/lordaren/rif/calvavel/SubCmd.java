/*
 * Holds the int code 16 used for the IP search sub-command.
 */
package com.lordaren.rif.calvavel;

import java.io.Serializable;

public final class SubCmd implements Serializable {
    public static final int _CMD_IP_SEARCH = 16;
}
