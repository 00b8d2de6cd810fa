/*
 * Holds two int constants: 1 for _E_TIPS_PLACE_TYPE_RECV_NAME and 2 for
 * _E_TIPS_PLACE_TYPE_NICK_NAME.
 */
package dortelix;

import java.io.Serializable;

public class TipsPlaceType
  implements Serializable
{
  public static final int _E_TIPS_PLACE_TYPE_NICK_NAME = 2;
  public static final int _E_TIPS_PLACE_TYPE_RECV_NAME = 1;
  private static final long serialVersionUID = 0L;
}
