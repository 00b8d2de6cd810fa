/*
 * Fragment that only inflates the song list layout. No parent is given, so the root view's XML
 * layout params are not applied against the container.
 */
package com.tencent.ralroza.party.vod

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrinor.singpal.R

class PartyVodAndSongListFragment : Fragment() {

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.party_miclist_dialog_vp_vod_and_song_list, null)
    }
}
