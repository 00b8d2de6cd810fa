/*
 * Holds a long Fk_id, a byte Fstatus and an Integer list Fcountry under numbers 0, 1 and 2,
 * matched between writeTo and readFrom. The two primitives are always written; the list is written
 * only when it is non-null.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StUgcSongManageSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long Fk_id;
    public byte Fstatus;
    public ArrayList<Integer> Fcountry;

    /**
     * A static list holding the single value 0, passed to the list read for number 2 and shared by
     * all instances.
     */
    public static ArrayList<Integer> cache_Fcountry = new ArrayList<>();

    static {
        cache_Fcountry.add(0);
    }

    public StUgcSongManageSerialize() {
        this.Fk_id = 0L;
        this.Fstatus = (byte) 0;
        // Fcountry starts null here and in the two shorter constructors, so such an instance
        // writes only numbers 0 and 1.
        this.Fcountry = null;
    }

    public StUgcSongManageSerialize(long kId) {
        this.Fstatus = (byte) 0;
        this.Fcountry = null;
        this.Fk_id = kId;
    }

    public StUgcSongManageSerialize(long kId, byte status) {
        this.Fcountry = null;
        this.Fk_id = kId;
        this.Fstatus = status;
    }

    public StUgcSongManageSerialize(long kId, byte status, ArrayList<Integer> arrayList) {
        this.Fk_id = kId;
        this.Fstatus = status;
        this.Fcountry = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.Fk_id = jceInputStream.f(this.Fk_id, 0, false);
        this.Fstatus = jceInputStream.b(this.Fstatus, 1, false);
        this.Fcountry = (ArrayList<Integer>) jceInputStream.h(cache_Fcountry, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.Fk_id, 0);
        jceOutputStream.f(this.Fstatus, 1);
        ArrayList<Integer> arrayList = this.Fcountry;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
    }
}
