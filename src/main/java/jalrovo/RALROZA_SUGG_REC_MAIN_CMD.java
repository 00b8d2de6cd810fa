package jalrovo;

import java.io.Serializable;

public class RALROZA_SUGG_REC_MAIN_CMD implements Serializable {

    /**
     * Main command number for this service. It is paired with sub command 1 in
     * RALROZA_SUGG_REC_SUB_CMD.
     */
    public static final int _MAIN_CMD_RALROZA_SUGG_REC = 118;
    private static final long serialVersionUID = 0;
}
