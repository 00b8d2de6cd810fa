/*
 * Carries a paged, filtered query for mapping records, serialized as a tagged JCE struct. writeTo
 * emits tags 0 to 7 in ascending order and skips the three filter lists and two filter strings
 * when they are null. readFrom reads the same tags back in the same order. It uses the current
 * field value as the fallback for ints, and the shared static sample lists tell it each list's
 * element type. The public fields are filled directly before writeTo is called.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class InteractGetMappingInfoReq extends JceStruct {
	public int iPageNum = 0;
	public int iPageSize = 0;
	public ArrayList<Integer> vctFilterSourcePlat = null;
	public ArrayList<Integer> vctFilterDstPlat = null;
	public ArrayList<String> vctFilterCategory = null;
	public String strFilterUid = "";
	public String strFilterDstUid = "";
	public int iFilterStage = 0;
	/**
	 * Static sample list shared by every instance. readFrom hands it to the stream as the element
	 * prototype for tag 2, which is why the static block below puts one Integer in it.
	 */
	public static ArrayList<Integer> cache_vctFilterSourcePlat = new ArrayList<Integer>();
	
	static {
		cache_vctFilterSourcePlat.add(0);
	}
	public static ArrayList<Integer> cache_vctFilterDstPlat = new ArrayList<Integer>();
	
	static {
		cache_vctFilterDstPlat.add(0);
	}
	public static ArrayList<String> cache_vctFilterCategory = new ArrayList<String>();
	
	static {
		cache_vctFilterCategory.add("");
	}

	public InteractGetMappingInfoReq() {
	}

	public InteractGetMappingInfoReq(int iPageNum, int iPageSize,
			ArrayList<Integer> vctFilterSourcePlat,
			ArrayList<Integer> vctFilterDstPlat,
			ArrayList<String> vctFilterCategory, String strFilterUid,
			String strFilterDstUid, int iFilterStage) {
		this.iPageNum = iPageNum;
		this.iPageSize = iPageSize;
		this.vctFilterSourcePlat = vctFilterSourcePlat;
		this.vctFilterDstPlat = vctFilterDstPlat;
		this.vctFilterCategory = vctFilterCategory;
		this.strFilterUid = strFilterUid;
		this.strFilterDstUid = strFilterDstUid;
		this.iFilterStage = iFilterStage;
	}

	/**
	 * The ints at tags 0, 1 and 7 are always written. A null list or string writes nothing for its
	 * tag, so a reader sees that tag as absent.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iPageNum, 0);
		_os.write(iPageSize, 1);
		if (null != vctFilterSourcePlat) {
			_os.write(vctFilterSourcePlat, 2);
		}
		if (null != vctFilterDstPlat) {
			_os.write(vctFilterDstPlat, 3);
		}
		if (null != vctFilterCategory) {
			_os.write(vctFilterCategory, 4);
		}
		if (null != strFilterUid) {
			_os.write(strFilterUid, 5);
		}
		if (null != strFilterDstUid) {
			_os.write(strFilterDstUid, 6);
		}
		_os.write(iFilterStage, 7);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every read passes false, so no tag is required. For ints the current value is passed as
		// the fallback: a stream without tag 1 leaves iPageSize at whatever it held before.
		this.iPageNum = _is.read(iPageNum, 0, false);
		this.iPageSize = _is.read(iPageSize, 1, false);
		this.vctFilterSourcePlat = (ArrayList) _is.read(cache_vctFilterSourcePlat,
				2, false);
		this.vctFilterDstPlat = (ArrayList) _is.read(cache_vctFilterDstPlat, 3,
				false);
		this.vctFilterCategory = (ArrayList) _is.read(cache_vctFilterCategory, 4,
				false);
		this.strFilterUid = _is.readString(5, false);
		this.strFilterDstUid = _is.readString(6, false);
		this.iFilterStage = _is.read(iFilterStage, 7, false);
	}
}
