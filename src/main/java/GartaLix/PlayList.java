/*
 * Wraps the list of PlayInfo entries returned to the caller as a JCE struct with a single required
 * tag 0.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  返回的播放列表
 * </pre>
 */
public class PlayList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list holding one default PlayInfo, built in the static block below, which tells the
     * reader the element type of tag 0.
     */
    public static ArrayList<PlayInfo> cache_vecPlayList;
    public ArrayList<PlayInfo> vecPlayList;

    public PlayList() {
        this.vecPlayList = null;
    }

    public PlayList(ArrayList<PlayInfo> vecPlayList) {
        this.vecPlayList = vecPlayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecPlayList = (ArrayList<PlayInfo>) jceInputStream.read(cache_vecPlayList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vecPlayList, 0);
    }

    static {
        ArrayList<PlayInfo> arrayList = new ArrayList<>();
        cache_vecPlayList = arrayList;
        arrayList.add(new PlayInfo());
    }
}
