/*
 * Holds four address identifiers as strings, running from country down to district, and converts
 * them to and from JCE tagged binary using tags 0 to 3 in that order. The constructors fill a
 * leading run of that order and leave the later identifiers as empty strings.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddrId extends JceStruct {
    private static final long serialVersionUID = 0;
    public String sCountryId = "";
    public String sProvinceId = "";
    public String sCityId = "";
    public String sDistrictId = "";

    public AddrId() {
    }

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

    /**
     * Every tag is read as optional, so a stream lacking some of the four tags still decodes
     * without failing.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.sCountryId = _is.readString(0, false);
        this.sProvinceId = _is.readString(1, false);
        this.sCityId = _is.readString(2, false);
        this.sDistrictId = _is.readString(3, false);
    }

    /**
     * Each string is written only if non-null; the empty-string defaults count as non-null and are
     * therefore still written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.sCountryId;
        if (str != null) {
            _os.write(str, 0);
        }
        str = this.sProvinceId;
        if (str != null) {
            _os.write(str, 1);
        }
        str = this.sCityId;
        if (str != null) {
            _os.write(str, 2);
        }
        str = this.sDistrictId;
        if (str != null) {
            _os.write(str, 3);
        }
    }
}
