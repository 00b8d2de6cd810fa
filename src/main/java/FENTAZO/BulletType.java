/*
 * Integer codes 0 through 3 naming the normal, hot, edit and VIP bullet kinds.
 */
package FENTAZO;

import java.io.Serializable;

public class BulletType
  implements Serializable
{
  public static final int _T_NORMAL = 0;
  public static final int _T_HOT = 1;
  public static final int _T_EDIT = 2;
  public static final int _T_VIP = 3;
  private static final long serialVersionUID = 0L;
}
