/*
 * Wraps one list of ReadFeedItem under tag 0. writeTo omits the tag while the list is null.
 * readFrom passes a shared one-element template list built in the static block.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class HasReadFeedInMem
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ReadFeedItem> cache_vecFeedInfo = new ArrayList<>();
    public ArrayList<ReadFeedItem> vecFeedInfo;

    static {
        // The template holds one sample ReadFeedItem, and this same list object serves every
        // instance.
        ReadFeedItem item = new ReadFeedItem();
        cache_vecFeedInfo.add(item);
    }

    public HasReadFeedInMem() {
        this.vecFeedInfo = null;
    }

    public HasReadFeedInMem(ArrayList<ReadFeedItem> vecFeedInfo) {
        this.vecFeedInfo = vecFeedInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecFeedInfo = ((ArrayList) jceInputStream.h(cache_vecFeedInfo, 0, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (vecFeedInfo != null) {
            jceOutputStream.n(vecFeedInfo, 0);
        }
    }
}
