/*
 * Callback that receives the adapter position of a tapped ad source row.
 */
package com.tencent.karaoke.module.config.ui

interface AdSourceClickListener {
    fun onAdSourceClick(position: Int)
}
