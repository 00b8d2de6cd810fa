/*
 * Holds one int constant, the main command value 85, and defines no methods.
 */
package lantenix;

import java.io.Serializable;

public class RALROZA_SONG_REC_MAIN_CMD
  implements Serializable
{
  public static final int _MAIN_CMD_RALROZA_SONG_REC = 85;
  private static final long serialVersionUID = 0L;
}
