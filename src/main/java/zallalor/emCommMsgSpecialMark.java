/*
 * Special-mark flags for MsgExtra.iSpecialMark, each a separate bit from 1<<0 = 1 up to 1<<9 =
 * 512. Several flags can therefore share one int through bitwise OR and be tested with AND; all
 * ten together give 1023.
 */
package zallalor;

import java.io.Serializable;

//消息特殊标记
public class emCommMsgSpecialMark implements Serializable
{
  public static final int _EM_COMM_MSG_SPECIAL_MARK_EARNED = (1<<0);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_FIRST_PAY = (1<<1);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_FIRST_SCORE = (1<<2);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_REPLY = (1<<3);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_FIRST_USER = (1<<4);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_CHAT_REPLY = (1<<5);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_FRIEND = (1<<6);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_FIRST = (1<<7);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_COUNT_DOWN = (1<<8);
  public static final int _EM_COMM_MSG_SPECIAL_MARK_EXPIRE = (1<<9);
	private static final long serialVersionUID = 0L;
}
