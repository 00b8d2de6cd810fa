/*
 * Vod model holding a list of VodSemiDuetCache tracks that starts as an empty ArrayList.
 */
package com.tencent.ralroza.vodservice_interface.model;

import java.util.ArrayList;
import java.util.List;

public class VodPlaylistModel extends VodModelBase {

    public List<VodSemiDuetCache> tracks = new ArrayList<>();

    public VodPlaylistModel() {
    }

    public List<VodSemiDuetCache> getTracks() {
        return tracks;
    }

    public void setTracks(List<VodSemiDuetCache> newTracks) {
        // Null is ignored and the current list kept, so tracks set through this setter stays
        // non-null.
        if (newTracks != null) {
            this.tracks = newTracks;
        }
    }

}
