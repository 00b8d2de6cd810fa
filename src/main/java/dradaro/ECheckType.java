/*
 * Integer codes that choose whether a white-list check is by UID or by UIN.
 */
package dradaro;

import java.io.Serializable;

public class ECheckType
  implements Serializable
{
  public static final int _CHECK_UID = 0;
  public static final int _CHECK_UIN = 2;
  private static final long serialVersionUID = 0L;
}
