/*
 * Integer result codes that mark a white-list check as passed or rejected.
 */
package dradaro;

import java.io.Serializable;

public class ECheckResult
  implements Serializable
{
  public static final int _PASS = 1;
  public static final int _REJECT = 2;
  private static final long serialVersionUID = 0L;
}
