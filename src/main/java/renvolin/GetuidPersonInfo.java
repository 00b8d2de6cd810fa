/*
 * Holds nine fields, numbered 0 to 8, as a JceStruct: two strings, a short, two nested structs,
 * three longs and one more string. Constructors fill a leading run of those fields in declaration
 * order. readFrom assigns every field from the given stream by its number. writeTo hands each
 * field to the given stream under the same number, skipping null strings and structs. The two
 * static cache instances are shared by every object and are passed to the stream during reading.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetuidPersonInfo extends JceStruct
{
    /**
     * Static and never reassigned in this class, so every instance shares it. readFrom passes it
     * at index 2, and cache_stAddrId the same way at index 3.
     */
    public static BirthInfo cache_stBirthInfo = new BirthInfo();
    public static AddrId cache_stAddrId = new AddrId();
    private static final long serialVersionUID = 0;
    /**
     * Strings start empty, numbers at zero and the two struct fields at null. For example, new
     * GetuidPersonInfo() followed by writeTo passes indexes 0, 1, 4, 5, 6, 7 and 8, and skips 2
     * and 3 because both structs are null.
     */
    public String sNick = "";
    public short cGender = 0;
    public BirthInfo stBirthInfo = null;
    public AddrId stAddrId = null;
    public String strLogo = "";
    public long uTimeStamp = 0L;
    public long uFirstLogin = 0L;
    public String strShareId = "";
    public long uRegisterTime = 0L;

    public GetuidPersonInfo()
    {
    }

    /**
     * Each longer constructor repeats the previous one's assignments and adds the next field in
     * declaration order. Arguments are stored as given, so a null string passed here makes writeTo
     * skip that index.
     */
    public GetuidPersonInfo(String sNick)
    {
        this.sNick = sNick;
    }

    public GetuidPersonInfo(String sNick, short cGender)
    {
        this.sNick = sNick;
        this.cGender = cGender;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, String strLogo)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.strLogo = strLogo;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, String strLogo, long uTimeStamp)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.strLogo = strLogo;
        this.uTimeStamp = uTimeStamp;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, String strLogo, long uTimeStamp, long uFirstLogin)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.strLogo = strLogo;
        this.uTimeStamp = uTimeStamp;
        this.uFirstLogin = uFirstLogin;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, String strLogo, long uTimeStamp, long uFirstLogin, String strShareId)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.strLogo = strLogo;
        this.uTimeStamp = uTimeStamp;
        this.uFirstLogin = uFirstLogin;
        this.strShareId = strShareId;
    }

    public GetuidPersonInfo(String sNick, short cGender, BirthInfo stBirthInfo, AddrId stAddrId, String strLogo, long uTimeStamp, long uFirstLogin, String strShareId, long uRegisterTime)
    {
        this.sNick = sNick;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.stAddrId = stAddrId;
        this.strLogo = strLogo;
        this.uTimeStamp = uTimeStamp;
        this.uFirstLogin = uFirstLogin;
        this.strShareId = strShareId;
        this.uRegisterTime = uRegisterTime;
    }

    /**
     * Assigns all nine fields in index order 0 to 8, passing false with each call. The short and
     * long fields also pass their current value alongside the index. Indexes here and in writeTo
     * must stay paired, since a field written under one number is read back under that same
     * number.
     */
    @Override
    public void readFrom(c_2 inputStream)
    {
        this.sNick = inputStream.y(0, false);
        this.cGender = inputStream.i(this.cGender, 1, false);
        // The returned object is cast to the field type. The shared cache instance is passed in
        // rather than a new object.
        this.stBirthInfo = ((BirthInfo)inputStream.g(cache_stBirthInfo, 2, false));
        this.stAddrId = ((AddrId)inputStream.g(cache_stAddrId, 3, false));
        this.strLogo = inputStream.y(4, false);
        this.uTimeStamp = inputStream.f(this.uTimeStamp, 5, false);
        this.uFirstLogin = inputStream.f(this.uFirstLogin, 6, false);
        this.strShareId = inputStream.y(7, false);
        this.uRegisterTime = inputStream.f(this.uRegisterTime, 8, false);
    }

    /**
     * Reference fields are guarded by null checks, while primitive fields are always passed.
     */
    @Override
    public void writeTo(d_2 outputStream)
    {
        if (this.sNick != null)
            outputStream.m(this.sNick, 0);
        outputStream.p(this.cGender, 1);
        if (this.stBirthInfo != null)
            outputStream.k(this.stBirthInfo, 2);
        if (this.stAddrId != null)
            outputStream.k(this.stAddrId, 3);
        if (this.strLogo != null)
            outputStream.m(this.strLogo, 4);
        // All three long fields go through this same call, at indexes 5, 6 and 8.
        outputStream.j(this.uTimeStamp, 5);
        outputStream.j(this.uFirstLogin, 6);
        if (this.strShareId != null)
            outputStream.m(this.strShareId, 7);
        outputStream.j(this.uRegisterTime, 8);
    }
}
