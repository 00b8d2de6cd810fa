package immsg;

/**
 * Score fields of a room IM message, filled by the IM producer from the message's ext maps (a Java
 * bean, so that Kotlin callers both read its properties and call its setters).
 */
public class ScoreInfo {
    private String roomId = "";
    private String mikeId = "";
    private String mikeSongId = "";
    private String muid = "";
    private String nick = "";
    private String songName = "";
    private int score = -1;
    private int totalScore = -1;
    private int totalStar = -1;
    private int supportScore = -1;
    private int flower = -1;
    private String scoreRank = "";
    private long banzouTimestamp = -1;
    private long timestamp = -1;
    /** A score made on this device rather than received (shown at once, without the playback wait). */
    private boolean fromLocal = false;

    @androidx.annotation.NonNull public String getRoomId() {
        return roomId;
    }

    public void setRoomId(@androidx.annotation.NonNull String roomId) {
        this.roomId = roomId;
    }

    @androidx.annotation.NonNull public String getMikeId() {
        return mikeId;
    }

    public void setMikeId(@androidx.annotation.NonNull String mikeId) {
        this.mikeId = mikeId;
    }

    @androidx.annotation.NonNull public String getMikeSongId() {
        return mikeSongId;
    }

    public void setMikeSongId(@androidx.annotation.NonNull String mikeSongId) {
        this.mikeSongId = mikeSongId;
    }

    @androidx.annotation.NonNull public String getMuid() {
        return muid;
    }

    public void setMuid(@androidx.annotation.NonNull String muid) {
        this.muid = muid;
    }

    @androidx.annotation.NonNull public String getNick() {
        return nick;
    }

    public void setNick(@androidx.annotation.NonNull String nick) {
        this.nick = nick;
    }

    @androidx.annotation.NonNull public String getSongName() {
        return songName;
    }

    public void setSongName(@androidx.annotation.NonNull String songName) {
        this.songName = songName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
    }

    public int getSupportScore() {
        return supportScore;
    }

    public void setSupportScore(int supportScore) {
        this.supportScore = supportScore;
    }

    public int getFlower() {
        return flower;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    @androidx.annotation.NonNull public String getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(@androidx.annotation.NonNull String scoreRank) {
        this.scoreRank = scoreRank;
    }

    public long getBanzouTimestamp() {
        return banzouTimestamp;
    }

    public void setBanzouTimestamp(long banzouTimestamp) {
        this.banzouTimestamp = banzouTimestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFromLocal() {
        return fromLocal;
    }

    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    /**
     * The score kit's names for a score it made itself: the accompaniment time the score belongs
     * to (banzouTimestamp), and whether it is shown at once (fromLocal).
     */
    public void setRefreshTime(long refreshTime) {
        this.banzouTimestamp = refreshTime;
    }

    public void setShowScore(boolean showScore) {
        this.fromLocal = showScore;
    }

    /**
     * The score card's title and subtitle and its coin count (mode), as the KTV and solo score
     * areas read them; the score message carries none of them, so they keep these defaults.
     */
    private String title = null;
    private String subtitle = null;
    private int mode = 0;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
