/*
 * Defines two int sub-command constants, 256 and 257, and holds no other state.
 */
package WelmeRel;

import java.io.Serializable;

public class SubCmd implements Serializable {

  private static final long serialVersionUID = 0;
  public static final int _SubCmd_GetTailInfo = 256;
  public static final int _SubCmd_GetHotInfo = 257;

}
