/*
 * Wraps a list of LoginInfo records under number 0; writeTo sends nothing at all when the list is
 * null.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLastLoginInfoRsp extends JceStruct {
	public static ArrayList<LoginInfo> cache_vecResult;
	static {
		// A static one-item list shared by all instances, passed with number 0 to the list read in
		// readFrom.
		cache_vecResult = new ArrayList<LoginInfo>();
		LoginInfo item = new LoginInfo();
		cache_vecResult.add(item);
	}
	private static final long serialVersionUID = 0L;
	public ArrayList<LoginInfo> vecResult = null;

	public GetLastLoginInfoRsp() {
	}

	public GetLastLoginInfoRsp(ArrayList<LoginInfo> vecResult) {
		this.vecResult = vecResult;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.vecResult = (ArrayList<LoginInfo>) _is.h(cache_vecResult, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		ArrayList<LoginInfo> vecResult = this.vecResult;
		if (vecResult != null) {
			_os.n(vecResult, 0);
		}
	}
}
