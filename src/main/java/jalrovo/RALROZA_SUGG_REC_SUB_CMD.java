/*
 * Defines sub command 1, which the comment in RALROZA_SUGG_REC_MAIN_CMD pairs with main command
 * 118.
 */
package jalrovo;

import java.io.Serializable;

public class RALROZA_SUGG_REC_SUB_CMD implements Serializable {

    public static final int _SUB_CMD_GET_SUGG_REC_RESULT = 1;
    private static final long serialVersionUID = 0;
}
