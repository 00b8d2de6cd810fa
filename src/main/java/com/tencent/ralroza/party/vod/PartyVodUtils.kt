/*
 * Helpers for the fragment at the shell container id in the activity's fragment manager.
 * getShellFragmentManager returns that fragment's child manager, or null if the fragment is
 * absent. removeFragmentShell finds the fragment at once but removes it later.
 */
package com.tencent.ralroza.party.vod

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.torlalin.ThreadUtils2
import com.belrinor.singpal.R

object PartyVodUtils {
    fun getShellFragmentManager(activity: FragmentActivity): FragmentManager? {
        return activity.supportFragmentManager
            .findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view_shell)
            ?.childFragmentManager
    }

    fun removeFragmentShell(activity: FragmentActivity) {
        val fragment =
            activity.supportFragmentManager
                .findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view_shell)
                ?: return
        // The removal is posted, so the fragment is still attached when this returns.
        // commitNowAllowingStateLoss then runs it at once, even if the activity's state was saved.
        ThreadUtils2.postToMainThread {
            activity.supportFragmentManager.beginTransaction().remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }
}
