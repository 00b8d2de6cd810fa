/*
 * Holds one entry of a StartLiveMsg list: strSeqID, lAnchorId, uPlatform, room and show strings, a
 * room name, a cover string, a nested StreamInfo and uLiveType, numbered 0 to 8. Nullable fields
 * are written only when set, while the two longs and uLiveType are always written, and readFrom
 * reads every field back under the same number.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StartLiveMsgItem extends JceStruct
{
    public String strSeqID;
    public long lAnchorId;
    public long uPlatform;
    public String strRoomId;
    public String strShowId;
    public String strRoomName;
    public String strCoverURL;
    /**
     * A nested struct written under number 7. The no-arg constructor leaves it null, so writeTo
     * omits it until one is assigned.
     */
    public StreamInfo stStreamInfo;
    public long uLiveType;

    /**
     * Strings start as "" and stStreamInfo as null. A default instance therefore writes eight of
     * its nine fields, all except number 7.
     */
    public StartLiveMsgItem()
    {
        this.strSeqID = "";
        this.lAnchorId = 0L;
        this.uPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.strRoomName = "";
        this.strCoverURL = "";
        this.stStreamInfo = null;
        this.uLiveType = 0L;
    }
    public StartLiveMsgItem( final String strSeqID, final long lAnchorId, final long uPlatform, final String strRoomId, final String strShowId, final String strRoomName, final String strCoverURL, final StreamInfo stStreamInfo, final long uLiveType )
    {
        this.strSeqID = strSeqID;
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strRoomName = strRoomName;
        this.strCoverURL = strCoverURL;
        this.stStreamInfo = stStreamInfo;
        this.uLiveType = uLiveType;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.strSeqID = jceInputStream.y( 0, false );
        this.lAnchorId = jceInputStream.f( this.lAnchorId, 1, false );
        this.uPlatform = jceInputStream.f( this.uPlatform, 2, false );
        this.strRoomId = jceInputStream.y( 3, false );
        this.strShowId = jceInputStream.y( 4, false );
        this.strRoomName = jceInputStream.y( 5, false );
        this.strCoverURL = jceInputStream.y( 6, false );
        // The shared cache_stStreamInfo goes into the struct read, and the result is cast to
        // StreamInfo.
        this.stStreamInfo = (StreamInfo)jceInputStream.g( StartLiveMsgItem.cache_stStreamInfo, 7, false );
        this.uLiveType = jceInputStream.f( this.uLiveType, 8, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.strSeqID != null )
        {
            jceOutputStream.m( this.strSeqID, 0 );
        }
        jceOutputStream.j( this.lAnchorId, 1 );
        jceOutputStream.j( this.uPlatform, 2 );
        if( this.strRoomId != null )
        {
            jceOutputStream.m( this.strRoomId, 3 );
        }
        if( this.strShowId != null )
        {
            jceOutputStream.m( this.strShowId, 4 );
        }
        if( this.strRoomName != null )
        {
            jceOutputStream.m( this.strRoomName, 5 );
        }
        if( this.strCoverURL != null )
        {
            jceOutputStream.m( this.strCoverURL, 6 );
        }
        // The nested StreamInfo is written by its own writeTo; a null check here keeps a missing
        // stream out of the output.
        if( this.stStreamInfo != null )
        {
            jceOutputStream.k( this.stStreamInfo, 7 );
        }
        jceOutputStream.j( this.uLiveType, 8 );
    }
    /**
     * One default StreamInfo is created in the static block and shared by every StartLiveMsgItem
     * read, so it must not be changed by callers.
     */
    public static StreamInfo cache_stStreamInfo;
    static
    {
        StartLiveMsgItem.cache_stStreamInfo = new StreamInfo();
    }
}
