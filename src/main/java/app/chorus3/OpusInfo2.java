package app.chorus3;

/**
 * What an opus download needs: the opus (ugc) id, its vid, whether it is a video, the local file
 * it is saved to, and the load mode handed on to the download view.
 * The loaders read the id and the path under two names each; both hold the same value.
 */
public class OpusInfo2 {
    public final String id;
    public final String opusId;
    public final String vid;
    public final boolean isVideo;
    public final String localPath;
    public final String destPath;
    public final int extra;

    public OpusInfo2(String id, String vid, boolean isVideo, String localPath, int extra) {
        this.id = id;
        this.opusId = id;
        this.vid = vid;
        this.isVideo = isVideo;
        this.localPath = localPath;
        this.destPath = localPath;
        this.extra = extra;
    }
}
