/*
 * Three distinct relation-source values, 1 through 3, as int constants; 0 is not among them.
 */
package DORNENIA;

import java.io.Serializable;

public class emRelationSource
  implements Serializable
{
  public static final int _ENUM_FROM_BLACK = 2;
  public static final int _ENUM_FROM_FOLLOW = 1;
  public static final int _ENUM_FROM_QQ = 3;
  private static final long serialVersionUID = 0L;
}
