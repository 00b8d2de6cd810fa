/*
 * Request for a page of live and KTV history, encoded as four optional JCE fields at tags 0 to 3:
 * a start index, a second index named uNextOnlieIndex, a page size and the strQua string. Every
 * constructor that does not take uNum sets it to 20, and the others use the value given.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLiveAndKtvHistoryReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uIndex;
    public long uNextOnlieIndex;
    public long uNum;
    public String strQua;

    public GetLiveAndKtvHistoryReq() {
        this.uIndex = 0L;
        this.uNextOnlieIndex = 0L;
        // Page size defaults to 20. For example, new GetLiveAndKtvHistoryReq(40) gives uIndex 40,
        // uNum 20 and an empty strQua.
        this.uNum = 20L;
        this.strQua = "";
    }

    public GetLiveAndKtvHistoryReq(long uIndex) {
        this.uNextOnlieIndex = 0L;
        this.uNum = 20L;
        this.strQua = "";
        this.uIndex = uIndex;
    }

    public GetLiveAndKtvHistoryReq(long uIndex, long uNextOnlieIndex) {
        this.uNum = 20L;
        this.strQua = "";
        this.uIndex = uIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
    }

    public GetLiveAndKtvHistoryReq(long uIndex, long uNextOnlieIndex, long uNum) {
        this.strQua = "";
        this.uIndex = uIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
        this.uNum = uNum;
    }

    public GetLiveAndKtvHistoryReq(long uIndex, long uNextOnlieIndex, long uNum, String strQua) {
        this.uIndex = uIndex;
        this.uNextOnlieIndex = uNextOnlieIndex;
        this.uNum = uNum;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each optional numeric read uses the field's current value as the fallback. So a message
        // lacking tag 2, decoded into a freshly built object, keeps uNum at 20.
        uIndex = inputStream.read(uIndex, 0, false);
        uNextOnlieIndex = inputStream.read(uNextOnlieIndex, 1, false);
        uNum = inputStream.read(uNum, 2, false);
        strQua = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uIndex, 0);
        outputStream.write(uNextOnlieIndex, 1);
        outputStream.write(uNum, 2);

        if (strQua != null) {
            outputStream.write(strQua, 3);
        }
    }
}
