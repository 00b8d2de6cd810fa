/*
 * Carries a numeric id, a nickname and a second number as JCE tags 0 to 2, and is nested inside
 * RankItem at that struct's tag 0.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strNick;
    public long uTimestamp;
    public long uUid;

    /**
     * The nickname starts as an empty string rather than null, so writeTo emits tag 1 for a
     * default object.
     */
    public RankUserInfo() {
        this.uUid = 0;
        this.strNick = "";
        this.uTimestamp = 0;
    }

    public RankUserInfo(long uUid) {
        this.strNick = "";
        this.uTimestamp = 0;
        this.uUid = uUid;
    }

    public RankUserInfo(long uUid, String strNick) {
        this.uTimestamp = 0;
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public RankUserInfo(long uUid, String strNick, long uTimestamp) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimestamp = uTimestamp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        // Unlike the numeric reads, the string read passes no current value, so the previous
        // nickname is not kept as a fallback.
        this.strNick = jceInputStream.readString(1, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        jceOutputStream.write(this.uTimestamp, 2);
    }
}
