/*
 * Preview tab holding one VolumeView, configured from this fragment's public fields at the moment
 * the layout is inflated.
 */
package com.tencent.ralroza.record.module.publish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.ralroza.record.module.publish.ui.widget.VolumeView
import com.belrinor.singpal.R

class VolumeControlFragment :
    BasePreviewTabFragment() {
    private var volumeView: VolumeView? = null

    /**
     * These three fields are read only in onCreateView, so set them before the view is created;
     * later changes do not reach an existing VolumeView.
     */
    var volumeLevel = 0
    var volumeObbVisibility = View.VISIBLE
    var voiceMoveVisibility = View.VISIBLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.volume_option, container, false)
            .apply {
                // volumeView stays null if the layout lacks R.id.volume_view, and then none of the
                // settings are applied.
                volumeView = findViewById<VolumeView>(R.id.volume_view)?.also {
                    it.setVolumeObbVisibility(volumeObbVisibility)
                    it.setVoiceMoveVisibility(voiceMoveVisibility)
                    it.postAutoOffset(volumeLevel)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
