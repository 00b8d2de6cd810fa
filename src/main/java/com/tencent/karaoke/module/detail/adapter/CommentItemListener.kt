/*
 * Lets the comment list's owner receive row taps and long presses with their comment.
 */
package com.tencent.karaoke.module.detail.adapter

import BRIVERO.UgcComment

import android.view.View

interface CommentItemListener {
    fun onItemClick(v: View, comment: UgcComment?)
    fun onItemLongClick(v: View, comment: UgcComment): Boolean
}
