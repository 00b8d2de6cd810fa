/*
 * Page of win records with a pass-through string, a more-pages flag and two counts, on JCE tags 0
 * to 4. The static cache list holds a single WinRecordItem and is passed to the reader for tag 0.
 * It is one list shared by every instance.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetWinRecordRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Template handed to the reader so that it can decode tag 0 as a list of WinRecordItem. Its
	 * single element is added once, in the static block.
	 */
	public static ArrayList<WinRecordItem> cache_vctRecord = new ArrayList<WinRecordItem>();
	static {
		cache_vctRecord.add(new WinRecordItem());
	}

	/**
	 * Stays null until it is set or read, and writeTo leaves tag 0 out while it is null.
	 */
	public ArrayList<WinRecordItem> vctRecord = null; // 中奖记录
	public String strPassback = ""; // 透传
	/**
	 * Defaults to true, so a fresh instance reading a message without tag 2 reports that more
	 * records remain.
	 */
	public boolean bHasMore = true; // 是否还有更多已中奖记录
	public int iRecordNum = 0;
	public int iLuckyNum = 0; // 中奖次数

	public GetWinRecordRsp() {
	}

	public GetWinRecordRsp(ArrayList<WinRecordItem> vctRecord) {
		this.vctRecord = vctRecord;
	}

	public GetWinRecordRsp(ArrayList<WinRecordItem> vctRecord,
			String strPassback) {
		this.vctRecord = vctRecord;
		this.strPassback = strPassback;
	}

	public GetWinRecordRsp(ArrayList<WinRecordItem> vctRecord,
			String strPassback, boolean bHasMore) {
		this.vctRecord = vctRecord;
		this.strPassback = strPassback;
		this.bHasMore = bHasMore;
	}

	public GetWinRecordRsp(ArrayList<WinRecordItem> vctRecord,
			String strPassback, boolean bHasMore, int iRecordNum) {
		this.vctRecord = vctRecord;
		this.strPassback = strPassback;
		this.bHasMore = bHasMore;
		this.iRecordNum = iRecordNum;
	}

	public GetWinRecordRsp(ArrayList<WinRecordItem> vctRecord,
			String strPassback, boolean bHasMore, int iRecordNum, int iLuckyNum) {
		this.vctRecord = vctRecord;
		this.strPassback = strPassback;
		this.bHasMore = bHasMore;
		this.iRecordNum = iRecordNum;
		this.iLuckyNum = iLuckyNum;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The unchecked cast depends on the reader returning a list shaped like cache_vctRecord.
		this.vctRecord = (ArrayList<WinRecordItem>) jceInputStream.read(
				cache_vctRecord, 0, false);
		this.strPassback = jceInputStream.readString(1, false);
		this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
		this.iRecordNum = jceInputStream.read(this.iRecordNum, 3, false);
		this.iLuckyNum = jceInputStream.read(this.iLuckyNum, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vctRecord != null) {
			jceOutputStream.write(this.vctRecord, 0);
		}
		if (this.strPassback != null) {
			jceOutputStream.write(this.strPassback, 1);
		}
		jceOutputStream.write(this.bHasMore, 2);
		jceOutputStream.write(this.iRecordNum, 3);
		jceOutputStream.write(this.iLuckyNum, 4);
	}

}
