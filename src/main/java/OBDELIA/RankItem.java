/*
 * One rank entry of three longs, uUid, uTotalStar and uFlowerNum, that readFrom and writeTo move
 * at numbers 0, 1 and 2. SongGiftRank keeps a list of these.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class RankItem extends JceStruct {
    public long uUid = 0L;
    public long uTotalStar = 0L;
    public long uFlowerNum = 0L;
    private static final long serialVersionUID = 0L;


    public RankItem() {
    }

    public RankItem(long uUid) {
        this.uUid = uUid;
    }

    public RankItem(long uUid, long uTotalStar) {
        this.uUid = uUid;
        this.uTotalStar = uTotalStar;
    }

    /**
     * Fills all three fields; the shorter forms keep the omitted ones at 0, so RankItem(uid) has 0
     * stars and 0 flowers.
     */
    public RankItem(long uUid, long uTotalStar, long uFlowerNum) {
        this.uUid = uUid;
        this.uTotalStar = uTotalStar;
        this.uFlowerNum = uFlowerNum;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.uUid = _is.f(this.uUid, 0, false);
        this.uTotalStar = _is.f(this.uTotalStar, 1, false);
        this.uFlowerNum = _is.f(this.uFlowerNum, 2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uTotalStar, 1);
        _os.j(this.uFlowerNum, 2);
    }
}
