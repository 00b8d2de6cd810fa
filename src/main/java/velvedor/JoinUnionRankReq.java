/*
 * Request structure with uin, unionid, actid, create and musicid at positions 0 to 4, filled by
 * readFrom and emitted by writeTo. Constructors take a prefix in that order and zero the rest,
 * e.g. new JoinUnionRankReq(7, 3) leaves actid, create and musicid at 0.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JoinUnionRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int actid;
    public int create;
    public long musicid;
    public long uin;
    public int unionid;

    public JoinUnionRankReq() {
        this.uin = 0;
        this.unionid = 0;
        this.actid = 0;
        this.create = 0;
        this.musicid = 0;
    }

    public JoinUnionRankReq(long uin) {
        this.unionid = 0;
        this.actid = 0;
        this.create = 0;
        this.musicid = 0;
        this.uin = uin;
    }

    public JoinUnionRankReq(long uin, int unionid) {
        this.actid = 0;
        this.create = 0;
        this.musicid = 0;
        this.uin = uin;
        this.unionid = unionid;
    }

    public JoinUnionRankReq(long uin, int unionid, int actid) {
        this.create = 0;
        this.musicid = 0;
        this.uin = uin;
        this.unionid = unionid;
        this.actid = actid;
    }

    public JoinUnionRankReq(long uin, int unionid, int actid, int create) {
        this.musicid = 0;
        this.uin = uin;
        this.unionid = unionid;
        this.actid = actid;
        this.create = create;
    }

    public JoinUnionRankReq(long uin, int unionid, int actid, int create, long musicid) {
        this.uin = uin;
        this.unionid = unionid;
        this.actid = actid;
        this.create = create;
        this.musicid = musicid;
    }

    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        this.unionid = jceInputStream.e(this.unionid, 1, false);
        this.actid = jceInputStream.e(this.actid, 2, false);
        // create takes position 3 here, so musicid sits at 4, unlike ExitUnionRankReq where
        // musicid is at 3.
        this.create = jceInputStream.e(this.create, 3, false);
        this.musicid = jceInputStream.f(this.musicid, 4, false);
    }

    /**
     * All five fields are primitives and always written, at the same positions readFrom uses;
     * changing one side alone makes the two disagree.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        jceOutputStream.i(this.unionid, 1);
        jceOutputStream.i(this.actid, 2);
        jceOutputStream.i(this.create, 3);
        jceOutputStream.j(this.musicid, 4);
    }
}
