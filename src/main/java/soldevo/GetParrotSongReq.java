/*
 * Request with a user id, an x/y position pair, a sex filter and an age filter, encoded in the JCE
 * tagged format. Each field maps to a tag from 0 to 4 in declaration order. readFrom and writeTo
 * must use the same tag for each field, or the two ends of the wire read different fields. Every
 * field is read as optional.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetParrotSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public float fXPos = 0.0f;
    public float fYPos = 0.0f;
    public int iNeedSex = 0;
    /**
     * The age filter is carried as a string, not a number. Its default is empty rather than null,
     * so it is written unless a caller sets it to null.
     */
    public String strNeedAge = "";

    public GetParrotSongReq() {
    }

    /**
     * Each convenience constructor sets a leading run of fields in tag order, and the remaining
     * fields keep their defaults.
     */
    public GetParrotSongReq(long uUid) {
        this.uUid = uUid;
    }

    public GetParrotSongReq(long uUid, float fXPos) {
        this.uUid = uUid;
        this.fXPos = fXPos;
    }

    public GetParrotSongReq(long uUid, float fXPos, float fYPos) {
        this.uUid = uUid;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
    }

    public GetParrotSongReq(long uUid, float fXPos, float fYPos, int iNeedSex) {
        this.uUid = uUid;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.iNeedSex = iNeedSex;
    }

    public GetParrotSongReq(long uUid, float fXPos, float fYPos, int iNeedSex, String strNeedAge) {
        this.uUid = uUid;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.iNeedSex = iNeedSex;
        this.strNeedAge = strNeedAge;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field's current value is passed as the default, so an optional tag that is absent
        // leaves the initial value in place.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.fXPos = jceInputStream.read(this.fXPos, 1, false);
        this.fYPos = jceInputStream.read(this.fYPos, 2, false);
        this.iNeedSex = jceInputStream.read(this.iNeedSex, 3, false);
        this.strNeedAge = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.fXPos, 1);
        jceOutputStream.write(this.fYPos, 2);
        jceOutputStream.write(this.iNeedSex, 3);
        // A null age string skips tag 4 entirely instead of writing it, so the encoded message
        // simply lacks that field.
        String strNeedAge = this.strNeedAge;
        if (strNeedAge != null) {
            jceOutputStream.write(strNeedAge, 4);
        }
    }
}
