/*
 * Holds a list of VideoMapItem entries as a JceStruct under number 0. The static list holds one
 * default VideoMapItem and is passed to input.h in readFrom. writeTo leaves the list out when it
 * is null, as it is after the no-argument constructor.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VideoInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<VideoMapItem> cache_vctItems = new ArrayList<>();
    public ArrayList<VideoMapItem> vctItems;

    public VideoInfo() {
        this.vctItems = null;
    }

    public VideoInfo(ArrayList<VideoMapItem> vctItems) {
        this.vctItems = vctItems;
    }

    @Override
    public void readFrom(c_2 input) {
        this.vctItems = (ArrayList)input.h(cache_vctItems, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.vctItems != null) {
            output.n(this.vctItems, 0);
        }

    }

    static {
        cache_vctItems.add(new VideoMapItem());
    }
}
