/*
 * Carries a batch request: a list of MikeUserAccount entries, a source string, a list of mike id
 * strings and an app id. readFrom fills the four fields from a c_2, and writeTo emits them to a
 * d_2. Both methods use the numbers 0 to 3 in the same order, so a field's number must be changed
 * in both methods together.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BatchQueryMikeDetailReq extends JceStruct {
    /**
     * Static, so every instance shares it. It holds one default MikeUserAccount and is passed to h
     * in readFrom for number 0.
     */
    public static ArrayList<MikeUserAccount> cache_vctUser;
    /**
     * A shared one-element list holding a single string, passed to h for number 2.
     */
    public static ArrayList<String> cache_vctMikeId;
    public long uAppId = 0L;
    public ArrayList<MikeUserAccount> vctUser;
    public String strSource;
    public ArrayList<String> vctMikeId;

    static {
        cache_vctUser = new ArrayList<>();
        cache_vctUser.add(new MikeUserAccount());
        cache_vctMikeId = new ArrayList<>();
        cache_vctMikeId.add("");
    }

    /**
     * Leaves both lists null, so writeTo skips numbers 0 and 2 until they are set.
     */
    public BatchQueryMikeDetailReq() {
        this.vctUser = null;
        this.strSource = "";
        this.vctMikeId = null;
        this.uAppId = 0;
    }

    /**
     * Stores the given lists by reference without copying, so later changes by the caller show in
     * what writeTo emits.
     */
    public BatchQueryMikeDetailReq(ArrayList<MikeUserAccount> vctUser, String strSource, ArrayList<String> vctMikeId, long uAppId) {
        this.vctUser = vctUser;
        this.strSource = strSource;
        this.vctMikeId = vctMikeId;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUser = (ArrayList) jceInputStream.h(cache_vctUser, 0, false);
        this.strSource = jceInputStream.y(1, false);
        this.vctMikeId = (ArrayList) jceInputStream.h(cache_vctMikeId, 2, false);
        this.uAppId = jceInputStream.f(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list or a null string is left out of the output, while uAppId, a primitive, is
        // written every time.
        ArrayList<MikeUserAccount> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.n(vctUser, 0);
        }
        String strSource = this.strSource;
        if (strSource != null) {
            jceOutputStream.m(strSource, 1);
        }
        ArrayList<String> vctMikeId = this.vctMikeId;
        if (vctMikeId != null) {
            jceOutputStream.n(vctMikeId, 2);
        }
        jceOutputStream.j(this.uAppId, 3);
    }
}
