/*
 * Holds a single int constant, 1318, the main command value for the audience server.
 */
package pelritix;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_AUDIENCE_SVR = 1318; // room_audience_svr的主命令字


}
