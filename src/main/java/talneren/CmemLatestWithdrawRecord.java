/*
 * Holds a list of WithdrawInfo entries and moves it to and from Jce under tag 0, writing nothing
 * at all when the list is null.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemLatestWithdrawRecord extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<WithdrawInfo> vctList = null;

	public CmemLatestWithdrawRecord() {
	}

	public CmemLatestWithdrawRecord(ArrayList<WithdrawInfo> vctList) {
		this.vctList = vctList;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctList) {
			_os.writeCollection(vctList, 0);
		}
	}

	/**
	 * The one default WithdrawInfo gives readObject the element type to decode. The list is
	 * static, so it is shared by every instance.
	 */
	static public ArrayList<WithdrawInfo> cache_vctList = new ArrayList<WithdrawInfo>();
	static {
		cache_vctList.add(new WithdrawInfo());
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctList = (ArrayList<WithdrawInfo>) _is.readObject(cache_vctList, 0, false);

	}
}
