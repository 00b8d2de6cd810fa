/*
 * Holds main command 512 and its sub-command 1 for this proxy.
 */
package com.lordaren.rif.kb_present_proxy;

import java.io.Serializable;

public final class ECMD implements Serializable {
    public static final int _MAIN_CMD_KB_PRESENT_PROXY = 512;
    public static final int _CMD_PRESENT_KB = 1;
}
