/*
 * Holds one main command code and two sub-command codes that select querying or setting PK red
 * dots.
 */
package alrinix;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _E_PK_NOTIFY_SVR_MAIN_CMD = 2064;
//子CMD
    public static final int _E_CMD_QUERY_PK_REDDOTS = 1;	//查询pk红点
    public static final int _E_CMD_SET_PK_REDDOTS = 2;
}
