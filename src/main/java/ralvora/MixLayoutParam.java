/*
 * Carries the canvas setup for a mix: a background image string, total width and height, and four
 * lists of per-stream widths, x positions, heights and y positions. readFrom and writeTo share
 * tags 0 to 6, and the string and every list are omitted from output when null. The four static
 * cache_ lists, each holding a single 0L, are built once at class load and passed to the reader
 * for the list tags.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 混麦布局参数
public final class MixLayoutParam extends JceStruct {
    // 背景图
    public String strBackgroundImage = "";

    // 画布宽度
    public long llTotalWidth = 0L;

    // 画布高度
    public long llTotalHeight = 0L;

    // 分流布局宽度
    public ArrayList<Long> vctStreamWidth = null;

    // 分流布局x坐标
    public ArrayList<Long> vctStreamLocateX = null;

    // 分流布局高度
    public ArrayList<Long> vctStreamHeight = null;

    // 分流布局y坐标
    public ArrayList<Long> vctStreamLocateY = null;

    public MixLayoutParam() {
    }

    public MixLayoutParam(String strBackgroundImage, long llTotalWidth, long llTotalHeight, ArrayList<Long> vctStreamWidth, ArrayList<Long> vctStreamLocateX, ArrayList<Long> vctStreamHeight, ArrayList<Long> vctStreamLocateY) {
        this.strBackgroundImage = strBackgroundImage;
        this.llTotalWidth = llTotalWidth;
        this.llTotalHeight = llTotalHeight;
        this.vctStreamWidth = vctStreamWidth;
        this.vctStreamLocateX = vctStreamLocateX;
        this.vctStreamHeight = vctStreamHeight;
        this.vctStreamLocateY = vctStreamLocateY;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strBackgroundImage = _is.y(0, false);
        this.llTotalWidth = _is.f(this.llTotalWidth, 1, false);
        this.llTotalHeight = _is.f(this.llTotalHeight, 2, false);
        // Each list read is given its matching static cache_ list, shared by every instance, and
        // the result is cast unchecked to ArrayList<Long>; the four lists are read independently
        // and their lengths are not compared here.
        this.vctStreamWidth = (ArrayList<Long>) _is.h(cache_vctStreamWidth, 3, false);
        this.vctStreamLocateX = (ArrayList<Long>) _is.h(cache_vctStreamLocateX, 4, false);
        this.vctStreamHeight = (ArrayList<Long>) _is.h(cache_vctStreamHeight, 5, false);
        this.vctStreamLocateY = (ArrayList<Long>) _is.h(cache_vctStreamLocateY, 6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strBackgroundImage) {
            _os.m(this.strBackgroundImage, 0);
        }
        // Canvas width and height are always written, even when left at 0.
        _os.j(this.llTotalWidth, 1);
        _os.j(this.llTotalHeight, 2);
        // A null list writes nothing for its tag, while an empty list is still passed to the
        // writer.
        if (null != this.vctStreamWidth) {
            _os.n(this.vctStreamWidth, 3);
        }
        if (null != this.vctStreamLocateX) {
            _os.n(this.vctStreamLocateX, 4);
        }
        if (null != this.vctStreamHeight) {
            _os.n(this.vctStreamHeight, 5);
        }
        if (null != this.vctStreamLocateY) {
            _os.n(this.vctStreamLocateY, 6);
        }
    }

    /**
     * Built once in the static initializer below with one 0L element; since every readFrom passes
     * this same object, changing it affects all later reads.
     */
    public static ArrayList<Long> cache_vctStreamWidth;
    static {
        cache_vctStreamWidth = new ArrayList<Long>();
        cache_vctStreamWidth.add(0L);
    }
    public static ArrayList<Long> cache_vctStreamLocateX;
    static {
        cache_vctStreamLocateX = new ArrayList<Long>();
        cache_vctStreamLocateX.add(0L);
    }
    public static ArrayList<Long> cache_vctStreamHeight;
    static {
        cache_vctStreamHeight = new ArrayList<Long>();
        cache_vctStreamHeight.add(0L);
    }
    public static ArrayList<Long> cache_vctStreamLocateY;
    static {
        cache_vctStreamLocateY = new ArrayList<Long>();
        cache_vctStreamLocateY.add(0L);
    }
}
