/*
 * Command codes: 153 is the top-level command, and 1 and 2 are its subcommands.
 */
package renmezo;

import java.io.Serializable;

public class SOCIAL_CARD_STATE_ADAPTER_CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_CMD_SOCIAL_CARD_STATE_ADAPTER = 153;
    public static final int _E_CMD_SOCIAL_CARD_STATE_ADAPTER_BILATERALS = 1;
    public static final int _E_CMD_SOCIAL_CARD_STATE_ADPTER_BEING_LIKED_TIMES = 2;
}
