/*
 * Carries two boolean flags, both true by default, as a JCE struct written and read under tags 0
 * and 1.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean isNeedNum;
    public boolean isGetRelateUgc;

    /**
     * The no-arg and one-argument constructors default any flag they do not take to true, not
     * false.
     */
    public CheckUpdateReq() {
        this.isNeedNum = true;
        this.isGetRelateUgc = true;
    }

    public CheckUpdateReq(boolean isNeedNum) {
        this.isGetRelateUgc = true;
        this.isNeedNum = isNeedNum;
    }

    public CheckUpdateReq(boolean isNeedNum, boolean isGetRelateUgc) {
        this.isNeedNum = isNeedNum;
        this.isGetRelateUgc = isGetRelateUgc;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current flag with required set to false, so a missing tag need not
        // fail the read.
        this.isNeedNum = inputStream.read(this.isNeedNum, 0, false);
        this.isGetRelateUgc = inputStream.read(this.isGetRelateUgc, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.isNeedNum, 0);
        outputStream.write(this.isGetRelateUgc, 1);
    }
}
