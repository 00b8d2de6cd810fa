/*
 * A JceStruct that holds one list of PlatInfoItem objects, paired with the number 0 in both
 * readFrom and writeTo. Writing leaves the list out when it is null.
 */
package quareto;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PlatInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<PlatInfoItem> vecPlatInfo = null;
    /**
     * Shared by every instance and filled once by the static block. readFrom passes it to
     * inputStream.h and stores the cast result, so changing its contents changes what every read
     * is given.
     */
    public static ArrayList<PlatInfoItem> cache_vecPlatInfo = new ArrayList<>();

    public PlatInfo() {

    }

    public PlatInfo(ArrayList<PlatInfoItem> vecPlatInfo) {
        this.vecPlatInfo = vecPlatInfo;
    }

    // Template element telling the reader which list element type to decode
    static {
        PlatInfoItem item = new PlatInfoItem();
        cache_vecPlatInfo.add(item);
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vecPlatInfo = (ArrayList)inputStream.h(cache_vecPlatInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vecPlatInfo != null) {
            outputStream.n(this.vecPlatInfo, 0);
        }

    }
}
