package welnorel;

import java.io.Serializable;

/*
 * chat session mark.
 * 
 * */

public class emSessionMark implements Serializable {

	/**
	 * Each flag is a distinct bit, so several can be OR-ed into one int. For example, pay plus
	 * plain message gives 0x1 | 0x4 = 0x5.
	 */
	private static final long serialVersionUID = 0L;

	/** pay msg exist.*/
	public static final int _EM_SESSION_MARK_PAY_MSG_EXIST      = 0x00000001;
	
	/** score msg exist.*/
	public static final int _EM_SESSION_MARK_SCORE_MSG_EXIST    = 0x00000002;
	
	/** msg exist. */
	public static final int _EM_SESSION_MARK_MSG_EXIST          = 0x00000004;
	
	/** fark msg exist. */
	public static final int _EM_SESSION_MARK_FARK_MSG_EXIST     = 0x00000008;
	

}
