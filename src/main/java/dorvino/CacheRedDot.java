/*
 * Pairs an int iTime with a list of long uids for JCE encoding; here the scalar comes first, iTime
 * at tag 0 and vecUid at tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 缓存小红点数据
 */
public class CacheRedDot extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list holding one Long so that readObject decodes tag-1 elements as Long values.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();

    static {
        cache_vecUid.add(0L);
    }

    public CacheRedDot() {
        this.iTime = 0;
        this.vecUid = null;
    }

    /**
     * Sets only iTime, leaving vecUid null so that writeTo omits tag 1.
     */
    public CacheRedDot(int iTime) {
        this.vecUid = null;
        this.iTime = iTime;
    }

    public CacheRedDot(int iTime, ArrayList<Long> vecUid) {
        this.iTime = iTime;
        this.vecUid = vecUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        //读取数据
        this.iTime = jceInputStream.read(this.iTime, 0, false);
        this.vecUid = (ArrayList) jceInputStream.readObject(cache_vecUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iTime is always written; vecUid only when non-null.
        jceOutputStream.write(this.iTime, 0);
        if (this.vecUid != null) {
            jceOutputStream.writeCollection(this.vecUid, 1);
        }
    }

    //字段
    public int iTime;
    public ArrayList<Long> vecUid;
}
