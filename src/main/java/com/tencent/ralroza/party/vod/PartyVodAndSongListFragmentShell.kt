/*
 * Fragment that only inflates the shell layout with no parent view. Its root's layout params are
 * therefore not resolved against the container, and it holds no state.
 */
package com.tencent.ralroza.party.vod

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrinor.singpal.R

class PartyVodAndSongListFragmentShell : Fragment() {

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.party_miclist_dialog_vp_vod_and_song_list_fragment, null)
    }
}
