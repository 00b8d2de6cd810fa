package welnorel;

import java.io.Serializable;

/*
 * system msg mark.
 * 
 * */

public class emSysMsgMark implements Serializable {

	/**
	 * Five single-bit flags from 0x1 to 0x10. OR-ing first match with first pay gives 0x5, and
	 * each flag is tested by AND with its own constant.
	 */
	private static final long serialVersionUID = 0L;

	/** system msg mark.*/
	/** first match.*/
	public static final int _EM_SYS_MSG_MARK_FIRST_MATCH        = 0x0000001;
	
	/** first score.*/
	public static final int _EM_SYS_MSG_MARK_FIRST_SCORE        = 0x0000002;
	
	/** first pay. */
	public static final int _EM_SYS_MSG_MARK_FIRST_PAY          = 0x0000004;
	
	/** real name for fromer. */
	public static final int _EM_SYS_MSG_MARK_REAL_NAME_FROM     = 0x0000008;
	
	/** real name for to. */
	public static final int _EM_SYS_MSG_MARK_REAL_NAME_TO       = 0x00000010;
	

}
