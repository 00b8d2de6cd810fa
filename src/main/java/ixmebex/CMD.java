/*
 * Integer command codes for the withdraw audit adapter: one for creating a bill and one for
 * updating a bill's status.
 */
package ixmebex;

import java.io.Serializable;

public class CMD
  implements Serializable
{
  public static final int _E_CMD_WITHDRAW_AUDIT_ADAPTER = 99;
  public static final int _E_CMD_WITHDRAW_AUDIT_ADAPTER_CREATE_BILL = 1;
  public static final int _E_CMD_WITHDRAW_AUDIT_ADAPTER_UPDATE_BILL_STATUS = 2;
  private static final long serialVersionUID = 0L;
}
