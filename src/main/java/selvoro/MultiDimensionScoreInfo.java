/*
 * Carries a song id, a modify time and a result string, and converts them to and from the JCE
 * tagged format: writeTo puts them at tags 0, 1 and 2, and readFrom reads those same tags back, so
 * both methods must use the same numbers.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MultiDimensionScoreInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uSongId;

    public long uModifyTime;

    public String strResultInfo;

    public MultiDimensionScoreInfo() {
        this.uSongId = 0L;
        this.uModifyTime = 0L;
        this.strResultInfo = "";
    }

    public MultiDimensionScoreInfo(long uSongId) {
        this.uModifyTime = 0L;
        this.strResultInfo = "";
        this.uSongId = uSongId;
    }

    public MultiDimensionScoreInfo(long uSongId, long uModifyTime) {
        this.strResultInfo = "";
        this.uSongId = uSongId;
        this.uModifyTime = uModifyTime;
    }

    public MultiDimensionScoreInfo(long uSongId, long uModifyTime, String strResultInfo) {
        this.uSongId = uSongId;
        this.uModifyTime = uModifyTime;
        this.strResultInfo = strResultInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // This is an optional read: if tag 0 is missing, the current value passed in is kept as
        // the fallback.
        this.uSongId = inputStream.read(this.uSongId, 0, false);
        this.uModifyTime = inputStream.read(this.uModifyTime, 1, false);
        this.strResultInfo = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uSongId, 0);
        outputStream.write(this.uModifyTime, 1);
        String strResultInfo = this.strResultInfo;
        // A null string is skipped, which leaves tag 2 out of the stream.
        if (strResultInfo != null) {
            outputStream.write(strResultInfo, 2);
        }
    }
}
