/*
 * Wraps one list of ugc id strings as a JceStruct at tag 0. A null list, the default, writes
 * nothing, and readFrom assigns the read result cast to ArrayList.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserRecHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vecUgcIds;

    public UserRecHistory() {
        this.vecUgcIds = null;
    }

    public UserRecHistory(ArrayList<String> vecUgcIds) {
        this.vecUgcIds = vecUgcIds;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecUgcIds = (ArrayList)inputStream.h(cache_vecUgcIds, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != this.vecUgcIds) {
            outputStream.n(this.vecUgcIds, 0);
        }

    }

    /**
     * Shared static list holding one empty string, handed to the tag-0 read.
     */
    public static ArrayList<String> cache_vecUgcIds = new ArrayList();

    static {
        cache_vecUgcIds.add("");
    }
}
