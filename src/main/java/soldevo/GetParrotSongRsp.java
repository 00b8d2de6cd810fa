/*
 * Response holding a list of ParrotSongInfo entries at tag 0 and a put count at tag 1. Decoding
 * the list depends on the static prototype list built once when the class loads.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetParrotSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one empty ParrotSongInfo that the reader uses as an element template for tag 0. It is
     * static and shared by every instance, so it must not be cleared or refilled.
     */
    public static ArrayList<ParrotSongInfo> cache_vctParrotSong = new ArrayList<>();
    public ArrayList<ParrotSongInfo> vctParrotSong = null;
    public int iPutTimes = 0;

    static {
        cache_vctParrotSong.add(new ParrotSongInfo());
    }

    public GetParrotSongRsp() {
    }

    public GetParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong) {
        this.vctParrotSong = vctParrotSong;
    }

    public GetParrotSongRsp(ArrayList<ParrotSongInfo> vctParrotSong, int iPutTimes) {
        this.vctParrotSong = vctParrotSong;
        this.iPutTimes = iPutTimes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is raw because the reader returns a list shaped like the prototype.
        this.vctParrotSong = (ArrayList) jceInputStream.read(cache_vctParrotSong, 0, false);
        this.iPutTimes = jceInputStream.read(this.iPutTimes, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ParrotSongInfo> vctParrotSong = this.vctParrotSong;
        // A null list omits tag 0, while iPutTimes is always written.
        if (vctParrotSong != null) {
            jceOutputStream.write(vctParrotSong, 0);
        }
        jceOutputStream.write(this.iPutTimes, 1);
    }
}
