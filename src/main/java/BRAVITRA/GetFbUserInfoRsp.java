/*
 * Returns a profile made of seven strings (nick, gender, country, province, city, birthday and
 * logo), each sent by JCE as an optional field under tags 0 through 6 in that order. Each of the
 * seven constructors sets one more field than the one before, always starting from strNick. A
 * later field such as strLogo therefore cannot be set alone through a constructor; assign the
 * public field directly instead. readFrom and writeTo walk the same tag order.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: GetFbUserInfoRsp
 */
public class GetFbUserInfoRsp extends JceStruct {

    public GetFbUserInfoRsp() {
    }

    public GetFbUserInfoRsp(String strNick) {
        this.strNick = strNick;
    }
    public GetFbUserInfoRsp(String strNick, String strGender) {
        this.strNick = strNick;
        this.strGender = strGender;
    }
    public GetFbUserInfoRsp(String strNick, String strGender, String strCountry) {
        this.strNick = strNick;
        this.strGender = strGender;
        this.strCountry = strCountry;
    }
    public GetFbUserInfoRsp(String strNick, String strGender, String strCountry, String strProvince) {
        this.strNick = strNick;
        this.strGender = strGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
    }
    public GetFbUserInfoRsp(String strNick, String strGender, String strCountry, String strProvince, String strCity) {
        this.strNick = strNick;
        this.strGender = strGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }
    public GetFbUserInfoRsp(String strNick, String strGender, String strCountry, String strProvince, String strCity, String strBirthday) {
        this.strNick = strNick;
        this.strGender = strGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strBirthday = strBirthday;
    }
    public GetFbUserInfoRsp(String strNick, String strGender, String strCountry, String strProvince, String strCity, String strBirthday, String strLogo) {
        this.strNick = strNick;
        this.strGender = strGender;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strBirthday = strBirthday;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as not required, so a partial profile decodes without error. This
        // class does no format check on any value it reads.
        this.strNick = jceInputStream.readString(0, false);
        this.strGender = jceInputStream.readString(1, false);
        this.strCountry = jceInputStream.readString(2, false);
        this.strProvince = jceInputStream.readString(3, false);
        this.strCity = jceInputStream.readString(4, false);
        this.strBirthday = jceInputStream.readString(5, false);
        this.strLogo = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null checks keep each absent value off the wire. All seven fields start as empty
        // strings, so a freshly built object writes all seven tags.
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 0);
        }
        if (null != this.strGender) {
            jceOutputStream.write(this.strGender, 1);
        }
        if (null != this.strCountry) {
            jceOutputStream.write(this.strCountry, 2);
        }
        if (null != this.strProvince) {
            jceOutputStream.write(this.strProvince, 3);
        }
        if (null != this.strCity) {
            jceOutputStream.write(this.strCity, 4);
        }
        if (null != this.strBirthday) {
            jceOutputStream.write(this.strBirthday, 5);
        }
        if (null != this.strLogo) {
            jceOutputStream.write(this.strLogo, 6);
        }
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strNick = "";  // 用户昵称
    /**
     * Gender, birthday and logo are plain strings here. Their format is set by whatever fills
     * them, not by this class.
     */
    public String strGender = "";  // 用户性别
    public String strCountry = "";  // 用户所在国家
    public String strProvince = "";  // 用户所在省份
    public String strCity = "";  // 用户所在城市
    public String strBirthday = "";  // 用户生日
    public String strLogo = "";  // 用户头像
}
