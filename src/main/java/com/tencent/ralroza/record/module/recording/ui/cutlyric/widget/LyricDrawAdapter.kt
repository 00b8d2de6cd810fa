/*
 * Adapts an array of nullable LyricDrawData entries to a list widget, one row per array slot.
 * getCount and getItemId follow array size and index, getItem yields the entry's sentence text,
 * and getView fills an inflated or recycled row's text view with that text, colored by the entry's
 * selection flag.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.audio.GlobalRuntime
import com.belrinor.singpal.R

class LyricDrawAdapter(lyricDrawDataLst: Array<LyricDrawData?>) : BaseAdapter() {

    /**
     * Public and mutable; nothing here calls notifyDataSetChanged, so whoever replaces it must do
     * so for rows to redraw.
     */
    var lyricDrawData = lyricDrawDataLst

    override fun getItem(position: Int): String? {
        return lyricDrawData[position]?.sentenceText
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return lyricDrawData.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val convertView = if (convertView == null) {
            // A null parent means the layout root's own layout params are dropped.
            LayoutInflater.from(GlobalRuntime.appContext).inflate(R.layout.recording_cut_lyric, null);
        } else {
            convertView
        }
        // A null entry returns the view with its text cleared.
        val textView = convertView.findViewById<TextView>(R.id.sentenceTextView)
        val itemData = lyricDrawData[position]
        if (itemData == null) {
            textView?.text = ""
            return convertView
        }
        textView?.text = itemData.sentenceText

        textView?.run {
            // Only an explicit true picks selectColor; false and null both fall to unSelectColor.
            setTextColor(if (itemData.isSelected == true) itemData.selectColor else itemData.unSelectColor)
        }

        return convertView
    }
}
