/*
 * Defines two int constants, 0 and 1, for rule action kinds, with no instance state.
 */
package draritro;

import java.io.Serializable;

public class EM_FREQ_RULE_ACTION implements Serializable {
    public static final int _FREQ_RULE_ACTION_CONCAT = 0;
    public static final int _FREQ_RULE_ACTION_IP_SUBNET = 1;
    private static final long serialVersionUID = 0;
}
