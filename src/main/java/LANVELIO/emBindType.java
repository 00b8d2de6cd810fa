/*
 * Integer bind-type constants, kept as plain static finals with gaps in their values (there is no
 * 3 or 4). They can be used directly as Integer map keys.
 */
package LANVELIO;

import java.io.Serializable;

public class emBindType
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _E_BIND_TYPE_QQ = 1;
  public static final int _E_BIND_TYPE_WX = 2;
  public static final int _E_BIND_TYPE_FB = 5;
  public static final int _E_BIND_TYPE_TWITTER = 6;
  public static final int _E_BIND_TYPE_GMAIL = 7;
  public static final int _E_BIND_TYPE_PHONE = 8;
  public static final int _E_BIND_TYPE_APPLE = 9;
  public static final int _E_BIND_TYPE_PHONE_CONTACTS = 10000;
}
