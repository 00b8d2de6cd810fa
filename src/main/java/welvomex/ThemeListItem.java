/*
 * Pairs an int id under tag 0 with a list of Integer ids under tag 1. readFrom reads the list by
 * handing the shared static template list to h and casting the result to ArrayList. writeTo writes
 * iId on every call and the list only when it is non-null, which is not the case after the
 * no-argument and one-argument constructors.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ThemeListItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A public static single-element list holding 0, built once in the static block and shared by
     * every readFrom call of this class.
     */
    public static ArrayList<Integer> cache_vctCountryId;
    public int iId;
    public ArrayList<Integer> vctCountryId;

    static {
        ArrayList<Integer> defaultIds = new ArrayList<>();
        cache_vctCountryId = defaultIds;
        defaultIds.add(0);
    }

    public ThemeListItem() {
        this.iId = 0;
        this.vctCountryId = null;
    }

    public ThemeListItem(int iId) {
        this.iId = 0;
        this.vctCountryId = null;
        this.iId = iId;
    }

    public ThemeListItem(int iId, ArrayList<Integer> vctCountryId) {
        this.iId = 0;
        this.vctCountryId = null;
        this.iId = iId;
        this.vctCountryId = vctCountryId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.vctCountryId = (ArrayList) jceInputStream.h(cache_vctCountryId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iId, 0);
        ArrayList<Integer> vctCountryId = this.vctCountryId;
        if (vctCountryId != null) {
            jceOutputStream.n(vctCountryId, 1);
        }
    }
}
