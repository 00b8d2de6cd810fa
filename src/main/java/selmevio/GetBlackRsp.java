/*
 * A response carrying a list of BLACKINFO entries as tag 0 of a JceStruct.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<BLACKINFO> vctBlacklist;
    /**
     * This sample list is shared by all instances and seeded with one default BLACKINFO. readFrom
     * passes it to the reader for tag 0, so changing it affects every instance.
     */
    public static ArrayList<BLACKINFO> cache_vctBlacklist;

    public GetBlackRsp() {
        // The list stays null until a caller supplies it or readFrom fills it.
        this.vctBlacklist = null;
    }

    public GetBlackRsp(ArrayList<BLACKINFO> vctBlacklist) {
        this.vctBlacklist = vctBlacklist;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vctBlacklist = (ArrayList) inputStream.h(cache_vctBlacklist, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.n(this.vctBlacklist, 0);
    }

    static {
        cache_vctBlacklist = new ArrayList();
        BLACKINFO element = new BLACKINFO();
        cache_vctBlacklist.add(element);
    }
}
