/*
 * Adapts a ProgressCallback to a reply entry on one comment. The constructor captures the layout,
 * the row view and the comment. onProgress3 passes them, with its two ints, to
 * CommentLayout.replyCommentEntry, and onState hands this callback and the state to
 * LoginHelper.bind.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.UgcComment;

import android.view.View;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class CommentCallbackF implements ProgressCallback {
    public final CommentLayout commentLayout;
    public final View commentView;
    public final UgcComment comment;

    public CommentCallbackF(CommentLayout commentLayout, View commentView, UgcComment comment) {
        this.commentLayout = commentLayout;
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public final void onProgress3(int i, int i2) {
        CommentLayout.replyCommentEntry(commentLayout, commentView, comment, i, i2);
    }

    @Override
    public void onState(int i) {
        LoginHelper.bind(this, i);
    }
}
