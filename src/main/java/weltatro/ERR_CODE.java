/*
 * Defines negative int error codes from -34501 to -34506 as public constants, four of them with
 * Chinese notes; the class holds nothing else.
 */
package weltatro;

import java.io.Serializable;

public class ERR_CODE implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ERR_ALREADY_SIGNUP = -34501;//已经报过名
	public static final int _ERR_VOTE_UGC_PLAYER_NOT_FOUND = -34502;//选手未报名
	public static final int _ERR_VOTE_NO_UGC = -34503;
	public static final int _ERR_NOT_JOIN_CONTEST = -34504;
	public static final int _ERR_VOTE_TICKET_NOT_ENOUGH = -34505;//投票点券不够
	public static final int _ERR_VOTE_CONTEST_END = -34506;//比赛已结束
	

}
