/*
 * Carries a four-level region code (country, province, city and district) as a JCE struct. The
 * constructors fill the first few fields from their arguments and leave the rest as empty strings.
 * readFrom and writeTo map the fields to tags 0 to 3 in the same order, so both sides of the wire
 * must keep that numbering.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  无效填充空字符串
 * </pre>
 */

public class AddrId extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 国家码
     */
    public String sCountryId;
    /**
     * 省份码
     */
    public String sProvinceId;
    /**
     * 城市码
     */
    public String sCityId;
    /**
     * 区域码
     */
    public String sDistrictId;

    /**
     * Every field starts as an empty string rather than null, so writeTo emits all four tags for a
     * default instance.
     */
    public AddrId() {
        sCountryId = "";
        sProvinceId = "";
        sCityId = "";
        sDistrictId = "";
    }

    /**
     * The shorter constructors set the leading fields they are given and leave the rest empty; for
     * example, AddrId("x") leaves province, city and district as empty strings.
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

    /**
     * All four tags are read as optional, so a stream missing any of them still decodes.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sCountryId = jceInputStream.readString(0, false);
        this.sProvinceId = jceInputStream.readString(1, false);
        this.sCityId = jceInputStream.readString(2, false);
        this.sDistrictId = jceInputStream.readString(3, false);
    }

    /**
     * Each field is written only when non-null, so a null field leaves its tag out of the stream,
     * which readFrom accepts because every tag is optional there.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sCountryId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.sProvinceId;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        String str3 = this.sCityId;
        if (str3 != null) {
            jceOutputStream.write(str3, 2);
        }
        String str4 = this.sDistrictId;
        if (str4 != null) {
            jceOutputStream.write(str4, 3);
        }
    }
}
