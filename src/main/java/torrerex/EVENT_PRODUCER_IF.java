/*
 * Holds one int interface constant for event reporting, with no instance state.
 */
package torrerex;

import java.io.Serializable;

public class EVENT_PRODUCER_IF implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 
	 * 上报接口
	 * 
	 */
	public static final int _IF_EVENT_PRODUCER_SVR_EVENT_REPORT = 129990166;
}
