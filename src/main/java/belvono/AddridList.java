/*
 * Holds an ArrayList of Long values named lst and a long defaultid as a JceStruct. readFrom and
 * writeTo both handle lst under number 0 and defaultid under number 1.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddridList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> lst;
    public long defaultid;
    public static ArrayList<Long> cache_lst;
    
    static {
        // Sample element that tells the reader the list's element type
        AddridList.cache_lst = new ArrayList<Long>();
        final long l = 0L;
        AddridList.cache_lst.add(l);
    }
    
    public AddridList() {
        this.lst = null;
        this.defaultid = 0L;
    }
    
    public AddridList(final ArrayList<Long> lst) {
        this.defaultid = 0L;
        this.lst = lst;
    }
    
    public AddridList(final ArrayList<Long> lst, final long defaultid) {
        this.lst = lst;
        this.defaultid = defaultid;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Passes the static cache_lst in with number 0 and assigns the cast result straight to
        // lst, replacing any list set by a constructor.
        this.lst = (ArrayList<Long>)jceInputStream.h(AddridList.cache_lst, 0, false);
        this.defaultid = jceInputStream.f(this.defaultid, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null lst, as left by the no-argument constructor, is skipped entirely; defaultid is
        // always written, even when it is 0.
        if (this.lst != null) {
            jceOutputStream.n(this.lst, 0);
        }
        jceOutputStream.j(this.defaultid, 1);
    }
}
