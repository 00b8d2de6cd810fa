/*
 * Holds a singer-action hook whose body ignores its listener and position.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

public final class VodAdapterHelper {
    public static void handleSingerAction(
            final SongListAdapter.SongActionListener listener,
            int position) {
    }
}
