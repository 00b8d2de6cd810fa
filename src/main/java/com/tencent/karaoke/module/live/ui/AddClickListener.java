/*
 * Callback that the song and opus adapters invoke after accepting an add tap.
 */
package com.tencent.karaoke.module.live.ui;

public interface AddClickListener {
    void onAddClicked();
}
