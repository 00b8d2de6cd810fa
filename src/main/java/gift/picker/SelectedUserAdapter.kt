/*
 * Shows the singers a gift can go to, one row per GiftSinger, with avatar, nickname and a status
 * tag. Every row has the fixed width passed in. The last row, which PopupFactory fills with the
 * current choice, has an open-up arrow after the name. The tag depends on the singer's state and
 * the game type, and a tap hands that row's singer to the listener.
 */
package gift.picker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.url.URLUtil2

class SelectedUserAdapter(
    private val giftUserItems: List<GiftSinger>,
    private val itemWidth: Int,
    private val uGameType: Long,
    private val colorTheme: Int,
    private val onItemClickListener: OnUserClickListener?
) : RecyclerView.Adapter<SelectedUserAdapter.SelectedUserHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedUserHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_gift_candidate, parent, false)
        val layoutParams = itemView.layoutParams ?: RecyclerView.LayoutParams(0, 0)
        // All rows share one fixed width, while height follows the content.
        layoutParams.width = itemWidth
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.layoutParams = layoutParams
        return SelectedUserHolder(itemView)
    }

    override fun onBindViewHolder(holder: SelectedUserHolder, position: Int) {
        holder.bindUser(giftUserItems[position], uGameType)
    }

    override fun getItemCount(): Int = giftUserItems.size

    inner class SelectedUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: RoundAsyncImageView = itemView.findViewById(R.id.selected_user_avatar)
        private val tagView: TextView = itemView.findViewById(R.id.selected_user_tag)
        private val nameView: TextView = itemView.findViewById(R.id.selected_user_name)

        fun bindUser(item: GiftSinger, gameType: Long) {
            avatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(item.uid, item.timestamp))
            nameView.text = item.nick
            nameView.setTextColor(Color.WHITE)
            // Cases are checked in order. An on-mic singer gets the host badge whatever the game
            // type. Game type 3 marks waiting singers. Types 1 and 2 show the seat position on a
            // male or female badge when it is above 0. For example, type 1 with position 2, not on
            // mic, shows 2 on the gender badge.
            when {
                item.isOnMic() -> {
                    tagView.text = ""
                    tagView.setBackgroundResource(R.drawable.bottomsheet_gift_avatar_small_host)
                }
                gameType == 3L && item.isWaiting() -> {
                    tagView.text = ""
                    tagView.setBackgroundResource(R.drawable.bottomsheet_gift_singer)
                }
                gameType == 1L || gameType == 2L -> {
                    if (item.position > 0) {
                        tagView.text = item.position.toString()
                        tagView.setBackgroundResource(if (item.isMale()) R.drawable.bottomsheet_gift_avatar_small_male else R.drawable.bottomsheet_gift_avatar_small_female)
                    } else {
                        tagView.text = ""
                        tagView.setBackgroundDrawable(null)
                    }
                }
                else -> {
                    // Every branch that shows no tag still clears both text and background,
                    // because the holder may be reused from a row that had one.
                    tagView.text = ""
                    tagView.setBackgroundDrawable(null)
                }
            }
            itemView.setOnClickListener {
                onItemClickListener?.onUserClick(item)
            }
            // Only the last row gets the arrow. Other rows clear it so recycled holders do not
            // keep it.
            if (adapterPosition == giftUserItems.size - 1) {
                val icon = if (colorTheme == 0) R.drawable.icon_openup else R.drawable.icon_openup_light
                this@SelectedUserAdapter.setEndDrawable(nameView, icon)
            } else {
                nameView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Bounds come from the drawable's minimum size, because setCompoundDrawablesRelative needs
     * explicit bounds. The icon sits at the end of the name.
     */
    private fun setEndDrawable(view: TextView, @DrawableRes icon: Int) {
        val drawable = ResourcesCompat.getDrawable(GlobalRuntime.getResources(), icon, null)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawablesRelative(null, null, drawable, null)
    }
}
