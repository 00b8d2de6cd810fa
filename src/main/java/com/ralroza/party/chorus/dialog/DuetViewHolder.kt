/*
 * Shows one duet user's avatar, loaded from the uid and head timestamp, and their name in a
 * request row. Null data leaves the row's views as they were.
 */
package com.ralroza.party.chorus.dialog

import adapter.ItemViewHolder
import app.binding.RoomChorusItemBinding
import app.url.URLUtil2
import com.belrinor.singpal.R
import zenriza.FriendKtvDuetUserInfo

class DuetViewHolder(val layoutBinding: RoomChorusItemBinding):ItemViewHolder<FriendKtvDuetUserInfo>(layoutBinding.root) {

    override fun setupViewHolder(data: FriendKtvDuetUserInfo?, index: Int) {

        data?.let {
            layoutBinding.avatarView.apply {
                setAsyncDefaultImage(R.drawable.default_header_dark)
                setAsyncFailImage(R.drawable.default_header_dark)
                setAsyncImage(URLUtil2.getDefaultAvatarUrl(it.uUid, it.uHeadTimeStamp))
            }

            layoutBinding.textView.setText(it.strName)
            // This placeholder listener is replaced by DuetRequestAdapter.onBindViewHolder right
            // after this call.
            layoutBinding.buttonView.setOnClickListener {}
        }
    }

}
