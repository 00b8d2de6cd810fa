/*
 * Holds four long counters for one level as a JCE struct, written at tags 0 to 3 in the order
 * level, flowers, downloads, speakers. Unlike the request structs here, every field is optional on
 * read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RewardItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uDownloadSongNum = 0;
    public long uFlowerNum = 0;
    public long uLevel = 0;
    public long uLiveSpeakerNum = 0;

    public RewardItem() {
    }

    public RewardItem(long uLevel) {
        this.uLevel = uLevel;
    }

    public RewardItem(long uLevel, long uFlowerNum) {
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
    }

    public RewardItem(long uLevel, long uFlowerNum, long uDownloadSongNum) {
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
    }

    /**
     * The parameters follow tag order; for example, new RewardItem(3, 10) sets level 3 and flowers
     * 10 and leaves the other two counters at 0.
     */
    public RewardItem(long uLevel, long uFlowerNum, long uDownloadSongNum, long uLiveSpeakerNum) {
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
        this.uLiveSpeakerNum = uLiveSpeakerNum;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // All four tags are always written, even when a counter is 0.
        os.write(this.uLevel, 0);
        os.write(this.uFlowerNum, 1);
        os.write(this.uDownloadSongNum, 2);
        os.write(this.uLiveSpeakerNum, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Each read passes the current field as the default with required off, so a missing tag
        // leaves that field as it was, 0 on a fresh object; a message with only tags 0 and 1 gives
        // 0 downloads and 0 speakers.
        this.uLevel = is.read(this.uLevel, 0, false);
        this.uFlowerNum = is.read(this.uFlowerNum, 1, false);
        this.uDownloadSongNum = is.read(this.uDownloadSongNum, 2, false);
        this.uLiveSpeakerNum = is.read(this.uLiveSpeakerNum, 3, false);
    }
}
