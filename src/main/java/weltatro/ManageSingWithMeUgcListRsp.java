/*
 * Carries a list of ManageUgcItem entries at tag 0, a count at tag 1 and a pass-back string at tag
 * 2 through the tagged stream format, with readFrom and writeTo using matching tags.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ManageSingWithMeUgcListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is shared by every instance. The static block fills it with one default
     * ManageUgcItem when the class loads, and readFrom passes it into the read for tag 0.
     */
    public static ArrayList<ManageUgcItem> cache_vecItem = new ArrayList<>();

    /**
     * Starts as null, unlike the string field, so writeTo writes nothing under tag 0 until a list
     * is set.
     */
    public ArrayList<ManageUgcItem> vecItem = null;
    public long uTotal = 0L;
    public String strPassBack = "";

    public ManageSingWithMeUgcListRsp() {
    }

    public ManageSingWithMeUgcListRsp(ArrayList<ManageUgcItem> vecItem) {
        this.vecItem = vecItem;
    }

    public ManageSingWithMeUgcListRsp(ArrayList<ManageUgcItem> vecItem, long uTotal) {
        this.vecItem = vecItem;
        this.uTotal = uTotal;
    }

    public ManageSingWithMeUgcListRsp(ArrayList<ManageUgcItem> vecItem, long uTotal, String strPassBack) {
        this.vecItem = vecItem;
        this.uTotal = uTotal;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The read result is cast to a list of ManageUgcItem without a check.
        this.vecItem = (ArrayList<ManageUgcItem>) jceInputStream.h(cache_vecItem, 0, false);
        this.uTotal = jceInputStream.f(this.uTotal, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecItem != null) {
            jceOutputStream.n(this.vecItem, 0);
        }
        // The count is always written, even when it is 0.
        jceOutputStream.j(this.uTotal, 1);
        if (this.strPassBack != null) {
            jceOutputStream.m(this.strPassBack, 2);
        }
    }

    static {
        cache_vecItem.add(new ManageUgcItem());
    }
}
