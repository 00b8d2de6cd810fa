/*
 * An address identifier made of four strings (country, province, city, district) at tags 0 to 3.
 * Every field is optional on both sides: readFrom passes false for each tag, and writeTo skips any
 * field that is null. A partly filled address therefore writes only its non-null parts.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddrId
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sCountryId;
    public String sProvinceId;
    public String sCityId;
    public String sDistrictId;

    /**
     * Each constructor sets the fields it is not given to empty strings, so fields set only
     * through constructors are never null.
     */
    public AddrId()
    {
        this.sCountryId = "";
        this.sProvinceId = "";
        this.sCityId = "";
        this.sDistrictId = "";
    }

    public AddrId(String sCountryId)
    {
        this.sProvinceId = "";
        this.sCityId = "";
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
    }

    public AddrId(String sCountryId, String sProvinceId)
    {
        this.sCityId = "";
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
    }

    public AddrId(String sCountryId, String sProvinceId, String sCityId)
    {
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
        this.sCityId = sCityId;
    }

    public AddrId(String sCountryId, String sProvinceId, String sCityId, String sDistrictId)
    {
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
        this.sCityId = sCityId;
        this.sDistrictId = sDistrictId;
    }

    @Override
    public void readFrom(c_2 jceInputStream){
        this.sCountryId = jceInputStream.y(0, false);

        this.sProvinceId = jceInputStream.y(1, false);

        this.sCityId = jceInputStream.y(2, false);

        this.sDistrictId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Each null check drops only its own tag. For example, with only sCountryId and sCityId
        // non-null, tags 0 and 2 are written and tags 1 and 3 are absent.
        if (this.sCountryId != null) {
            jceOutputStream.m(this.sCountryId, 0);
        }
        if (this.sProvinceId != null) {
            jceOutputStream.m(this.sProvinceId, 1);
        }
        if (this.sCityId != null) {
            jceOutputStream.m(this.sCityId, 2);
        }
        if (this.sDistrictId != null) {
            jceOutputStream.m(this.sDistrictId, 3);
        }
    }
}
