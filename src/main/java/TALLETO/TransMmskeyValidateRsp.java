/*
 * Holds four numbers, uUin, iIsKgeUser, uid and retcode, as JCE tags 0 to 3. All four are written
 * on every call because primitives cannot be null.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransMmskeyValidateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iIsKgeUser = 0;
    public int retcode = 0;
    public long uUin = 0;
    public long uid = 0;

    public TransMmskeyValidateRsp() {
    }

    /**
     * Constructors take fields in tag order. For example, new TransMmskeyValidateRsp(10L, 1) sets
     * tags 0 and 1 and leaves uid and retcode at 0.
     */
    public TransMmskeyValidateRsp(long uUin) {
        this.uUin = uUin;
    }

    public TransMmskeyValidateRsp(long uUin, int iIsKgeUser) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
    }

    public TransMmskeyValidateRsp(long uUin, int iIsKgeUser, long uid) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
    }

    public TransMmskeyValidateRsp(long uUin, int iIsKgeUser, long uid, int retcode) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUin, 0);
        jceOutputStream.write(this.iIsKgeUser, 1);
        jceOutputStream.write(this.uid, 2);
        jceOutputStream.write(this.retcode, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only tag 0 is required. For the other tags, the current field value is the fallback when
        // the tag is absent.
        this.uUin = jceInputStream.read(this.uUin, 0, true);
        this.iIsKgeUser = jceInputStream.read(this.iIsKgeUser, 1, false);
        this.uid = jceInputStream.read(this.uid, 2, false);
        this.retcode = jceInputStream.read(this.retcode, 3, false);
    }
}
