/*
 * Response body holding a list of long ids, read from and written to a JCE stream under tag 0.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetUncareRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype whose single 0L element tells the stream to decode list items as longs;
     * every instance reads against this one list.
     */
    public static ArrayList<Long> cache_uncarelist;
    public ArrayList<Long> uncarelist = null;

    static {
        cache_uncarelist = new ArrayList<>();
        cache_uncarelist.add(0L);
    }

    public GetUncareRsp() {
    }

    public GetUncareRsp(ArrayList<Long> uncarelist) {
        this.uncarelist = uncarelist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uncarelist = (ArrayList) jceInputStream.read(cache_uncarelist, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uncarelist, 0);
    }
}
