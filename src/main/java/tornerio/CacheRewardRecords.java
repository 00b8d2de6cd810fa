/*
 * Encodes a list of RecordInfo under tag 0 and a long under tag 1; the list is skipped on write
 * when null, while the long is always written.
 */
package tornerio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheRewardRecords extends JceStruct
{
	private static final long serialVersionUID = 0;
	public ArrayList<RecordInfo> vctRecordInfos = null;
	public long uTime = 0L;
	public CacheRewardRecords() {
	}
	public CacheRewardRecords(ArrayList<RecordInfo> vctRecordInfos) {
		this.vctRecordInfos = vctRecordInfos;
	}
	public CacheRewardRecords(ArrayList<RecordInfo> vctRecordInfos, long uTime) {
		this.vctRecordInfos = vctRecordInfos;
		this.uTime = uTime;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		vctRecordInfos = (ArrayList<RecordInfo>) _is.read(cache_vctRecordInfos, 0, false);
		uTime = _is.read(uTime, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctRecordInfos) {
			_os.write(vctRecordInfos, 0);
		}
		_os.write(uTime, 1);
	}
	public static ArrayList<RecordInfo> cache_vctRecordInfos;
	static {
		cache_vctRecordInfos = new ArrayList<RecordInfo>();
		// RecordInfo needs no import because it is in this same package; the list's one blank
		// element tells the decoder to build RecordInfo items.
		cache_vctRecordInfos.add(new RecordInfo());
	}
}
