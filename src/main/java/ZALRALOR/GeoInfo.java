/*
 * Holds one geographic record: region, province and city names with their codes, an ISP name and
 * code, a long timestamp, an ISO region name and code, and a float longitude and latitude.
 * Fourteen constructors take from none to all thirteen fields as a leading run in declaration
 * order, and set the rest to empty strings or zero. readFrom and writeTo use the numbers 0 to 12
 * in field order, so a new field needs a new number in both methods. Instances serve as map values
 * in BatchIPGeoRsp and as the nested stGeoInfo of IPGeoRsp.
 */
package ZALRALOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GeoInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each string starts as empty text in any constructor that does not receive it, but a caller
     * may pass null; writeTo then skips that field.
     */
    public String strRegion;
    public String strProvince;
    public String strCity;
    public String strRegionCode;
    public String strProvinceCode;
    public String strCityCode;
    public String strISP;
    public String strISPCode;
    /**
     * Written on every writeTo call, even when it is 0, because a primitive has no null case to
     * skip.
     */
    public long lTimestamp;
    public String strISORegion;
    public String strISORegionCode;
    /**
     * fLongitude and fLatitude default to 0.0F and, like lTimestamp, are always written.
     */
    public float fLongitude;
    public float fLatitude;

    /**
     * Sets every string to empty text and every number to zero, so writeTo emits all thirteen
     * fields for an object built here.
     */
    public GeoInfo() {
        this.strRegion = "";
        this.strProvince = "";
        this.strCity = "";
        this.strRegionCode = "";
        this.strProvinceCode = "";
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
    }

    /**
     * Takes strRegion only; the other twelve fields get the same defaults as in the no-argument
     * constructor.
     */
    public GeoInfo(String strRegion) {
        this.strProvince = "";
        this.strCity = "";
        this.strRegionCode = "";
        this.strProvinceCode = "";
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
    }

    /**
     * Sets region and province from the arguments and leaves the remaining eleven fields empty or
     * zero.
     */
    public GeoInfo(String strRegion, String strProvince) {
        this.strCity = "";
        this.strRegionCode = "";
        this.strProvinceCode = "";
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
    }

    /**
     * The three name fields come from the arguments, and every code, the ISP data, the timestamp
     * and the coordinates keep their defaults.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity) {
        this.strRegionCode = "";
        this.strProvinceCode = "";
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    /**
     * With four arguments, for example GeoInfo("A", "B", "C", "D"), strRegionCode becomes "D",
     * while strProvinceCode, strCityCode and every later field stay empty or zero.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode) {
        this.strProvinceCode = "";
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
    }

    /**
     * Adds strProvinceCode to the previous run; strCityCode and all later fields still get
     * defaults.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode) {
        this.strCityCode = "";
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
    }

    /**
     * Sets all three names and all three codes; the ISP fields, timestamp, ISO fields and
     * coordinates remain at their defaults.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode) {
        this.strISP = "";
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
    }

    /**
     * Sets strISP but not strISPCode, so an object built here writes an empty ISP code next to a
     * named ISP.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP) {
        this.strISPCode = "";
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
    }

    /**
     * Fills every string before the timestamp; lTimestamp stays 0 and is still written as 0.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode) {
        this.lTimestamp = 0L;
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
    }

    /**
     * The first constructor in the chain that sets lTimestamp; the ISO fields and coordinates
     * remain at their defaults.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode, long lTimestamp) {
        this.strISORegion = "";
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
        this.lTimestamp = lTimestamp;
    }

    /**
     * Sets strISORegion while strISORegionCode stays empty and both coordinates stay 0.0F.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode, long lTimestamp, String strISORegion) {
        this.strISORegionCode = "";
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
        this.lTimestamp = lTimestamp;
        this.strISORegion = strISORegion;
    }

    /**
     * Fills every field except the two coordinates, which are written as 0.0F.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode, long lTimestamp, String strISORegion, String strISORegionCode) {
        this.fLongitude = 0.0F;
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
        this.lTimestamp = lTimestamp;
        this.strISORegion = strISORegion;
        this.strISORegionCode = strISORegionCode;
    }

    /**
     * Sets fLongitude but leaves fLatitude at 0.0F, so latitude is written as 0.0F alongside a
     * real longitude.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode, long lTimestamp, String strISORegion, String strISORegionCode, float fLongitude) {
        this.fLatitude = 0.0F;
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
        this.lTimestamp = lTimestamp;
        this.strISORegion = strISORegion;
        this.strISORegionCode = strISORegionCode;
        this.fLongitude = fLongitude;
    }

    /**
     * Sets all thirteen fields with no defaults; any null string passed here is later skipped by
     * writeTo.
     */
    public GeoInfo(String strRegion, String strProvince, String strCity, String strRegionCode, String strProvinceCode, String strCityCode, String strISP, String strISPCode, long lTimestamp, String strISORegion, String strISORegionCode, float fLongitude, float fLatitude) {
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strRegionCode = strRegionCode;
        this.strProvinceCode = strProvinceCode;
        this.strCityCode = strCityCode;
        this.strISP = strISP;
        this.strISPCode = strISPCode;
        this.lTimestamp = lTimestamp;
        this.strISORegion = strISORegion;
        this.strISORegionCode = strISORegionCode;
        this.fLongitude = fLongitude;
        this.fLatitude = fLatitude;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Strings are read with only a number and false, with no current value passed, whereas
        // lTimestamp and the two floats pass theirs.
        this.strRegion = _is.y(0, false);
        this.strProvince = _is.y(1, false);
        this.strCity = _is.y(2, false);
        this.strRegionCode = _is.y(3, false);
        this.strProvinceCode = _is.y(4, false);
        this.strCityCode = _is.y(5, false);
        this.strISP = _is.y(6, false);
        this.strISPCode = _is.y(7, false);
        this.lTimestamp = _is.f(this.lTimestamp, 8, false);
        this.strISORegion = _is.y(9, false);
        this.strISORegionCode = _is.y(10, false);
        // The coordinates use numbers 11 and 12, which match the last two writes in writeTo.
        this.fLongitude = _is.d(this.fLongitude, 11, false);
        this.fLatitude = _is.d(this.fLatitude, 12, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each string is written only when it is non-null, so a null passed to a constructor
        // leaves that number out of the output.
        if (this.strRegion != null) {
            _os.m(this.strRegion, 0);
        }

        if (this.strProvince != null) {
            _os.m(this.strProvince, 1);
        }

        if (this.strCity != null) {
            _os.m(this.strCity, 2);
        }

        if (this.strRegionCode != null) {
            _os.m(this.strRegionCode, 3);
        }

        if (this.strProvinceCode != null) {
            _os.m(this.strProvinceCode, 4);
        }

        if (this.strCityCode != null) {
            _os.m(this.strCityCode, 5);
        }

        if (this.strISP != null) {
            _os.m(this.strISP, 6);
        }

        if (this.strISPCode != null) {
            _os.m(this.strISPCode, 7);
        }

        // lTimestamp takes number 8, between the ISP code and the ISO region, so the writes stay
        // in numeric order from 0 to 12 even though the types change.
        _os.j(this.lTimestamp, 8);
        if (this.strISORegion != null) {
            _os.m(this.strISORegion, 9);
        }

        if (this.strISORegionCode != null) {
            _os.m(this.strISORegionCode, 10);
        }

        // Both floats are written with no null check, so a record always carries numbers 11 and
        // 12.
        _os.h(this.fLongitude, 11);
        _os.h(this.fLatitude, 12);
    }
}
