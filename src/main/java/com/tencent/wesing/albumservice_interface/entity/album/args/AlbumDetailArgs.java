/*
 * Carries the album download page's list of works into the page through a Bundle. The Builder or
 * fromBundle makes the args, toBundle writes the list under one key, and fromBundle reads it back.
 * The list field is never null, since the constructor swaps a null for an empty list.
 */
package com.tencent.wesing.albumservice_interface.entity.album.args;

import android.os.Bundle;

import java.util.ArrayList;

/** The arguments of the album download page: the album's works. */
public class AlbumDetailArgs {
    private static final String KEY_OPUS_LIST = "opus_list";

    public final ArrayList<OpusInfoData> opusList;

    private AlbumDetailArgs(ArrayList<OpusInfoData> opusList) {
        this.opusList = opusList == null ? new ArrayList<>() : opusList;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_OPUS_LIST, opusList);
        return bundle;
    }

    /** The arguments that toBundle wrote; null for a null bundle. */
    public static AlbumDetailArgs fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The class loader must be set before the read so the Bundle can rebuild the OpusInfoData
        // items. A missing key reads as null, which the constructor turns into an empty list.
        bundle.setClassLoader(OpusInfoData.class.getClassLoader());
        ArrayList<OpusInfoData> list = bundle.getParcelableArrayList(KEY_OPUS_LIST);
        return new AlbumDetailArgs(list);
    }

    public static class Builder {
        private ArrayList<OpusInfoData> opusList;

        public Builder setOpusList(ArrayList<OpusInfoData> opusList) {
            this.opusList = opusList;
            return this;
        }

        public AlbumDetailArgs build() {
            return new AlbumDetailArgs(opusList);
        }
    }
}
