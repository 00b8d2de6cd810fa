/*
 * Holds one value entry as a JceStruct: an asset type, an amount and a country id. All three longs
 * are always written, under numbers 0, 10 and 11, and readFrom uses the same numbers.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupValueItem extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 组总价值的资产类型
	public long uAssetType = 0L;
	// 组总价值
	public long uAmount = 0L;
	// 国家ID
	public long uCountryId = 0L;

	public GroupValueItem()
	{
	}

	public GroupValueItem(long uAssetType)
	{
		this.uAssetType = uAssetType;
	}

	public GroupValueItem(long uAssetType, long uAmount)
	{
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
	}

	public GroupValueItem(long uAssetType, long uAmount, long uCountryId)
	{
		this.uAssetType = uAssetType;
		this.uAmount = uAmount;
		this.uCountryId = uCountryId;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		uAssetType = _os.f(uAssetType, 0, false);
		// The amount and the country id skip from 0 to 10 and 11, matching writeTo. Changing one
		// side alone would pair values with the wrong fields.
		uAmount = _os.f(uAmount, 10, false);
		uCountryId = _os.f(uCountryId, 11, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uAssetType, 0);
		_os.j(uAmount, 10);
		_os.j(uCountryId, 11);
	}
}
