/*
 * Holds a four-level address as string ids (country, province, city, district) and moves them to
 * and from JCE streams under tags 0 to 3. Constructors fill a leading run of the levels and leave
 * the rest as empty strings. readFrom and writeTo use the same tag for each field, so changing a
 * tag means changing it in both.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 地址id
 */
public class AddrId extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sCountryId = "";
    public String sProvinceId = "";
    public String sCityId = "";
    public String sDistrictId = "";

    public AddrId() {
    }

    /**
     * Each longer constructor sets one more level in field order; levels not given keep their
     * empty-string default, so new AddrId(a, b) leaves city and district as "".
     */
    public AddrId(String sCountryId) {
        this.sCountryId = sCountryId;
    }

    public AddrId(String sCountryId, String sProvinceId) {
        this.sCountryId = sCountryId;
        this.sProvinceId = sProvinceId;
    }

    public AddrId(String sCountryId, String sProvinceId, String sCityId) {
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
    public void readFrom(JceInputStream jceInputStream) {
        // The string calls take only a tag and a flag, with no current value passed in, so each
        // field is replaced by whatever the call returns for its tag.
        this.sCountryId = jceInputStream.y(0, false);
        this.sProvinceId = jceInputStream.y(1, false);
        this.sCityId = jceInputStream.y(2, false);
        this.sDistrictId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before its null test; a null field gets no call, so its
        // tag is left out while the other tags are still passed.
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
