/*
 * Wraps a list of SingerInfo entries as one JCE field under tag 0. Each entry is encoded and
 * decoded as a SingerInfo struct.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 热门歌手JCE
public class PopSingerInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<SingerInfo> vecSingerInfo = null;

    public PopSingerInfo() {

    }

    public PopSingerInfo(ArrayList<SingerInfo> vecSingerInfo) {
        this.vecSingerInfo = vecSingerInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vecSingerInfo holds one empty SingerInfo so the reader knows which struct to build
        // for each element.
        this.vecSingerInfo = (ArrayList) jceInputStream.read(cache_vecSingerInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecSingerInfo != null) {
            jceOutputStream.write(this.vecSingerInfo, 0);
        }
    }

    public static ArrayList<SingerInfo> cache_vecSingerInfo = new ArrayList<SingerInfo>();

    static {
        cache_vecSingerInfo.add(new SingerInfo());
    }
}
