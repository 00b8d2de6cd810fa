/*
 * Carries a profile reply as a JCE struct of a uid, two counts, a Player and a result code. It is
 * used like the other responses: built through a constructor and sent with writeTo, or filled from
 * a blank instance with readFrom. All five tags, 0 to 4, are written unconditionally and read as
 * required, so both sides must agree on every field.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspProfile extends JceStruct
{
    /**
     * Shared prototype that readFrom passes to the stream for tag 3; the stream's result is stored
     * in postPlayer.
     */
    public static Player cache_postPlayer = new Player();


    public long uiUid;

    public long uiTotalNum;

    public long uiGapNum;

    public Player postPlayer;

    public int iResult;


    public RspProfile()
    {
        uiUid = 0;

        uiTotalNum = 0;

        uiGapNum = 0;

        postPlayer = null;

        iResult = 0;
    }


    public RspProfile(long uiUid)
    {
        uiTotalNum = 0;

        uiGapNum = 0;

        postPlayer = null;

        iResult = 0;


        this.uiUid = uiUid;
    }


    public RspProfile(long uiUid, long uiTotalNum)
    {
        uiGapNum = 0;

        postPlayer = null;

        iResult = 0;


        this.uiUid = uiUid;

        this.uiTotalNum = uiTotalNum;
    }


    public RspProfile(long uiUid, long uiTotalNum, long uiGapNum)
    {
        postPlayer = null;

        iResult = 0;


        this.uiUid = uiUid;

        this.uiTotalNum = uiTotalNum;

        this.uiGapNum = uiGapNum;
    }


    public RspProfile(long uiUid, long uiTotalNum, long uiGapNum, Player postPlayer)
    {
        iResult = 0;


        this.uiUid = uiUid;

        this.uiTotalNum = uiTotalNum;

        this.uiGapNum = uiGapNum;

        this.postPlayer = postPlayer;
    }


    public RspProfile(long uiUid, long uiTotalNum, long uiGapNum, Player postPlayer, int iResult)
    {
        this.uiUid = uiUid;

        this.uiTotalNum = uiTotalNum;

        this.uiGapNum = uiGapNum;

        this.postPlayer = postPlayer;

        this.iResult = iResult;
    }


    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uiUid = _is.read(this.uiUid, 0, true);

        this.uiTotalNum = _is.read(this.uiTotalNum, 1, true);

        this.uiGapNum = _is.read(this.uiGapNum, 2, true);

        // Unlike the home page reply's optional sub-structs, this Player is required. Constructors
        // that omit it leave postPlayer null, so set it before calling writeTo, which writes tag 3
        // without a null check.
        this.postPlayer = (Player) _is.read(cache_postPlayer, 3, true);

        this.iResult = _is.read(this.iResult, 4, true);
    }


    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uiUid, 0);

        _os.write(this.uiTotalNum, 1);

        _os.write(this.uiGapNum, 2);

        _os.write(this.postPlayer, 3);

        // Result code goes last at tag 4, matching the read order above.
        _os.write(this.iResult, 4);
    }

    private static final long serialVersionUID = 0L;
}
