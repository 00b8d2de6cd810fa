/*
 * Names price-type codes 1 to 5 as int constants for MsgExtra.uMsgPriceType; the class has no
 * instance state, only these values and a serialVersionUID.
 */
package zallalor;

import java.io.Serializable;

//消息计费类型
public class emCommMsgPriceType implements Serializable
{
  public static final int _EM_COMM_MSG_PRICE_TYPE_NORMAL = 1;      //普通
  public static final int _EM_COMM_MSG_PRICE_TYPE_PAY = 2;     //付费消息
  public static final int _EM_COMM_MSG_PRICE_TYPE_SCORE = 3;    //欧气消息
  public static final int _EM_COMM_MSG_PRICE_TYPE_GIFT = 4;  //赠送消息
  public static final int _EM_COMM_MSG_PRICE_TYPE_FREE_TIME = 5;  //限免消息
	private static final long serialVersionUID = 0L;
}
