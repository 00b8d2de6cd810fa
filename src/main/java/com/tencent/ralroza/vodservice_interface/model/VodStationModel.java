/*
 * Vod model with enabled and hasMore flags, a VodSemiDuetCache track list and a SemiDuetSongItem
 * section list; both lists start null and their setters store any value, null included.
 */
package com.tencent.ralroza.vodservice_interface.model;

import java.util.List;

public class VodStationModel extends VodModelBase {

    public boolean enabled;
    public boolean hasMore;

    public List<VodSemiDuetCache> getTracks() {
        return tracks;
    }

    public void setTracks(List<VodSemiDuetCache> tracks) {
        this.tracks = tracks;
    }

    public List<SemiDuetSongItem> getSections() {
        return sections;
    }

    public void setSections(List<SemiDuetSongItem> sections) {
        this.sections = sections;
    }

    public List<VodSemiDuetCache> tracks;
    public List<SemiDuetSongItem> sections;

    public VodStationModel() {
        // The no-argument form builds a disabled station.
        this(false);
    }

    public VodStationModel(final Boolean config) {
        enabled = config;
    }

}
