/*
 * Packs the data for an account deactivation request into a JCE struct: a user ID, an open ID and
 * open type, an app ID and an open key under tags 0 to 4. Each constructor fills a longer prefix
 * of these fields in tag order and leaves the rest at their defaults. writeTo and readFrom must
 * use matching tags for a round trip to work.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 账号注销请求数据
 */
public class AccountDeactiveData extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uUid = 0L;
	public String strOpenID = "";
	public int iOpenType = 0;
	public int iAppid = 0;
	public String strOpenKey = "";

	public AccountDeactiveData() {
	}
	
	public AccountDeactiveData(long uUid) {
		this.uUid = uUid;
	}
	
	public AccountDeactiveData(long uUid, String strOpenID) {
		this.uUid = uUid;
		this.strOpenID = strOpenID;
	}
	
	public AccountDeactiveData(long uUid, String strOpenID, int iOpenType) {
		this.uUid = uUid;
		this.strOpenID = strOpenID;
		this.iOpenType = iOpenType;
	}


	public AccountDeactiveData(long uUid, String strOpenID, int iOpenType, int iAppid) {
		this.uUid = uUid;
		this.strOpenID = strOpenID;
		this.iOpenType = iOpenType;
		this.iAppid = iAppid;
	}

	public AccountDeactiveData(long uUid, String strOpenID, int iOpenType, int iAppid, String strOpenKey) {
		this.uUid = uUid;
		this.strOpenID = strOpenID;
		this.iOpenType = iOpenType;
		this.iAppid = iAppid;
		this.strOpenKey = strOpenKey;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// All five reads are optional; for the numeric fields a missing tag keeps the value passed
		// in as the fallback.
		this.uUid = _is.read(this.uUid, 0, false);
		this.strOpenID = _is.readString(1, false);
		this.iOpenType = _is.read(this.iOpenType, 2, false);
		this.iAppid = _is.read(this.iAppid,3,false);
		this.strOpenKey = _is.readString(4,false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		// Null strings are skipped, so the encoded output then carries no tag 1 or tag 4.
		if (null != this.strOpenID) {
			_os.write(this.strOpenID, 1);
		}
		_os.write(this.iOpenType, 2);
        _os.write(this.iAppid ,3);
        if (null != this.strOpenKey) {
            _os.write(this.strOpenKey, 4);
        }
	}
}
