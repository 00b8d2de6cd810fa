/*
 * Message-type codes for MsgExtra.uMsgType, kept as plain int constants; codes 1 to 10 run
 * consecutively, and two more codes sit well above that range.
 */
package zallalor;

import java.io.Serializable;

//消息类型
public class emCommMsgType implements Serializable
{
  public static final int _EM_COMM_MSG_TYPE_USER = 1;      //用户消息
  public static final int _EM_COMM_MSG_TYPE_SYSTEM = 2;     //系统消息
  public static final int _EM_COMM_MSG_TYPE_FAKE = 3;    //假消息
  public static final int _EM_COMM_MSG_TYPE_FREE_CHAT = 4;    //免费文本消息

  public static final int _EM_COMM_MSG_TYPE_CHAT = 5;    //聊天消息
  public static final int _EM_COMM_MSG_TYPE_GIFT = 6;  //赠送消息
  public static final int _EM_COMM_MSG_TYPE_INTIMACY_LEVEL_UP = 7;   //亲密度升级
  public static final int _EM_COMM_MSG_TYPE_CHAT_GIFT = 8;    //赠送聊天消息
  public static final int _EM_COMM_MSG_TYPE_FAKE_CHAT = 9;    //假聊天消息

  public static final int _EM_COMM_MSG_TYPE_SHARE = 10;    //分享消息
  /**
   * Jumps from 10 to 100 and then to 200, so the codes are not contiguous and the largest is 200.
   */
  public static final int _EM_COMM_MSG_TYPE_OFFICIAL = 100;    //官方消息
  public static final int _EM_COMM_MSG_TYPE_BLACK = 200;    //黑名单人发送的消息
	private static final long serialVersionUID = 0L;
}
