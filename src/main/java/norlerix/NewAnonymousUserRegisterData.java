/*
 * Carries a single uid as a JCE struct under tag 0; writeTo always emits it, and readFrom keeps
 * the current value when the tag is absent.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 匿名注册
public class NewAnonymousUserRegisterData extends JceStruct {
    public long uUid = 0L;   // cur uid

    private static final long serialVersionUID = 0L;

    public NewAnonymousUserRegisterData() {
    }

    public NewAnonymousUserRegisterData(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
    }

}
