/*
 * Groups int command codes: a main command of 153 and sub-commands numbered 1 to 10 in sequence.
 * The class holds only constants, so it keeps no state and needs no instance.
 */
package privovan;

import java.io.Serializable;

public class KBOSS_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;

	public final static int _MAIN_CMD_KBOSS = 153;

	public final static int _CMD_KBOSS_AD_QUERY = 1;

	public final static int _CMD_KBOSS_AD_PRELOAD = 2;

	public final static int _CMD_KBOSS_AD_SORT = 3;

	public final static int _CMD_KBOSS_USER_FIGURE = 4;

	public final static int _CMD_KBOSS_AD_SCORE = 5;

	public final static int _CMD_KBOSS_SVR_DEMO = 6;

	public final static int _CMD_KBOSS_AD_DETAILS = 7;

	public final static int _CMD_KBOSS_AD_REPORT = 8;

	public final static int _CMD_KBOSS_AD_RESULT_QUERY = 9;

	public final static int _CMD_KBOSS_AD_RESULT_BATCHQUERY = 10;
}
