/*
 * Carries six long identifiers and a currency string, serialized through the JceStruct overrides
 * under tags 0 through 6 in declaration order. The six longs are always written. strCurrency is
 * the only field that can be null, and it is written only when set.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QuotaQueryParam extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uAppid = 0L;//米大师申请的 AppId
	public long uSubAppid = 0L;//米大师申请的 SubAppId
	public long uAssetType = 0L;//资产类型
	public long uOpType = 0L;//操作类型，默认为 0
	public long uExtAccountType = 0L;//外部账户类型
	public long uCountryId = 0L;//国家/地区 ID
	public String strCurrency = "";//币种

	/**
	 * The constructors follow declaration order, so each extra argument fills the next field; new
	 * QuotaQueryParam(1001, 2) sets uAppid to 1001 and uSubAppid to 2, leaving uAssetType through
	 * uCountryId at 0 and strCurrency empty.
	 */
	public QuotaQueryParam()
	{
	}

	public QuotaQueryParam(long uAppid)
	{
		this.uAppid = uAppid;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid, long uAssetType)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uAssetType = uAssetType;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid, long uAssetType, long uOpType)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uAssetType = uAssetType;
		this.uOpType = uOpType;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid, long uAssetType, long uOpType, long uExtAccountType)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uAssetType = uAssetType;
		this.uOpType = uOpType;
		this.uExtAccountType = uExtAccountType;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid, long uAssetType, long uOpType, long uExtAccountType, long uCountryId)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uAssetType = uAssetType;
		this.uOpType = uOpType;
		this.uExtAccountType = uExtAccountType;
		this.uCountryId = uCountryId;
	}

	public QuotaQueryParam(long uAppid, long uSubAppid, long uAssetType, long uOpType, long uExtAccountType, long uCountryId, String strCurrency)
	{
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uAssetType = uAssetType;
		this.uOpType = uOpType;
		this.uExtAccountType = uExtAccountType;
		this.uCountryId = uCountryId;
		this.strCurrency = strCurrency;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uAppid = _is.f(this.uAppid, 0, false);
		this.uSubAppid = _is.f(this.uSubAppid, 1, false);
		this.uAssetType = _is.f(this.uAssetType, 2, false);
		this.uOpType = _is.f(this.uOpType, 3, false);
		this.uExtAccountType = _is.f(this.uExtAccountType, 4, false);
		this.uCountryId = _is.f(this.uCountryId, 5, false);
		// strCurrency is read by its tag alone, with no current value passed, unlike the six long
		// reads above it.
		this.strCurrency = _is.y(6, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uAppid, 0);
		_os.j(this.uSubAppid, 1);
		_os.j(this.uAssetType, 2);
		_os.j(this.uOpType, 3);
		_os.j(this.uExtAccountType, 4);
		_os.j(this.uCountryId, 5);
		// A null currency is omitted, so no entry appears under tag 6.
		if (null != this.strCurrency)
		{
			_os.m(this.strCurrency, 6);
		}
	}
}
