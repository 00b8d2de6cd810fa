/*
 * Holds a four-level region identifier (country, province, city and district) as strings at JCE
 * tags 0 to 3. Constructors fill the levels from the broadest down, so a two-argument call sets
 * country and province and leaves city and district empty. writeTo drops any level that is null,
 * and readFrom treats every level as optional.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddrId extends JceStruct {

    private static final long serialVersionUID = 0L;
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

    @Override
    public void readFrom(JceInputStream bs) {
        // Each level is decoded by its own tag, so the levels need not all be present in the
        // stream and none is required.
        this.sCountryId = bs.readString(0, false);
        this.sProvinceId = bs.readString(1, false);
        this.sCityId = bs.readString(2, false);
        this.sDistrictId = bs.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Copying into a local before the null check keeps the test and the write on the same
        // reference.
        String sCountryId = this.sCountryId;
        if (sCountryId != null) {
            os.write(sCountryId, 0);
        }
        String sProvinceId = this.sProvinceId;
        if (sProvinceId != null) {
            os.write(sProvinceId, 1);
        }
        String sCityId = this.sCityId;
        if (sCityId != null) {
            os.write(sCityId, 2);
        }
        String sDistrictId = this.sDistrictId;
        if (sDistrictId != null) {
            os.write(sDistrictId, 3);
        }
    }

}
