/*
 * Two flow-control type codes, 1 and 2, kept as plain int constants.
 */
package zallalor;

import java.io.Serializable;

//数据流控制类型
public class emFlowType implements Serializable
{
  public static final int _EM_MSG_QUEUE_FLOW_CENTER = 1;
  public static final int _EM_MSG_QUEUE_EVENT_CENTER = 2;
	private static final long serialVersionUID = 0L;
}
