/*
 * Holds one int interface constant, _IF_EVENT_PRODUCER_DELAY_MQ_SET, and no instance state.
 */
package torrerex;

import java.io.Serializable;

/**
 * 
 * 延时MQ接口
 * 
 */
public class DELAY_MQ_IF implements Serializable {

	private static final long serialVersionUID = 0L;
	public static final int _IF_EVENT_PRODUCER_DELAY_MQ_SET = 129990310;
}
