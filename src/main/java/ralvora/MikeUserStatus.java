/*
 * Per-user state made of eleven longs and a String-to-Long map at tag 9, encoded as tags 0 to 11.
 * writeTo always writes the longs and skips the map when null. readFrom treats every tag as
 * optional, so a numeric field absent from the stream keeps the value it held before the call,
 * which is zero on a fresh instance. MikeUserInfo nests this struct at its tag 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeUserStatus extends JceStruct {
	public MikeUserStatus() {
		uMikeRole = 0L;
		uMikeNum = 0L;
		uStatus = 0L;
		uReason = 0L;
		llInviteTs = 0L;
		llAnswerTs = 0L;
		llOnMikeTs = 0L;
		llOffMikeTs = 0L;
		uVolume = 0L;
		// mapVolume is the only field that starts null; every other field starts at 0.
		mapVolume = null;
		uAnswerObject = 0L;
		uMikeOrder = 0L;
	}

	/**
	 * Parameters follow tag order 0 to 11, with the map in the tag 9 position.
	 */
	public MikeUserStatus(long uMikeRole, long uMikeNum, long uStatus, long uReason, long llInviteTs, long llAnswerTs,
			long llOnMikeTs, long llOffMikeTs, long uVolume, Map<String, Long> mapVolume, long uAnswerObject,
			long uMikeOrder) {
		this.uMikeRole = uMikeRole;
		this.uMikeNum = uMikeNum;
		this.uStatus = uStatus;
		this.uReason = uReason;
		this.llInviteTs = llInviteTs;
		this.llAnswerTs = llAnswerTs;
		this.llOnMikeTs = llOnMikeTs;
		this.llOffMikeTs = llOffMikeTs;
		this.uVolume = uVolume;
		this.mapVolume = mapVolume;
		this.uAnswerObject = uAnswerObject;
		this.uMikeOrder = uMikeOrder;
	}

	public long uMikeRole;
	public long uMikeNum;
	public long uStatus;
	public long uReason;
	public long llInviteTs;
	public long llAnswerTs;
	public long llOnMikeTs;
	public long llOffMikeTs;
	public long uVolume;
	public Map<String, Long> mapVolume;
	public long uAnswerObject;
	public long uMikeOrder;

	@Override
	public void readFrom(JceInputStream _is) {
		this.uMikeRole = _is.read(this.uMikeRole, 0, false);
		this.uMikeNum = _is.read(this.uMikeNum, 1, false);
		this.uStatus = _is.read(this.uStatus, 2, false);
		this.uReason = _is.read(this.uReason, 3, false);
		this.llInviteTs = _is.read(this.llInviteTs, 4, false);
		this.llAnswerTs = _is.read(this.llAnswerTs, 5, false);
		this.llOnMikeTs = _is.read(this.llOnMikeTs, 6, false);
		this.llOffMikeTs = _is.read(this.llOffMikeTs, 7, false);
		this.uVolume = _is.read(this.uVolume, 8, false);
		// Decoding tag 9 against cache_mapVolume brings the entries back as String keys with Long
		// values.
		this.mapVolume = (Map<String, Long>) _is.read(cache_mapVolume, 9, false);
		this.uAnswerObject = _is.read(this.uAnswerObject, 10, false);
		this.uMikeOrder = _is.read(this.uMikeOrder, 11, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uMikeRole, 0);
		_os.write(this.uMikeNum, 1);
		_os.write(this.uStatus, 2);
		_os.write(this.uReason, 3);
		_os.write(this.llInviteTs, 4);
		_os.write(this.llAnswerTs, 5);
		_os.write(this.llOnMikeTs, 6);
		_os.write(this.llOffMikeTs, 7);
		_os.write(this.uVolume, 8);
		if (null != this.mapVolume) {
			_os.write(this.mapVolume, 9);
		}
		_os.write(this.uAnswerObject, 10);
		_os.write(this.uMikeOrder, 11);
	}

	public static Map<String, Long> cache_mapVolume;
	static {
		// The one placeholder pair exists only to expose those key and value types to the decoder.
		cache_mapVolume = new HashMap<String, Long>();
		String tmp1 = ""; // 临时变量
		Long tmp2 = 0L; // 临时变量
		cache_mapVolume.put(tmp1, tmp2);
	}
}
