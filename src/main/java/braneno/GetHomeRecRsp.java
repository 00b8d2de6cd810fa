/*
 * Models a reply with a HomeRecInfo list under tag 0, a byte array under tag 1 and a byte flag
 * under tag 2. Tag 0 is read with true as the last argument while the other two use false. writeTo
 * passes vecHomeRecList straight to the writer with no null check, unlike stPassBack. Both static
 * templates are shared by all instances and passed to the reader in readFrom.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHomeRecRsp extends JceStruct {
    public static ArrayList<HomeRecInfo> cache_vecHomeRecList = new ArrayList<>();

    public static byte[] cache_stPassBack;
    private static final long serialVersionUID = 0;
    public byte cHasMore;
    public byte[] stPassBack;
    public ArrayList<HomeRecInfo> vecHomeRecList;

    static {
        // Fills the two shared templates, a one-element HomeRecInfo list and a one-byte zero
        // array, before any instance can call readFrom.
        HomeRecInfo info = new HomeRecInfo();
        cache_vecHomeRecList.add(info);
        byte[] passBack = new byte[1];
        cache_stPassBack = passBack;
        passBack[0] = 0;
    }

    public GetHomeRecRsp() {
        this.vecHomeRecList = null;
        this.stPassBack = null;
        this.cHasMore = 0;
    }

    public GetHomeRecRsp(ArrayList<HomeRecInfo> vecHomeRecList) {
        this.stPassBack = null;
        this.cHasMore = 0;
        this.vecHomeRecList = vecHomeRecList;
    }

    public GetHomeRecRsp(ArrayList<HomeRecInfo> vecHomeRecList, byte[] stPassBack) {
        this.cHasMore = 0;
        this.vecHomeRecList = vecHomeRecList;
        this.stPassBack = stPassBack;
    }

    public GetHomeRecRsp(ArrayList<HomeRecInfo> vecHomeRecList, byte[] stPassBack, byte cHasMore) {
        this.vecHomeRecList = vecHomeRecList;
        this.stPassBack = stPassBack;
        this.cHasMore = cHasMore;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Only this field is read with true as the last argument; tags 1 and 2 pass false.
        this.vecHomeRecList = (ArrayList) inputStream.h(cache_vecHomeRecList, 0, true);
        this.stPassBack = inputStream.k(cache_stPassBack, 1, false);
        this.cHasMore = inputStream.b(this.cHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.n(this.vecHomeRecList, 0);
        byte[] passBack = this.stPassBack;
        if (passBack != null) {
            outputStream.r(passBack, 1);
        }
        // cHasMore is a primitive byte, so it is written every time, as 0 when never set.
        outputStream.f(this.cHasMore, 2);
    }
}
