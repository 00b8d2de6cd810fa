/*
 * A page of StyleInfo entries with a next fetch index and a total count, matching SongInfoList tag
 * for tag. All three tags are required on read and always written.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StyleInfoList extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Single blank StyleInfo that serves only as the element template when decoding tag 1.
     */
    public static ArrayList<StyleInfo> cache_vctStyleInfo;
    static {
        cache_vctStyleInfo = new ArrayList<StyleInfo>();
        cache_vctStyleInfo.add(new StyleInfo());
    }

    //下次拉取索引
    public int iNextIndex;

    //曲风信息
    public ArrayList<StyleInfo> vctStyleInfo;

    //总个数
    public int iTotal;

    /**
     * These constructors leave vctStyleInfo null. Set it before calling writeTo, because tag 1 is
     * written unconditionally.
     */
    public StyleInfoList() {
        this.iNextIndex = 0;
        this.vctStyleInfo = null;
        this.iTotal = 0;
    }

    public StyleInfoList(int iNextIndex) {
        this.vctStyleInfo = null;
        this.iTotal = 0;
        this.iNextIndex = iNextIndex;
    }

    public StyleInfoList(int iNextIndex, ArrayList<StyleInfo> vctStyleInfo) {
        this.iTotal = 0;
        this.iNextIndex = iNextIndex;
        this.vctStyleInfo = vctStyleInfo;
    }

    public StyleInfoList(int iNextIndex, ArrayList<StyleInfo> vctStyleInfo, int iTotal) {
        this.iNextIndex = iNextIndex;
        this.vctStyleInfo = vctStyleInfo;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.iNextIndex = is.read(this.iNextIndex, 0, true);
        // The list tag is required, so a page with no style list fails to decode instead of
        // yielding null.
        this.vctStyleInfo = (ArrayList<StyleInfo>) is.read(cache_vctStyleInfo, 1, true);
        this.iTotal = is.read(this.iTotal, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iNextIndex, 0);
        os.write(this.vctStyleInfo, 1);
        os.write(this.iTotal, 2);
    }
}
