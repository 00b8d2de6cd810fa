/*
 * Holds one set of values about a ugc as public mutable fields and moves them to and from the JCE
 * input and output streams through readFrom and writeTo. Constructors fill a leading run of the
 * fields in declaration order and leave the rest at their defaults. readFrom and writeTo handle
 * the same eleven fields in the same order, each paired with a fixed number from 0 to 10, so
 * changing a field means changing its number in both methods together.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingWithMeUgcInfo extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Every field keeps its initial value of "" or 0L unless a constructor, readFrom or direct
     * assignment replaces it; fields are public, so any caller may also set a string to null,
     * which writeTo then skips.
     */
    public String strUgcId = "";//ugc id
    public long uTicketNum = 0L;
    public long uAddTicketNum = 0L;
    /**
     * uUgcMask and uUgcExtMask are stored and passed on as plain longs; nothing in this class
     * reads or sets individual bits.
     */
    public long uUgcMask = 0L;
    public long uUgcExtMask = 0L;
    public String strVid = "";//vid
    public String strMid = "";//mid
    public String strCoverUrl = "";//cover
    public String strSongName = "";//songname
    public String strSongDesc = "";
    public String strVid2 = "";

    public SingWithMeUgcInfo()
    {
    }

    /**
     * Each later overload takes exactly one more field than the previous one, in declaration
     * order, so setting a later field such as strVid at construction requires passing every field
     * before it; arguments are stored as given, null included.
     */
    public SingWithMeUgcInfo( String strUgcId )
    {
        this.strUgcId = strUgcId;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid, String strMid )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
        this.strMid = strMid;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid, String strMid, String strCoverUrl )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid, String strMid, String strCoverUrl, String strSongName )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.strSongName = strSongName;
    }

    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid, String strMid, String strCoverUrl, String strSongName, String strSongDesc )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
    }

    /**
     * Only overload that sets all eleven fields; a field added to the class is settable at
     * construction only after a longer overload is written for it.
     */
    public SingWithMeUgcInfo( String strUgcId, long uTicketNum, long uAddTicketNum, long uUgcMask, long uUgcExtMask, String strVid, String strMid, String strCoverUrl, String strSongName, String strSongDesc, String strVid2 )
    {
        this.strUgcId = strUgcId;
        this.uTicketNum = uTicketNum;
        this.uAddTicketNum = uAddTicketNum;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.strVid2 = strVid2;
    }

    /**
     * Replaces every field in number order 0 to 10; the long calls receive the field's current
     * value along with the number, while the string calls receive no current value, so a string's
     * prior content never affects what is assigned to it.
     */
    @Override
    public void readFrom( JceInputStream _os )
    {
        this.strUgcId = _os.y( 0, false );
        this.uTicketNum = _os.f( this.uTicketNum, 1, false );
        this.uAddTicketNum = _os.f( this.uAddTicketNum, 2, false );
        this.uUgcMask = _os.f( this.uUgcMask, 3, false );
        this.uUgcExtMask = _os.f( this.uUgcExtMask, 4, false );
        this.strVid = _os.y( 5, false );
        this.strMid = _os.y( 6, false );
        this.strCoverUrl = _os.y( 7, false );
        this.strSongName = _os.y( 8, false );
        this.strSongDesc = _os.y( 9, false );
        this.strVid2 = _os.y( 10, false );
    }

    /**
     * Passes the four longs unconditionally and each string only when it is non-null; an empty
     * string is not null and so is still passed. Example: new SingWithMeUgcInfo("a1", 5) then
     * writeTo gives calls with "a1" at 0, 5 at 1, 0 at 2 to 4 and "" at 5 to 10.
     */
    @Override
    public void writeTo( JceOutputStream _os )
    {
        // With a null strUgcId, number 0 is simply absent from the output rather than passed as
        // empty.
        if ( null != this.strUgcId )
        {
            _os.m( this.strUgcId, 0 );
        }
        _os.j( this.uTicketNum, 1 );
        _os.j( this.uAddTicketNum, 2 );
        _os.j( this.uUgcMask, 3 );
        _os.j( this.uUgcExtMask, 4 );
        if ( null != this.strVid )
        {
            _os.m( this.strVid, 5 );
        }
        if ( null != this.strMid )
        {
            _os.m( this.strMid, 6 );
        }
        if ( null != this.strCoverUrl )
        {
            _os.m( this.strCoverUrl, 7 );
        }
        if ( null != this.strSongName )
        {
            _os.m( this.strSongName, 8 );
        }
        if ( null != this.strSongDesc )
        {
            _os.m( this.strSongDesc, 9 );
        }
        if ( null != this.strVid2 )
        {
            _os.m( this.strVid2, 10 );
        }
    }

}
