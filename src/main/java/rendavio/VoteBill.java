/*
 * Records one vote entry: voter and host user ids, an item id, a count, a consume id and a
 * timestamp, encoded as JCE tags 0 to 5 in field order.
 */
package rendavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VoteBill extends JceStruct {

	public VoteBill() {
		uUid = 0L;
		uHostUid = 0L;
		strUgcId = "";
		uCnt = 0L;
		strConsumeId = "";
		lTs = 0L;
	}

	public VoteBill(long uUid, long uHostUid, String strUgcId, long uCnt, String strConsumeId, long lTs) {
		this.uUid = uUid;
		this.uHostUid = uHostUid;
		this.strUgcId = strUgcId;
		this.uCnt = uCnt;
		this.strConsumeId = strConsumeId;
		this.lTs = lTs;
	}

	public long uUid;

	public long uHostUid;

	public String strUgcId;

	public long uCnt;

	public String strConsumeId;

	public long lTs;

	@Override
	public void readFrom(JceInputStream _os) {
		// Each numeric read passes the field's current value as its fallback, so a field missing
		// from the input keeps its constructor value, which is 0 for the no-arg form.
		uUid = _os.read(uUid, 0, false);
		uHostUid = _os.read(uHostUid, 1, false);
		strUgcId = _os.readString(2, false);
		uCnt = _os.read(uCnt, 3, false);
		strConsumeId = _os.readString(4, false);
		lTs = _os.read(lTs, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uUid, 0);
		_os.write(uHostUid, 1);
		// The string fields are written only when non-null, so tags 2 and 4 may be absent while
		// the numeric tags are written every time.
		if (null != strUgcId) {
			_os.write(strUgcId, 2);
		}
		_os.write(uCnt, 3);
		if (null != strConsumeId) {
			_os.write(strConsumeId, 4);
		}
		_os.write(lTs, 5);
	}
}
