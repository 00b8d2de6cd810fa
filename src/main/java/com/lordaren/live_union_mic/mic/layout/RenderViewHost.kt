/*
 * Declares the view side that layout code drives: adding and finding per-user video views by uid
 * and stream id, adding and removing placeholder masks by view order, removing videos by uid, and
 * relayout requests. The nested RenderLayoutListener gives every callback an empty default body,
 * so an implementer overrides only the events it needs.
 */
package com.lordaren.live_union_mic.mic.layout

import android.content.Context
import android.view.View

interface RenderViewHost {

    fun addVideoView(renderView: View, uid: String, streamId: String, viewOrder: Int)

    /**
     * Returns null when no node view matches the uid and stream id.
     */
    fun findView(uid: String, streamId: String): RenderNodeViewGroup?

    fun getViewContext(): Context

    fun addPlaceholderView(maskView: View, node: RenderInfo.Node)

    fun removePlaceHolderView(viewOrder: Int)

    fun removeVideoView(uid: String)

    fun requestLayoutOnly(b: Boolean)

    interface RenderLayoutListener {

        // The node may be null here and in onVideoDetached, so handlers must allow for a video
        // with no node.
        fun onVideoAttached(
            layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            nodeView: com.lordaren.live_union_mic.mic.layout.RenderNodeViewGroup,
            uid: String,
            node: RenderInfo.Node?
        ) {
        }

        fun onVideoDetached(
            layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            nodeView: com.lordaren.live_union_mic.mic.layout.RenderNodeViewGroup,
            uid: String,
            node: RenderInfo.Node?
        ) {
        }

        // Reports the layout's new bounds in pixels as left, top, right and bottom.
        fun onLayoutChanged(
            layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
        }

        fun onNodeAdded(
            layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            nodeView: com.lordaren.live_union_mic.mic.layout.RenderNodeViewGroup,
            index: Int,
            node: RenderInfo.Node?
        ) {}

        fun onOrderChanged(
            layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            nodeView: com.lordaren.live_union_mic.mic.layout.RenderNodeViewGroup,
            order: Int
        ) {}

        // Unlike the other node callbacks, removal passes only the uid, not the node.
        fun onNodeRemoved(layout: com.lordaren.live_union_mic.mic.layout.RenderLayout,
            nodeView: com.lordaren.live_union_mic.mic.layout.RenderNodeViewGroup, uid: String) {}
    }
}
