/*
 * Holds a location as four long ids for country, province, city and district at JCE tags 0 to 3.
 * Every id is always written and every tag is optional on read, so a missing tag keeps the field's
 * current value.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PosId extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uCountryId = 0L; // 国家
	public long uProvinceId = 0L; // 省,直辖市
	public long uCityId = 0L; // 市
	public long uDistrictId = 0L; // 地区

	public PosId()
	{
		this.uCountryId = 0L;

		this.uProvinceId = 0L;

		this.uCityId = 0L;

		this.uDistrictId = 0L;

	}

	/**
	 * The constructors set ids in order from country inward. For example, new PosId(1L, 2L) leaves
	 * uCityId and uDistrictId at 0.
	 */
	public PosId(long uCountryId)
	{
		this.uProvinceId = 0L;

		this.uCityId = 0L;

		this.uDistrictId = 0L;

		this.uCountryId = uCountryId;
	}

	public PosId(long uCountryId, long uProvinceId)
	{
		this.uCityId = 0L;

		this.uDistrictId = 0L;

		this.uCountryId = uCountryId;

		this.uProvinceId = uProvinceId;
	}

	public PosId(long uCountryId, long uProvinceId, long uCityId)
	{
		this.uDistrictId = 0L;

		this.uCountryId = uCountryId;

		this.uProvinceId = uProvinceId;

		this.uCityId = uCityId;
	}

	public PosId(long uCountryId, long uProvinceId, long uCityId, long uDistrictId)
	{
		this.uCountryId = uCountryId;

		this.uProvinceId = uProvinceId;

		this.uCityId = uCityId;

		this.uDistrictId = uDistrictId;
	}

	/**
	 * Each read passes the field's own value as the default, so absent tags leave 0 on a fresh
	 * instance.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uCountryId = _is.read(this.uCountryId, 0, false);

		this.uProvinceId = _is.read(this.uProvinceId, 1, false);

		this.uCityId = _is.read(this.uCityId, 2, false);

		this.uDistrictId = _is.read(this.uDistrictId, 3, false);
	}

	/**
	 * All four ids are written even when 0, so a decoded PosId carries every tag.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uCountryId, 0);

		_os.write(this.uProvinceId, 1);

		_os.write(this.uCityId, 2);

		_os.write(this.uDistrictId, 3);
	}

}
