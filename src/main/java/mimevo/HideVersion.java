/*
 * A JceStruct pairing an int operation code with an optional list of version strings. writeTo
 * emits the list only when it is non-null. readFrom replaces the list with the cast result of the
 * read for number 1, and passes cache_vecVersion to that read.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 隐藏的版本
 */
public class HideVersion extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static int cache_uOpType;
    public int uOpType;                             // 操作类型

    public ArrayList<String> vecVersion;                   // 指定的版本信息

    static {
        ArrayList<String> tmp_vecVersion = new ArrayList<>();
        tmp_vecVersion.add("");
        cache_vecVersion = tmp_vecVersion;
    }
    public static ArrayList<String> cache_vecVersion;

    public HideVersion() {
        this.uOpType = 0;
        this.vecVersion = null;
    }

    public HideVersion(int uOpType) {
        this(uOpType, null);
    }

    public HideVersion(int uOpType, ArrayList<String> vecVersion) {
        this.uOpType = uOpType;
        this.vecVersion = vecVersion;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uOpType = jceInputStream.e(this.uOpType, 0, false);
        this.vecVersion = (ArrayList<String>)jceInputStream.h(cache_vecVersion, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.uOpType, 0);
        // Only the list can be left out; uOpType at number 0 is written every time.
        if (null != this.vecVersion) {
            jceOutputStream.n(this.vecVersion, 1);
        }
    }
}
