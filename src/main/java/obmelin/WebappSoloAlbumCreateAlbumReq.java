/*
 * A request holding a solo album's id, description, picture, name, a list of ugc id strings and
 * strCreateWelmeRel. readFrom and writeTo visit the fields in declaration order with matching
 * tags, and writeTo checks each field for null separately. Every field may be left out of the
 * output, so a reader can receive any subset of them.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Unlike the other structs here, tags start at 1: the album id is tag 1 and strCreateWelmeRel is
 * tag 6. Tag 0 is unused on both read and write, and any new field or renumbering must keep the
 * two methods in step.
 */
public class WebappSoloAlbumCreateAlbumReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSoloAlbumId;
    public String strSoloAlbumDesc;
    public String strSoloAlbumPic;
    public String strSoloAlbumName;
    public ArrayList<String> vecUgcId;
    public String strCreateWelmeRel;
    /**
     * This static list is shared by every instance and passed to the read of tag 5; the static
     * block assigns it and adds one "" element, so it is non-null before any readFrom runs.
     */
    public static ArrayList<String> cache_vecUgcId;

    static {
        cache_vecUgcId = new ArrayList();
        cache_vecUgcId.add("");
    }

    /**
     * vecUgcId is the only field that defaults to null, so a default instance writes every tag
     * except 5.
     */
    public WebappSoloAlbumCreateAlbumReq() {
        this.strSoloAlbumId = "";
        this.strSoloAlbumDesc = "";
        this.strSoloAlbumPic = "";
        this.strSoloAlbumName = "";
        this.vecUgcId = null;
        this.strCreateWelmeRel = "";
    }

    /**
     * Each shorter constructor takes the leading fields in declaration order; for example, (id,
     * desc) leaves pic and name "", vecUgcId null and strCreateWelmeRel "".
     */
    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId) {
        this.strSoloAlbumDesc = "";
        this.strSoloAlbumPic = "";
        this.strSoloAlbumName = "";
        this.vecUgcId = null;
        this.strCreateWelmeRel = "";
        this.strSoloAlbumId = strSoloAlbumId;
    }

    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId, final String strSoloAlbumDesc) {
        this.strSoloAlbumPic = "";
        this.strSoloAlbumName = "";
        this.vecUgcId = null;
        this.strCreateWelmeRel = "";
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
    }

    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId, final String strSoloAlbumDesc, final String strSoloAlbumPic) {
        this.strSoloAlbumName = "";
        this.vecUgcId = null;
        this.strCreateWelmeRel = "";
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
    }

    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId, final String strSoloAlbumDesc, final String strSoloAlbumPic, final String strSoloAlbumName) {
        this.vecUgcId = null;
        this.strCreateWelmeRel = "";
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.strSoloAlbumName = strSoloAlbumName;
    }

    /**
     * The list is kept by reference, so items the caller adds to it after construction appear in
     * the written tag 5.
     */
    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId, final String strSoloAlbumDesc, final String strSoloAlbumPic, final String strSoloAlbumName, final ArrayList<String> vecUgcId) {
        this.strCreateWelmeRel = "";
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.strSoloAlbumName = strSoloAlbumName;
        this.vecUgcId = vecUgcId;
    }

    public WebappSoloAlbumCreateAlbumReq(final String strSoloAlbumId, final String strSoloAlbumDesc, final String strSoloAlbumPic, final String strSoloAlbumName, final ArrayList<String> vecUgcId, final String strCreateWelmeRel) {
        this.strSoloAlbumId = strSoloAlbumId;
        this.strSoloAlbumDesc = strSoloAlbumDesc;
        this.strSoloAlbumPic = strSoloAlbumPic;
        this.strSoloAlbumName = strSoloAlbumName;
        this.vecUgcId = vecUgcId;
        this.strCreateWelmeRel = strCreateWelmeRel;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.strSoloAlbumId = jceInputStream.y(1, false);
        this.strSoloAlbumDesc = jceInputStream.y(2, false);
        this.strSoloAlbumPic = jceInputStream.y(3, false);
        this.strSoloAlbumName = jceInputStream.y(4, false);
        // The read result is cast to a raw ArrayList, so element types are not checked here; a
        // mismatch would only show when an item is used as a String.
        this.vecUgcId = (ArrayList) jceInputStream.h(cache_vecUgcId, 5, false);
        this.strCreateWelmeRel = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // With vecUgcId null and every other field set, the output holds tags 1, 2, 3, 4 and 6 in
        // that order.
        if (this.strSoloAlbumId != null) {
            jceOutputStream.m(this.strSoloAlbumId, 1);
        }
        if (this.strSoloAlbumDesc != null) {
            jceOutputStream.m(this.strSoloAlbumDesc, 2);
        }
        if (this.strSoloAlbumPic != null) {
            jceOutputStream.m(this.strSoloAlbumPic, 3);
        }
        if (this.strSoloAlbumName != null) {
            jceOutputStream.m(this.strSoloAlbumName, 4);
        }
        // An empty list is non-null and is still written under tag 5; only a null list drops the
        // tag.
        if (this.vecUgcId != null) {
            jceOutputStream.n(this.vecUgcId, 5);
        }
        if (this.strCreateWelmeRel != null) {
            jceOutputStream.m(this.strCreateWelmeRel, 6);
        }
    }
}
