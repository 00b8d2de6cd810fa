/*
 * Wraps one optional list of PopSongRankItem under JCE tag 0; when the list is null, writeTo emits
 * nothing at all.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopSongRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<PopSongRankItem> cache_vctRank = new ArrayList<>();
    public ArrayList<PopSongRankItem> vctRank;

    public PopSongRank() {
        this.vctRank = null;
    }

    public PopSongRank(ArrayList<PopSongRankItem> vctRank) {
        this.vctRank = vctRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cached one-item list supplies the element type used when filling vctRank from tag 0.
        this.vctRank = (ArrayList) jceInputStream.read(cache_vctRank, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PopSongRankItem> arrayList = this.vctRank;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vctRank.add(new PopSongRankItem());
    }
}
