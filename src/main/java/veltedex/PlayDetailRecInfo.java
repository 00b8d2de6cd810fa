/*
 * Wraps a list of recommended PlaylistInfo entries as a single JCE field under tag 0.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import torvimex.PlaylistInfo;

// 歌单详情页相关推荐歌单
public class PlayDetailRecInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<PlaylistInfo> vctRecPlayList = null; //推荐歌单信息列表

    public PlayDetailRecInfo() {

    }

    public PlayDetailRecInfo(ArrayList<PlaylistInfo> vctRecPlayList) {
        this.vctRecPlayList = vctRecPlayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cache list's one blank PlaylistInfo gives the reader the element type to decode.
        this.vctRecPlayList = (ArrayList) jceInputStream.read(cache_vctRecPlayList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null list nothing is written, so the encoded struct has no fields.
        if (this.vctRecPlayList != null) {
            jceOutputStream.write(this.vctRecPlayList, 0);
        }
    }

    /**
     * The list is built once per class, and the static block adds the template entry when the
     * class is initialised.
     */
    public static ArrayList<PlaylistInfo> cache_vctRecPlayList = new ArrayList<PlaylistInfo>();

    static {
        cache_vctRecPlayList.add(new PlaylistInfo());
    }
}
