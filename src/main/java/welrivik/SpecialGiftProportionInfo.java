/*
 * Wraps one list of SpecialGiftProportionItem records at tag 0 of a JCE struct. The static cache
 * list holds one blank item, which readFrom passes to the stream as the element template. writeTo
 * writes nothing at all when the list is null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SpecialGiftProportionInfo extends JceStruct {
    public static ArrayList<SpecialGiftProportionItem> cache_vecSpecialGiftProportion = new ArrayList<>();
    public ArrayList<SpecialGiftProportionItem> vecSpecialGiftProportion = null;

    static {
        cache_vecSpecialGiftProportion.add(new SpecialGiftProportionItem());
    }

    public SpecialGiftProportionInfo() {
    }

    public SpecialGiftProportionInfo(ArrayList<SpecialGiftProportionItem> vecSpecialGiftProportion) {
        this.vecSpecialGiftProportion = vecSpecialGiftProportion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked, so the element type depends on the template item in the cache
        // list.
        this.vecSpecialGiftProportion = (ArrayList) jceInputStream.read(cache_vecSpecialGiftProportion, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SpecialGiftProportionItem> vecSpecialGiftProportion = this.vecSpecialGiftProportion;
        if (vecSpecialGiftProportion != null) {
            jceOutputStream.write(vecSpecialGiftProportion, 0);
        }
    }
}
