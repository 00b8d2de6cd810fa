/*
 * Response with three ints: result code, guide token type and strategy, under numbers 0, 1 and 2
 * in both readFrom and writeTo. Because they are primitives, all three are written every time, so
 * a field left at 0 is still sent as 0.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindAccountGuideQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iResult = 0;

    public int iGuideTokenType = 0;

    public int iStrategy = 0;

    public BindAccountGuideQueryRsp() {
    }

    /**
     * Each overload sets a leading subset of the fields in order, and any field it omits stays 0.
     */
    public BindAccountGuideQueryRsp(int iResult) {
        this.iResult = iResult;
    }

    public BindAccountGuideQueryRsp(int iResult, int iGuideTokenType) {
        this.iResult = iResult;
        this.iGuideTokenType = iGuideTokenType;
    }

    public BindAccountGuideQueryRsp(int iResult, int iGuideTokenType, int iStrategy) {
        this.iResult = iResult;
        this.iGuideTokenType = iGuideTokenType;
        this.iStrategy = iStrategy;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
        this.iGuideTokenType = jceInputStream.e(this.iGuideTokenType, 1, false);
        this.iStrategy = jceInputStream.e(this.iStrategy, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        jceOutputStream.i(this.iGuideTokenType, 1);
        jceOutputStream.i(this.iStrategy, 2);
    }
}
