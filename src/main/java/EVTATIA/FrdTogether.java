/*
 * JCE struct pairing two strings with a list of long ids and a long total. writeTo emits tags 0 to
 * 3 in order and readFrom reads the same tags, every one optional, so both sides must agree on
 * these tag numbers. The static sample list tells the decoder the list's element type.
 */
package EVTATIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FrdTogether extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared type sample for decoding tag 1. Its lone element only marks the element type as long,
	 * and because every decode uses this same object, it should not be changed or read as data.
	 */
	public static ArrayList<Long> cache_vecFrdList;
	public String strDes;
	public ArrayList<Long> vecFrdList;
	public long uTotalNum;
	public String strTogetherSuffix;

	public FrdTogether()
	{
		this.strDes = "";
		this.vecFrdList = null;
		this.uTotalNum = 0L;
		this.strTogetherSuffix = "";
	}

	public FrdTogether(String strDes) {
		this.vecFrdList = null;
		this.uTotalNum = 0L;
		this.strTogetherSuffix = "";

		this.strDes = strDes;
	}

	public FrdTogether(String strDes, ArrayList<Long> vecFrdList) {
		this.uTotalNum = 0L;
		this.strTogetherSuffix = "";

		this.strDes = strDes;
		this.vecFrdList = vecFrdList;
	}

	public FrdTogether(String strDes, ArrayList<Long> vecFrdList, long uTotalNum) {
		this.strTogetherSuffix = "";

		this.strDes = strDes;
		this.vecFrdList = vecFrdList;
		this.uTotalNum = uTotalNum;
	}

	public FrdTogether(String strDes, ArrayList<Long> vecFrdList, long uTotalNum, String strTogetherSuffix) {
		this.strDes = strDes;
		this.vecFrdList = vecFrdList;
		this.uTotalNum = uTotalNum;
		this.strTogetherSuffix = strTogetherSuffix;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strDes = _is.readString(0, false);
		this.vecFrdList = ((ArrayList)_is.read(cache_vecFrdList, 1, false));
		// Nothing in this class ties uTotalNum to the list's size, since each is read from its own
		// tag.
		this.uTotalNum = _is.read(this.uTotalNum, 2, false);
		this.strTogetherSuffix = _is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null strings and a null list are left out of the stream instead of written, while the
		// long at tag 2 is always written.
		if (this.strDes != null) {
			_os.write(this.strDes, 0);
		}
		if (this.vecFrdList != null) {
			_os.write(this.vecFrdList, 1);
		}
		_os.write(this.uTotalNum, 2);
		if (this.strTogetherSuffix != null) {
			_os.write(this.strTogetherSuffix, 3);
		}
	}

	static
	{
		cache_vecFrdList = new ArrayList();
		cache_vecFrdList.add(Long.valueOf(0L));
	}
}
