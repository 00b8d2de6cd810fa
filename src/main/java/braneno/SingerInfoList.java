/*
 * Wraps two lists of SingerInfo, a general one and a hot one, for JCE encoding under tags 1 and 2,
 * with no tag 0. Both are optional in both directions: writeTo skips a null list and readFrom
 * accepts a missing tag.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingerInfoList extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Each cache list holds one blank SingerInfo that serves only as the element template for
     * decoding the matching tag.
     */
    public static ArrayList<SingerInfo> cache_vctSingerInfo;
    public static ArrayList<SingerInfo> cache_vctHotSingerInfo;
    static {
        cache_vctSingerInfo = new ArrayList<SingerInfo>();
        cache_vctSingerInfo.add(new SingerInfo());
        cache_vctHotSingerInfo = new ArrayList<SingerInfo>();
        cache_vctHotSingerInfo.add(new SingerInfo());
    }

    //歌手信息
    public ArrayList<SingerInfo> vctSingerInfo;

    //热门歌手信息
    public ArrayList<SingerInfo> vctHotSingerInfo;

    public SingerInfoList() {
        this.vctSingerInfo = null;
        this.vctHotSingerInfo = null;
    }

    public SingerInfoList(ArrayList<SingerInfo> vctSingerInfo) {
        this.vctHotSingerInfo = null;
        this.vctSingerInfo = vctSingerInfo;
    }

    public SingerInfoList(ArrayList<SingerInfo> vctSingerInfo, ArrayList<SingerInfo> vctHotSingerInfo) {
        this.vctSingerInfo = vctSingerInfo;
        this.vctHotSingerInfo = vctHotSingerInfo;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.vctSingerInfo = (ArrayList<SingerInfo>) is.read(cache_vctSingerInfo, 1, false);
        this.vctHotSingerInfo = (ArrayList<SingerInfo>) is.read(cache_vctHotSingerInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Each list is read into a local once, checked for null, and written only when present.
        ArrayList<SingerInfo> vctSingerInfo = this.vctSingerInfo;
        if (vctSingerInfo != null) {
            os.write(vctSingerInfo, 1);
        }
        ArrayList<SingerInfo> vctHotSingerInfo = this.vctHotSingerInfo;
        if (vctHotSingerInfo != null) {
            os.write(vctHotSingerInfo, 2);
        }
    }
}
