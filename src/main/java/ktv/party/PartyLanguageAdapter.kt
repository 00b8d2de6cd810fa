/*
 * Shows a list of Int items, each resolved as a string resource, as language rows that can be
 * chosen. The row whose resolved string matches currentLanguage is checked, and a tap passes the
 * row position to a PartyLanguageDialog.LanguageListener. Rows come from IntViewHolder on
 * party_select_recycle_item, and items come from ItemAdapter's getItem. onCreateViewHolder,
 * setLanguageSelectListener, onBindViewHolder and the click handler each first test a
 * SwordSwitches.switches2 bit. If SwordProxy then reports the call supported, its outcome replaces
 * the local work.
 */
package ktv.party

import adapter.ItemAdapter
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.friendktv.PartyLanguageDialog
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class PartyLanguageAdapter : ItemAdapter<Int, IntViewHolder>() {
    /**
     * Null until set; taps before then do nothing because of the safe call.
     */
    private var languageSelectListener: PartyLanguageDialog.LanguageListener? = null
    /**
     * Setting this does not rebind rows, so checked states change only when rows are bound again.
     */
    private var currentLanguage: String? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): IntViewHolder {
        val switches2 = SwordSwitches.switches2
        // When this bit is set and the proxy reports the call supported, its result becomes the
        // holder and no layout is inflated.
        if (switches2 != null && ((switches2[226].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(viewGroup, Integer.valueOf(i)),
                this,
                4216
            )
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as IntViewHolder
            }
        }
        return IntViewHolder(inflateLayout(R.layout.party_select_recycle_item, viewGroup))
    }

    public fun setLanguageSelectListener(onLanguageSelectListener: PartyLanguageDialog.LanguageListener) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[228].toInt() shr 0) and 1) > 0) {
            // A supported proxy call returns early and keeps the previous listener.
            val proxyOneArg = SwordProxy.proxyOneArg(onLanguageSelectListener, this, 4225)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        this.languageSelectListener = onLanguageSelectListener
    }

    public fun setCurrentLanguage(language: String?) {
        this.currentLanguage = language
    }

    override fun onBindViewHolder(selectLanguageViewHolder: IntViewHolder, i: Int) {
        val switches2 = SwordSwitches.switches2
        // A supported proxy call skips setup, the checked state and the click listener for this
        // row.
        if (switches2 != null && ((switches2[227].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(selectLanguageViewHolder, Integer.valueOf(i)),
                this,
                4218
            ).isSupported
        ) {
            return
        }
        selectLanguageViewHolder.setupViewHolder(getItem(i), i)
        // The item is read as a string resource id and resolved through GlobalRuntime's context,
        // then compared by content with currentLanguage.
        selectLanguageViewHolder.setChecked(
            StringUtil.contentEquals(
                this.currentLanguage,
                GlobalRuntime.getContext().getString(getItem(i))
            )
        )
        selectLanguageViewHolder.itemView.setOnClickListener(View.OnClickListener { view ->
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[228].toInt() shr 6) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this@PartyLanguageAdapter, Integer.valueOf(i), view),
                    null,
                    4231
                )
                if (proxyOneArg.isSupported) {
                    return@OnClickListener
                }
            }
            // The listener gets the bind-time position i, not the item's resource id, so callers
            // map it back to the list themselves.
            this@PartyLanguageAdapter.languageSelectListener?.onLanguageChosen(i)
        })
    }
}
