/*
 * Reconciliation trigger request: operator, platform name, check type, settle ID and month as JCE
 * tags 0 to 4. The two strings are written only when non-null; the three ints are always written,
 * including 0.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * midas 对账触发请求
 * 字段：
 * strOpUser 操作人
 * strPlatform 平台
 * emType 对账类型
 * eSettleId 结算账号ID
 * iMonth 月份
 */
public final class MidasCheckReq extends JceStruct{
	public String strOpUser = "";
	public String strPlatform = "";
	public int emType = 0;
	public int eSettleId = 0;
	public int iMonth = 0;

	public MidasCheckReq()
	{
	}

	public MidasCheckReq( String strOpUser, String strPlatform, int emType, int eSettleId, int iMonth )
	{
		this.strOpUser = strOpUser;
		this.strPlatform = strPlatform;
		this.emType = emType;
		this.eSettleId = eSettleId;
		this.iMonth = iMonth;
	}

	public static int cache_eSettleId;
	public static int cache_emType;
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		this.strPlatform = _is.readString(1, false);

		// Type, settle ID and month are plain ints passed through unchanged; no value is checked
		// on either read or write.
		this.emType = _is.read( this.emType, 2, false);

		this.eSettleId = _is.read( this.eSettleId, 3, false);

		this.iMonth = _is.read( this.iMonth, 4, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		if (null != this.strPlatform) {
			_os.write(this.strPlatform, 1);
		} 

		_os.write(this.emType, 2);

		_os.write(this.eSettleId, 3);

		_os.write(this.iMonth, 4);

	}


}
