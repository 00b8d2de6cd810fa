/*
 * Encodes and decodes the request for a room's rights list as a JCE struct under tags 0 to 10. It
 * has the same id and paging fields as the audience request, plus lRightMask at tag 6, but the tag
 * order differs. Here uOptAppId is tag 2 and the room and show strings are tags 3 and 4, so a
 * field's tag cannot be copied from a sibling class. The shared static cache_stCommData only
 * serves as the template for the nested struct at tag 8.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class RoomRightListReq extends JceStruct
{
    /**
     * Created once by the static block and used as the struct type for the tag 8 read.
     */
    public static WebappCommData cache_stCommData;

    public long lAnchorId;
    public long lOptUid;
    public long uOptAppId;
    public String strRoomId;
    public String strShowId;
    public long uToAppId;
    public long lRightMask;
    public String strPassBack;
    public WebappCommData stCommData;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;

    /**
     * lRightMask starts at zero and is still written at tag 6, while stCommData starts null and so
     * tag 8 is left out.
     */
    public RoomRightListReq()
    {
        lAnchorId = 0L;
        lOptUid = 0L;
        uOptAppId = 0L;
        strRoomId = "";
        strShowId = "";
        uToAppId = 0L;
        lRightMask = 0L;
        strPassBack = "";
        stCommData = null;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
    }
    /**
     * Assigns the arguments unchanged; a null string or stCommData is later skipped by writeTo and
     * its tag omitted.
     */
    public RoomRightListReq(long lAnchorId, long lOptUid, long uOptAppId, String strRoomId, String strShowId,
            long uToAppId, long lRightMask, String strPassBack, WebappCommData stCommData, String strEncrytAnchorId,
            String strEncrytOptUid)
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.uOptAppId = uOptAppId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uToAppId = uToAppId;
        this.lRightMask = lRightMask;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // No read is required; each long field passes its current value as the default, so a
        // missing tag keeps that value.
        lAnchorId = jceinputstream.read(lAnchorId, 0, false);
        lOptUid = jceinputstream.read(lOptUid, 1, false);
        uOptAppId = jceinputstream.read(uOptAppId, 2, false);
        strRoomId = jceinputstream.readString(3, false);
        strShowId = jceinputstream.readString(4, false);
        uToAppId = jceinputstream.read(uToAppId, 5, false);
        // lRightMask is read as a plain long at tag 6 and not checked or split into bits here.
        lRightMask = jceinputstream.read(lRightMask, 6, false);
        strPassBack = jceinputstream.readString(7, false);
        stCommData = (WebappCommData)jceinputstream.read(cache_stCommData, 8, false);
        strEncrytAnchorId = jceinputstream.readString(9, false);
        strEncrytOptUid = jceinputstream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The five long fields, including lRightMask, are written even when zero, while strings
        // and stCommData are written only when not null.
        jceoutputstream.write(lAnchorId, 0);
        jceoutputstream.write(lOptUid, 1);
        jceoutputstream.write(uOptAppId, 2);
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 3);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 4);
        }
        jceoutputstream.write(uToAppId, 5);
        jceoutputstream.write(lRightMask, 6);
        if(strPassBack != null)
        {
            jceoutputstream.write(strPassBack, 7);
        }
        if(stCommData != null)
        {
            // The nested struct sits at tag 8 here, one higher than in the audience request,
            // because lRightMask takes tag 6.
            jceoutputstream.write(stCommData, 8);
        }
        if(strEncrytAnchorId != null)
        {
            jceoutputstream.write(strEncrytAnchorId, 9);
        }
        if(strEncrytOptUid != null)
        {
            jceoutputstream.write(strEncrytOptUid, 10);
        }
    }

    static 
    {
        cache_stCommData = new WebappCommData();
    }
}
