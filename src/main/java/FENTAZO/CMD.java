/*
 * Holds the main command number 57 for music bullet requests.
 */
package FENTAZO;

import java.io.Serializable;

public class CMD
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _E_MAIN_CMD_MUSIC_BULLET = 57;
}
