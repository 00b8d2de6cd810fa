/*
 * Holds a score-record response made of a FriendKtvRoomScoreDetail at tag 0 and an int total score
 * at tag 1. readFrom and writeTo move both fields through a JCE stream using those same tags.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGetSongScoreRecordRsp  extends JceStruct{

	private static final long serialVersionUID = 0L;

	public FriendKtvRoomScoreDetail stDetail;
	public int iTotalScore;

	public FriendKtvGetSongScoreRecordRsp() {

	}

	public FriendKtvGetSongScoreRecordRsp(FriendKtvRoomScoreDetail stDetail) {
		this.stDetail = stDetail;
	}

	public FriendKtvGetSongScoreRecordRsp(FriendKtvRoomScoreDetail stDetail, int iTotalScore) {
		this.stDetail = stDetail;
		this.iTotalScore = iTotalScore;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// The read for tag 0 is given the shared static cache_stDetail and casts its result back
		// to FriendKtvRoomScoreDetail.
		stDetail = (FriendKtvRoomScoreDetail) _os.g(cache_stDetail, 0, false);
		iTotalScore = _os.e(iTotalScore, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null detail leaves tag 0 out of the output, but the int total is written on every
		// call, even when it is 0.
		if (null != stDetail) {
			_os.k(stDetail, 0);
		}
		_os.i(iTotalScore, 1);
	}

	/**
	 * Because this field is static, one instance is shared by every object of this class.
	 */
	public static FriendKtvRoomScoreDetail cache_stDetail = new FriendKtvRoomScoreDetail();

}
