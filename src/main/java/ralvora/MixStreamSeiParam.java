/*
 * Describes a grid layout for a mixed stream: current mic count, grid count, overall width and
 * height, and a list of MixLayoutDetail entries. writeTo serializes the four counts and sizes
 * unconditionally and the list under tag 4 only when non-null, and readFrom reads back the same
 * tags in the same order.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 混流宫格布局SEI参数
public final class MixStreamSeiParam extends JceStruct {
    // 当前麦数
    public long uMikeCnt = 0L;

    // 宫格数
    public long uLayoutCnt = 0L;

    // 宽度
    public long llImageWidth = 0L;

    // 高度
    public long llImageHeight = 0L;

    // 布局详情
    public ArrayList<MixLayoutDetail> vctData = null;

    public MixStreamSeiParam() {
    }

    public MixStreamSeiParam(long uMikeCnt, long uLayoutCnt, long llImageWidth, long llImageHeight, ArrayList<MixLayoutDetail> vctData) {
        this.uMikeCnt = uMikeCnt;
        this.uLayoutCnt = uLayoutCnt;
        this.llImageWidth = llImageWidth;
        this.llImageHeight = llImageHeight;
        this.vctData = vctData;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uMikeCnt = _is.f(this.uMikeCnt, 0, false);
        this.uLayoutCnt = _is.f(this.uLayoutCnt, 1, false);
        this.llImageWidth = _is.f(this.llImageWidth, 2, false);
        this.llImageHeight = _is.f(this.llImageHeight, 3, false);
        // The list under tag 4 is read with cache_vctData, whose one element is a default
        // MixLayoutDetail, and cast unchecked to ArrayList<MixLayoutDetail>.
        this.vctData = (ArrayList<MixLayoutDetail>) _is.h(cache_vctData, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uMikeCnt, 0);
        _os.j(this.uLayoutCnt, 1);
        _os.j(this.llImageWidth, 2);
        _os.j(this.llImageHeight, 3);
        // Each MixLayoutDetail in the list carries its own tags 0 to 7, nested inside tag 4 here.
        if (null != this.vctData) {
            _os.n(this.vctData, 4);
        }
    }

    /**
     * Static and shared by every readFrom, so changes to it or to its element would affect all
     * later reads.
     */
    public static ArrayList<MixLayoutDetail> cache_vctData;
    static {
        cache_vctData = new ArrayList<MixLayoutDetail>();
        MixLayoutDetail detail = new MixLayoutDetail();
        cache_vctData.add(detail);
    }
}
