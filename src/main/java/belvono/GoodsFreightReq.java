/*
 * Holds three int values, goodsid, num and nacode, and reads and writes them under JCE tags 0, 1
 * and 2. Unlike GoodsDetailReq it has no uin, so goodsid sits at tag 0 and each later tag is one
 * lower.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GoodsFreightReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int goodsid;

    public int num;

    public int nacode;

    public GoodsFreightReq() {
        this.goodsid = 0;
        this.num = 0;
        this.nacode = 0;
    }

    /**
     * The constructors fill a leading run in tag order and zero the rest; GoodsFreightReq(4, 2)
     * leaves nacode at 0.
     */
    public GoodsFreightReq(int goodsid) {
        this.num = 0;
        this.nacode = 0;
        this.goodsid = goodsid;
    }

    public GoodsFreightReq(int goodsid, int num) {
        this.nacode = 0;
        this.goodsid = goodsid;
        this.num = num;
    }

    public GoodsFreightReq(int goodsid, int num, int nacode) {
        this.goodsid = goodsid;
        this.num = num;
        this.nacode = nacode;
    }

    /**
     * A tag missing from the input keeps the field's current value, because each read receives
     * that value as its fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.goodsid = jceInputStream.read(this.goodsid, 0, false);
        this.num = jceInputStream.read(this.num, 1, false);
        this.nacode = jceInputStream.read(this.nacode, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.goodsid, 0);
        jceOutputStream.write(this.num, 1);
        jceOutputStream.write(this.nacode, 2);
    }
}
