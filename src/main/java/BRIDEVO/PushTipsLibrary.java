/*
 * Describes a library of tips: a string id, a long type and a list of PushTipsLibraryItem, written
 * under tags 0, 1 and 2 and read back in the same tag order. The constructors fill the fields in
 * tag order and leave the rest at their defaults.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushTipsLibrary extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strLibId = "";
    public long uLibType = 0;
    public ArrayList<PushTipsLibraryItem> vctTips = null;

    public PushTipsLibrary() {
    }

    public PushTipsLibrary(String strLibId) {
        this.strLibId = strLibId;
    }

    public PushTipsLibrary(String strLibId, long uLibType) {
        this.strLibId = strLibId;
        this.uLibType = uLibType;
    }

    public PushTipsLibrary(String strLibId, long uLibType, ArrayList<PushTipsLibraryItem> vctTips) {
        this.strLibId = strLibId;
        this.uLibType = uLibType;
        this.vctTips = vctTips;
    }


    /**
     * Prototype list with one default PushTipsLibraryItem, passed to the read at tag 2 and shared
     * by all instances.
     */
    public static ArrayList<PushTipsLibraryItem> cache_vctTips;

    static {
        cache_vctTips = new ArrayList<PushTipsLibraryItem>();
        PushTipsLibraryItem item = new PushTipsLibraryItem();
        cache_vctTips.add(item);
    }

    @Override
    public void readFrom(c_2 inputStream) {

        this.strLibId = inputStream.y(0, false);

        this.uLibType = inputStream.f(this.uLibType, 1, false);

        this.vctTips = (ArrayList) inputStream.h(cache_vctTips, 2, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strLibId != null) {
            outputStream.m(this.strLibId, 0);
        }

        // The long type at tag 1 is written even when the string at tag 0 and the list at tag 2
        // are both null.
        outputStream.j(this.uLibType, 1);

        if (this.vctTips != null) {
            outputStream.n(this.vctTips, 2);
        }

    }
}
