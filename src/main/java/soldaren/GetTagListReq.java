/*
 * Asks for a page of tags using a count, an offset and a query flag, under JCE tags 0, 1 and 2.
 * All three are ints and all are always written. readFrom reads them back in the same order, each
 * with its current value as the default.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTagListReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Defaults to 30. A request built with no arguments asks for 30 entries, and so does a freshly
     * created instance decoded without tag 0.
     */
    public int iNum = 30;
    public int iOffset = 0;
    /**
     * Zero by default. This class only stores and transfers it and gives its values no meaning.
     */
    public int iQueryFlag = 0;

    public GetTagListReq() {

    }

    public GetTagListReq(int iNum) {
        this.iNum = iNum;
    }

    public GetTagListReq(int iNum, int iOffset) {
        this.iNum = iNum;
        this.iOffset = iOffset;
    }

    public GetTagListReq(int iNum, int iOffset, int iQueryFlag) {
        this.iNum = iNum;
        this.iOffset = iOffset;
        this.iQueryFlag = iQueryFlag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iNum = jceInputStream.read(this.iNum, 0, false);
        this.iOffset = jceInputStream.read(this.iOffset, 1, false);
        this.iQueryFlag = jceInputStream.read(this.iQueryFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNum, 0);
        jceOutputStream.write(this.iOffset, 1);
        jceOutputStream.write(this.iQueryFlag, 2);
    }
}
