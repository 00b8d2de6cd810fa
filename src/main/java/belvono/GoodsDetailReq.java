/*
 * Holds a request of four numeric values and converts it to and from the JCE tagged binary format.
 * writeTo emits uin, goodsid, num and nacode under tags 0 to 3, and readFrom reads them back under
 * the same tags.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GoodsDetailReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uin;

    public int goodsid;

    public int num;

    public int nacode;

    public GoodsDetailReq() {
        this.uin = 0L;
        this.goodsid = 0;
        this.num = 0;
        this.nacode = 0;
    }

    /**
     * The constructors fill a leading run of uin, goodsid, num and nacode in that order and leave
     * the rest at zero, so GoodsDetailReq(5L, 7) gives num 0 and nacode 0.
     */
    public GoodsDetailReq(long uin) {
        this.goodsid = 0;
        this.num = 0;
        this.nacode = 0;
        this.uin = uin;
    }

    public GoodsDetailReq(long uin, int goodsid) {
        this.num = 0;
        this.nacode = 0;
        this.uin = uin;
        this.goodsid = goodsid;
    }

    public GoodsDetailReq(long uin, int goodsid, int num) {
        this.nacode = 0;
        this.uin = uin;
        this.goodsid = goodsid;
        this.num = num;
    }

    public GoodsDetailReq(long uin, int goodsid, int num, int nacode) {
        this.uin = uin;
        this.goodsid = goodsid;
        this.num = num;
        this.nacode = nacode;
    }

    /**
     * Each read is optional and is given the current field value as its fallback, so a tag absent
     * from the input leaves that field as it was.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uin = jceInputStream.read(this.uin, 0, false);
        this.goodsid = jceInputStream.read(this.goodsid, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.nacode = jceInputStream.read(this.nacode, 3, false);
    }

    /**
     * These tag numbers must match readFrom and any peer decoding this struct; a peer using other
     * numbers would read a value into the wrong field or miss it.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uin, 0);
        jceOutputStream.write(this.goodsid, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.nacode, 3);
    }
}
