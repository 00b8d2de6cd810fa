/*
 * Holds a list of OperatingRecUser entries and a long uTime as a JceStruct. writeTo emits the list
 * under tag 0 and uTime under tag 1, and readFrom assigns both fields from the same tags, so the
 * two methods must keep their tag numbers in step.
 */
package brimetra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheOperating extends JceStruct {
    /**
     * Shared by every instance. Its one default element is what readFrom hands to the stream in
     * place of vctUsers.
     */
    public static ArrayList<OperatingRecUser> cache_vctUsers = new ArrayList();

    static {
        cache_vctUsers.add(new OperatingRecUser());
    }

    private static final long serialVersionUID = 0L;
    public ArrayList<OperatingRecUser> vctUsers = null;
    public long uTime = 0L;

    public CacheOperating() {
        this.vctUsers = null;
        this.uTime = 0L;
    }

    public CacheOperating(ArrayList<OperatingRecUser> arrayList) {
        this.uTime = 0L;
        this.vctUsers = arrayList;
    }

    public CacheOperating(ArrayList<OperatingRecUser> arrayList, long uTime) {
        this.vctUsers = arrayList;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUsers = (ArrayList) jceInputStream.h(cache_vctUsers, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<OperatingRecUser> arrayList = this.vctUsers;
        // A null list writes nothing for tag 0, while uTime is written either way.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }
}
