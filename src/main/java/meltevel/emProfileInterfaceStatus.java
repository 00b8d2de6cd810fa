/*
 * Two int codes for a profile interface, 1 for on and 2 for off; 0 matches neither.
 */
package meltevel;

import java.io.Serializable;

public class emProfileInterfaceStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PROFILE_INTERFACE_STATUS_ON = 1;
    public static final int _PROFILE_INTERFACE_STATUS_OFF = 2;
}
