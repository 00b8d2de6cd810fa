/*
 * Carries the reply to a vote as a JCE struct: the voter uid, the contestant uid, the work id, the
 * ticket count and a result code. All five tags, 0 to 4, are written unconditionally and read as
 * required. Tag 2 is read through readString rather than the generic read. Callers build it with
 * one of the telescoping constructors, each taking the next field in tag order.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspSetTicket extends JceStruct
{
    public long uiUid; /* 用户ID */

    public long uiContestantUid; /* 歌手UID */

    public String strUgcID; /* 作品ID */

    public long uiTicket; /* 投票数 */

    public int iResult;


    /**
     * Constructors that omit strUgcID set it to an empty string rather than null, so writeTo has a
     * String for tag 2 unless a caller passes null explicitly.
     */
    public RspSetTicket()
    {
        uiUid = 0;

        uiContestantUid = 0;

        strUgcID = "";

        uiTicket = 0;

        iResult = 0;
    }


    public RspSetTicket(long uiUid)
    {
        uiContestantUid = 0;

        strUgcID = "";

        uiTicket = 0;

        iResult = 0;


        this.uiUid = uiUid;
    }


    public RspSetTicket(long uiUid, long uiContestantUid)
    {
        strUgcID = "";

        uiTicket = 0;

        iResult = 0;


        this.uiUid = uiUid;

        this.uiContestantUid = uiContestantUid;
    }


    public RspSetTicket(long uiUid, long uiContestantUid, String strUgcID)
    {
        uiTicket = 0;

        iResult = 0;


        this.uiUid = uiUid;

        this.uiContestantUid = uiContestantUid;

        this.strUgcID = strUgcID;
    }


    public RspSetTicket(long uiUid, long uiContestantUid, String strUgcID, long uiTicket)
    {
        iResult = 0;


        this.uiUid = uiUid;

        this.uiContestantUid = uiContestantUid;

        this.strUgcID = strUgcID;

        this.uiTicket = uiTicket;
    }


    public RspSetTicket(long uiUid, long uiContestantUid, String strUgcID, long uiTicket, int iResult)
    {
        this.uiUid = uiUid;

        this.uiContestantUid = uiContestantUid;

        this.strUgcID = strUgcID;

        this.uiTicket = uiTicket;

        this.iResult = iResult;
    }


    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uiUid = _is.read(this.uiUid, 0, true);

        this.uiContestantUid = _is.read(this.uiContestantUid, 1, true);

        // readString takes no prior value; the decoded string replaces strUgcID outright.
        this.strUgcID = _is.readString(2, true);

        this.uiTicket = _is.read(this.uiTicket, 3, true);

        this.iResult = _is.read(this.iResult, 4, true);
    }


    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The write order matches readFrom's tags; because the reader requires all five, leaving
        // any of them out would make the message undecodable.
        _os.write(this.uiUid, 0);

        _os.write(this.uiContestantUid, 1);

        _os.write(this.strUgcID, 2);

        _os.write(this.uiTicket, 3);

        _os.write(this.iResult, 4);
    }

    private static final long serialVersionUID = 0L;
}
