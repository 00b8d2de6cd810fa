/*
 * Groups two int command constants, a main command and a report subcommand, with no instance
 * state.
 */
package torrerex;

import java.io.Serializable;

public class EVENT_PRODUCER_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_EVENT_PRODUCER_SVR = 153;

	public static final int _CMD_EVENT_PRODUCER_SVR_EVENT_REPORT = 1;
}
