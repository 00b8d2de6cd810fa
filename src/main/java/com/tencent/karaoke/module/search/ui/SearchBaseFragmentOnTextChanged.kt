/*
 * Callable run after a search-box text change, holding the typed key and the fragment. If the key
 * is blank after trimming, it resets the fragment's search id. Otherwise, when the key differs
 * from the current one, it enables the box, reinitializes the tabs and requests suggestions with a
 * pre-incremented result index.
 */
package com.tencent.karaoke.module.search.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class SearchBaseFragmentOnTextChanged(private val key: String, private val fragment: SearchBaseFragment) : () -> Unit {
    override fun invoke() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[26].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 36215)
            if (proxyOneArg.isSupported) return
        }
        // 去掉首尾空白后再判断
        val str = key;

        var start = 0;
        var startFlag = false;
        var end = str.length - 1;
        while (start <= end) {
            // Characters at or below ' ' count as blank. start first advances past leading blanks,
            // then end walks backward. For " ab ", start ends at 1 and end at 2. For an all-blank
            // key, start passes end and the slice is empty.
            val curIsSpace = str[if (!startFlag) start else end] <= ' ';
            if (!startFlag) {
                if (!curIsSpace) {
                    startFlag = true;
                } else {
                    start++;
                }
            } else {
                if (!curIsSpace) {
                    break;
                } else {
                    end--;
                }
            }
        }
        if ("" == str.subSequence(start, end + 1).toString()) {//空白
            fragment.resetSearchIdOf()
        } else {//内容搜索
            // The untrimmed key is compared and sent. getSearchId must be non-null here, or !!
            // throws.
            if (fragment.getCurrentKey() != key) {
                fragment.setSearchBoxEnabled(true)
                fragment.initTabsOf()
                fragment.requestSuggestions(key, fragment.getSearchId()!!, ++fragment.resultIndex)
            }
        }
    }

}
