/*
 * Ten fields, numbered 0 to 9 in declaration order, kept on a JceStruct. readFrom assigns every
 * field from the c_2 input, and writeTo sends them to the d_2 output under the same numbers, so
 * the two methods must be changed together. The six long fields are always written, even as zeros.
 * The four strings and stCommData are skipped when null, so a null field leaves its number out of
 * the output.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

public final class FollowOptReq extends JceStruct
{
    /**
     * Static WebappCommData shared by all instances and passed to the read of field 7, so changing
     * it affects every later readFrom.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();

    public long lOptUid = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uOptAppId = 0L;
    public long uOptType = 0L;
    public long lToUid = 0L;
    public long uToAppId = 0L;
    public WebappCommData stCommData = null;
    public String strEncrytOptUid = "";
    public String strEncrytToUid = "";

    public FollowOptReq()
    {
    }

    /**
     * Stores every argument as given, with no null checks and no copy of stCommData.
     */
    public FollowOptReq(long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uOptType, long lToUid, long uToAppId, WebappCommData stCommData, String strEncrytOptUid, String strEncrytToUid)
    {
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lOptUid = _is.f(this.lOptUid, 0, false);
        this.strRoomId = _is.y(1, false);
        this.strShowId = _is.y(2, false);
        this.uOptAppId = _is.f(this.uOptAppId, 3, false);
        this.uOptType = _is.f(this.uOptType, 4, false);
        this.lToUid = _is.f(this.lToUid, 5, false);
        this.uToAppId = _is.f(this.uToAppId, 6, false);
        this.stCommData = (WebappCommData) _is.g(cache_stCommData, 7, false);
        this.strEncrytOptUid = _is.y(8, false);
        this.strEncrytToUid = _is.y(9, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.lOptUid, 0);
        if (null != strRoomId)
        {
            _os.m(strRoomId, 1);
        }
        if (null != strShowId)
        {
            _os.m(strShowId, 2);
        }
        _os.j(this.uOptAppId, 3);
        _os.j(this.uOptType, 4);
        _os.j(this.lToUid, 5);
        _os.j(this.uToAppId, 6);
        if (null != stCommData)
        {
            _os.k(stCommData, 7);
        }
        if (null != strEncrytOptUid)
        {
            _os.m(strEncrytOptUid, 8);
        }
        if (null != strEncrytToUid)
        {
            _os.m(strEncrytToUid, 9);
        }
    }
}
