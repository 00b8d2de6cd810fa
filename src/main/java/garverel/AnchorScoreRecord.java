/*
 * Holds an anchor's PK tallies as eleven fields under tags 0 to 10 in declaration order: join
 * totals, win counts, streaks, score and the last join and win times. Every field is primitive, so
 * writeTo passes each one and readFrom passes each field's current value with its tag. The class
 * declares no static cache.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//主播PK积分相关纪录
public final class AnchorScoreRecord extends JceStruct {

    public int iJoinTotal;
    public int iMaxWinNum;
    public int iWinStreakNum;

    public int iScore;
    public int iDailyJoinTotal;
    /**
     * These two times are the only long fields, so they go through the f and j calls while every
     * int goes through e and i.
     */
    public long uLastJoinTime;
    public long uLastWinTime;
    public int iWinNum;
    public int iScoreTs;
    public int iMaxWinTs;
    public int iJoinNumTs;

    public AnchorScoreRecord() {
        iJoinTotal = 0;
        iMaxWinNum = 0;
        iWinStreakNum = 0;
        iScore = 0;
        iDailyJoinTotal = 0;
        uLastJoinTime = 0L;
        uLastWinTime = 0L;
        iWinNum = 0;
        iScoreTs = 0;
        iMaxWinTs = 0;
        iJoinNumTs = 0;
    }

    /**
     * Parameters follow tag order from 0 to 10, and the compiler cannot catch two swapped int
     * arguments, so a misplaced value lands quietly under another tag.
     */
    public AnchorScoreRecord(int iJoinTotal, int iMaxWinNum, int iWinStreakNum, int iScore, int iDailyJoinTotal, long uLastJoinTime, long uLastWinTime, int iWinNum, int iScoreTs, int iMaxWinTs, int iJoinNumTs) {
        this.iJoinTotal = iJoinTotal;
        this.iMaxWinNum = iMaxWinNum;
        this.iWinStreakNum = iWinStreakNum;
        this.iScore = iScore;
        this.iDailyJoinTotal = iDailyJoinTotal;
        this.uLastJoinTime = uLastJoinTime;
        this.uLastWinTime = uLastWinTime;
        this.iWinNum = iWinNum;
        this.iScoreTs = iScoreTs;
        this.iMaxWinTs = iMaxWinTs;
        this.iJoinNumTs = iJoinNumTs;
    }

    @Override
    public void readFrom(c_2 _os) {
        iJoinTotal = _os.e(iJoinTotal, 0, false);
        iMaxWinNum = _os.e(iMaxWinNum, 1, false);
        iWinStreakNum = _os.e(iWinStreakNum, 2, false);
        iScore = _os.e(iScore, 3, false);
        iDailyJoinTotal = _os.e(iDailyJoinTotal, 4, false);
        uLastJoinTime = _os.f(uLastJoinTime, 5, false);
        uLastWinTime = _os.f(uLastWinTime, 6, false);
        iWinNum = _os.e(iWinNum, 7, false);
        iScoreTs = _os.e(iScoreTs, 8, false);
        iMaxWinTs = _os.e(iMaxWinTs, 9, false);
        iJoinNumTs = _os.e(iJoinNumTs, 10, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iJoinTotal, 0);
        _os.i(iMaxWinNum, 1);
        _os.i(iWinStreakNum, 2);
        _os.i(iScore, 3);
        _os.i(iDailyJoinTotal, 4);
        _os.j(uLastJoinTime, 5);
        _os.j(uLastWinTime, 6);
        _os.i(iWinNum, 7);
        _os.i(iScoreTs, 8);
        _os.i(iMaxWinTs, 9);
        _os.i(iJoinNumTs, 10);
    }
}
