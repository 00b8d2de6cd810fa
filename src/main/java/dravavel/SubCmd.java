/*
 * Defines four int command codes: 16, 17 and 18, then 20. No constant here uses 19.
 */
package dravavel;

import java.io.Serializable;

public class SubCmd implements Serializable
{

    private static final long serialVersionUID = 0;
    public static final int _CMD_DRAVAVEL_LIST_BY_TIME = 16;
    public static final int _CMD_DRAVAVEL_LIST_BY_ID = 17;
    public static final int _CMD_DRAVAVEL_POST = 18;
    public static final int _CMD_ALBUM_MSGCEN_LIST_BY_TIME = 20;
}
