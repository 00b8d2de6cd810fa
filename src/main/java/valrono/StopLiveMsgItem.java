/*
 * Holds one entry of a StopLiveMsg list: strSeqID, lAnchorId, uPlatform, strRoomId and strShowId
 * under numbers 0 to 4. These are the first five numbers of StartLiveMsgItem, with the same field
 * names, though nothing ties the two classes together.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StopLiveMsgItem extends JceStruct
{
    public String strSeqID;
    public long lAnchorId;
    public long uPlatform;
    public String strRoomId;
    public String strShowId;

    public StopLiveMsgItem()
    {
        this.strSeqID = "";
        this.lAnchorId = 0L;
        this.uPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
    }
    public StopLiveMsgItem( final String strSeqID, final long lAnchorId, final long uPlatform, final String strRoomId, final String strShowId )
    {
        this.strSeqID = strSeqID;
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
    /**
     * Fields are read in number order 0 to 4. Only the two long reads pass the current value
     * along.
     */
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.strSeqID = jceInputStream.y( 0, false );
        this.lAnchorId = jceInputStream.f( this.lAnchorId, 1, false );
        this.uPlatform = jceInputStream.f( this.uPlatform, 2, false );
        this.strRoomId = jceInputStream.y( 3, false );
        this.strShowId = jceInputStream.y( 4, false );
    }
    /**
     * strSeqID, strRoomId and strShowId are skipped when null, while lAnchorId and uPlatform are
     * always written, so the output holds between two and five fields.
     */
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
    }
}
