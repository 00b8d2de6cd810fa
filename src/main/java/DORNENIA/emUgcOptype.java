/*
 * Three distinct operation types, numbered 0 through 2, as int constants.
 */
package DORNENIA;

import java.io.Serializable;

public class emUgcOptype
  implements Serializable
{
  public static final int _ENUM_CHANGE_COVER = 2;
  public static final int _ENUM_COMMIT_UGC = 0;
  public static final int _ENUM_DEL_UGC = 1;
  private static final long serialVersionUID = 0L;
}
