/*
 * Pairs a string at 0 and a ScoreDetail struct at 1 with a long at 2. writeTo always writes the
 * long and writes the others only when non-null. readFrom reads the struct by passing a static
 * ScoreDetail instance to input.g.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReportScoreReq extends JceStruct
{
    /**
     * Created once in the static block. Because ScoreDetail itself uses a static ScoreItem cache,
     * loading this class pulls in that chain.
     */
    public static ScoreDetail cache_stScoreDetail;
    public String strRoomID;
    public ScoreDetail stScoreDetail;
    public long lUID;

    public ReportScoreReq()
    {
        this.strRoomID = "";
        this.stScoreDetail = null;
        this.lUID = 0L;
    }

    public ReportScoreReq(String strRoomID, ScoreDetail stScoreDetail, long lUID)
    {
        this.strRoomID = strRoomID;
        this.stScoreDetail = stScoreDetail;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strRoomID = input.y(0, false);
        // The cast assumes input.g returns a ScoreDetail for number 1.
        this.stScoreDetail = (ScoreDetail) input.g(ReportScoreReq.cache_stScoreDetail, 1, false);
        this.lUID = input.f(this.lUID, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strRoomID != null)
        {
            output.m(this.strRoomID, 0);
        }
        if (this.stScoreDetail != null)
        {
            output.k(this.stScoreDetail, 1);
        }
        // Written even when it is the default 0L, unlike the reference fields above.
        output.j(this.lUID, 2);
    }

    static
    {
        ReportScoreReq.cache_stScoreDetail = new ScoreDetail();
    }
}
