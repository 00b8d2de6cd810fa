/*
 * A JCE struct carrying a score at tag 0 and a song mid at tag 1. Both fields are optional when
 * read, and writeTo omits the song mid when it is null.
 */
package dradalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AccompanyScoreReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int score = 0;
    public String songMid = "";

    public AccompanyScoreReq() {
    }

    public AccompanyScoreReq(int score) {
        this.score = score;
    }

    public AccompanyScoreReq(int score, String songMid) {
        this.score = score;
        this.songMid = songMid;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // Passing the current score as the default means it is kept when tag 0 is absent.
        this.score = reader.read(this.score, 0, false);
        this.songMid = reader.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.write(this.score, 0);
        String songMid = this.songMid;
        // A null songMid is skipped, so tag 1 is simply left out of the encoded output.
        if (songMid != null) {
            writer.write(songMid, 1);
        }
    }
}
