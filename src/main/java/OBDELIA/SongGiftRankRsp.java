/*
 * Holds a uNextIndex and bHaveNext pair, a nested SongGiftRank, and three long totals. readFrom
 * assigns the six fields at numbers 0 to 5 in declaration order. The nested rank goes through its
 * own call, given cache_stSongGiftRank. writeTo outputs all six at the same numbers.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class SongGiftRankRsp extends JceStruct {
    /**
     * Static default SongGiftRank created at class load and passed to the call in readFrom for
     * number 2. It is shared by all instances.
     */
    public static SongGiftRank cache_stSongGiftRank = new SongGiftRank();
    public long uNextIndex = 0L;
    /**
     * Stored as a short rather than a boolean, so it has its own calls in readFrom and writeTo at
     * number 1.
     */
    public short bHaveNext = 0;
    /**
     * Starts null; writeTo writes nothing for number 2 until a SongGiftRank is set, while the five
     * numeric fields are always written.
     */
    public SongGiftRank stSongGiftRank = null;
    public long uTotalStar = 0L;
    // 鲜花数
    public long uFlowerNum = 0L;
    // uSupportNum送这首歌的人数
    public long uSupportNum = 0L;
    private static final long serialVersionUID = 0L;


    public SongGiftRankRsp() {
    }

    public SongGiftRankRsp(long uNextIndex) {
        this.uNextIndex = uNextIndex;
    }

    public SongGiftRankRsp(long uNextIndex, short bHaveNext) {
        this.uNextIndex = uNextIndex;
        this.bHaveNext = bHaveNext;
    }

    public SongGiftRankRsp(long uNextIndex, short bHaveNext, SongGiftRank stSongGiftRank) {
        this.uNextIndex = uNextIndex;
        this.bHaveNext = bHaveNext;
        this.stSongGiftRank = stSongGiftRank;
    }

    public SongGiftRankRsp(long uNextIndex, short bHaveNext, SongGiftRank stSongGiftRank, long uTotalStar) {
        this.uNextIndex = uNextIndex;
        this.bHaveNext = bHaveNext;
        this.stSongGiftRank = stSongGiftRank;
        this.uTotalStar = uTotalStar;
    }

    public SongGiftRankRsp(long uNextIndex, short bHaveNext, SongGiftRank stSongGiftRank, long uTotalStar, long uFlowerNum) {
        this.uNextIndex = uNextIndex;
        this.bHaveNext = bHaveNext;
        this.stSongGiftRank = stSongGiftRank;
        this.uTotalStar = uTotalStar;
        this.uFlowerNum = uFlowerNum;
    }

    /**
     * Sets all six fields. Each shorter constructor stops one field earlier, leaving the rest at 0
     * or null.
     */
    public SongGiftRankRsp(long uNextIndex, short bHaveNext, SongGiftRank stSongGiftRank, long uTotalStar, long uFlowerNum, long uSupportNum) {
        this.uNextIndex = uNextIndex;
        this.bHaveNext = bHaveNext;
        this.stSongGiftRank = stSongGiftRank;
        this.uTotalStar = uTotalStar;
        this.uFlowerNum = uFlowerNum;
        this.uSupportNum = uSupportNum;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.uNextIndex = _is.f(this.uNextIndex, 0, false);
        this.bHaveNext = _is.i(this.bHaveNext, 1, false);
        this.stSongGiftRank = (SongGiftRank) _is.g(cache_stSongGiftRank, 2, false);
        this.uTotalStar = _is.f(this.uTotalStar, 3, false);
        this.uFlowerNum = _is.f(this.uFlowerNum, 4, false);
        this.uSupportNum = _is.f(this.uSupportNum, 5, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.j(this.uNextIndex, 0);
        _os.p(this.bHaveNext, 1);
        if (null != this.stSongGiftRank) {
            _os.k(this.stSongGiftRank, 2);
        }
        _os.j(this.uTotalStar, 3);
        _os.j(this.uFlowerNum, 4);
        _os.j(this.uSupportNum, 5);
    }
}
