/*
 * Defines eight response codes as the integers 0 through 7, each value used once. _succ is 0 and
 * the other seven are nonzero.
 */
package ZennoNor;

import java.io.Serializable;

public class MusicRspCode
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    public static final int _error_exist = 6;
    public static final int _exceed_err = 5;
    public static final int _exceed_kg = 7;
    public static final int _pack_err = 4;
    public static final int _req_cmd_err = 2;
    public static final int _server_busy = 3;
    public static final int _succ = 0;
    public static final int _uin_err = 1;

}
