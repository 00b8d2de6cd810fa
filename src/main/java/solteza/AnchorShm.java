/*
 * Serializes a list of raw byte arrays together with a long timestamp as a JCE struct, with the
 * list under tag 0 and the timestamp under tag 1.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorShm extends JceStruct
{
    public static ArrayList<byte[]> cache_vecCache = null;

    public ArrayList<byte[]> vecCache = null;
    public long lLastUpdateTs = 0L;

    static {
        // This one-element prototype list tells the JCE reader the element type when it decodes
        // tag 0; readFrom passes it in place of a live list.
        cache_vecCache = new ArrayList();
        byte[] cacheElement = new byte[1];
        cacheElement[0] = 0;
        cache_vecCache.add(cacheElement);
    }

    public AnchorShm() {
    }

    public AnchorShm(ArrayList<byte[]> vecCache, long lLastUpdateTs) {
        this.vecCache = vecCache;
        this.lLastUpdateTs = lLastUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecCache = (ArrayList) inputStream.read(cache_vecCache, 0, false);
        this.lLastUpdateTs = inputStream.read(this.lLastUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list writes nothing for tag 0, while the timestamp is always written.
        if (this.vecCache != null) {
            outputStream.write(this.vecCache, 0);
        }

        outputStream.write(this.lLastUpdateTs, 1);
    }
}
