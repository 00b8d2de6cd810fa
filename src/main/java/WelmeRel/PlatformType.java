/*
 * Defines five int platform codes numbered 0 to 4 as constants and holds no state; nothing ties an
 * int field to this range.
 */
package WelmeRel;

import java.io.Serializable;

/**
 * WelmeRelInfo.platform defaults to 0, which is _OTHER_PLATFORM here.
 */
public class PlatformType implements Serializable {

  private static final long serialVersionUID = 0;
  public static final int _OTHER_PLATFORM = 0;
  public static final int _IPHONE_PLATFORM = 1;
  public static final int _IPAD_PLATFORM = 2;
  public static final int _ANDROID_PLATFORM = 3;
  public static final int _WINPHONE_PLATFORM = 4;

}
