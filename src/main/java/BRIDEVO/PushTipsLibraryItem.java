/*
 * Describes one tip: an id string, per-language content and title maps and a nested PushUserAttr,
 * carried at tags 0 to 3 of the JCE struct stream. It is the element type of the list in
 * PushTipsLibrary, so its tag layout is also part of that struct's written form. Every field is
 * optional on write, since each one is skipped when null.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushTipsLibraryItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strTipsId = "";
    public Map<String, String> mapLangToContent = null;
    public Map<String, String> mapLangToTitle = null;
    public PushUserAttr stUserAttr = null;

    public PushTipsLibraryItem() {
    }

    public PushTipsLibraryItem(String strTipsId) {
        this.strTipsId = strTipsId;
    }

    public PushTipsLibraryItem(String strTipsId, Map<String, String> mapLangToContent) {
        this.strTipsId = strTipsId;
        this.mapLangToContent = mapLangToContent;
    }

    public PushTipsLibraryItem(String strTipsId, Map<String, String> mapLangToContent, Map<String, String> mapLangToTitle) {
        this.strTipsId = strTipsId;
        this.mapLangToContent = mapLangToContent;
        this.mapLangToTitle = mapLangToTitle;
    }

    public PushTipsLibraryItem(String strTipsId, Map<String, String> mapLangToContent, Map<String, String> mapLangToTitle, PushUserAttr stUserAttr) {
        this.strTipsId = strTipsId;
        this.mapLangToContent = mapLangToContent;
        this.mapLangToTitle = mapLangToTitle;
        this.stUserAttr = stUserAttr;
    }


    /**
     * Prototypes for the reads at tags 1, 2 and 3: two maps with one placeholder entry each and a
     * default PushUserAttr, built once and shared by every item.
     */
    public static Map<String, String> cache_mapLangToContent;

    public static Map<String, String> cache_mapLangToTitle;

    public static PushUserAttr cache_stUserAttr;

    static {
        cache_mapLangToContent = new HashMap<String, String>();
        cache_mapLangToContent.put("", "");
        cache_mapLangToTitle = new HashMap<String, String>();
        cache_mapLangToTitle.put("", "");
        cache_stUserAttr = new PushUserAttr();
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strTipsId = inputStream.y(0, false);
        this.mapLangToContent = (Map) inputStream.h(cache_mapLangToContent, 1, false);
        this.mapLangToTitle = (Map) inputStream.h(cache_mapLangToTitle, 2, false);
        // The nested struct at tag 3 goes through a different read call from the maps, with its
        // own prototype, and the result is cast back to PushUserAttr.
        this.stUserAttr = (PushUserAttr) inputStream.g(cache_stUserAttr, 3, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strTipsId != null) {
            outputStream.m(this.strTipsId, 0);
        }
        if (this.mapLangToContent != null) {
            outputStream.o(this.mapLangToContent, 1);
        }
        if (this.mapLangToTitle != null) {
            outputStream.o(this.mapLangToTitle, 2);
        }
        if (this.stUserAttr != null) {
            outputStream.k(this.stUserAttr, 3);
        }

    }
}
