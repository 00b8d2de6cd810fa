/*
 * Holds a four-part location (sCountryId, sProvinceId, sCityId, sDistrictId) as strings and moves
 * it through JceStruct's readFrom and writeTo under tags 0 to 3 in field order. Both methods must
 * give each field the same tag, or a written value would be read back into the wrong field.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddrId extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sCountryId;
    public String sProvinceId;
    public String sCityId;
    public String sDistrictId;

    /**
     * Every field starts as the empty string rather than null, so a default-built instance still
     * has all four tags written by writeTo.
     */
    public AddrId() {
        this.sCountryId = "";
        this.sProvinceId = "";
        this.sCityId = "";
        this.sDistrictId = "";
    }

    /**
     * Each shorter constructor fills the leading fields from its arguments and sets the rest to
     * ""; passing null leaves that field null, and writeTo then omits its tag.
     */
    public AddrId(String sCountryId) {
        this.sProvinceId = "";
        this.sCityId = "";
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
    }

    public AddrId(String sCountryId, String sProvinceId) {
        this.sCityId = "";
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
    }

    public AddrId(String sCountryId, String sProvinceId, String sCityId) {
        this.sDistrictId = "";
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
        this.sCityId = sCityId;
    }

    public AddrId(String sCountryId, String sProvinceId, String sCityId, String sDistrictId) {
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
        this.sCityId = sCityId;
        this.sDistrictId = sDistrictId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sCountryId = jceInputStream.y(0, false);
        this.sProvinceId = jceInputStream.y(1, false);
        this.sCityId = jceInputStream.y(2, false);
        this.sDistrictId = jceInputStream.y(3, false);
    }

    /**
     * Tags are written in ascending order 0 to 3, matching readFrom; a null field is skipped
     * entirely rather than written as an empty string.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String countryId = this.sCountryId;
        if (countryId != null) {
            jceOutputStream.m(countryId, 0);
        }
        String provinceId = this.sProvinceId;
        if (provinceId != null) {
            jceOutputStream.m(provinceId, 1);
        }
        String cityId = this.sCityId;
        if (cityId != null) {
            jceOutputStream.m(cityId, 2);
        }
        String districtId = this.sDistrictId;
        if (districtId != null) {
            jceOutputStream.m(districtId, 3);
        }
    }
}
