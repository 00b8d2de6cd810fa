/*
 * Carries two lists of numeric ids through JCE encoding, the first under tag 0 and the second
 * under tag 1. writeTo emits both lists in tag order. readFrom reads them back as required fields,
 * using the static one-element prototype lists to tell the decoder that the elements are Long
 * values.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BlackVIPQQ extends JceStruct {
	private static final long serialVersionUID = 0L;
    public ArrayList<Long> vec_vip_qq = null;
    public ArrayList<Long> vec_black_qq = null;

    public BlackVIPQQ() {
    }

    public BlackVIPQQ(ArrayList<Long> vec_vip_qq) {
        this.vec_vip_qq = vec_vip_qq;
    }

    public BlackVIPQQ(ArrayList<Long> vec_vip_qq, ArrayList<Long> vec_black_qq) {
        this.vec_vip_qq = vec_vip_qq;
        this.vec_black_qq = vec_black_qq;
    }

    public void writeTo(JceOutputStream _os) {
        _os.writeCollection(this.vec_vip_qq, 0);
        _os.writeCollection(this.vec_black_qq, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.vec_vip_qq = ((ArrayList<Long>)_is.readObject(cache_vec_vip_qq, 0, true));

        this.vec_black_qq = ((ArrayList<Long>)_is.readObject(cache_vec_black_qq, 1, true));
    }

    /**
     * Prototype for the read only: its single 0L entry tells readObject that the list at tag 0
     * holds Long values.
     */
    public static ArrayList<Long> cache_vec_vip_qq = new ArrayList();

    static {
        cache_vec_vip_qq.add(Long.valueOf(0L));
    }

    public static ArrayList<Long> cache_vec_black_qq = new ArrayList();

    static {
        cache_vec_black_qq.add(Long.valueOf(0L));
    }
}
