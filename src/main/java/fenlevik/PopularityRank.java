/*
 * Holds a ranked list of PopItem records under JCE tag 0. The list is decoded through the
 * one-element cache_vctRank template and left out of the output when it is null.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopularityRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<PopItem> cache_vctRank = new ArrayList<>();
    public ArrayList<PopItem> vctRank;

    public PopularityRank() {
        this.vctRank = null;
    }

    public PopularityRank(ArrayList<PopItem> vctRank) {
        this.vctRank = vctRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRank = (ArrayList) jceInputStream.read(cache_vctRank, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PopItem> arrayList = this.vctRank;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vctRank.add(new PopItem());
    }
}
