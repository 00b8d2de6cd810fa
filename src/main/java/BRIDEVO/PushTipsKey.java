/*
 * Holds a list of string keys carried at tag 0 of the JCE struct stream.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushTipsKey extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<String> vecPushTipsKey = null;

    public PushTipsKey() {
    }

    public PushTipsKey(ArrayList<String> vecPushTipsKey) {
        this.vecPushTipsKey = vecPushTipsKey;
    }


    /**
     * Prototype list with one placeholder string, passed to the read at tag 0 and shared by every
     * instance.
     */
    public static ArrayList<String> cache_vecPushTipsKey;

    static {
        cache_vecPushTipsKey = new ArrayList<String>();
        cache_vecPushTipsKey.add("");
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecPushTipsKey = (ArrayList) inputStream.h(cache_vecPushTipsKey, 0, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        // A null list leaves the output with no fields at all.
        if (this.vecPushTipsKey != null) {
            outputStream.n(this.vecPushTipsKey, 0);
        }

    }
}
