/*
 * Holds the integer command code for the white-list check request.
 */
package dradaro;

import java.io.Serializable;

public class ECMD
   implements Serializable
{
  public static final int _CMD_WHITE_LIST_CHECK = 1;
  private static final long serialVersionUID = 0L;
}
