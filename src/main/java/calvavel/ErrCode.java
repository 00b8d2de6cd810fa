/*
 * Integer result codes for IP search errors, all negative and packed into the range -31554 to
 * -31550.
 */
package calvavel;

import java.io.Serializable;

public class ErrCode implements Serializable {

    public static final int _ERR_CALL_OLD_SVR = -31554;

    public static final int _ERR_CLIENT_IP_EMPTY = -31551;

    public static final int _ERR_CLIENT_IP_ILLEGLE = -31550;

    public static final int _ERR_MIG_SEARCH_IP_FAIL = -31552;

    public static final int _ERR_MIG_SEARCH_UNKNOW = -31553;

    private static final long serialVersionUID = 0;
}
