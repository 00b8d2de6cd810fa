/*
 * A request pairing a long lUid with a list of long ids, serialized as tags 0 and 1 of a
 * JceStruct.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AddBlackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public ArrayList<Long> vctBlacklist;
    /**
     * This sample list is shared by all instances and seeded in the static block with the single
     * value 0L. readFrom passes it to the reader for tag 1, so changing it affects every instance.
     */
    public static ArrayList<Long> cache_vctBlacklist;

    public AddBlackReq() {
        this.lUid = 0L;
        // vctBlacklist stays null until a caller supplies a list or readFrom fills it.
        this.vctBlacklist = null;
    }

    public AddBlackReq(long lUid) {
        this.vctBlacklist = null;
        this.lUid = lUid;
    }

    public AddBlackReq(long lUid, ArrayList<Long> vctBlacklist) {
        this.lUid = lUid;
        this.vctBlacklist = vctBlacklist;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lUid = inputStream.f(this.lUid, 0, true);
        this.vctBlacklist = (ArrayList) inputStream.h(cache_vctBlacklist, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lUid, 0);
        outputStream.n(this.vctBlacklist, 1);
    }

    static {
        // The list is built once, when the class loads, before any readFrom can use it.
        cache_vctBlacklist = new ArrayList();
        Long element = Long.valueOf(0L);
        cache_vctBlacklist.add(element);
    }
}
