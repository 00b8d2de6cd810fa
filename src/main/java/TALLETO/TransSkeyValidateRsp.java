/*
 * Carries a reply holding uUin, iIsKgeUser, uid and retcode under JCE tags 0 to 3; writeTo always
 * emits all four and readFrom reads them back under the same tags.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransSkeyValidateRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUin = 0;
    public int iIsKgeUser = 0;
    public long uid = 0;
    public int retcode = 0;

    public TransSkeyValidateRsp() {
    }

    public TransSkeyValidateRsp(long uUin) {
        this.uUin = uUin;
    }

    public TransSkeyValidateRsp(long uUin, int iIsKgeUser) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
    }

    public TransSkeyValidateRsp(long uUin, int iIsKgeUser, long uid) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
    }

    public TransSkeyValidateRsp(long uUin, int iIsKgeUser, long uid, int retcode) {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Only tag 0 is required; for tags 1 to 3 the current field value is passed as the
        // default, so decoding into a fresh object from a stream holding just tag 0 leaves
        // iIsKgeUser, uid and retcode at 0.
        this.uUin = inputStream.read(this.uUin, 0, true);
        this.iIsKgeUser = inputStream.read(this.iIsKgeUser, 1, false);
        this.uid = inputStream.read(this.uid, 2, false);
        this.retcode = inputStream.read(this.retcode, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUin, 0);
        outputStream.write(this.iIsKgeUser, 1);
        outputStream.write(this.uid, 2);
        outputStream.write(this.retcode, 3);
    }
}
