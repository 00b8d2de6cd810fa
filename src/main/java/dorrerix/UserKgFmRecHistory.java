/*
 * Wraps one list of ugc id strings as a JceStruct at tag 0. writeTo skips the tag when the list is
 * null, the default, and readFrom replaces the list using the shared cache_vctHistoryUgcIds.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserKgFmRecHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctHistoryUgcIds;

    public UserKgFmRecHistory() {
        this.vctHistoryUgcIds = null;
    }

    public UserKgFmRecHistory(ArrayList<String> vctHistoryUgcIds) {
        this.vctHistoryUgcIds = vctHistoryUgcIds;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vctHistoryUgcIds = (ArrayList)inputStream.h(cache_vctHistoryUgcIds, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.vctHistoryUgcIds) {
            outputStream.n(this.vctHistoryUgcIds, 0);
        }

    }

    /**
     * Seeded once with a single empty string so the tag-0 read gets a list with a String element.
     */
    public static ArrayList<String> cache_vctHistoryUgcIds = new ArrayList();

    static {
        cache_vctHistoryUgcIds.add("");
    }
}
