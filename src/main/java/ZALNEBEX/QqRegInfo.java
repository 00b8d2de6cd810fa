/*
 * Serializes five strings and one long as a JCE struct under tags 0 to 5, in the order nick,
 * gender, country, province, city, birthday. Each overloaded constructor fills one more field in
 * that same order and leaves the rest at their defaults of an empty string or 0. writeTo leaves
 * out any string that is null but always writes the long. readFrom reads every tag back as
 * optional.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QqRegInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The strings start empty rather than null, so a default instance writes all six tags.
     */
    public String strBirthday = "";
    public String strCity = "";
    public String strCountry = "";
    public String strNick = "";
    public String strProvince = "";
    public long uGender = 0;

    public QqRegInfo() {
    }

    public QqRegInfo(String strNick) {
        this.strNick = strNick;
    }

    public QqRegInfo(String strNick, long uGender) {
        this.strNick = strNick;
        this.uGender = uGender;
    }

    public QqRegInfo(String strNick, long uGender, String strCountry) {
        this.strNick = strNick;
        this.uGender = uGender;
        this.strCountry = strCountry;
    }

    public QqRegInfo(String strNick, long uGender, String strCountry, String strProvince) {
        this.strNick = strNick;
        this.uGender = uGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
    }

    public QqRegInfo(String strNick, long uGender, String strCountry, String strProvince, String strCity) {
        this.strNick = strNick;
        this.uGender = uGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    public QqRegInfo(String strNick, long uGender, String strCountry, String strProvince, String strCity, String strBirthday) {
        this.strNick = strNick;
        this.uGender = uGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strBirthday = strBirthday;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strNick = jceInputStream.readString(0, false);
        // The current gender value is passed as the default, so if tag 1 is absent the field keeps
        // the value it already had.
        this.uGender = jceInputStream.read(this.uGender, 1, false);
        this.strCountry = jceInputStream.readString(2, false);
        this.strProvince = jceInputStream.readString(3, false);
        this.strCity = jceInputStream.readString(4, false);
        this.strBirthday = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strNick = this.strNick;
        // A null string is skipped without error. Because every tag is read as optional, the
        // receiver simply treats that tag as missing.
        if (strNick != null) {
            jceOutputStream.write(strNick, 0);
        }
        jceOutputStream.write(this.uGender, 1);
        String strCountry = this.strCountry;
        if (strCountry != null) {
            jceOutputStream.write(strCountry, 2);
        }
        String strProvince = this.strProvince;
        if (strProvince != null) {
            jceOutputStream.write(strProvince, 3);
        }
        String strCity = this.strCity;
        if (strCity != null) {
            jceOutputStream.write(strCity, 4);
        }
        String strBirthday = this.strBirthday;
        if (strBirthday != null) {
            jceOutputStream.write(strBirthday, 5);
        }
    }
}
