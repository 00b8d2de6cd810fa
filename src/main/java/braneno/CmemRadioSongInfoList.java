/*
 * Carries an int iRadioClassId, a list of RadioSongInfo and an int iTotal under numbers 0, 1 and
 * 2. The static cache_vctRadioSongInfo gets one default RadioSongInfo at class load and is passed
 * to each read of number 1, with the result cast to ArrayList. Both ints are always written; the
 * list only when non-null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemRadioSongInfoList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RadioSongInfo> cache_vctRadioSongInfo = new ArrayList<>();
    public int iRadioClassId;
    public int iTotal;
    public ArrayList<RadioSongInfo> vctRadioSongInfo;

    static {
        cache_vctRadioSongInfo.add(new RadioSongInfo());
    }

    public CmemRadioSongInfoList() {
        this.iRadioClassId = 0;
        this.vctRadioSongInfo = null;
        this.iTotal = 0;
    }

    public CmemRadioSongInfoList(int iRadioClassId) {
        this.vctRadioSongInfo = null;
        this.iTotal = 0;
        this.iRadioClassId = iRadioClassId;
    }

    public CmemRadioSongInfoList(int iRadioClassId, ArrayList<RadioSongInfo> vctRadioSongInfo) {
        this.iTotal = 0;
        this.iRadioClassId = iRadioClassId;
        this.vctRadioSongInfo = vctRadioSongInfo;
    }

    /**
     * Only this constructor sets iTotal; the others leave it at 0, and writeTo still emits that 0
     * under number 2.
     */
    public CmemRadioSongInfoList(int iRadioClassId, ArrayList<RadioSongInfo> vctRadioSongInfo, int iTotal) {
        this.iRadioClassId = iRadioClassId;
        this.vctRadioSongInfo = vctRadioSongInfo;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRadioClassId = jceInputStream.e(this.iRadioClassId, 0, false);
        this.vctRadioSongInfo = (ArrayList) jceInputStream.h(cache_vctRadioSongInfo, 1, false);
        this.iTotal = jceInputStream.e(this.iTotal, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRadioClassId, 0);
        ArrayList<RadioSongInfo> arrayList = this.vctRadioSongInfo;
        // When the list is null, number 1 is skipped, but iTotal is written anyway and keeps
        // number 2, so the numbers after a missing field do not shift.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        jceOutputStream.i(this.iTotal, 2);
    }
}
