/*
 * Encodes and decodes the request for a room's audience list as a JCE struct under tags 0 to 9. It
 * carries the anchor and operator ids twice, once as longs at tags 0 and 1 and once as strings at
 * tags 8 and 9. writeTo and readFrom must use the same tag for each field, or values land in the
 * wrong field on the other side. The shared static cache_stCommData only serves as the template
 * for decoding the nested struct at tag 7.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class RoomAudienceReq extends JceStruct
{
    /**
     * Built once by the static block and passed into the tag 7 read as the struct type to decode.
     */
    public static WebappCommData cache_stCommData;

    public long lAnchorId;
    public long lOptUid;
    public String strRoomId;
    public String strShowId;
    public long uOptAppId;
    public long uToAppId;
    public String strPassBack;
    public WebappCommData stCommData;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;

    /**
     * Every string starts empty and stCommData starts null, so serialising a default object sends
     * every tag except 7.
     */
    public RoomAudienceReq()
    {
        lAnchorId = 0L;
        lOptUid = 0L;
        strRoomId = "";
        strShowId = "";
        uOptAppId = 0L;
        uToAppId = 0L;
        strPassBack = "";
        stCommData = null;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
    }
    /**
     * Stores the arguments as given; any string or stCommData passed as null makes writeTo omit
     * its tag.
     */
    public RoomAudienceReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId,
            long uToAppId, String strPassBack, WebappCommData stCommData, String strEncrytAnchorId,
            String strEncrytOptUid)
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // No read is required; each long field passes its current value as the default, so a tag
        // missing from the stream leaves it unchanged.
        lAnchorId = jceinputstream.read(lAnchorId, 0, false);
        lOptUid = jceinputstream.read(lOptUid, 1, false);
        strRoomId = jceinputstream.readString(2, false);
        strShowId = jceinputstream.readString(3, false);
        uOptAppId = jceinputstream.read(uOptAppId, 4, false);
        uToAppId = jceinputstream.read(uToAppId, 5, false);
        strPassBack = jceinputstream.readString(6, false);
        stCommData = (WebappCommData)jceinputstream.read(cache_stCommData, 7, false);
        // The two string ids come after the nested struct at tag 7, so tags stay in ascending
        // order in both methods.
        strEncrytAnchorId = jceinputstream.readString(8, false);
        strEncrytOptUid = jceinputstream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lAnchorId, 0);
        jceoutputstream.write(lOptUid, 1);
        // Null strings and a null stCommData are skipped, while lAnchorId, lOptUid, uOptAppId and
        // uToAppId are written even when zero.
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 2);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 3);
        }
        jceoutputstream.write(uOptAppId, 4);
        jceoutputstream.write(uToAppId, 5);
        if(strPassBack != null)
        {
            jceoutputstream.write(strPassBack, 6);
        }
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
    }

    static 
    {
        cache_stCommData = new WebappCommData();
    }
}
