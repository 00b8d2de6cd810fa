/*
 * Wraps a list of LatestItem records as JCE tag 0; the list is written only when it is non-null.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LatestWinners extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<LatestItem> vctWinners = null;

    public LatestWinners() {
    }

    public LatestWinners(ArrayList<LatestItem> vctWinners) {
        this.vctWinners = vctWinners;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctWinners = (ArrayList) jceInputStream.read(cache_vctWinners, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctWinners != null) {
            jceOutputStream.write(this.vctWinners, 0);
        }
    }

    /**
     * Shared prototype passed to the reader so it knows the list holds LatestItem structs; the
     * static block adds one empty item to carry that type.
     */
    public static ArrayList<LatestItem> cache_vctWinners = new ArrayList();

    static {
        LatestItem item = new LatestItem();
        cache_vctWinners.add(item);
    }
}
