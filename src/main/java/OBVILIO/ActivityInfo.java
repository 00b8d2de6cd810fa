/*
 * Struct grouping a list of longs, three long fields and a long-to-long map, serialized through
 * JceStruct as fields 0 to 4 in declaration order. readFrom assigns all five fields from the read
 * calls. writeTo emits the three longs every time, but skips the list or the map when it is null.
 * The constructors set a growing leading run of the five fields and leave the rest at null or
 * zero.
 */
package OBVILIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActivityInfo extends JceStruct {
    public static ArrayList<Long> cache_vctSignTs;
    public static Map<Long, Long> cache_mapGetInfo;
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctSignTs = null;
    public long uActivityStatus = 0;
    public long uPhotoTs = 0;
    public long uPhotoTmp = 0;
    public Map<Long, Long> mapGetInfo = null;

    static {
        // Seeds the shared static list and map with one zero placeholder each; they are passed to
        // the read calls for fields 0 and 4.
        cache_vctSignTs = new ArrayList<>();
        cache_vctSignTs.add(0L);
        cache_mapGetInfo = new HashMap<>();
        cache_mapGetInfo.put(0L, 0L);
    }

    public ActivityInfo() {
    }

    public ActivityInfo(ArrayList<Long> vctSignTs2) {
        this.vctSignTs = vctSignTs2;
    }

    public ActivityInfo(ArrayList<Long> vctSignTs2, long uActivityStatus2) {
        this.vctSignTs = vctSignTs2;
        this.uActivityStatus = uActivityStatus2;
    }

    public ActivityInfo(ArrayList<Long> vctSignTs2, long uActivityStatus2, long uPhotoTs2) {
        this.vctSignTs = vctSignTs2;
        this.uActivityStatus = uActivityStatus2;
        this.uPhotoTs = uPhotoTs2;
    }

    public ActivityInfo(ArrayList<Long> vctSignTs2, long uActivityStatus2, long uPhotoTs2, long uPhotoTmp2) {
        this.vctSignTs = vctSignTs2;
        this.uActivityStatus = uActivityStatus2;
        this.uPhotoTs = uPhotoTs2;
        this.uPhotoTmp = uPhotoTmp2;
    }

    /**
     * Only this constructor sets all five fields; the others leave mapGetInfo null, which writeTo
     * then omits.
     */
    public ActivityInfo(ArrayList<Long> vctSignTs2, long uActivityStatus2, long uPhotoTs2, long uPhotoTmp2, Map<Long, Long> mapGetInfo2) {
        this.vctSignTs = vctSignTs2;
        this.uActivityStatus = uActivityStatus2;
        this.uPhotoTs = uPhotoTs2;
        this.uPhotoTmp = uPhotoTmp2;
        this.mapGetInfo = mapGetInfo2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The read order and field numbers match writeTo below; changing one side without the
        // other misaligns fields 0 to 4.
        this.vctSignTs = (ArrayList) jceInputStream.h(cache_vctSignTs, 0, false);
        this.uActivityStatus = jceInputStream.f(this.uActivityStatus, 1, false);
        this.uPhotoTs = jceInputStream.f(this.uPhotoTs, 2, false);
        this.uPhotoTmp = jceInputStream.f(this.uPhotoTmp, 3, false);
        this.mapGetInfo = (Map) jceInputStream.h(cache_mapGetInfo, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctSignTs != null) {
            jceOutputStream.n(this.vctSignTs, 0);
        }
        jceOutputStream.j(this.uActivityStatus, 1);
        jceOutputStream.j(this.uPhotoTs, 2);
        jceOutputStream.j(this.uPhotoTmp, 3);
        if (this.mapGetInfo != null) {
            jceOutputStream.o(this.mapGetInfo, 4);
        }
    }
}
