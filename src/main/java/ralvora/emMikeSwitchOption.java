/*
 * Defines a single int switch-option code with the value 1.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeSwitchOption implements Serializable {
    public static final int _EM_MIKE_SWITCH_OPTION_AUDIENCE_MIKE = 1;
}
