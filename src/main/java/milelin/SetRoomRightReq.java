/*
 * Encodes and decodes a request that applies a rights change to a target user in a room, as a JCE
 * struct under tags 0 to 12. It carries the anchor, operator and target ids as longs and again as
 * strings at tags 10 to 12. lRightMask and uOptType at tags 5 and 6 carry the change itself as
 * plain numbers, and this class leaves their meaning to whoever reads them. Both methods and the
 * peer must use the same tag for every field. The shared static cache_stCommData is only the
 * template for decoding tag 9.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class SetRoomRightReq extends JceStruct
{
    /**
     * Built once in the static block and passed into the tag 9 read as the struct type to decode.
     */
    public static WebappCommData cache_stCommData;

    public long lAnchorId;
    public long lOptUid;
    public String strRoomId;
    public String strShowId;
    public long uOptAppId;
    public long lRightMask;
    public long uOptType;
    public long lToUid;
    public long uToAppId;
    public WebappCommData stCommData;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public String strEncrytToUid;

    /**
     * Every long field starts at zero and is still sent; stCommData starts null, so a default
     * object writes every tag except 9.
     */
    public SetRoomRightReq()
    {
        lAnchorId = 0L;
        lOptUid = 0L;
        strRoomId = "";
        strShowId = "";
        uOptAppId = 0L;
        lRightMask = 0L;
        uOptType = 0L;
        lToUid = 0L;
        uToAppId = 0L;
        stCommData = null;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
        strEncrytToUid = "";
    }
    /**
     * Keeps the arguments as given; null strings or a null stCommData lead writeTo to omit those
     * tags.
     */
    public SetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId,
            long lRightMask, long uOptType, long lToUid, long uToAppId, WebappCommData stCommData,
            String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid)
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // All reads are optional; the long fields pass their current values as defaults, so a
        // missing tag leaves them unchanged.
        lAnchorId = jceinputstream.read(lAnchorId, 0, false);
        lOptUid = jceinputstream.read(lOptUid, 1, false);
        strRoomId = jceinputstream.readString(2, false);
        strShowId = jceinputstream.readString(3, false);
        uOptAppId = jceinputstream.read(uOptAppId, 4, false);
        // lRightMask and uOptType are read as plain longs at tags 5 and 6 and not checked here.
        lRightMask = jceinputstream.read(lRightMask, 5, false);
        uOptType = jceinputstream.read(uOptType, 6, false);
        lToUid = jceinputstream.read(lToUid, 7, false);
        uToAppId = jceinputstream.read(uToAppId, 8, false);
        // The nested struct sits at tag 9 here, not 7 or 8 as in the sibling requests, because the
        // rights fields and target id take the tags before it.
        stCommData = (WebappCommData)jceinputstream.read(cache_stCommData, 9, false);
        strEncrytAnchorId = jceinputstream.readString(10, false);
        strEncrytOptUid = jceinputstream.readString(11, false);
        strEncrytToUid = jceinputstream.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Seven long fields, tags 0, 1 and 4 to 8, are written even when zero, so a zero
        // lRightMask or uOptType still reaches the stream.
        jceoutputstream.write(lAnchorId, 0);
        jceoutputstream.write(lOptUid, 1);
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 2);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 3);
        }
        jceoutputstream.write(uOptAppId, 4);
        jceoutputstream.write(lRightMask, 5);
        jceoutputstream.write(uOptType, 6);
        jceoutputstream.write(lToUid, 7);
        jceoutputstream.write(uToAppId, 8);
        // Only the strings and stCommData are guarded, so a null there drops the tag, while the
        // preceding numbers are sent regardless.
        if(stCommData != null)
        {
            jceoutputstream.write(stCommData, 9);
        }
        if(strEncrytAnchorId != null)
        {
            jceoutputstream.write(strEncrytAnchorId, 10);
        }
        if(strEncrytOptUid != null)
        {
            jceoutputstream.write(strEncrytOptUid, 11);
        }
        if(strEncrytToUid != null)
        {
            jceoutputstream.write(strEncrytToUid, 12);
        }
    }

    static 
    {
        cache_stCommData = new WebappCommData();
    }
}
