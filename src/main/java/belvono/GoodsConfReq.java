/*
 * Holds one list of Integer values, lst, as a JceStruct, handled under number 0 by readFrom and
 * writeTo, with cache_lst passed into the read.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GoodsConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Integer> lst;
    public static ArrayList<Integer> cache_lst;
    
    static {
        // Sample element that tells the reader the list's element type
        GoodsConfReq.cache_lst = new ArrayList<Integer>();
        final int n = 0;
        GoodsConfReq.cache_lst.add(n);
    }
    
    public GoodsConfReq() {
        this.lst = null;
    }
    
    public GoodsConfReq(final ArrayList<Integer> lst) {
        this.lst = lst;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.lst = (ArrayList<Integer>)jceInputStream.h(GoodsConfReq.cache_lst, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // With lst null, as after the no-argument constructor, writeTo emits nothing at all for
        // this struct.
        if (this.lst != null) {
            jceOutputStream.n(this.lst, 0);
        }
    }
}
