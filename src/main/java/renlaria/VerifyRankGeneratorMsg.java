/*
 * Carries four long fields, named for the last verify time, id, again id and round id, on tags 0
 * to 3. Every field is a long, so writeTo always writes all four. The full constructor's parameter
 * order matches this tag order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VerifyRankGeneratorMsg extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These field names start with a capital letter, unlike the other structs here. The
     * constructors take lowercase parameter names and assign them to these fields.
     */
    public long LastVerifyAgainId;
    public long LastVerifyId;
    public long LastVerifyRoundId;
    public long LastVerifyTime;

    public VerifyRankGeneratorMsg() {
        this.LastVerifyTime = 0L;
        this.LastVerifyId = 0L;
        this.LastVerifyAgainId = 0L;
        this.LastVerifyRoundId = 0L;
    }

    /**
     * Shorter constructors set the given leading values in tag order and zero the rest.
     * VerifyRankGeneratorMsg(100L, 7L) leaves LastVerifyAgainId and LastVerifyRoundId at 0.
     */
    public VerifyRankGeneratorMsg(long lastVerifyTime) {
        this.LastVerifyId = 0L;
        this.LastVerifyAgainId = 0L;
        this.LastVerifyRoundId = 0L;
        this.LastVerifyTime = lastVerifyTime;
    }

    public VerifyRankGeneratorMsg(long lastVerifyTime, long lastVerifyId) {
        this.LastVerifyAgainId = 0L;
        this.LastVerifyRoundId = 0L;
        this.LastVerifyTime = lastVerifyTime;
        this.LastVerifyId = lastVerifyId;
    }

    public VerifyRankGeneratorMsg(long lastVerifyTime, long lastVerifyId, long lastVerifyAgainId) {
        this.LastVerifyRoundId = 0L;
        this.LastVerifyTime = lastVerifyTime;
        this.LastVerifyId = lastVerifyId;
        this.LastVerifyAgainId = lastVerifyAgainId;
    }

    public VerifyRankGeneratorMsg(long lastVerifyTime, long lastVerifyId, long lastVerifyAgainId, long lastVerifyRoundId) {
        this.LastVerifyTime = lastVerifyTime;
        this.LastVerifyId = lastVerifyId;
        this.LastVerifyAgainId = lastVerifyAgainId;
        this.LastVerifyRoundId = lastVerifyRoundId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's present value and its tag, in the same order 0 to 3 that
        // writeTo uses.
        this.LastVerifyTime = jceInputStream.f(this.LastVerifyTime, 0, false);
        this.LastVerifyId = jceInputStream.f(this.LastVerifyId, 1, false);
        this.LastVerifyAgainId = jceInputStream.f(this.LastVerifyAgainId, 2, false);
        this.LastVerifyRoundId = jceInputStream.f(this.LastVerifyRoundId, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.LastVerifyTime, 0);
        jceOutputStream.j(this.LastVerifyId, 1);
        jceOutputStream.j(this.LastVerifyAgainId, 2);
        jceOutputStream.j(this.LastVerifyRoundId, 3);
    }
}
