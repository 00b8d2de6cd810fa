/*
 * Holds a reply with an openid, an access key, a refresh token, an int response code and its text
 * description, and moves these fields between the object and the c_2 and d_2 streams. Each
 * constructor takes a leading run of the fields and sets the rest to empty strings or 0, so a new
 * object holds no null string unless a caller passes one in. readFrom and writeTo give each field
 * the same numeric tag in the same order. Tag 3 is not used, so the tags run 0, 1, 2, 4, 5.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransMusicGetWxAccessKeyRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strOpenid;
    public String strAccessKey;
    public String strRefreshToken;
    public int iRspCode;
    public String strRspCodeDesc;

    /**
     * Strings start empty rather than null, so writeTo emits all five tags for an object built
     * here.
     */
    public TransMusicGetWxAccessKeyRsp()
    {
        this.strOpenid = "";
        this.strAccessKey = "";
        this.strRefreshToken = "";
        this.iRspCode = 0;
        this.strRspCodeDesc = "";
    }

    public TransMusicGetWxAccessKeyRsp(String strOpenid)
    {
        this.strAccessKey = "";
        this.strRefreshToken = "";
        this.iRspCode = 0;
        this.strRspCodeDesc = "";
        this.strOpenid = strOpenid;
    }

    public TransMusicGetWxAccessKeyRsp(String strOpenid, String strAccessKey)
    {
        this.strRefreshToken = "";
        this.iRspCode = 0;
        this.strRspCodeDesc = "";
        this.strOpenid = strOpenid;
        this.strAccessKey = strAccessKey;
    }

    public TransMusicGetWxAccessKeyRsp(String strOpenid, String strAccessKey, String strRefreshToken)
    {
        this.iRspCode = 0;
        this.strRspCodeDesc = "";
        this.strOpenid = strOpenid;
        this.strAccessKey = strAccessKey;
        this.strRefreshToken = strRefreshToken;
    }

    public TransMusicGetWxAccessKeyRsp(String strOpenid, String strAccessKey, String strRefreshToken, int iRspCode)
    {
        this.strRspCodeDesc = "";
        this.strOpenid = strOpenid;
        this.strAccessKey = strAccessKey;
        this.strRefreshToken = strRefreshToken;
        this.iRspCode = iRspCode;
    }

    public TransMusicGetWxAccessKeyRsp(String strOpenid, String strAccessKey, String strRefreshToken, int iRspCode, String strRspCodeDesc)
    {
        this.strOpenid = strOpenid;
        this.strAccessKey = strAccessKey;
        this.strRefreshToken = strRefreshToken;
        this.iRspCode = iRspCode;
        this.strRspCodeDesc = strRspCodeDesc;
    }

    /**
     * The int field passes its current value along with its tag, while the strings pass only a
     * tag. Every field passes false. A tag changed here must also change in writeTo, or the two
     * sides no longer agree.
     */
    @Override
    public void readFrom(c_2 input)
    {
        this.strOpenid = input.y(0, false);
        this.strAccessKey = input.y(1, false);
        this.strRefreshToken = input.y(2, false);
        this.iRspCode = input.e(this.iRspCode, 4, false);
        this.strRspCodeDesc = input.y(5, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // Each string is written only when non-null, while iRspCode is an int and is always
        // written at tag 4.
        if (this.strOpenid != null)
            output.m(this.strOpenid, 0);
        if (this.strAccessKey != null)
            output.m(this.strAccessKey, 1);
        if (this.strRefreshToken != null)
            output.m(this.strRefreshToken, 2);
        output.i(this.iRspCode, 4);
        if (this.strRspCodeDesc != null)
            output.m(this.strRspCodeDesc, 5);
    }
}
