/*
 * Holds a RadioSongInfoList under number 0 and a long timestamp under number 1, read from a c_2
 * stream and written to a d_2 stream.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRadioSongsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is shared by all instances and is given to inputStream.g each time
     * field 0 is read.
     */
    public static RadioSongInfoList cache_radioSongInfoList = new RadioSongInfoList();
    public RadioSongInfoList radioSongInfoList = null;
    public long lTimestamp = 0;

    public GetRadioSongsRsp() {
    }

    public GetRadioSongsRsp(RadioSongInfoList radioSongInfoList) {
        this.radioSongInfoList = radioSongInfoList;
    }

    public GetRadioSongsRsp(RadioSongInfoList radioSongInfoList, long lTimestamp) {
        this.radioSongInfoList = radioSongInfoList;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Both reads pass false as their last argument.
        this.radioSongInfoList = (RadioSongInfoList) inputStream.g(cache_radioSongInfoList, 0, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The list is written only when non-null, while the timestamp is always written.
        RadioSongInfoList radioSongInfoList = this.radioSongInfoList;
        if (radioSongInfoList != null) {
            outputStream.k(radioSongInfoList, 0);
        }
        outputStream.j(this.lTimestamp, 1);
    }
}
