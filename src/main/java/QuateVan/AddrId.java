/*
 * Carries a four-part address identifier made of country, province, city and district strings,
 * read from and written to a JceStruct stream under tags 0 to 3. Each constructor fills the fields
 * it is given and sets the rest to empty strings, so a newly built instance has no null field.
 * FeedInfo and RecInfo hold one as a nested field and pass a blank static instance to the nested
 * read call.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddrId extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sCountryId;
    public String sProvinceId;
    public String sCityId;
    public String sDistrictId;

    public AddrId() {
        this.sCountryId = "";
        this.sProvinceId = "";
        this.sCityId = "";
        this.sDistrictId = "";
    }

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

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is copied to a local and written only when non-null, so a field set to null
        // after construction leaves its tag out of the output. readFrom uses the same tag numbers
        // in the same order.
        String sCountryId = this.sCountryId;
        if (sCountryId != null) {
            jceOutputStream.m(sCountryId, 0);
        }
        String sProvinceId = this.sProvinceId;
        if (sProvinceId != null) {
            jceOutputStream.m(sProvinceId, 1);
        }
        String sCityId = this.sCityId;
        if (sCityId != null) {
            jceOutputStream.m(sCityId, 2);
        }
        String sDistrictId = this.sDistrictId;
        if (sDistrictId != null) {
            jceOutputStream.m(sDistrictId, 3);
        }
    }
}
