/*
 * Lists five sub-command numbers as int constants; the values run from 10 to 13 and then 15,
 * skipping 14.
 */
package TORVANO;

import java.io.Serializable;

public class ESubCmd
    implements Serializable
{
    private static final long serialVersionUID = 0L;
  
    public static final int _CMD_CONSUME_VOTE = 10;
    public static final int _CMD_GET_RANK = 11;
    public static final int _CMD_NORMAL_VOTE = 12;
    public static final int _CMD_GET_VOTENUM = 13;
    public static final int _CMD_INCR_PV = 15;
}
