/*
 * Request record of seven numeric fields, numbered 0 to 6, which readFrom and writeTo move to and
 * from the JCE streams; writeTo passes every field. Constructors take the fields as a growing
 * prefix of that numbering and default the rest. The only non-zero default is uLangid, 5, which
 * each overload lacking that argument sets.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCopUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int StdCountryCode;
    public int rNum;
    public int rSource;
    public long rSongid;
    public int uArea;
    public long uUid;
    public int uLangid;

    /**
     * Example: new GetCopUgcReq() has uUid 0, uArea 0, uLangid 5 and 0 for the rest; writeTo then
     * passes (0,0), (0,1), (5,2) and so on, since no field is skipped.
     */
    public GetCopUgcReq() {
        this.uUid = 0;
        this.uArea = 0;
        // The value 5 is repeated in the three overloads that omit uLangid, so changing the
        // default means changing all three.
        this.uLangid = 5;
        this.rSongid = 0;
        this.rNum = 0;
        this.rSource = 0;
        this.StdCountryCode = 0;
    }

    public GetCopUgcReq(long uUid) {
        this.uArea = 0;
        this.uLangid = 5;
        this.rSongid = 0;
        this.rNum = 0;
        this.rSource = 0;
        this.StdCountryCode = 0;
        this.uUid = uUid;
    }

    public GetCopUgcReq(long uUid, int uArea) {
        this.uLangid = 5;
        this.rSongid = 0;
        this.rNum = 0;
        this.rSource = 0;
        this.StdCountryCode = 0;
        this.uUid = uUid;
        this.uArea = uArea;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid) {
        this.rSongid = 0;
        this.rNum = 0;
        this.rSource = 0;
        this.StdCountryCode = 0;
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid) {
        this.rNum = 0;
        this.rSource = 0;
        this.StdCountryCode = 0;
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid, int rNum) {
        this.rSource = 0;
        this.StdCountryCode = 0;
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
        this.rNum = rNum;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid, int rNum, int rSource) {
        this.StdCountryCode = 0;
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
        this.rNum = rNum;
        this.rSource = rSource;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid, int rNum, int rSource, int StdCountryCode) {
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
        this.rNum = rNum;
        this.rSource = rSource;
        this.StdCountryCode = StdCountryCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's current value as its first argument, so on a fresh object
        // uLangid goes in as 5 and the others as 0.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uArea = jceInputStream.e(this.uArea, 1, false);
        this.uLangid = jceInputStream.e(this.uLangid, 2, false);
        this.rSongid = jceInputStream.f(this.rSongid, 3, false);
        this.rNum = jceInputStream.e(this.rNum, 4, false);
        this.rSource = jceInputStream.e(this.rSource, 5, false);
        this.StdCountryCode = jceInputStream.e(this.StdCountryCode, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The longs (numbers 0 and 3) go through j and the ints through i, pairing with f and e in
        // readFrom; the numbers must match on both sides.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.uArea, 1);
        jceOutputStream.i(this.uLangid, 2);
        jceOutputStream.j(this.rSongid, 3);
        jceOutputStream.i(this.rNum, 4);
        jceOutputStream.i(this.rSource, 5);
        jceOutputStream.i(this.StdCountryCode, 6);
    }
}
