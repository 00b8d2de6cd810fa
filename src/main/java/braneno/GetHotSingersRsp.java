/*
 * Reply struct holding an int total under tag 0 and a SingerInfo list under tag 1, both read with
 * false as the last argument. The static block seeds the shared cache_vecSingerInfo with one fresh
 * SingerInfo, and readFrom passes that list to the reader for tag 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHotSingersRsp extends JceStruct {

    public static ArrayList<SingerInfo> cache_vecSingerInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;

    public int iTotal;
    public ArrayList<SingerInfo> vecSingerInfo;

    static {
        SingerInfo info = new SingerInfo();
        cache_vecSingerInfo.add(info);
    }

    public GetHotSingersRsp() {
        this.iTotal = 0;
        this.vecSingerInfo = null;
    }

    public GetHotSingersRsp(int iTotal) {
        this.vecSingerInfo = null;
        this.iTotal = iTotal;
    }

    public GetHotSingersRsp(int iTotal, ArrayList<SingerInfo> vecSingerInfo) {
        this.iTotal = iTotal;
        this.vecSingerInfo = vecSingerInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iTotal = inputStream.e(this.iTotal, 0, false);
        this.vecSingerInfo = (ArrayList) inputStream.h(cache_vecSingerInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iTotal, 0);
        ArrayList<SingerInfo> arrayList = this.vecSingerInfo;
        // A null list is skipped, so only tag 0 is written for an instance built with the default
        // or one-argument constructor.
        if (arrayList != null) {
            outputStream.n(arrayList, 1);
        }
    }
}
