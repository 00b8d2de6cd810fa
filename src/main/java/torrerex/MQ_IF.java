/*
 * Holds one int command code for an MQ service interface, with no instance state.
 */
package torrerex;

import java.io.Serializable;

/**
 * MQ消息服务接口
 */
public class MQ_IF implements Serializable {
	private static final long serialVersionUID = 0;

	public static final int _IF_EVENT_PRODUCER_MQ_SET  = 129990167;	// 设置mq配置
	
}
