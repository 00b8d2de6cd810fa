/*
 * Carries an int error_code and a String error_msg as a JceStruct. readFrom and writeTo handle the
 * fields under the same numbers, 0 and 1, so an instance can round-trip through the c_2 and d_2
 * streams.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SendMailRsp extends JceStruct
{
    public int error_code;
    public String error_msg;

    public SendMailRsp()
    {
        this.error_code = 0;
        this.error_msg = "";
    }

    public SendMailRsp( final int error_code, final String error_msg )
    {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.error_code = jceInputStream.e( this.error_code, 0, false );
        this.error_msg = jceInputStream.y( 1, false );
    }

    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.i( this.error_code, 0 );
        // A null error_msg is skipped and field 1 is left out, while error_code is written every
        // time.
        if (this.error_msg != null) {
            jceOutputStream.m(this.error_msg, 1);
        }
    }
}
