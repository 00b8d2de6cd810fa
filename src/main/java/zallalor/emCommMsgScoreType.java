/*
 * Names three score-type codes, 1 to 3, as plain int constants with no behaviour of their own.
 */
package zallalor;

import java.io.Serializable;

//欧气类型
public class emCommMsgScoreType implements Serializable
{
  public static final int _EM_COMM_MSG_SCORE_TYPE_EDEN = 1;
  public static final int _EM_COMM_MSG_SCORE_TYPE_RATE = 2;
  public static final int _EM_COMM_MSG_SCORE_TYPE_VALUE = 3;
	private static final long serialVersionUID = 0L;
}
