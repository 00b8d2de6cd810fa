/*
 * Wraps one nullable list of ThreeStopsItem, vctScore2Level, as a JceStruct under number 0.
 * readFrom passes a static one-element sample list to the read call and casts the result to an
 * ArrayList. writeTo skips the list when it is null.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 分值到等级的三阶表映射
 */
public class GroupLevelMappingConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, built once at class load with one default ThreeStopsItem, and shared by all
     * instances as the sample for readFrom.
     */
    public static ArrayList<ThreeStopsItem> cache_vctScore2Level;

    // element template used when deserializing the list
    static {
        ArrayList<ThreeStopsItem> items = new ArrayList<>();
        cache_vctScore2Level = items;
        items.add(new ThreeStopsItem());
    }

    public ArrayList<ThreeStopsItem> vctScore2Level;

    /**
     * The list starts null, so a default instance writes nothing.
     */
    public GroupLevelMappingConfig() {
        this.vctScore2Level = null;
    }

    public GroupLevelMappingConfig(ArrayList<ThreeStopsItem> vctScore2Level) {
        this.vctScore2Level = vctScore2Level;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctScore2Level = (ArrayList) jceInputStream.h(cache_vctScore2Level, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // An empty, non-null list still passes the check and is written under number 0.
        ArrayList<ThreeStopsItem> vctScore2Level = this.vctScore2Level;
        if (vctScore2Level != null) {
            jceOutputStream.n(vctScore2Level, 0);
        }
    }
}
