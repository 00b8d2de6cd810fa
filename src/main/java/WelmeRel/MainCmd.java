/*
 * Holds a single int constant, 1313, and has no fields or methods.
 */
package WelmeRel;

import java.io.Serializable;

public class MainCmd implements Serializable {

  private static final long serialVersionUID = 0;
  public static final int _Enum_MainCmd = 1313;

}
