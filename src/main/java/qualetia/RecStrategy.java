/*
 * A record of six strategy fields that readFrom fills from a c_2 and writeTo hands to a d_2, and
 * both methods pair each field with the same number from 0 to 5. Each constructor takes a leading
 * run of the fields and sets the rest to the no-argument defaults. Those defaults are iAge at -1
 * and the other fields at false, 0 or an empty string. writeTo skips only strLang when it is null;
 * the other five fields are written on every call.
 */
package qualetia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecStrategy extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //是否启用
    public boolean bEnable;
    //性别
    public long uGender;
    //年龄
    public int iAge;
    //地域id
    public int iCountryId;
    //语言
    public String strLang;
    //ISO地域id
    public int iISOCountryId;

    /**
     * iAge defaults to -1 rather than 0, while the default uGender of 0 equals the value of
     * UserGender._E_USER_GENDER_UNKOWN.
     */
    public RecStrategy()
    {
        bEnable = false;
        uGender = 0L;
        iAge = -1;
        iCountryId = 0;
        strLang = "";
        iISOCountryId = 0;
    }

    public RecStrategy(boolean bEnable)
    {
        this.uGender = 0L;
        this.iAge = -1;
        this.iCountryId = 0;
        this.strLang = "";
        this.iISOCountryId = 0;
        this.bEnable = bEnable;
    }

    public RecStrategy(boolean bEnable, long uGender)
    {
        this.iAge = -1;
        this.iCountryId = 0;
        this.strLang = "";
        this.iISOCountryId = 0;
        this.bEnable = bEnable;
        this.uGender = uGender;
    }

    public RecStrategy(boolean bEnable, long uGender, int iAge)
    {
        this.iCountryId = 0;
        this.strLang = "";
        this.iISOCountryId = 0;
        this.bEnable = bEnable;
        this.uGender = uGender;
        this.iAge = iAge;
    }

    public RecStrategy(boolean bEnable, long uGender, int iAge, int iCountryId)
    {
        this.strLang = "";
        this.iISOCountryId = 0;
        this.bEnable = bEnable;
        this.uGender = uGender;
        this.iAge = iAge;
        this.iCountryId = iCountryId;
    }

    public RecStrategy(boolean bEnable, long uGender, int iAge, int iCountryId, String strLang)
    {
        this.iISOCountryId = 0;
        this.bEnable = bEnable;
        this.uGender = uGender;
        this.iAge = iAge;
        this.iCountryId = iCountryId;
        this.strLang = strLang;
    }

    public RecStrategy(boolean bEnable, long uGender, int iAge, int iCountryId, String strLang, int iISOCountryId)
    {
        this.bEnable = bEnable;
        this.uGender = uGender;
        this.iAge = iAge;
        this.iCountryId = iCountryId;
        this.strLang = strLang;
        this.iISOCountryId = iISOCountryId;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Each numeric field passes its current value, its number and false; strLang alone is read
        // with only its number and false, so its current value plays no part.
        this.bEnable = _is.j(this.bEnable, 0, false);
        this.uGender = _is.f(this.uGender, 1, false);
        this.iAge = _is.e(this.iAge, 2, false);
        this.iCountryId = _is.e(this.iCountryId, 3, false);
        strLang = _is.y(4, false);
        this.iISOCountryId = _is.e(this.iISOCountryId, 5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.q(this.bEnable, 0);
        _os.j(this.uGender, 1);
        _os.i(this.iAge, 2);
        _os.i(this.iCountryId, 3);
        // A null strLang means no m call for number 4, while the other five fields are passed to
        // d_2 every time.
        if (null != strLang)
        {
            _os.m(strLang, 4);
        }
        _os.i(this.iISOCountryId, 5);
    }
}
