/*
 * Carries one page of lottery history: a list of records under tag 0 and a more-pages flag under
 * tag 1. writeTo skips the list when it is null but always writes the flag, and readFrom decodes
 * the list through a static prototype.
 */
package quavora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import welmelor.LotteryRecord;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class GetLotteryHistoryRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public ArrayList<LotteryRecord> vctLotteryRecord = null;
	// Defaults to true, and readFrom passes this value as the fallback, so a decoded message that
	// lacks tag 1 reports that more pages remain.
	public boolean bHasMore = true;

	public GetLotteryHistoryRsp() {
	}

	public GetLotteryHistoryRsp(ArrayList<LotteryRecord> vctLotteryRecord) {
		this.vctLotteryRecord = vctLotteryRecord;
	}
	public GetLotteryHistoryRsp(ArrayList<LotteryRecord> vctLotteryRecord, boolean bHasMore) {
		this.vctLotteryRecord = vctLotteryRecord;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags are read in ascending order, the same order writeTo emits them in.
		this.vctLotteryRecord = (ArrayList<LotteryRecord>) _is.read(cache_vctLotteryRecord, 0, false);
		this.bHasMore = _is.read(this.bHasMore, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vctLotteryRecord) {
			_os.write(this.vctLotteryRecord, 0);
		}
		_os.write(this.bHasMore, 1);
	}

	static public ArrayList<LotteryRecord> cache_vctLotteryRecord;
	static {
		// Shared prototype whose single default record gives the reader the element type for the
		// list at tag 0.
		cache_vctLotteryRecord = new ArrayList<LotteryRecord>();
		LotteryRecord record = new LotteryRecord();
		cache_vctLotteryRecord.add(record);
	}
}
