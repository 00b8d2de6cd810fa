package app.chorus3;

/** What a finished opus download needs: its ugc id, its vid, whether it is a video, the local file path, and the caller's extra code. */
public class OpusInfo2 {
    public String id;
    public String vid;
    public boolean isVideo;
    public String localPath;
    public int extra;

    public OpusInfo2(String id, String vid, boolean isVideo, String localPath, int extra) {
        this.id = id;
        this.vid = vid;
        this.isVideo = isVideo;
        this.localPath = localPath;
        this.extra = extra;
    }
}
