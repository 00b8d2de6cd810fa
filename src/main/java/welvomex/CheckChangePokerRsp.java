/*
 * Two-integer JCE response with iResult at tag 0 and iPrice at tag 1. Both are primitives, so
 * writeTo always emits both tags, and readFrom keeps the current value when a tag is missing.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CheckChangePokerRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult = 0;
    public int iPrice = 0;

    public CheckChangePokerRsp() {
    }

    public CheckChangePokerRsp(int iResult) {
        this.iResult = iResult;
    }

    public CheckChangePokerRsp(int iResult, int iPrice) {
        this.iResult = iResult;
        this.iPrice = iPrice;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iResult = jceInputStream.read(this.iResult, 0, false);
        this.iPrice = jceInputStream.read(this.iPrice, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
        jceOutputStream.write(this.iPrice, 1);
    }
}
