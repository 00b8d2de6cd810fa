/*
 * Requests a change to one mapping entry identified by iId, carrying source and destination app
 * ids and user ids plus the operating user. writeTo always emits the int at tag 0 and the two
 * longs at tags 1 and 3. It emits each string at tags 2, 4 and 5 only when it is non-null.
 * readFrom reads the same tags in ascending order, none of them required.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class InteractModifyMappingInfoReq extends JceStruct {
	public int iId = 0;
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public long uDstPlatApp = 0L;
	public String strDstUid = "";
	public String strOptUser = "";

	public InteractModifyMappingInfoReq() {
	}

	public InteractModifyMappingInfoReq(int iId, long uSourcePlatApp,
			String strUid, long uDstPlatApp, String strDstUid, String strOptUser) {
		this.iId = iId;
		this.uSourcePlatApp = uSourcePlatApp;
		this.strUid = strUid;
		this.uDstPlatApp = uDstPlatApp;
		this.strDstUid = strDstUid;
		this.strOptUser = strOptUser;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iId, 0);
		_os.write(uSourcePlatApp, 1);
		if (null != strUid) {
			_os.write(strUid, 2);
		}
		_os.write(uDstPlatApp, 3);
		if (null != strDstUid) {
			_os.write(strDstUid, 4);
		}
		if (null != strOptUser) {
			_os.write(strOptUser, 5);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.iId = _is.read(iId, 0, false);
		this.uSourcePlatApp = _is.read(uSourcePlatApp, 1, false);
		this.strUid = _is.readString(2, false);
		this.uDstPlatApp = _is.read(uDstPlatApp, 3, false);
		this.strDstUid = _is.readString(4, false);
		this.strOptUser = _is.readString(5, false);
	}
}
