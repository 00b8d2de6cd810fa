/*
 * Response with a song list, a list of label strings, a put count and a tick value at tags 0 to 3.
 * The two list fields are decoded against static prototype lists that the class fills once at load
 * time. Both lists are optional in each direction: a null list is not written, and the scalars are
 * always written.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecentParrotSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ParrotSongInfo> cache_vctParrotSong = new ArrayList<>();
    /**
     * Unlike the song prototype, this field is assigned in the static block rather than at its
     * declaration.
     */
    public static ArrayList<String> cache_vctLabel;
    public ArrayList<ParrotSongInfo> vctParrotSong = null;
    public ArrayList<String> vctLabel = null;
    public int iPutTimes = 0;
    public long uLastTick = 0;

    static {
        cache_vctParrotSong.add(new ParrotSongInfo());
        cache_vctLabel = new ArrayList<>();
        // One empty string serves only as the element template, so the reader decodes tag 1 as a
        // list of strings.
        cache_vctLabel.add("");
    }

    public GetRecentParrotSongRsp() {
    }

    public GetRecentParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong) {
        this.vctParrotSong = vctParrotSong;
    }

    public GetRecentParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong, ArrayList<String> vctLabel) {
        this.vctParrotSong = vctParrotSong;
        this.vctLabel = vctLabel;
    }

    public GetRecentParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong, ArrayList<String> vctLabel, int iPutTimes) {
        this.vctParrotSong = vctParrotSong;
        this.vctLabel = vctLabel;
        this.iPutTimes = iPutTimes;
    }

    public GetRecentParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong, ArrayList<String> vctLabel, int iPutTimes, long uLastTick) {
        this.vctParrotSong = vctParrotSong;
        this.vctLabel = vctLabel;
        this.iPutTimes = iPutTimes;
        this.uLastTick = uLastTick;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both lists are read against the shared static prototypes, so the prototypes must stay
        // with exactly the element types shown.
        this.vctParrotSong = (ArrayList) jceInputStream.read(cache_vctParrotSong, 0, false);
        this.vctLabel = (ArrayList) jceInputStream.read(cache_vctLabel, 1, false);
        this.iPutTimes = jceInputStream.read(this.iPutTimes, 2, false);
        this.uLastTick = jceInputStream.read(this.uLastTick, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ParrotSongInfo> vctParrotSong = this.vctParrotSong;
        if (vctParrotSong != null) {
            jceOutputStream.write(vctParrotSong, 0);
        }
        ArrayList<String> vctLabel = this.vctLabel;
        // A null label list omits tag 1, and the reader then gets no value for it.
        if (vctLabel != null) {
            jceOutputStream.write(vctLabel, 1);
        }
        // The scalars come after the lists because writes follow ascending tag order, 0 to 3.
        jceOutputStream.write(this.iPutTimes, 2);
        jceOutputStream.write(this.uLastTick, 3);
    }
}
