/*
 * Declares integer codes for client platforms, running from 0 for unknown to 6 for web.
 * UserContext.platform is an int that defaults to 0, the same value as _PlatformUnknown.
 */
package lantenix;

import java.io.Serializable;

public class Plaform
  implements Serializable
{
  public static final int _PlatformAndroid = 1;
  public static final int _PlatformAndroidPad = 3;
  public static final int _PlatformIPad = 4;
  public static final int _PlatformIPhone = 2;
  public static final int _PlatformUnknown = 0;
  public static final int _PlatformWeb = 6;
  public static final int _PlatformWindows = 5;
  private static final long serialVersionUID = 0L;
}
