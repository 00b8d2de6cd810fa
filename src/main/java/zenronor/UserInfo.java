/*
 * Identifies a user by an app type code, a user id string and a user type code at JCE tags 0, 1
 * and 2; AssetOperationItem embeds one at tag 2.
 */
package zenronor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {

	public static int cache_eAppType;

	public static int cache_eUserType;

	private static final long serialVersionUID = 0L;

	public UserInfo() {
		eAppType = 0;
		strUserId = "";
		eUserType = 0;
	}

	/**
	 * Shorter constructors default the user id to an empty string and the user type to 0, so
	 * writeTo emits all three tags unless strUserId is later set to null.
	 */
	public UserInfo(int eAppType) {
		strUserId = "";
		eUserType = 0;
		this.eAppType = eAppType;
	}

	public UserInfo(int eAppType, String strUserId) {
		eUserType = 0;
		this.eAppType = eAppType;
		this.strUserId = strUserId;
	}

	public UserInfo(int eAppType, String strUserId, int eUserType) {
		this.eAppType = eAppType;
		this.strUserId = strUserId;
		this.eUserType = eUserType;
	}

	public int eAppType;

	public String strUserId;

	public int eUserType;

	@Override
	public void readFrom(JceInputStream _os) {
		// The int reads pass the current field values as fallbacks, so a missing tag 0 or 2 keeps
		// what the constructor set.
		eAppType = _os.read(eAppType, 0, false);
		strUserId = _os.readString(1, false);
		eUserType = _os.read(eUserType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(eAppType, 0);
		if (null != strUserId) {
			_os.write(strUserId, 1);
		}
		_os.write(eUserType, 2);
	}
}
