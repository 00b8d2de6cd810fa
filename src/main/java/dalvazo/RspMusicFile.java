/*
 * Holds the reply to a music file lookup: an int result, an error message and a list of
 * MusicFileItem structs under tags 0, 1 and 2. readFrom passes false for each tag, and writeTo
 * always writes result but skips errmsg and the list when they are null. For example, new
 * RspMusicFile(0, null) writes tag 0 alone, while the no-argument constructor's empty errmsg
 * writes tags 0 and 1.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspMusicFile extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; its single default MusicFileItem, added in the static
     * block, is what readFrom passes in for tag 2.
     */
    public static ArrayList<MusicFileItem> cache_vctMusicFileItem = new ArrayList<>();
    public int result;
    public String errmsg;
    public ArrayList<MusicFileItem> vctMusicFileItem;

    public RspMusicFile() {
        this.result = 0;
        this.errmsg = "";
        this.vctMusicFileItem = null;
    }

    public RspMusicFile(int result) {
        this.errmsg = "";
        this.vctMusicFileItem = null;
        this.result = result;
    }

    public RspMusicFile(int result, String errmsg) {
        this.vctMusicFileItem = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspMusicFile(int result, String errmsg, ArrayList<MusicFileItem> vctMusicFileItem) {
        this.result = result;
        this.errmsg = errmsg;
        this.vctMusicFileItem = vctMusicFileItem;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.result = _os.e(this.result, 0, false);
        this.errmsg = _os.y(1, false);
        this.vctMusicFileItem = (ArrayList) _os.h(cache_vctMusicFileItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.result, 0);
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

        if (this.vctMusicFileItem != null) {
            _os.n(this.vctMusicFileItem, 2);
        }

    }

    static {
        cache_vctMusicFileItem.add(new MusicFileItem());
    }
}
