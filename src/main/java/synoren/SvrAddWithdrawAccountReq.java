/*
 * Request that wraps one WithdrawAccount together with two strings, written and read under tags 0,
 * 1 and 2. The nested account is read through a shared static sample.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrAddWithdrawAccountReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public WithdrawAccount	stInfo;
	public String	strMobleIMEI;
	public String	strMobleQUA;

	/**
	 * The default leaves stInfo null, so writeTo on a fresh instance emits only tags 1 and 2.
	 */
	public SvrAddWithdrawAccountReq(){
		stInfo = null;
		strMobleIMEI = "";
		strMobleQUA = "";
	}
	public SvrAddWithdrawAccountReq(WithdrawAccount stInfo){
		strMobleIMEI = "";
		strMobleQUA = "";
		this.stInfo = stInfo;
	}
	public SvrAddWithdrawAccountReq(WithdrawAccount stInfo, String strMobleIMEI){
		strMobleQUA = "";
		this.stInfo = stInfo;
		this.strMobleIMEI = strMobleIMEI;
	}
	public SvrAddWithdrawAccountReq(WithdrawAccount stInfo, String strMobleIMEI, String strMobleQUA){
		this.stInfo = stInfo;
		this.strMobleIMEI = strMobleIMEI;
		this.strMobleQUA = strMobleQUA;
	}

	/**
	 * Shared sample handed to the reader for tag 0. It is created once in the static block and
	 * used by every instance.
	 */
	public static WithdrawAccount cache_stInfo;
	static {
		cache_stInfo = new WithdrawAccount();
	}
	@Override
	public void readFrom(c_2 _os) {
		// The reader gets the shared sample, not the current stInfo, and its result is cast to
		// WithdrawAccount.
		stInfo = (WithdrawAccount) _os.g(cache_stInfo, 0, false);
		strMobleIMEI = _os.y(1, false);
		strMobleQUA = _os.y(2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// Each field is written only when it is not null. Empty strings still produce their tags.
		if (null != stInfo) {
			_os.k(stInfo, 0);
		}
		if (null != strMobleIMEI) {
			_os.m(strMobleIMEI, 1);
		}
		if (null != strMobleQUA) {
			_os.m(strMobleQUA, 2);
		}
	}
}
