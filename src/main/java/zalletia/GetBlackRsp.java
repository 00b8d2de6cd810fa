/*
 * Returns the blacklist as a list of Long uids at index 0. The static template list holds one 0L
 * element and is passed to the reader with true as the flag; the result is cast to
 * ArrayList<Long>.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 获取uid黑名单
 */
public class GetBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<Long> blacklist = null;                   // uid

    public GetBlackRsp() {
    }

    public GetBlackRsp( ArrayList<Long> blacklist ) {
        this.blacklist = blacklist;
    }


    @Override
    public void readFrom( c_2 _os ) {
        this.blacklist = (ArrayList<Long>) _os.h(cache_blacklist, 0, true);
    }

    @Override
    public void writeTo( d_2 _os ) {
        _os.n(this.blacklist, 0);
    }

    public static ArrayList<Long> cache_blacklist;

    static {
        cache_blacklist = new ArrayList<Long>();
        cache_blacklist.add(0L);
    }

}
