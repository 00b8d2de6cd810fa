/*
 * Holds a string id, a string-to-string map, five int fields and a nested LinkAdMaterial struct,
 * encoded with JCE under tags 1 to 8. No field uses tag 0. At class load, static templates for the
 * map and the nested struct are prepared for readFrom. readFrom and writeTo visit the fields in
 * the same tag order. writeTo skips the three reference fields when they are null and always
 * writes the five ints.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VideoAdMaterial extends JceStruct {
    /**
     * These templates are shared by every instance's readFrom. cache_objLinkAd is the template for
     * the nested struct at tag 6.
     */
    public static Map<String, String> cache_mapExtend;
    public static LinkAdMaterial cache_objLinkAd;
    private static final long serialVersionUID = 0;
    public int iAdMark = 0;
    public int iHasLink = 0;
    public Map<String, String> mapExtend = null;
    public LinkAdMaterial objLinkAd = null;
    public int i32Pos = 0;
    public int i32ReqSeq = 0;
    public int i32Type = 0;
    /**
     * This is the only field with a non-null default. A constructor can still pass null, in which
     * case writeTo leaves out tag 1.
     */
    public String strUgcId = "";

    static {
        // The single String-to-String entry gives the reader the map's key and value types for tag
        // 2.
        cache_mapExtend = new HashMap<>();
        cache_mapExtend.put("", "");
        cache_objLinkAd = new LinkAdMaterial();
    }

    public VideoAdMaterial() {
    }

    /**
     * The constructors add parameters in tag order: strUgcId at 1, mapExtend at 2, then i32ReqSeq,
     * i32Pos, i32Type, objLinkAd, iAdMark and iHasLink at 3 to 8.
     */
    public VideoAdMaterial(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq, int i32Pos) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq, int i32Pos, int i32Type) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq, int i32Pos, int i32Type, LinkAdMaterial objLinkAd) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.objLinkAd = objLinkAd;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq, int i32Pos, int i32Type, LinkAdMaterial objLinkAd, int iAdMark) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.objLinkAd = objLinkAd;
        this.iAdMark = iAdMark;
    }

    public VideoAdMaterial(String strUgcId, Map<String, String> mapExtend, int i32ReqSeq, int i32Pos, int i32Type, LinkAdMaterial objLinkAd, int iAdMark, int iHasLink) {
        this.strUgcId = strUgcId;
        this.mapExtend = mapExtend;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.objLinkAd = objLinkAd;
        this.iAdMark = iAdMark;
        this.iHasLink = iHasLink;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback argument, unlike the int reads below, which pass the
        // field's current value.
        this.strUgcId = jceInputStream.readString(1, false);
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 2, false);
        this.i32ReqSeq = jceInputStream.read(this.i32ReqSeq, 3, false);
        this.i32Pos = jceInputStream.read(this.i32Pos, 4, false);
        this.i32Type = jceInputStream.read(this.i32Type, 5, false);
        // The nested struct is decoded using cache_objLinkAd as its template, and the result is
        // cast back to LinkAdMaterial.
        this.objLinkAd = (LinkAdMaterial) jceInputStream.read(cache_objLinkAd, 6, false);
        this.iAdMark = jceInputStream.read(this.iAdMark, 7, false);
        this.iHasLink = jceInputStream.read(this.iHasLink, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three reference fields are each guarded against null, so any of tags 1, 2 and 6 can
        // be absent from the output.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 1);
        }
        if (this.mapExtend != null) {
            jceOutputStream.write(this.mapExtend, 2);
        }
        jceOutputStream.write(this.i32ReqSeq, 3);
        jceOutputStream.write(this.i32Pos, 4);
        jceOutputStream.write(this.i32Type, 5);
        if (this.objLinkAd != null) {
            jceOutputStream.write(this.objLinkAd, 6);
        }
        // The int fields cannot be null, so tags 3, 4, 5, 7 and 8 are always written, even when
        // their value is 0.
        jceOutputStream.write(this.iAdMark, 7);
        jceOutputStream.write(this.iHasLink, 8);
    }
}
