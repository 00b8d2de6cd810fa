/*
 * Holds one ranking entry as a JCE struct with a user id, nickname, timestamp, level and a count,
 * serialized under tags 0 to 4.
 */
package fenlaro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TopGiftRankItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public long uTimeStamp = 0;
    public long uLevel = 0;
    public long uKBNum = 0;
    public String strNickname = "";

    public TopGiftRankItem() {
    }

    /**
     * Constructors set a leading run of fields in the order uUid, strNickname, uTimeStamp, uLevel,
     * uKBNum, and later fields stay 0, so new TopGiftRankItem(5) yields uKBNum 0.
     */
    public TopGiftRankItem(long uUid) {
        this.uUid = uUid;
    }

    public TopGiftRankItem(long uUid, String strNickname) {
        this.uUid = uUid;
        this.strNickname = strNickname;
    }

    public TopGiftRankItem(long uUid, String strNickname, long uTimeStamp) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
    }

    public TopGiftRankItem(long uUid, String strNickname, long uTimeStamp, long uLevel) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
    }

    public TopGiftRankItem(long uUid, String strNickname, long uTimeStamp, long uLevel, long uKBNum) {
        this.uUid = uUid;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
        this.uKBNum = uKBNum;
    }

    /**
     * Tags here must match writeTo: uUid 0, strNickname 1, uTimeStamp 2, uLevel 3, uKBNum 4. Each
     * long's current value is passed in with its tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strNickname = jceInputStream.y(1, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 2, false);
        this.uLevel = jceInputStream.f(this.uLevel, 3, false);
        this.uKBNum = jceInputStream.f(this.uKBNum, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        // A null nickname is skipped, so tag 1 is absent from the output, while the long fields
        // are always written.
        String strNickname = this.strNickname;
        if (strNickname != null) {
            jceOutputStream.m(strNickname, 1);
        }
        jceOutputStream.j(this.uTimeStamp, 2);
        jceOutputStream.j(this.uLevel, 3);
        jceOutputStream.j(this.uKBNum, 4);
    }
}
