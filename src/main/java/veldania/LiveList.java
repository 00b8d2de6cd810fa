/*
 * Wraps an ArrayList of LiveListItem entries. readFrom and writeTo carry it at index 0, and
 * readFrom passes the shared cache_vctList along with that index.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LiveList extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<LiveListItem> cache_vctList = new ArrayList<>();
    public ArrayList<LiveListItem> vctList = null;

    static {
        // Runs once at class load, so cache_vctList holds exactly one default LiveListItem before
        // any readFrom call uses it.
        cache_vctList.add(new LiveListItem());
    }

    public LiveList() {
    }

    public LiveList(ArrayList<LiveListItem> vctList) {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<LiveListItem> vctList = this.vctList;
        // Only a non-null list reaches the stream; an instance built with the no-arg constructor
        // writes nothing.
        if (vctList != null) {
            jceOutputStream.n(vctList, 0);
        }
    }
}
