/*
 * The request for a page of quality duets for one song. It carries the song id, a list of
 * product-type numbers, a user id, a count and a passback cursor at tags 0 to 4. writeTo omits
 * null reference fields and always writes the two longs. readFrom rebuilds the list and the cursor
 * from static template objects. The same QualityDuetPassback type also appears in
 * GetQualityDuetsRsp.
 */
package melritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetQualityDuetsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSongMid = "";
    /**
     * This template holds one element, added in the static block, so the JCE reader can learn the
     * list's element type. It is shared by all instances and must not be emptied.
     */
    public static ArrayList<Long> cache_vctPrdTypes = new ArrayList<>();
    /**
     * The list defaults to null, so tag 1 is left out of the output unless a caller sets a list.
     */
    public ArrayList<Long> vctPrdTypes = null;
    public long uUid = 0L;
    public long uNum = 0L;
    public static QualityDuetPassback cache_stQualityDuetPassback = new QualityDuetPassback();
    public QualityDuetPassback stQualityDuetPassback = null;
    public GetQualityDuetsReq() {
    }
    /**
     * The constructors set their arguments in order and reset every later field to its default.
     * For example, passing only a song id leaves the list and passback null and both counts 0.
     */
    public GetQualityDuetsReq(String strSongMid) {
        this.vctPrdTypes = null;
        this.uUid = 0L;
        this.uNum = 0L;
        this.stQualityDuetPassback = null;
        this.strSongMid = strSongMid;
    }
    public GetQualityDuetsReq(String strSongMid, ArrayList<Long> vctPrdTypes) {
        this.uUid = 0L;
        this.uNum = 0L;
        this.stQualityDuetPassback = null;
        this.strSongMid = strSongMid;
        this.vctPrdTypes = vctPrdTypes;
    }
    public GetQualityDuetsReq(String strSongMid, ArrayList<Long> vctPrdTypes, long uUid) {
        this.uNum = 0L;
        this.stQualityDuetPassback = null;
        this.strSongMid = strSongMid;
        this.vctPrdTypes = vctPrdTypes;
        this.uUid = uUid;
    }
    public GetQualityDuetsReq(String strSongMid, ArrayList<Long> vctPrdTypes, long uUid, long uNum) {
        this.stQualityDuetPassback = null;
        this.strSongMid = strSongMid;
        this.vctPrdTypes = vctPrdTypes;
        this.uUid = uUid;
        this.uNum = uNum;
    }
    public GetQualityDuetsReq(String strSongMid, ArrayList<Long> vctPrdTypes, long uUid, long uNum, QualityDuetPassback stQualityDuetPassback) {
        this.strSongMid = strSongMid;
        this.vctPrdTypes = vctPrdTypes;
        this.uUid = uUid;
        this.uNum = uNum;
        this.stQualityDuetPassback = stQualityDuetPassback;
    }
    @Override
    public void readFrom(JceInputStream is) {
        this.strSongMid = is.readString(0, false);
        // The cached list serves only as a template for the element type. The decoded values come
        // back as a list assigned to this field, or the default when tag 1 is absent.
        this.vctPrdTypes = (ArrayList) is.read(cache_vctPrdTypes, 1, false);
        this.uUid = is.read(this.uUid, 2, false);
        this.uNum = is.read(this.uNum, 3, false);
        // Decoded with the shared empty passback as the type template for tag 4.
        this.stQualityDuetPassback = (QualityDuetPassback) is.read(cache_stQualityDuetPassback, 4, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // Reference fields are written only when non-null, so a reader sees the tag as absent and
        // keeps its own default.
        if (this.strSongMid != null) {
            os.write(this.strSongMid, 0);
        }
        if (this.vctPrdTypes != null) {
            os.write(this.vctPrdTypes, 1);
        }
        // uUid and uNum are primitives, so they are always written, even when 0.
        os.write(this.uUid, 2);
        os.write(this.uNum, 3);
        if (this.stQualityDuetPassback != null) {
            os.write(this.stQualityDuetPassback, 4);
        }
    }
    static {
        // The element 0L marks the list element type as Long for decoding.
        cache_vctPrdTypes.add(0L);
    }
}
