/*
 * Carries a list of string IDs and a long value in the JCE tagged format: writeTo emits the list
 * under tag 0 only when it is non-null and the long under tag 1 every time, and readFrom reads the
 * same tags back.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SongSingerIDs extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctSongSingerIDs = null;
    public long uUpdatetime = 0L;
    /**
     * Shared by every instance as a read prototype; the static block gives it one empty string so
     * the reader knows the list holds strings, and it must keep that element.
     */
    public static ArrayList<String> cache_vctSongSingerIDs = new ArrayList();

    public SongSingerIDs() {
    }

    public SongSingerIDs(ArrayList<String> vctSongSingerIDs2) {
        this.vctSongSingerIDs = vctSongSingerIDs2;
    }

    public SongSingerIDs(ArrayList<String> vctSongSingerIDs2, long uUpdatetime2) {
        this.vctSongSingerIDs = vctSongSingerIDs2;
        this.uUpdatetime = uUpdatetime2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctSongSingerIDs = (ArrayList) inputStream.read(cache_vctSongSingerIDs, 0, false);
        this.uUpdatetime = inputStream.read(this.uUpdatetime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<String> arrayList = this.vctSongSingerIDs;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
        outputStream.write(this.uUpdatetime, 1);
    }

    static {
        cache_vctSongSingerIDs.add("");
    }
}
