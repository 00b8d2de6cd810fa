/*
 * Holds a long Fuid, a byte Fstatus and an Integer list Ftagstar_id under numbers 0, 1 and 2 for
 * both writeTo and readFrom; the primitives are written unconditionally and the list only when
 * non-null.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StUidTagstarSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long Fuid;
    public byte Fstatus;
    public ArrayList<Integer> Ftagstar_id;

    /**
     * Holds one Integer, 0, added by the static block; it is the object passed to the list read
     * for number 2 and is shared by every instance.
     */
    public static ArrayList<Integer> cache_Ftagstar_id = new ArrayList<>();

    static {
        cache_Ftagstar_id.add(0);
    }

    public StUidTagstarSerialize() {
        this.Fuid = 0L;
        this.Fstatus = (byte) 0;
        // Ftagstar_id starts null in this and the two shorter constructors; for example, new
        // StUidTagstarSerialize(9L, (byte) 1) writes numbers 0 and 1 only.
        this.Ftagstar_id = null;
    }

    public StUidTagstarSerialize(long uid) {
        this.Fstatus = (byte) 0;
        this.Ftagstar_id = null;
        this.Fuid = uid;
    }

    public StUidTagstarSerialize(long uid, byte status) {
        this.Ftagstar_id = null;
        this.Fuid = uid;
        this.Fstatus = status;
    }

    public StUidTagstarSerialize(long uid, byte status, ArrayList<Integer> arrayList) {
        this.Fuid = uid;
        this.Fstatus = status;
        this.Ftagstar_id = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.Fuid = jceInputStream.f(this.Fuid, 0, false);
        this.Fstatus = jceInputStream.b(this.Fstatus, 1, false);
        this.Ftagstar_id = (ArrayList<Integer>) jceInputStream.h(cache_Ftagstar_id, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.Fuid, 0);
        jceOutputStream.f(this.Fstatus, 1);
        ArrayList<Integer> arrayList = this.Ftagstar_id;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
    }
}
