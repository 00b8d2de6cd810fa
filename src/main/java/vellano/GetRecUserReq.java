/*
 * Holds a flat request record of seven long values, a string, a string-to-string map and a country
 * code, and converts it to and from the JCE tagged binary format. writeTo emits each field under a
 * fixed tag from 0 to 9 in ascending order, and readFrom pulls the same tags back, so a field's
 * tag must match on both sides of the wire. Every read is marked optional, so a peer that sends
 * fewer tags still decodes. The static cache_mapExt map is shared by all instances and serves as
 * the type template for decoding mapExt.
 */
package vellano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecUserReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Filled once in the static block and shared across instances; readFrom hands it to the stream
     * as the shape to decode tag 8 against, so changing it affects decoding for every instance.
     */
    public static Map<String, String> cache_mapExt;
    public long uid = 0L;
    public long touid = 0L;
    public long source = 0L;
    public long appLang = 0L;
    public long appArea = 0L;
    public long needNum = 0L;
    public long isFirst = 0L;
    public String strQua = "";
    /**
     * Null by default, in which case writeTo leaves tag 8 out entirely.
     */
    public Map<String, String> mapExt = null;
    public long stdCountryCode = 0L;

    /**
     * The constructors form a telescoping chain: each takes a longer prefix of the fields in tag
     * order and leaves the rest at their defaults, e.g. new GetRecUserReq(5L, 7L) sets uid 5 and
     * touid 7 while source through stdCountryCode stay 0, "" or null.
     */
    public GetRecUserReq() {
    }

    public GetRecUserReq(long uid) {
        this.uid = uid;
    }

    public GetRecUserReq(long uid, long touid) {
        this.uid = uid;
        this.touid = touid;
    }

    public GetRecUserReq(long uid, long touid, long source) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea, long needNum) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
        this.needNum = needNum;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea, long needNum, long isFirst) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
        this.needNum = needNum;
        this.isFirst = isFirst;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea, long needNum, long isFirst, String strQua) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
        this.needNum = needNum;
        this.isFirst = isFirst;
        this.strQua = strQua;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea, long needNum, long isFirst, String strQua, Map<String, String> mapExt) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
        this.needNum = needNum;
        this.isFirst = isFirst;
        this.strQua = strQua;
        this.mapExt = mapExt;
    }

    public GetRecUserReq(long uid, long touid, long source, long appLang, long appArea, long needNum, long isFirst, String strQua, Map<String, String> mapExt, long stdCountryCode) {
        this.uid = uid;
        this.touid = touid;
        this.source = source;
        this.appLang = appLang;
        this.appArea = appArea;
        this.needNum = needNum;
        this.isFirst = isFirst;
        this.strQua = strQua;
        this.mapExt = mapExt;
        this.stdCountryCode = stdCountryCode;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each numeric read passes the current field value as the fallback for a missing tag, and
        // false marks the tag optional, so a fresh object keeps 0 for any tag the sender omitted.
        this.uid = _os.read(this.uid, 0, false);
        this.touid = _os.read(this.touid, 1, false);
        this.source = _os.read(this.source, 2, false);
        this.appLang = _os.read(this.appLang, 3, false);
        this.appArea = _os.read(this.appArea, 4, false);
        this.needNum = _os.read(this.needNum, 5, false);
        this.isFirst = _os.read(this.isFirst, 6, false);
        // Unlike the numeric reads, the string read gets no fallback argument, so the ""
        // initializer is not offered as the default here.
        this.strQua = _os.readString(7, false);
        // The cached map tells the stream to decode tag 8 as a String-to-String map; the unchecked
        // cast relies on that.
        this.mapExt = (Map<String, String>)_os.read(cache_mapExt, 8, false);
        this.stdCountryCode = _os.read(this.stdCountryCode, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
         // The long fields are written unconditionally, even at 0, and the tags go out in
         // ascending order to match readFrom.
         _os.write(this.uid, 0);
         _os.write(this.touid, 1);
         _os.write(this.source, 2);
         _os.write(this.appLang, 3);
         _os.write(this.appArea, 4);
         _os.write(this.needNum, 5);
         _os.write(this.isFirst, 6);
         // Reference fields are only written when non-null, so a null strQua or mapExt is simply
         // absent from the output and the reader treats that tag as a missing optional one.
         if (this.strQua != null) {
             _os.write(this.strQua, 7);
         }
         if (this.mapExt != null) {
             _os.write(this.mapExt, 8);
         }
         _os.write(this.stdCountryCode, 9);
    }

    static {
        // One placeholder entry gives the map a String key and a String value for the decoder to
        // take its types from.
        GetRecUserReq.cache_mapExt = new HashMap<String, String>();
        GetRecUserReq.cache_mapExt.put("", "");
    }
}
