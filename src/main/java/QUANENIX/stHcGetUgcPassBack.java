/*
 * Holds two pairs of values, each an int position and a long timestamp, one pair in the fields
 * named Hc and one in those named Normal. writeTo writes all four under the numbers 0 to 3 with no
 * null checks, since none is an object. readFrom reads them back in the same order, passing each
 * current value as the first argument of its read.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class stHcGetUgcPassBack extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iHcNexReadPos = 0;
    public long uHcPreReadTimeStamp = 0L;
    public int iNormalNexReadPos = 0;
    public long uNormalRPreeadTimeStamp = 0L;

    public stHcGetUgcPassBack() {
    }

    public stHcGetUgcPassBack(int iHcNexReadPos) {
        this.iHcNexReadPos = iHcNexReadPos;
    }

    public stHcGetUgcPassBack(int iHcNexReadPos, long uHcPreReadTimeStamp) {
        this.iHcNexReadPos = iHcNexReadPos;
        this.uHcPreReadTimeStamp = uHcPreReadTimeStamp;
    }

    /**
     * Constructors fill fields from left to right; for example new stHcGetUgcPassBack(5, 100L)
     * sets iHcNexReadPos to 5 and uHcPreReadTimeStamp to 100, leaving both Normal fields at 0.
     */
    public stHcGetUgcPassBack(int iHcNexReadPos, long uHcPreReadTimeStamp, int iNormalNexReadPos) {
        this.iHcNexReadPos = iHcNexReadPos;
        this.uHcPreReadTimeStamp = uHcPreReadTimeStamp;
        this.iNormalNexReadPos = iNormalNexReadPos;
    }

    public stHcGetUgcPassBack(int iHcNexReadPos, long uHcPreReadTimeStamp, int iNormalNexReadPos, long uNormalRPreeadTimeStamp) {
        this.iHcNexReadPos = iHcNexReadPos;
        this.uHcPreReadTimeStamp = uHcPreReadTimeStamp;
        this.iNormalNexReadPos = iNormalNexReadPos;
        this.uNormalRPreeadTimeStamp = uNormalRPreeadTimeStamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Ints and longs alternate here number by number, exactly as in writeTo; changing a
        // field's type means changing the matching call in both methods.
        iHcNexReadPos = jceInputStream.e(iHcNexReadPos, 0, false);
        uHcPreReadTimeStamp = jceInputStream.f(uHcPreReadTimeStamp, 1, false);
        iNormalNexReadPos = jceInputStream.e(iNormalNexReadPos, 2, false);
        uNormalRPreeadTimeStamp = jceInputStream.f(uNormalRPreeadTimeStamp, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iHcNexReadPos, 0);
        jceOutputStream.j(uHcPreReadTimeStamp, 1);
        jceOutputStream.i(iNormalNexReadPos, 2);
        jceOutputStream.j(uNormalRPreeadTimeStamp, 3);
    }
}
