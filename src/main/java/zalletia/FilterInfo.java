/*
 * Carries one list of ugc id strings, the viewing history, at index 0; a null list is not written.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 过滤信息
 */
public class FilterInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctHistoryUgcId = null;             // 观看历史

    public FilterInfo() {
    }

    public FilterInfo( ArrayList<String> vctHistoryUgcId ) {
        this.vctHistoryUgcId = vctHistoryUgcId;
    }


    @Override
    public void readFrom( c_2 _os ) {
        this.vctHistoryUgcId = (ArrayList<String>) _os.h(cache_vctHistoryUgcId, 0, false);
    }

    @Override
    public void writeTo( d_2 _os ) {
        if (null != this.vctHistoryUgcId) {
            _os.n(this.vctHistoryUgcId, 0);
        }
    }

    public static ArrayList<String> cache_vctHistoryUgcId;

    static {
        // The template holds one String element, and readFrom passes it for index 0 before casting
        // the result to ArrayList<String>.
        cache_vctHistoryUgcId = new ArrayList<String>();
        cache_vctHistoryUgcId.add("");
    }

}
