/*
 * Request record for querying check info by uid and stage, with uid under tag 0 and stage under
 * tag 1 in both readFrom and writeTo.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 查询checkInfo
 */
public class queryCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String uid = "";
    public int stage = 0;

    public queryCheckReq() {
    }

    public queryCheckReq(String uid) {
        this.uid = uid;
    }
     public queryCheckReq(String uid,int stage) {
        this.uid = uid;
        this.stage = stage;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.y(0, false);
        this.stage = _is.e(this.stage, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // uid is skipped when null, but stage is always written. A default-constructed request
        // therefore sends an empty uid and stage 0.
        if (null != this.uid) {
            _os.m(this.uid, 0);
        }

        _os.i(this.stage, 1);
    }

}
