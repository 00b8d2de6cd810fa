/*
 * Carries a two-value request, uActId at number 0 and strShareId at number 1, through readFrom and
 * writeTo, which must use the same number for each field.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingWithMeUgcInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long uActId = 0L;
    public String strShareId = "";

    public SingWithMeUgcInfoReq()
    {
    }

    public SingWithMeUgcInfoReq( long uActId )
    {
        this.uActId = uActId;
    }

    public SingWithMeUgcInfoReq( long uActId, String strShareId )
    {
        this.uActId = uActId;
        this.strShareId = strShareId;
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        this.uActId = _os.f( this.uActId, 0, false );
        this.strShareId = _os.y( 1, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        _os.j( this.uActId, 0 );
        // A null strShareId is left out, while uActId is always passed, zero included.
        if ( null != this.strShareId )
        {
            _os.m( this.strShareId, 1 );
        }
    }

}
