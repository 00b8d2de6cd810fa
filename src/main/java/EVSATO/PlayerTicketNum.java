/*
 * Carries one contestant's ticket count within a zone, plus two int fields, as five fields under
 * tags 0 to 4. readFrom and writeTo handle them in declaration order, with the same tag for each
 * field on both sides.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 选手票数信息
 */
public class PlayerTicketNum extends JceStruct {

	private static final long serialVersionUID = 0;

	// 选手UID
	public long uiPlayerUid = 0;

	// 赛区ID
	public long uiZoneID = 0;

	// 选手拥有的票数
	public long uiTicketNum = 0;
	
	// 是否属于推荐票
	public int iIfTicket = 0;
	
	// 投票结果
	public int iTicketResult = 0;
	
	public PlayerTicketNum() {
	}

	public PlayerTicketNum(long uiPlayerUid) {
		this.uiPlayerUid = uiPlayerUid;
	}

	public PlayerTicketNum(long uiPlayerUid, long uiZoneID) {
		this.uiPlayerUid = uiPlayerUid;
		this.uiZoneID = uiZoneID;
	}

	public PlayerTicketNum(long uiPlayerUid, long uiZoneID, long uiTicketNum) {
		this.uiPlayerUid = uiPlayerUid;
		this.uiZoneID = uiZoneID;
		this.uiTicketNum = uiTicketNum;
	}
	
	public PlayerTicketNum(long uiPlayerUid, long uiZoneID, long uiTicketNum, int iIfTicket) {
		this.uiPlayerUid = uiPlayerUid;
		this.uiZoneID = uiZoneID;
		this.uiTicketNum = uiTicketNum;
		this.iIfTicket = iIfTicket;
	}

	/**
	 * Each constructor sets a leading run of fields in tag order. For example, PlayerTicketNum(9,
	 * 3) sets uiPlayerUid=9 and uiZoneID=3 and leaves the count and both int fields at 0.
	 */
	public PlayerTicketNum(long uiPlayerUid, long uiZoneID, long uiTicketNum, int iIfTicket, int iTicketResult) {
		this.uiPlayerUid = uiPlayerUid;
		this.uiZoneID = uiZoneID;
		this.uiTicketNum = uiTicketNum;
		this.iIfTicket = iIfTicket;
		this.iTicketResult = iTicketResult;
	}

	/**
	 * Every tag here is read with true as the third argument. The three longs and the two ints use
	 * different calls.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.uiPlayerUid = _is.f(this.uiPlayerUid, 0, true);
		this.uiZoneID = _is.f(this.uiZoneID, 1, true);
		this.uiTicketNum = _is.f(this.uiTicketNum, 2, true);
		this.iIfTicket = _is.e(this.iIfTicket, 3, true);
		this.iTicketResult = _is.e(this.iTicketResult, 4, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiPlayerUid, 0);
		_os.j(this.uiZoneID, 1);
		_os.j(this.uiTicketNum, 2);
		// The two int fields use the int write call, matching the int read call that readFrom uses
		// for tags 3 and 4.
		_os.i(this.iIfTicket, 3);
		_os.i(this.iTicketResult, 4);
	}
}
