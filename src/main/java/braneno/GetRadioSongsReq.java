/*
 * Holds an index, a limit, a timestamp and a class id, moved between c_2 and d_2 streams under
 * numbers 1 to 4 with no CommonReqData field.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//Radio歌曲列表请求
public class GetRadioSongsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * All four fields are primitives, so none of them is ever skipped in writeTo.
     */
    public int iIndex = 0;
    public int iLimit = 0;
    public long lTimeStamp = 0;
    public int iRadioClassId = 0;

    public GetRadioSongsReq() {
    }

    /**
     * The constructors fill fields in order. For example, GetRadioSongsReq(0, 30) leaves
     * lTimeStamp and iRadioClassId at 0.
     */
    public GetRadioSongsReq(int iIndex) {
        this.iIndex = iIndex;
    }

    public GetRadioSongsReq(int iIndex, int iLimit) {
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetRadioSongsReq(int iIndex, int iLimit, long lTimeStamp) {
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetRadioSongsReq(int iIndex, int iLimit, long lTimeStamp, int iRadioClassId) {
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iRadioClassId = iRadioClassId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The first three reads pass true as their last argument, and only iRadioClassId at number
        // 4 passes false.
        this.iIndex = inputStream.e(this.iIndex, 1, true);
        this.iLimit = inputStream.e(this.iLimit, 2, true);
        this.lTimeStamp = inputStream.f(this.lTimeStamp, 3, true);
        this.iRadioClassId = inputStream.e(this.iRadioClassId, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iIndex, 1);
        outputStream.i(this.iLimit, 2);
        outputStream.j(this.lTimeStamp, 3);
        outputStream.i(this.iRadioClassId, 4);
    }
}
