/*
 * Pairs a source uid and platform with a destination uid and platform, as four long fields
 * numbered 0 to 3. It has no null cases, so writeTo always emits all four values and readFrom
 * reads the same four numbers back.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ShadowAccountMsgItem extends JceStruct
{
    public long lSrcUid;
    public long uSrcPlatform;
    public long lDstUid;
    public long uDstPlatform;

    public ShadowAccountMsgItem()
    {
        this.lSrcUid = 0L;
        this.uSrcPlatform = 0L;
        this.lDstUid = 0L;
        this.uDstPlatform = 0L;
    }
    public ShadowAccountMsgItem( final long lSrcUid, final long uSrcPlatform, final long lDstUid, final long uDstPlatform )
    {
        this.lSrcUid = lSrcUid;
        this.uSrcPlatform = uSrcPlatform;
        this.lDstUid = lDstUid;
        this.uDstPlatform = uDstPlatform;
    }
    /**
     * Each read passes the field's current value along with its number. A fresh instance therefore
     * passes zeros, and an instance being reused passes its old values.
     */
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.lSrcUid = jceInputStream.f( this.lSrcUid, 0, false );
        this.uSrcPlatform = jceInputStream.f( this.uSrcPlatform, 1, false );
        this.lDstUid = jceInputStream.f( this.lDstUid, 2, false );
        this.uDstPlatform = jceInputStream.f( this.uDstPlatform, 3, false );
    }
    /**
     * The write order matches the read numbering exactly, so a value written as lDstUid comes back
     * as lDstUid.
     */
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.j( this.lSrcUid, 0 );
        jceOutputStream.j( this.uSrcPlatform, 1 );
        jceOutputStream.j( this.lDstUid, 2 );
        jceOutputStream.j( this.uDstPlatform, 3 );
    }
}
