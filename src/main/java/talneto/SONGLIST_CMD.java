/*
 * Lists the song list command codes as constants: one main command value, 153, and sub-commands
 * numbered 1 to 7, each name pairing a request kind with its code.
 */
package talneto;

import java.io.Serializable;

public class SONGLIST_CMD
  implements Serializable
{
  public static final int _CMD_SONGLIST_SVR_ADDSONGTOLIST = 2;
  public static final int _CMD_SONGLIST_SVR_DELSONGFROMLIST = 3;
  public static final int _CMD_SONGLIST_SVR_GETCURSONG = 5;
  public static final int _CMD_SONGLIST_SVR_GETSONGLIST = 1;
  public static final int _CMD_SONGLIST_SVR_GETTOPSONG = 6;
  public static final int _CMD_SONGLIST_SVR_GET_CUR_PLAY_SONGINFO = 7;
  public static final int _CMD_SONGLIST_SVR_OPRSONGLIST = 4;
  public static final int _MAIN_CMD_SONGLIST = 153;
  private static final long serialVersionUID = 0L;
}
