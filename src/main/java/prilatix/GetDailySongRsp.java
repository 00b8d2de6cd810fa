/*
 * Returns a long uid at tag 0 and a list of RecSongInfo entries at tag 1, with the same layout as
 * GetRecGedanRsp. The static one-element list holding a default RecSongInfo is handed to the
 * reader as the template for list elements.
 */
package prilatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetDailySongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecSongInfo> cache_recSongList;
    public long uid;
    public ArrayList<RecSongInfo> recSongList;

    static {
        ArrayList<RecSongInfo> arrayList = new ArrayList<>();
        cache_recSongList = arrayList;
        arrayList.add(new RecSongInfo());
    }

    public GetDailySongRsp() {
        this.uid = 0L;
        this.recSongList = null;
    }

    public GetDailySongRsp(long uid) {
        this.uid = 0L;
        this.recSongList = null;
        this.uid = uid;
    }

    /**
     * This constructor sets the fields directly instead of resetting them first, so a null list
     * passed here stays null.
     */
    public GetDailySongRsp(long uid, ArrayList<RecSongInfo> recSongList) {
        this.uid = uid;
        this.recSongList = recSongList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.recSongList = (ArrayList) jceInputStream.h(cache_recSongList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        ArrayList<RecSongInfo> arrayList = this.recSongList;
        // A null list is left out entirely, while an empty list is still written.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }
}
