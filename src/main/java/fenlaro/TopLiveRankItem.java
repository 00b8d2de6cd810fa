/*
 * Holds one ranked live room as a JCE struct: room id, anchor id, nickname, timestamp, level,
 * diamond count and an online flag. Tags 0 to 6 follow the constructor parameter order, which
 * mixes strings and longs, and readFrom and writeTo share that numbering.
 */
package fenlaro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TopLiveRankItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bIsOnline = false;
    public long uDiamondNum = 0;
    public long uAnchorId = 0;
    public long uTimeStamp = 0;
    public long uLevel = 0;
    public String strRoomId = "";
    public String strNickname = "";

    public TopLiveRankItem() {
    }

    /**
     * Constructors fill a leading run of fields in the order strRoomId, uAnchorId, strNickname,
     * uTimeStamp, uLevel, uDiamondNum, bIsOnline. For example, new TopLiveRankItem("r", 9) leaves
     * the nickname empty and bIsOnline false.
     */
    public TopLiveRankItem(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId, String strNickname) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strNickname = strNickname;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId, String strNickname, long uTimeStamp) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId, String strNickname, long uTimeStamp, long uLevel) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId, String strNickname, long uTimeStamp, long uLevel, long uDiamondNum) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
        this.uDiamondNum = uDiamondNum;
    }

    public TopLiveRankItem(String strRoomId, long uAnchorId, String strNickname, long uTimeStamp, long uLevel, long uDiamondNum, boolean bIsOnline) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strNickname = strNickname;
        this.uTimeStamp = uTimeStamp;
        this.uLevel = uLevel;
        this.uDiamondNum = uDiamondNum;
        this.bIsOnline = bIsOnline;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        // Tag 1 is the long uAnchorId, placed between the string tags 0 and 2. writeTo must use
        // the same number for each field, or a written item would read back into the wrong fields.
        this.uAnchorId = jceInputStream.f(this.uAnchorId, 1, false);
        this.strNickname = jceInputStream.y(2, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 3, false);
        this.uLevel = jceInputStream.f(this.uLevel, 4, false);
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 5, false);
        // The boolean at tag 6 is read with j here but written with q, while j on the writer
        // handles the longs.
        this.bIsOnline = jceInputStream.j(this.bIsOnline, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped, so tag 0 or 2 may be missing from the output; the long and
        // boolean tags are always written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        jceOutputStream.j(this.uAnchorId, 1);
        String strNickname = this.strNickname;
        if (strNickname != null) {
            jceOutputStream.m(strNickname, 2);
        }
        jceOutputStream.j(this.uTimeStamp, 3);
        jceOutputStream.j(this.uLevel, 4);
        jceOutputStream.j(this.uDiamondNum, 5);
        jceOutputStream.q(this.bIsOnline, 6);
    }
}
