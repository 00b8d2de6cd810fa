/*
 * Wraps one CkvPlusPickSongItem as a JCE struct at tag 0, so the current PK song can be set or
 * left out as a single optional field.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CkvPlusCurrPkSong extends JceStruct {

    /**
     * Shared template passed to the reader so it knows which struct type to decode at tag 0; it is
     * static and not per-object state.
     */
    public static CkvPlusPickSongItem cache_stCurrSong = new CkvPlusPickSongItem();
    public CkvPlusPickSongItem stCurrSong;

    public CkvPlusCurrPkSong() {
        stCurrSong = null;
    }

    public CkvPlusCurrPkSong(CkvPlusPickSongItem stCurrSong) {
        this.stCurrSong = stCurrSong;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCurrSong = (CkvPlusPickSongItem)jceInputStream.read(cache_stCurrSong, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null song nothing is written and the struct encodes empty.
        if (this.stCurrSong != null) {
            jceOutputStream.write(this.stCurrSong, 0);
        }
    }
}
