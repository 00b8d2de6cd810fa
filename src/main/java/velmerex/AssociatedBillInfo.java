/*
 * Holds a bill number, a double sharing rate and a string-to-string remark map as a JCE struct, on
 * tags 0, 1 and 10. The static cache map is shared by every instance and is only handed to the
 * read call in readFrom. The instance map starts null and is written only once it has been set.
 */
package velmerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class AssociatedBillInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strBillNo = "";
	public double dSharingRate = 0.0;
	public static Map<String, String> cache_mapRemarkInfo;
	public Map<String, String> mapRemarkInfo = null;

	// Sample entry that tells the reader the map's key and value types
	static {
		cache_mapRemarkInfo = new HashMap<>();
		cache_mapRemarkInfo.put("", "");
	}

	public AssociatedBillInfo() {
	}

	public AssociatedBillInfo(String strBillNo) {
		this.strBillNo = strBillNo;
	}

	public AssociatedBillInfo(String strBillNo, double dSharingRate) {
		this.strBillNo = strBillNo;
		this.dSharingRate = dSharingRate;
	}

	public AssociatedBillInfo(String strBillNo, double dSharingRate, Map<String, String> mapRemarkInfo) {
		this.strBillNo = strBillNo;
		this.dSharingRate = dSharingRate;
		this.mapRemarkInfo = mapRemarkInfo;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strBillNo = _os.y(0, false);
		this.dSharingRate = _os.c(this.dSharingRate, 1, false);
		// The raw Map cast is unchecked, so the entry types come from whatever the read call
		// returns for tag 10.
		this.mapRemarkInfo = (Map) _os.h(cache_mapRemarkInfo, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strBillNo) {
			_os.m(this.strBillNo, 0);
		}

		// The primitive rate is always written, while the bill number and the remark map are each
		// skipped when null.
		_os.g(this.dSharingRate, 1);
		if (null != this.mapRemarkInfo) {
			_os.o(this.mapRemarkInfo, 10);
		}

	}
}
