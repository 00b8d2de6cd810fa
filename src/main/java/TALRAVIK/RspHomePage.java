/*
 * Carries the home page reply as a JCE struct: a result code, a uid, a contestant count, three int
 * flags, and optional Periods and Player sub-structs. Senders build it with one of the telescoping
 * constructors and serialise it with writeTo. Each constructor takes the next field in tag order
 * and zeroes or nulls the rest. Receivers fill a blank instance with readFrom. readFrom and
 * writeTo must keep the same tag numbers, 0 through 7, because on the wire each value is
 * identified by its tag, not by field order.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspHomePage extends JceStruct
{
    /**
     * Shared by every instance; readFrom passes these to the stream as the prototypes for tags 6
     * and 7, then stores whatever the stream returns in period and player.
     */
    public static Periods cache_period = new Periods();
    public static Player cache_player = new Player();


    public int iResult;


    public long uiUid;

    public long uiPlayerNum; /* 参赛人数 */

    public int iJoinInfo;

    public int iIfExpire;

    public int iIfAuth;

    public Periods period;

    public Player player;


    /**
     * Constructors leave period and player null unless they are passed in, and writeTo then omits
     * tags 6 and 7 entirely.
     */
    public RspHomePage()
    {
        iResult = 0;

        uiUid = 0;

        uiPlayerNum = 0;

        iJoinInfo = 0;

        iIfExpire = 0;

        iIfAuth = 0;

        period = null;

        player = null;
    }


    public RspHomePage(int iResult)
    {
        uiUid = 0;

        uiPlayerNum = 0;

        iJoinInfo = 0;

        iIfExpire = 0;

        iIfAuth = 0;

        period = null;

        player = null;


        this.iResult = iResult;
    }


    public RspHomePage(int iResult, long uiUid)
    {
        uiPlayerNum = 0;

        iJoinInfo = 0;

        iIfExpire = 0;

        iIfAuth = 0;

        period = null;

        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum)
    {
        iJoinInfo = 0;

        iIfExpire = 0;

        iIfAuth = 0;

        period = null;

        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum, int iJoinInfo)
    {
        iIfExpire = 0;

        iIfAuth = 0;

        period = null;

        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;

        this.iJoinInfo = iJoinInfo;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum, int iJoinInfo, int iIfExpire)
    {
        iIfAuth = 0;

        period = null;

        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;

        this.iJoinInfo = iJoinInfo;

        this.iIfExpire = iIfExpire;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum, int iJoinInfo, int iIfExpire, int iIfAuth)
    {
        period = null;

        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;

        this.iJoinInfo = iJoinInfo;

        this.iIfExpire = iIfExpire;

        this.iIfAuth = iIfAuth;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum, int iJoinInfo, int iIfExpire, int iIfAuth, Periods period)
    {
        player = null;


        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;

        this.iJoinInfo = iJoinInfo;

        this.iIfExpire = iIfExpire;

        this.iIfAuth = iIfAuth;

        this.period = period;
    }


    public RspHomePage(int iResult, long uiUid, long uiPlayerNum, int iJoinInfo, int iIfExpire, int iIfAuth, Periods period, Player player)
    {
        this.iResult = iResult;

        this.uiUid = uiUid;

        this.uiPlayerNum = uiPlayerNum;

        this.iJoinInfo = iJoinInfo;

        this.iIfExpire = iIfExpire;

        this.iIfAuth = iIfAuth;

        this.period = period;

        this.player = player;
    }


    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tags 0 to 5 are read with the required flag set, so the stream rejects a message that
        // lacks any of them.
        this.iResult = _is.read(this.iResult, 0, true);

        this.uiUid = _is.read(this.uiUid, 1, true);

        this.uiPlayerNum = _is.read(this.uiPlayerNum, 2, true);

        this.iJoinInfo = _is.read(this.iJoinInfo, 3, true);

        this.iIfExpire = _is.read(this.iIfExpire, 4, true);

        this.iIfAuth = _is.read(this.iIfAuth, 5, true);

        // Optional tags, mirroring writeTo, which leaves period or player off the wire when null.
        this.period = (Periods) _is.read(cache_period, 6, false);

        this.player = (Player) _is.read(cache_player, 7, false);
    }


    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The scalars go out unconditionally in tag order, which the receiving readFrom depends on
        // because it marks tags 0 to 5 as required.
        _os.write(this.iResult, 0);

        _os.write(this.uiUid, 1);

        _os.write(this.uiPlayerNum, 2);

        _os.write(this.iJoinInfo, 3);

        _os.write(this.iIfExpire, 4);

        _os.write(this.iIfAuth, 5);

        // The null checks keep absent sub-structs off the wire instead of handing null to the
        // stream; the reader treats tags 6 and 7 as optional, so their absence is accepted.
        if(null != this.period) {
            _os.write(this.period, 6);
        }

        if(null != this.player) {
            _os.write(this.player, 7);
        }
    }

    private static final long serialVersionUID = 0L;
}
