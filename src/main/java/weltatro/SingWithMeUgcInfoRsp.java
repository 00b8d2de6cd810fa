/*
 * Holds a fifteen-field response of public mutable values and moves it to and from the JCE streams
 * through readFrom and writeTo. The fields carry fixed numbers 0 to 14 in declaration order, with
 * longs and strings interleaved, and both methods must use the same number and the same kind of
 * call for each field. Sixteen constructors each fill a leading run of fields in declaration
 * order, from none to all fifteen. Numbers are local to this class: strShareId sits at 5 here, but
 * at 1 in SingWithMeUgcInfoReq and SingWithMeVoteReq.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingWithMeUgcInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Any field not taken by the chosen constructor keeps its "" or 0L default, and writeTo passes
     * those defaults like real values, since only null strings are left out.
     */
    public long uUid = 0L;
    public String strMuid = "";
    public String strNick = "";
    public String strStarNick = "";
    /**
     * uHcNum is a long with no range check in this class; any value set is stored and passed
     * unchanged.
     */
    public long uHcNum = 0L;
    public String strShareId = "";
    public String strVid = "";
    public String strSongName = "";
    public String strSongDesc = "";
    public long uTicketNum = 0L;
    public String strCoverUrl = "";
    public String strUgcId = "";
    public long uListen = 0L;
    /**
     * uIsVideo is a long, not a boolean, and this class gives no meaning to particular values; it
     * only stores and passes the number it holds.
     */
    public long uIsVideo = 0L;
    public long uStatus = 0L;

    public SingWithMeUgcInfoRsp()
    {
    }

    /**
     * Each overload after the no-arg one adds exactly the next declared field, so setting a later
     * field such as uStatus at construction requires the full fifteen-argument form.
     */
    public SingWithMeUgcInfoRsp( long uUid )
    {
        this.uUid = uUid;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
    }

    /**
     * strShareId is stored as given; passing null here makes writeTo omit number 5.
     */
    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum, String strCoverUrl )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum, String strCoverUrl, String strUgcId )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.strUgcId = strUgcId;
    }

    /**
     * uListen at number 12 begins the trailing run of three longs that readFrom and writeTo both
     * handle without any null check.
     */
    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum, String strCoverUrl, String strUgcId, long uListen )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.strUgcId = strUgcId;
        this.uListen = uListen;
    }

    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum, String strCoverUrl, String strUgcId, long uListen,
            long uIsVideo )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.strUgcId = strUgcId;
        this.uListen = uListen;
        this.uIsVideo = uIsVideo;
    }

    /**
     * Sets every field; the argument order matches both the declaration order and the numbers 0 to
     * 14, so argument k goes to number k - 1, e.g. uStatus, the fifteenth argument, is number 14.
     */
    public SingWithMeUgcInfoRsp( long uUid, String strMuid, String strNick, String strStarNick, long uHcNum, String strShareId,
            String strVid, String strSongName, String strSongDesc, long uTicketNum, String strCoverUrl, String strUgcId, long uListen,
            long uIsVideo, long uStatus )
    {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strNick = strNick;
        this.strStarNick = strStarNick;
        this.uHcNum = uHcNum;
        this.strShareId = strShareId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strSongDesc = strSongDesc;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.strUgcId = strUgcId;
        this.uListen = uListen;
        this.uIsVideo = uIsVideo;
        this.uStatus = uStatus;
    }

    /**
     * Replaces every field in number order; long calls receive the field's current value alongside
     * its number, string calls receive no current value, so a string's prior content never affects
     * what it becomes.
     */
    @Override
    public void readFrom( JceInputStream _os )
    {
        this.uUid = _os.f( this.uUid, 0, false );
        this.strMuid = _os.y( 1, false );
        this.strNick = _os.y( 2, false );
        this.strStarNick = _os.y( 3, false );
        // Number 4 switches from string to long; moving a field across such a boundary means
        // changing both the call here and the matching call in writeTo.
        this.uHcNum = _os.f( this.uHcNum, 4, false );
        this.strShareId = _os.y( 5, false );
        this.strVid = _os.y( 6, false );
        this.strSongName = _os.y( 7, false );
        this.strSongDesc = _os.y( 8, false );
        this.uTicketNum = _os.f( this.uTicketNum, 9, false );
        this.strCoverUrl = _os.y( 10, false );
        this.strUgcId = _os.y( 11, false );
        this.uListen = _os.f( this.uListen, 12, false );
        this.uIsVideo = _os.f( this.uIsVideo, 13, false );
        this.uStatus = _os.f( this.uStatus, 14, false );
    }

    /**
     * Longs are passed unconditionally and strings only when non-null. Example: new
     * SingWithMeUgcInfoRsp(7L, null) then writeTo gives 7 at 0, nothing at 1, "" at 2 and 3, 0 at
     * 4, "" at 5 to 8, 0 at 9, "" at 10 and 11 and 0 at 12 to 14.
     */
    @Override
    public void writeTo( JceOutputStream _os )
    {
        // uUid goes first at number 0 with no guard, since a long field cannot be null.
        _os.j( this.uUid, 0 );
        if ( null != this.strMuid )
        {
            _os.m( this.strMuid, 1 );
        }
        if ( null != this.strNick )
        {
            _os.m( this.strNick, 2 );
        }
        if ( null != this.strStarNick )
        {
            _os.m( this.strStarNick, 3 );
        }
        _os.j( this.uHcNum, 4 );
        if ( null != this.strShareId )
        {
            _os.m( this.strShareId, 5 );
        }
        if ( null != this.strVid )
        {
            _os.m( this.strVid, 6 );
        }
        if ( null != this.strSongName )
        {
            _os.m( this.strSongName, 7 );
        }
        if ( null != this.strSongDesc )
        {
            _os.m( this.strSongDesc, 8 );
        }
        // uTicketNum at 9 sits between guarded string fields but needs no guard, being a primitive
        // long.
        _os.j( this.uTicketNum, 9 );
        if ( null != this.strCoverUrl )
        {
            _os.m( this.strCoverUrl, 10 );
        }
        if ( null != this.strUgcId )
        {
            _os.m( this.strUgcId, 11 );
        }
        // The closing three longs at 12 to 14 are always passed, so even a default-built response
        // ends with three zeros.
        _os.j( this.uListen, 12 );
        _os.j( this.uIsVideo, 13 );
        _os.j( this.uStatus, 14 );
    }

}
