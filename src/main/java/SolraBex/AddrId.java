/*
 * Holds a four-level location id (country, province, city and district strings) and moves it in
 * and out of a JceStruct stream. readFrom and writeTo use tags 0 to 3 in the same field order. A
 * tag changed in one method but not the other sends a value into the wrong field after a round
 * trip. Every string starts empty unless a constructor supplies it. FeedInfo and RecInfo embed
 * this type and decode it through their own static AddrId prototypes.
 */
package SolraBex;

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

    /**
     * The overloads take the levels in tag order and leave the rest empty, so new AddrId(a, b)
     * keeps a and b and sets city and district to empty strings.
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
        // All four reads pass false as the last argument, the same flag RecInfo uses for its
        // optional tags.
        this.sCountryId = jceInputStream.y(0, false);
        this.sProvinceId = jceInputStream.y(1, false);
        this.sCityId = jceInputStream.y(2, false);
        this.sDistrictId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null field is skipped rather than written, so its tag is simply absent from the output
        // while the other tags keep their numbers.
        String str = this.sCountryId;
        if(str != null) {
            jceOutputStream.m(str, 0);
        }

        str = this.sProvinceId;
        if(str != null) {
            jceOutputStream.m(str, 1);
        }

        str = this.sCityId;
        if(str != null) {
            jceOutputStream.m(str, 2);
        }

        str = this.sDistrictId;
        if(str != null) {
            jceOutputStream.m(str, 3);
        }

    }
}
