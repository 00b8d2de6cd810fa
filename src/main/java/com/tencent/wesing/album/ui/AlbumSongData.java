/*
 * A plain mutable holder for one work on the album download page: eight private fields, each read
 * and written only through its own getter and setter, with no checks or derived values.
 */
package com.tencent.wesing.album.ui;

/**
 * One work on the album download page: what its row shows, whether it is already downloaded (it
 * can't be picked then) and whether it is picked for the download.
 */
public class AlbumSongData {
    private String ugcId;
    private String songName;
    private String coverUrl;
    private String singerName;
    /**
     * A long, so large play totals are not cut to int range.
     */
    private long playCount;
    private int scoreRank;
    /**
     * Set by the caller; no method here reads it, so nothing in this class keeps a downloaded work
     * from also being selected.
     */
    private boolean downloaded;
    private boolean selected;

    public String getUgcId() {
        return ugcId;
    }

    public void setUgcId(String ugcId) {
        this.ugcId = ugcId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(int scoreRank) {
        this.scoreRank = scoreRank;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag exactly as given, without looking at downloaded.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
