/*
 * Holds eight integer codes, 1 through 8, as public constants. The class has no instance state,
 * and Serializable is only its marker interface.
 */
package dorvoto;

import java.io.Serializable;

public class AcrossInteractiveAppId
  implements Serializable
{
  public static final int _ENUM_APPID_CAR = 4;
  public static final int _ENUM_APPID_JOOX = 7;
  public static final int _ENUM_APPID_KG = 1;
  public static final int _ENUM_APPID_KUGOU = 6;
  public static final int _ENUM_APPID_LAZY = 3;
  public static final int _ENUM_APPID_MUSIC = 2;
  public static final int _ENUM_APPID_PUTOO = 5;
  public static final int _ENUM_APPID_RALROZA = 8;
  private static final long serialVersionUID = 0L;
}
