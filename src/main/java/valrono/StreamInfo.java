/*
 * Holds six strings: strPlayURL, its 540, 720 and 1080 variants, strPlayURLHLSM3U8 and strAVCodec,
 * numbered 0 to 5. StartLiveMsgItem embeds it as field 7. Every field is a nullable String, so
 * each one is written only when set, and readFrom reads each back by its number.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StreamInfo extends JceStruct
{
    public String strPlayURL;
    public String strPlayURL540;
    public String strPlayURL720;
    public String strPlayURL1080;
    public String strPlayURLHLSM3U8;
    public String strAVCodec;

    /**
     * Every field starts as "", so a default instance writes all six numbers. Nulls appear only
     * through the six-argument constructor or through readFrom.
     */
    public StreamInfo()
    {
        this.strPlayURL = "";
        this.strPlayURL540 = "";
        this.strPlayURL720 = "";
        this.strPlayURL1080 = "";
        this.strPlayURLHLSM3U8 = "";
        this.strAVCodec = "";
    }
    public StreamInfo( final String strPlayURL, final String strPlayURL540, final String strPlayURL720, final String strPlayURL1080, final String strPlayURLHLSM3U8, final String strAVCodec )
    {
        this.strPlayURL = strPlayURL;
        this.strPlayURL540 = strPlayURL540;
        this.strPlayURL720 = strPlayURL720;
        this.strPlayURL1080 = strPlayURL1080;
        this.strPlayURLHLSM3U8 = strPlayURLHLSM3U8;
        this.strAVCodec = strAVCodec;
    }
    /**
     * Each field is replaced outright by the stream's string read for its number. The previous
     * value is not passed, unlike the numeric reads in the other structs.
     */
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.strPlayURL = jceInputStream.y( 0, false );
        this.strPlayURL540 = jceInputStream.y( 1, false );
        this.strPlayURL720 = jceInputStream.y( 2, false );
        this.strPlayURL1080 = jceInputStream.y( 3, false );
        this.strPlayURLHLSM3U8 = jceInputStream.y( 4, false );
        this.strAVCodec = jceInputStream.y( 5, false );
    }
    /**
     * For example, with only strPlayURL and strAVCodec set, the output holds numbers 0 and 5
     * alone; every write sits behind its own null check.
     */
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.strPlayURL != null )
        {
            jceOutputStream.m( this.strPlayURL, 0 );
        }
        if( this.strPlayURL540 != null )
        {
            jceOutputStream.m( this.strPlayURL540, 1 );
        }
        if( this.strPlayURL720 != null )
        {
            jceOutputStream.m( this.strPlayURL720, 2 );
        }
        if( this.strPlayURL1080 != null )
        {
            jceOutputStream.m( this.strPlayURL1080, 3 );
        }
        if( this.strPlayURLHLSM3U8 != null )
        {
            jceOutputStream.m( this.strPlayURLHLSM3U8, 4 );
        }
        if( this.strAVCodec != null )
        {
            jceOutputStream.m( this.strAVCodec, 5 );
        }
    }
}
