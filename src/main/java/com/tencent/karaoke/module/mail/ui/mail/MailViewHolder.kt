/*
 * Holds one mail cell's view, its bound MailData and owning fragment; findView checks a per-holder
 * cache before searching the root view.
 */
package com.tencent.karaoke.module.mail.ui.mail

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.mailservice_interface.model.MailData

class MailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var mailData: MailData? = null

    private val viewCache = SparseArray<View>()
    var rootView: View? = view
    var fragment: MailFragment? = null

    fun <T: View> findView(id: Int): T? = viewCache[id] as? T ?: rootView?.findViewById(id)
}
