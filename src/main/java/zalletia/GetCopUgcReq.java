/*
 * Holds a request of seven numeric fields that writeTo and readFrom pass through the JCE stream
 * classes, each field bound to a fixed tag from 0 to 6. The constructors form a chain of prefixes:
 * each sets the first n fields in declaration order and leaves the rest at their initial values. A
 * later field can only be set through a constructor by also passing every earlier one.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCopUgcReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public int uArea = 0;
    /**
     * uLangid starts at 5 rather than 0, so an object built with fewer than three constructor
     * arguments still carries 5 at tag 2 when written.
     */
    public int uLangid = 5;
    public long rSongid = 0L;
    public int rNum = 0;
    public int rSource = 0;
    public int StdCountryCode = 0;

    public GetCopUgcReq() {
    }

    public GetCopUgcReq(long uUid) {
        this.uUid = uUid;
    }

    public GetCopUgcReq(long uUid, int uArea) {
        this.uUid = uUid;
        this.uArea = uArea;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid) {
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid) {
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid, int rNum) {
        this.uUid = uUid;
        this.uArea = uArea;
        this.uLangid = uLangid;
        this.rSongid = rSongid;
        this.rNum = rNum;
    }

    public GetCopUgcReq(long uUid, int uArea, int uLangid, long rSongid, int rNum, int rSource) {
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

    //进行默认值序列化
    @Override
    public void writeTo(d_2 _os) {
        // Tags 0 to 6 here must match the tags read in readFrom one for one; renumbering one side
        // alone would put values into the wrong fields on the other end.
        _os.j(this.uUid, 0);
        _os.i(this.uArea, 1);
        _os.i(this.uLangid, 2);
        _os.j(this.rSongid, 3);
        _os.i(this.rNum, 4);
        _os.i(this.rSource, 5);
        _os.i(this.StdCountryCode, 6);
    }

    //进行默认值反序列化
    @Override
    public void readFrom(c_2 inputStream) {
        // Each call passes the field's current value, its tag and false, and the returned value
        // replaces the field.
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uArea = inputStream.e(this.uArea, 1, false);
        this.uLangid = inputStream.e(this.uLangid, 2, false);
        this.rSongid = inputStream.f(this.rSongid, 3, false);
        this.rNum = inputStream.e(this.rNum, 4, false);
        this.rSource = inputStream.e(this.rSource, 5, false);
        this.StdCountryCode = inputStream.e(this.StdCountryCode, 6, false);
    }

}
