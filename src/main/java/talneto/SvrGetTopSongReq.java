/*
 * Carries a show id and a room id as a JceStruct, passing each to _os under tags 0 and 1 only when
 * non-null and reading both back by the same tags; constructors fill the fields in declaration
 * order, and unset ones stay empty strings.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetTopSongReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strShowid = "";
    public String strRoomId = "";

    public SvrGetTopSongReq()
    {
    }

    public SvrGetTopSongReq(String strShowid)
    {
        this.strShowid = strShowid;
    }

    public SvrGetTopSongReq(String strShowid, String strRoomId)
    {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strShowid) {
            _os.m(this.strShowid, 0);
        }
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 1);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.strShowid = _is.y(0, false);
        this.strRoomId = _is.y(1, false);
    }
}
