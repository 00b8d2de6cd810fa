/*
 * Encodes and decodes the request for a room's shielded-word list as a JCE struct, with each field
 * under a fixed tag from 0 to 7. Callers set the public fields, writeTo puts each one under its
 * tag, and readFrom reads it back by the same tag. The stream matches values to fields only by tag
 * number, so both methods and the peer must keep the same numbers. All instances share
 * cache_stCommData, which is used only as the template when tag 7 is decoded.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class GetRoomShieldedWordsListReq extends JceStruct
{
    /**
     * Created once in the static block and passed to the tag 7 read so the stream knows which
     * struct type to build.
     */
    public static WebappCommData cache_stCommData;

    public long lAnchorId;
    public String strEncrytAnchorId;
    public String strRoomId;
    public String strShowId;
    public long uOptAppId;
    public long uToAppId;
    public String strPassBack;
    public WebappCommData stCommData;

    /**
     * Strings start empty rather than null and stCommData starts null, so writing a fresh object
     * emits tags 0 to 6 and leaves out tag 7.
     */
    public GetRoomShieldedWordsListReq()
    {
        lAnchorId = 0L;
        strEncrytAnchorId = "";
        strRoomId = "";
        strShowId = "";
        uOptAppId = 0L;
        uToAppId = 0L;
        strPassBack = "";
        stCommData = null;
    }
    public GetRoomShieldedWordsListReq(long lAnchorId, String strEncrytAnchorId, String strRoomId, String strShowId,
            long uOptAppId, long uToAppId, String strPassBack, WebappCommData stCommData)
    {
        this.lAnchorId = lAnchorId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Every read is optional, and each long field passes its current value as the default, so
        // a missing tag leaves that field unchanged.
        lAnchorId = jceinputstream.read(lAnchorId, 0, false);
        strEncrytAnchorId = jceinputstream.readString(1, false);
        strRoomId = jceinputstream.readString(2, false);
        strShowId = jceinputstream.readString(3, false);
        uOptAppId = jceinputstream.read(uOptAppId, 4, false);
        uToAppId = jceinputstream.read(uToAppId, 5, false);
        strPassBack = jceinputstream.readString(6, false);
        stCommData = (WebappCommData)jceinputstream.read(cache_stCommData, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lAnchorId, 0);
        // Null strings and a null stCommData are skipped and their tags left out, while both long
        // fields are written even when zero.
        if(strEncrytAnchorId != null)
        {
            jceoutputstream.write(strEncrytAnchorId, 1);
        }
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
    }

    static 
    {
        cache_stCommData = new WebappCommData();
    }
}
