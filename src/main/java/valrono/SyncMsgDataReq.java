/*
 * Carries a CenterSyncMsgHead header, a String strBody and a String sign under numbers 0 to 2.
 * readFrom reads the header using the shared cache_stHead, and writeTo emits each field only when
 * it is non-null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SyncMsgDataReq extends JceStruct
{
    public CenterSyncMsgHead stHead;
    public String strBody;
    public String sign;

    public SyncMsgDataReq()
    {
        this.stHead = null;
        this.strBody = "";
        this.sign = "";
    }
    public SyncMsgDataReq( final CenterSyncMsgHead stHead, final String strBody, final String sign )
    {
        this.stHead = stHead;
        this.strBody = strBody;
        this.sign = sign;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        // The shared cache_stHead goes into the struct read, and the result is cast to
        // CenterSyncMsgHead.
        this.stHead = (CenterSyncMsgHead)jceInputStream.g( SyncMsgDataReq.cache_stHead, 0, false );
        this.strBody = jceInputStream.y( 1, false );
        this.sign = jceInputStream.y( 2, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        // stHead starts null under the no-arg constructor, so a default request writes only
        // strBody and sign.
        if( this.stHead != null )
        {
            jceOutputStream.k( this.stHead, 0 );
        }
        if( this.strBody != null )
        {
            jceOutputStream.m( this.strBody, 1 );
        }
        if( this.sign != null )
        {
            jceOutputStream.m( this.sign, 2 );
        }
    }
    /**
     * Created once in the static block below and used by every readFrom of this class.
     */
    public static CenterSyncMsgHead cache_stHead;
    static
    {
        SyncMsgDataReq.cache_stHead = new CenterSyncMsgHead();
    }
}
