/*
 * Records one recommendation-history entry: a recTime string, a ugcid and the CopUgcInfo kept from
 * recommendation time, at indices 0 to 2. Each of the three fields is written only when non-null.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CopUgcRecHisItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String recTime = "";
    public String ugcid = "";
    public CopUgcInfo ugcinfo = null;                        // 推荐时的信息

    public CopUgcRecHisItem() {
    }

    public CopUgcRecHisItem( String recTime ) {
        this.recTime = recTime;
    }

    public CopUgcRecHisItem( String recTime, String ugcid ) {
        this.recTime = recTime;
        this.ugcid = ugcid;
    }

    public CopUgcRecHisItem( String recTime, String ugcid, CopUgcInfo ugcinfo ) {
        this.recTime = recTime;
        this.ugcid = ugcid;
        this.ugcinfo = ugcinfo;
    }


    @Override
    public void readFrom( c_2 _os ) {
        this.recTime = _os.y(0, false);
        this.ugcid = _os.y(1, false);
        // cache_ugcinfo, declared at the end of the class, is the object passed to the reader for
        // index 2; its result is cast to CopUgcInfo.
        this.ugcinfo = (CopUgcInfo) _os.g(cache_ugcinfo, 2, false);
    }

    @Override
    public void writeTo( d_2 _os ) {
        if (null != this.recTime) {
            _os.m(this.recTime, 0);
        }
        if (null != this.ugcid) {
            _os.m(this.ugcid, 1);
        }
        if (null != this.ugcinfo) {
            _os.k(this.ugcinfo, 2);
        }
    }

    /**
     * Its place after the methods does not matter, since static fields are initialised when the
     * class loads.
     */
    public static CopUgcInfo cache_ugcinfo = new CopUgcInfo();

}
