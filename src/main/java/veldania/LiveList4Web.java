/*
 * Pairs a long total at index 0 with an optional list of LiveListItem4Web at index 1. readFrom
 * fills both in that order. writeTo always writes total but writes the list only when it is
 * non-null.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LiveList4Web extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<LiveListItem4Web> cache_vctLiveList = new ArrayList<>();
    public long total = 0;
    public ArrayList<LiveListItem4Web> vctLiveList = null;

    static {
        // Seeds the shared cache list with one default LiveListItem4Web once at class load;
        // readFrom passes this same list on every call.
        cache_vctLiveList.add(new LiveListItem4Web());
    }

    public LiveList4Web() {
    }

    /**
     * Sets only total, leaving vctLiveList null, so writeTo will emit index 0 alone.
     */
    public LiveList4Web(long total) {
        this.total = total;
    }

    public LiveList4Web(long total, ArrayList<LiveListItem4Web> vctLiveList) {
        this.total = total;
        this.vctLiveList = vctLiveList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current total is passed in along with index 0, so a new instance offers 0 here.
        this.total = jceInputStream.f(this.total, 0, false);
        this.vctLiveList = (ArrayList) jceInputStream.h(cache_vctLiveList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.total, 0);
        ArrayList<LiveListItem4Web> vctLiveList = this.vctLiveList;
        // Skipped when null, so total can travel without any list.
        if (vctLiveList != null) {
            jceOutputStream.n(vctLiveList, 1);
        }
    }
}
