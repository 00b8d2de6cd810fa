/*
 * Holds a list of LiveItem at tag 0 and a long timestamp at tag 1. Both reads pass true as the
 * last argument, where the other classes here pass false, and both fields are always handed to the
 * writer.
 */
package pellalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 直播房间信息
 *
 */

public class LiveList extends JceStruct {

    private static final long serialVersionUID = 0;

    public ArrayList<LiveItem> liveList = null;

    public long timestamp = 0;

    public LiveList() {
    }

    public LiveList(ArrayList<LiveItem> liveList) {
        this.liveList = liveList;
    }

    public LiveList(ArrayList<LiveItem> liveList, long timestamp) {
        this.liveList = liveList;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // cache_liveList, holding one default LiveItem, is passed in with tag 0, the same pattern
        // ConfigList uses for its items.
        this.liveList = (ArrayList<LiveItem>)inputStream.h(cache_liveList, 0, true);
        this.timestamp = inputStream.f(timestamp, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.n(liveList, 0);
        outputStream.j(timestamp, 1);
    }

    static {
        // Runs at class load, before any readFrom, and fills cache_liveList with a single LiveItem
        // whose fields are all defaults; the add uses the class-qualified name because the field
        // is declared below this block.
        cache_liveList = new ArrayList<LiveItem>();
        LiveItem vLiveItem0 = new LiveItem();
        LiveList.cache_liveList.add(vLiveItem0);
    }

    public static ArrayList<LiveItem> cache_liveList;
}
