/*
 * Carries an upload key request through the JCE format under numbers 0 to 3: a long user ID, an
 * MD5 string, an int size and an int score. Unlike the pellero structs, writeTo checks no field
 * for null, so sMd5 is passed to m on every write, whatever its value.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcSongUploadKeyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUid = 0;
    public String sMd5 = "";
    public int iSize = 0;
    public int iScore = 0;

    public UgcSongUploadKeyReq() {
    }

    public UgcSongUploadKeyReq(long iUid) {
        this.iUid = iUid;
    }

    public UgcSongUploadKeyReq(long iUid, String sMd5) {
        this.iUid = iUid;
        this.sMd5 = sMd5;
    }

    public UgcSongUploadKeyReq(long iUid, String sMd5, int iSize) {
        this.iUid = iUid;
        this.sMd5 = sMd5;
        this.iSize = iSize;
    }

    /**
     * Only this constructor sets iScore. Shorter ones leave it 0, and writeTo writes it
     * regardless.
     */
    public UgcSongUploadKeyReq(long iUid, String sMd5, int iSize, int iScore) {
        this.iUid = iUid;
        this.sMd5 = sMd5;
        this.iSize = iSize;
        this.iScore = iScore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every read in this struct passes true, unlike the pellero structs, which pass
        // false.
        this.iUid = jceInputStream.f(this.iUid, 0, true);
        this.sMd5 = jceInputStream.y(1, true);
        this.iSize = jceInputStream.e(this.iSize, 2, true);
        this.iScore = jceInputStream.e(this.iScore, 3, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes follow the same number order, 0 to 3, as readFrom.
        jceOutputStream.j(this.iUid, 0);
        jceOutputStream.m(this.sMd5, 1);
        jceOutputStream.i(this.iSize, 2);
        jceOutputStream.i(this.iScore, 3);
    }
}
