/*
 * Carries a vote request of three values, uTicket at number 0, strShareId at 1 and uActId at 2,
 * through readFrom and writeTo, which must use matching numbers. uActId sits at 2 here but at 0 in
 * SingWithMeUgcInfoReq, so numbers cannot be copied between the two classes.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingWithMeVoteReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long uTicket = 0L;
    public String strShareId = "";
    public long uActId = 0L;

    public SingWithMeVoteReq()
    {
    }

    public SingWithMeVoteReq( long uTicket )
    {
        this.uTicket = uTicket;
    }

    public SingWithMeVoteReq( long uTicket, String strShareId )
    {
        this.uTicket = uTicket;
        this.strShareId = strShareId;
    }

    public SingWithMeVoteReq( long uTicket, String strShareId, long uActId )
    {
        this.uTicket = uTicket;
        this.strShareId = strShareId;
        this.uActId = uActId;
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        this.uTicket = _os.f( this.uTicket, 0, false );
        this.strShareId = _os.y( 1, false );
        this.uActId = _os.f( this.uActId, 2, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        _os.j( this.uTicket, 0 );
        // Only strShareId can be left out, when null; both longs are always passed, zero included.
        if ( null != this.strShareId )
        {
            _os.m( this.strShareId, 1 );
        }
        _os.j( this.uActId, 2 );
    }

}
