/*
 * Requests distribution of one source user, given by source app id and user id, to a list of
 * destination app ids. It also carries a sequence id, the operating user, a state and a sync-all
 * value. writeTo emits tags 0 to 6 in order and drops strUid, vctDstPlatApp and strOptUser when
 * they are null. readFrom reads them back with none required.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncDistributeReq extends JceStruct {
	public long lSeqId = 0L;
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public ArrayList<Long> vctDstPlatApp = null;
	public String strOptUser = "";
	public long uState = 0L;
	public long uIsSyncAll = 0L;
	/**
	 * Shared sample holding one Long so readFrom decodes the tag 3 elements as longs; the
	 * element's value only serves as a type sample.
	 */
	public static ArrayList<Long> cache_vctDstPlatApp = new ArrayList<Long>();
	
	static {
		cache_vctDstPlatApp.add(0L);
	}

	public SyncDistributeReq() {
	}

	public SyncDistributeReq(long lSeqId, long uSourcePlatApp, String strUid,
			ArrayList<Long> vctDstPlatApp, String strOptUser, long uState,
			long uIsSyncAll) {
		this.lSeqId = lSeqId;
		this.uSourcePlatApp = uSourcePlatApp;
		this.strUid = strUid;
		this.vctDstPlatApp = vctDstPlatApp;
		this.strOptUser = strOptUser;
		this.uState = uState;
		this.uIsSyncAll = uIsSyncAll;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(lSeqId, 0);
		_os.write(uSourcePlatApp, 1);
		if (null != strUid) {
			_os.write(strUid, 2);
		}
		if (null != vctDstPlatApp) {
			_os.write(vctDstPlatApp, 3);
		}
		if (null != strOptUser) {
			_os.write(strOptUser, 4);
		}
		_os.write(uState, 5);
		_os.write(uIsSyncAll, 6);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lSeqId = _is.read(lSeqId, 0, false);
		this.uSourcePlatApp = _is.read(uSourcePlatApp, 1, false);
		this.strUid = _is.readString(2, false);
		this.vctDstPlatApp = (ArrayList) _is.read(cache_vctDstPlatApp, 3, false);
		this.strOptUser = _is.readString(4, false);
		this.uState = _is.read(uState, 5, false);
		this.uIsSyncAll = _is.read(uIsSyncAll, 6, false);
	}
}
