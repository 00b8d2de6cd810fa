/*
 * Status snapshot made of ten longs and a Long-to-String map at tag 7, serialized under tags 0
 * through 10 in ascending order. writeTo always emits the longs and includes the map only when
 * non-null; readFrom treats every tag as optional. The map is decoded against the static
 * cache_mapBitRateRole, whose single entry supplies the key and value types.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeStatusDetail extends JceStruct {
	/**
	 * These defaults matter because numeric reads fall back to them: a stream without tag 8, for
	 * example, leaves uInviteUserLimit at 0 on a fresh instance.
	 */
	public MikeStatusDetail() {
		uStatus = 0L;
		llBeginTs = 0L;
		llEndTs = 0L;
		uMikeUserCount = 0L;
		uMikeWaitCount = 0L;
		uMikeInviteCount = 0L;
		uMikeUserLimit = 0L;
		mapBitRateRole = null;
		uInviteUserLimit = 0L;
		uMikeType = 0L;
		uJoinType = 0L;
	}

	/**
	 * Parameters follow tag order from tag 0 to tag 10, matching the wire layout.
	 */
	public MikeStatusDetail(long uStatus, long llBeginTs, long llEndTs, long uMikeUserCount, long uMikeWaitCount,
			long uMikeInviteCount, long uMikeUserLimit, Map<Long, String> mapBitRateRole, long uInviteUserLimit,
			long uMikeType, long uJoinType) {
		this.uStatus = uStatus;
		this.llBeginTs = llBeginTs;
		this.llEndTs = llEndTs;
		this.uMikeUserCount = uMikeUserCount;
		this.uMikeWaitCount = uMikeWaitCount;
		this.uMikeInviteCount = uMikeInviteCount;
		this.uMikeUserLimit = uMikeUserLimit;
		this.mapBitRateRole = mapBitRateRole;
		this.uInviteUserLimit = uInviteUserLimit;
		this.uMikeType = uMikeType;
		this.uJoinType = uJoinType;
	}

	public long uStatus;
	public long llBeginTs;
	public long llEndTs;
	public long uMikeUserCount;
	public long uMikeWaitCount;
	public long uMikeInviteCount;
	public long uMikeUserLimit;
	public Map<Long, String> mapBitRateRole;
	public long uInviteUserLimit;
	public long uMikeType;
	public long uJoinType;

	@Override
	public void readFrom(JceInputStream _is) {
		this.uStatus = _is.read(this.uStatus, 0, false);
		this.llBeginTs = _is.read(this.llBeginTs, 1, false);
		this.llEndTs = _is.read(this.llEndTs, 2, false);
		this.uMikeUserCount = _is.read(this.uMikeUserCount, 3, false);
		this.uMikeWaitCount = _is.read(this.uMikeWaitCount, 4, false);
		this.uMikeInviteCount = _is.read(this.uMikeInviteCount, 5, false);
		this.uMikeUserLimit = _is.read(this.uMikeUserLimit, 6, false);
		// The unchecked cast relies on the prototype map having Long keys and String values.
		this.mapBitRateRole = (Map<Long, String>) _is.read(cache_mapBitRateRole, 7, false);
		this.uInviteUserLimit = _is.read(this.uInviteUserLimit, 8, false);
		this.uMikeType = _is.read(this.uMikeType, 9, false);
		this.uJoinType = _is.read(this.uJoinType, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uStatus, 0);
		_os.write(this.llBeginTs, 1);
		_os.write(this.llEndTs, 2);
		_os.write(this.uMikeUserCount, 3);
		_os.write(this.uMikeWaitCount, 4);
		_os.write(this.uMikeInviteCount, 5);
		_os.write(this.uMikeUserLimit, 6);
		if (null != this.mapBitRateRole) {
			_os.write(this.mapBitRateRole, 7);
		}
		_os.write(this.uInviteUserLimit, 8);
		_os.write(this.uMikeType, 9);
		_os.write(this.uJoinType, 10);
	}

	public static Map<Long, String> cache_mapBitRateRole;
	static {
		// The single entry's content plays no role; only its Long key and String value types guide
		// decoding.
		cache_mapBitRateRole = new HashMap<Long, String>();
		Long tmp1 = 0L; // 临时变量
		String tmp2 = ""; // 临时变量
		cache_mapBitRateRole.put(tmp1, tmp2);
	}
}
