/*
 * Two payment-mode codes, 1 and 2, held as plain int constants without behaviour.
 */
package zallalor;

import java.io.Serializable;

//支付方式
public class emPayMode implements Serializable
{
  public static final int _EM_PAY_MODE_PERMANENT = 1;      //永久
  public static final int _EM_PAY_MODE_CERTIFICATE = 2;    //次卡
	private static final long serialVersionUID = 0L;
}
