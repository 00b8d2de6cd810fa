/*
 * Models a JCE request for recommended UGC feeds under tags 0 to 12: user and song ids, request
 * count, module, page, downType, an opaque byte array, country and language values, a standard
 * country code, a request type and gender. Callers set fields directly or through telescoping
 * constructors whose parameters follow that tag order, and then call writeTo. readFrom restores
 * the same fields by scanning the tags in the same ascending order. The static one-byte array is
 * shared by all instances and serves only as the decode template for tag 6.
 */
package talnolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUgcFeedsReq extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * Tag 12, the last one on the wire; only the thirteen-argument constructor sets it.
     */
    public int gender = 0;
    /**
     * Shared by every instance; readFrom hands it to the reader as the template that marks tag 6
     * as a byte array.
     */
    public static byte[] cache_vctPassback;
    public long uid = 0;
    public int langId = 0;
    /**
     * Tag 10; the constructors fill it from a parameter spelled stdCountryCode.
     */
    public int StdCountryCode = 0;
    public int reqType = 0;
    /**
     * Tag 1; it starts as an empty string, so writeTo includes it unless it is set to null.
     */
    public String songid = "";
    public int reqNum = 0;
    public int moduleId = 0;
    public int pageNum = 0;
    public int downType = 0;
    /**
     * Tag 6; it is the only field that starts null, so a new request leaves this tag out.
     */
    public byte[] vctPassback = null;
    public int countryId = 0;
    public String langStr = "";

    static {
        // Filled once when the class loads, before any readFrom can use it.
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
    }

    /**
     * Every field keeps its declared default: zero for numbers, empty strings, and a null
     * vctPassback.
     */
    public GetUgcFeedsReq() {
    }

    public GetUgcFeedsReq(long uid) {
        this.uid = uid;
    }

    public GetUgcFeedsReq(long uid, String songid) {
        this.uid = uid;
        this.songid = songid;
    }

    /**
     * Each longer constructor repeats the shorter one's assignments and adds the field for the
     * next tag. For example, new GetUgcFeedsReq(7L, "s", 20) yields uid 7, songid "s" and reqNum
     * 20, while moduleId through gender stay 0.
     */
    public GetUgcFeedsReq(long uid, String songid, int reqNum) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
    }

    /**
     * The array is stored by reference, so changes the caller makes to it afterwards appear in
     * what writeTo sends.
     */
    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId, int langId) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
        this.langId = langId;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId, int langId, String langStr) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
        this.langId = langId;
        this.langStr = langStr;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId, int langId, String langStr, int stdCountryCode) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
        this.langId = langId;
        this.langStr = langStr;
        this.StdCountryCode = stdCountryCode;
    }

    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId, int langId, String langStr, int stdCountryCode, int reqType) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
        this.langId = langId;
        this.langStr = langStr;
        this.StdCountryCode = stdCountryCode;
        this.reqType = reqType;
    }

    /**
     * The only constructor that sets gender, so all thirteen tags get values supplied by the
     * caller.
     */
    public GetUgcFeedsReq(long uid, String songid, int reqNum, int moduleId, int pageNum, int downType, byte[] vctPassback, int countryId, int langId, String langStr, int stdCountryCode, int reqType, int gender) {
        this.uid = uid;
        this.songid = songid;
        this.reqNum = reqNum;
        this.moduleId = moduleId;
        this.pageNum = pageNum;
        this.downType = downType;
        this.vctPassback = vctPassback;
        this.countryId = countryId;
        this.langId = langId;
        this.langStr = langStr;
        this.StdCountryCode = stdCountryCode;
        this.reqType = reqType;
        this.gender = gender;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback, so a tag missing
        // from the stream leaves that field unchanged. For example, a stream without tag 4 keeps
        // pageNum at its prior value, which is 0 on a fresh object.
        this.uid = jceInputStream.read(this.uid, 0, false);
        // readString takes no fallback argument, so the current songid is not passed in for a
        // missing tag 1.
        this.songid = jceInputStream.readString(1, false);
        this.reqNum = jceInputStream.read(this.reqNum, 2, false);
        this.moduleId = jceInputStream.read(this.moduleId, 3, false);
        this.pageNum = jceInputStream.read(this.pageNum, 4, false);
        this.downType = jceInputStream.read(this.downType, 5, false);
        // The shared template is passed instead of the current vctPassback, so this instance's
        // array is not the fallback for tag 6.
        this.vctPassback = jceInputStream.read(cache_vctPassback, 6, false);
        this.countryId = jceInputStream.read(this.countryId, 7, false);
        this.langId = jceInputStream.read(this.langId, 8, false);
        this.langStr = jceInputStream.readString(9, false);
        this.StdCountryCode = jceInputStream.read(this.StdCountryCode, 10, false);
        this.reqType = jceInputStream.read(this.reqType, 11, false);
        this.gender = jceInputStream.read(this.gender, 12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags go out in ascending order from 0 to 12, matching the order readFrom scans for them.
        // Primitives are always written and null references are skipped, so a fresh request writes
        // every tag except 6.
        jceOutputStream.write(this.uid, 0);
        String songid = this.songid;
        // A null songid drops tag 1, which readFrom then treats as missing rather than as an
        // error, because it reads with required set to false.
        if (songid != null) {
            jceOutputStream.write(songid, 1);
        }
        jceOutputStream.write(this.reqNum, 2);
        jceOutputStream.write(this.moduleId, 3);
        jceOutputStream.write(this.pageNum, 4);
        jceOutputStream.write(this.downType, 5);
        byte[] vctPassback = this.vctPassback;
        if (vctPassback != null) {
            jceOutputStream.write(vctPassback, 6);
        }
        jceOutputStream.write(this.countryId, 7);
        jceOutputStream.write(this.langId, 8);
        String langStr = this.langStr;
        if (langStr != null) {
            jceOutputStream.write(langStr, 9);
        }
        jceOutputStream.write(this.StdCountryCode, 10);
        jceOutputStream.write(this.reqType, 11);
        jceOutputStream.write(this.gender, 12);
    }
}
