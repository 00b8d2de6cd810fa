/*
 * Progress callback tied to one comment row: it keeps the adapter, the row's view holder and its
 * position, and forwards them with each reported code and message to a static handler on
 * CommentAdapter. State changes are handed to LoginHelper.bind along with this callback.
 */
package com.tencent.karaoke.module.detail.adapter;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class CommentAdapterCallback implements ProgressCallback {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final int position;

    public CommentAdapterCallback(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onProgress3(int code, int msg) {
        CommentAdapter.forwardLikeChanged$lambda$5$lambda$4(adapter, holder, position, code, msg);
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }
}
