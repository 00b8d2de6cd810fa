/*
 * Integer codes for the external cash account type, with 0 as unknown; the short
 * withdraw_ext_account_type field takes them after a cast.
 */
package ixmebex;

import java.io.Serializable;

public class ExternCashAccountType
  implements Serializable
{
  public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_AIRWALLEX = 2;
  public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_PAYPAL = 1;
  public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_UNKNOW = 0;
  private static final long serialVersionUID = 0L;
}
