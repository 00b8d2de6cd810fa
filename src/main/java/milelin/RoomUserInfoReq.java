/*
 * Encodes and decodes the request for one user's info within a room as a JCE struct under tags 0
 * to 10. It carries three ids, for the anchor, the operator and the target user, once as longs at
 * tags 0 to 2 and again as strings at tags 8 to 10. Unlike the list requests it has no strPassBack
 * field. readFrom and writeTo must match tag for tag, and the shared static cache_stCommData is
 * only the decoding template for tag 7.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class RoomUserInfoReq extends JceStruct
{
    /**
     * Built once in the static block and handed to the tag 7 read as the struct type to produce.
     */
    public static WebappCommData cache_stCommData;

    public long lAnchorId;
    public long lOptUid;
    public long lToUid;
    public long uOptAppId;
    public String strRoomId;
    public String strShowId;
    public long uToAppId;
    public WebappCommData stCommData;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public String strEncrytToUid;

    /**
     * All three string ids start empty and stCommData null, so a default object writes every tag
     * except 7.
     */
    public RoomUserInfoReq()
    {
        lAnchorId = 0L;
        lOptUid = 0L;
        lToUid = 0L;
        uOptAppId = 0L;
        strRoomId = "";
        strShowId = "";
        uToAppId = 0L;
        stCommData = null;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
        strEncrytToUid = "";
    }
    /**
     * Stores every argument as passed; a null string or stCommData makes writeTo leave that tag
     * out.
     */
    public RoomUserInfoReq(long lAnchorId, long lOptUid, long lToUid, long uOptAppId, String strRoomId,
            String strShowId, long uToAppId, WebappCommData stCommData, String strEncrytAnchorId,
            String strEncrytOptUid, String strEncrytToUid)
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.lToUid = lToUid;
        this.uOptAppId = uOptAppId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Each read is optional; the long fields pass their current values as defaults, so a
        // missing tag keeps them unchanged.
        lAnchorId = jceinputstream.read(lAnchorId, 0, false);
        lOptUid = jceinputstream.read(lOptUid, 1, false);
        lToUid = jceinputstream.read(lToUid, 2, false);
        uOptAppId = jceinputstream.read(uOptAppId, 3, false);
        strRoomId = jceinputstream.readString(4, false);
        strShowId = jceinputstream.readString(5, false);
        uToAppId = jceinputstream.read(uToAppId, 6, false);
        stCommData = (WebappCommData)jceinputstream.read(cache_stCommData, 7, false);
        strEncrytAnchorId = jceinputstream.readString(8, false);
        strEncrytOptUid = jceinputstream.readString(9, false);
        // strEncrytToUid at tag 10 is the last field, so a newly added field needs tag 11 or
        // higher in both methods.
        strEncrytToUid = jceinputstream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // lAnchorId, lOptUid, lToUid, uOptAppId and uToAppId are written even when zero; only
        // strings and stCommData are guarded against null.
        jceoutputstream.write(lAnchorId, 0);
        jceoutputstream.write(lOptUid, 1);
        jceoutputstream.write(lToUid, 2);
        jceoutputstream.write(uOptAppId, 3);
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 4);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 5);
        }
        jceoutputstream.write(uToAppId, 6);
        if(stCommData != null)
        {
            jceoutputstream.write(stCommData, 7);
        }
        if(strEncrytAnchorId != null)
        {
            jceoutputstream.write(strEncrytAnchorId, 8);
        }
        if(strEncrytOptUid != null)
        {
            jceoutputstream.write(strEncrytOptUid, 9);
        }
        if(strEncrytToUid != null)
        {
            jceoutputstream.write(strEncrytToUid, 10);
        }
    }

    static 
    {
        cache_stCommData = new WebappCommData();
    }
}
