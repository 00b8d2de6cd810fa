/*
 * Serializes three strings as a JceStruct; writeTo writes each one only when it is non-null, and
 * readFrom reads it back under the same tag.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserLocationInfo extends JceStruct {
    public String strCity;
    public String strProvince;
    public String strRegion;

    /**
     * Tags follow strRegion, strProvince, strCity (0, 1, 2), the reverse of declaration order. The
     * constructor takes its arguments in tag order, so new UserLocationInfo(a, b, c) stores a as
     * strRegion and c as strCity.
     */
    public UserLocationInfo() {
        this.strRegion = "";
        this.strProvince = "";
        this.strCity = "";
    }

    public UserLocationInfo(String strRegion, String strProvince, String strCity) {
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strRegion = input.y(0, false);
        this.strProvince = input.y(1, false);
        this.strCity = input.y(2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        String strRegion = this.strRegion;
        if (strRegion != null) {
            output.m(strRegion, 0);
        }
        String strProvince = this.strProvince;
        if (strProvince != null) {
            output.m(strProvince, 1);
        }
        String strCity = this.strCity;
        if (strCity != null) {
            output.m(strCity, 2);
        }
    }
}
