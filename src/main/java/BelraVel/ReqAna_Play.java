/*
 * Request structure naming a program, a user id and the ugc id currently playing, read and written
 * through readFrom and writeTo. The fields use tags 0, 1 and 2 in the same order on both sides,
 * and readFrom passes true for each of them.
 */
package BelraVel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqAna_Play extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 推荐来源
     */
    public String strProgram = "";

    /**
     * 用户ID
     */
    public long uiUid = 0L;

    /**
     * 当前播放的ugc
     */
    public String strUgcID = "";

    public ReqAna_Play() {
    }

    public ReqAna_Play(String strProgram) {
        this.strProgram = strProgram;
    }

    public ReqAna_Play(String strProgram, long uiUid) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
    }

    public ReqAna_Play(String strProgram, long uiUid, String strUgcID) {
        this.strProgram = strProgram;
        this.uiUid = uiUid;
        this.strUgcID = strUgcID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strProgram = jceInputStream.y(0, true);
        // The field's current value is handed in along with the tag; on a freshly built instance
        // that value is 0.
        this.uiUid = jceInputStream.f(this.uiUid, 1, true);
        this.strUgcID = jceInputStream.y(2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strProgram, 0);
        jceOutputStream.j(this.uiUid, 1);
        jceOutputStream.m(this.strUgcID, 2);
    }
}
