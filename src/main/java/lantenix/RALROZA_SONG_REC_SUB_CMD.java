/*
 * Holds one int constant, the sub command value 10, and defines no methods.
 */
package lantenix;

import java.io.Serializable;

public class RALROZA_SONG_REC_SUB_CMD
  implements Serializable
{
  public static final int _SUB_CMD_GET_SONG_REC_RESULT = 10;
  private static final long serialVersionUID = 0L;
}
