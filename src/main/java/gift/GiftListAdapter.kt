/*
 * Binds gift mail records to rows showing sender avatar, nickname, description, gift icon, count,
 * song cover and time. It reads cellFlowerGift when giftType is 0 and cellKcoinGift when it is 1.
 * onCreateViewHolder inflates a row, whose views GiftViewHolder looks up once, and
 * onBindViewHolder fills it and attaches click handlers that pass the item and giftType to the
 * MailActionListener. Each adapter method first checks one SwordSwitches bit. When that bit is set
 * and SwordProxy reports the call supported, the method returns the proxy result or returns early.
 */
package gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.device.LanguageUtil
import app.mail4.MailActionListener
import app.url.URLUtil2
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.message.MessageContext
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class GiftListAdapter(listener: MailActionListener, giftType: Int, mContext: Context, mDataList: List<MailData>) : RecyclerView
.Adapter<GiftListAdapter.GiftViewHolder>() {
    // Source of getItemCount and onBindViewHolder. setDataList swaps it but calls no notify
    // method, so the caller must tell the RecyclerView about the change.
    private var dataList: List<MailData> = mDataList
    private var listener: MailActionListener = listener
    // Chooses the record cell: 0 for flower gifts and 1 for K-coin gifts. With any other value,
    // onBindViewHolder sets no text or images, so a reused holder keeps its old content, and
    // onCommentClick does nothing after its guard.
    private var giftType: Int = giftType
    // Used only to get the LayoutInflater in onCreateViewHolder.
    private var context: Context = mContext

    fun setDataList(list: List<MailData>) {
        if (SwordSwitches.switches11?.get(210)?.toInt()?.shr(3)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyOneArg(list, this, 25684)
            if (on.isSupported) return
        }
        dataList = list;
    }

    override
    fun getItemCount(): Int {
        if (SwordSwitches.switches11?.get(212)?.toInt()?.shr(2)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyOneArg(null, this, 25699)
            if (on.isSupported) {
                return on.result as Int
            }
        }
        return dataList.size
    }

    // Turns a gift time into display text with TimeFormatUtil, passing whether the global runtime
    // context has a Chinese locale so the format can follow it.
    fun formatNumber(time: Long): String {
        if (SwordSwitches.switches11?.get(218)?.toInt()?.shr(4)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyOneArg(time, this, 25749)
            if (on.isSupported) {
                return on.result as String
            }
        }
        return TimeFormatUtil.getI18nFormat(time, LanguageUtil.isChineseLocale(GlobalRuntime.getContext()))
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        if (SwordSwitches.switches11?.get(211)?.toInt()?.shr(4)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(parent, viewType), this, 25693)
            if (on.isSupported) {
                return on.result as GiftViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the inflater build the root's layout params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.gift_list_adapter, parent, false)
        return GiftViewHolder(view)
    }

    override
    fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        if (SwordSwitches.switches11?.get(213)?.toInt()?.shr(1)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(holder, position), this, 25706)
            if (on.isSupported) return
        }
        val data = dataList.get(position)
        // Reports an exposure of the whole row for this item and position on every bind, including
        // rebinds of a reused holder.
        MessageContext.getMessageReporterLazy().addViewExposure(holder.root, dataList.get(position), position)
        if (giftType == 0) {
            holder.userImage?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(data.cellFlowerGift.uid, data.timestamp))
            holder.nickName?.text = data.cellFlowerGift.nick
            holder.content?.text = data.cellFlowerGift.giftDesc
            // The multiplier sign goes at the end that matches the reading direction: flowerNum 5
            // shows "5x" in a right-to-left layout and "x5" otherwise.
            if (RtlUtil.isLayoutRtl()) {
                holder.giftCount?.text = data.cellFlowerGift.flowerNum.toString() + "x"
            } else {
                holder.giftCount?.text = "x" + data.cellFlowerGift.flowerNum
            }
            // A ugcType of 1 or 4 hides both the song cover and the quick comment. A null ugcType
            // matches neither and takes the else branch.
            if (data.cellFlowerGift.ugcType?.toInt() == 1 || data.cellFlowerGift.ugcType?.toInt() ==
                    4) {
                holder.songImage?.visibility = View.GONE
                holder.quickComment?.visibility = View.GONE
            } else {
                holder.songImage?.setAsyncImage(data.cellFlowerGift.coverUrl)
                holder.songImage?.visibility = View.VISIBLE
                // The quick comment is shown only when the sender uid differs from
                // AccountFacade.getLastLoginTime(); when the two are equal it is hidden.
                if (data.cellFlowerGift.uid != AccountFacade.getLastLoginTime()) {
                    holder.quickComment?.visibility = View.VISIBLE
                } else {
                    holder.quickComment?.visibility = View.GONE
                }
            }
            holder.timeText?.text = formatNumber(data.cellFlowerGift.giftTime)
            holder.giftImage?.setAsyncImage(data.cellFlowerGift.logoUrl)
        } else if (giftType == 1) {
            holder.userImage?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(data.cellKcoinGift.uid, data.timestamp))
            holder.nickName?.text = data.cellKcoinGift.nick
            holder.content?.text = data.cellKcoinGift.giftDesc
            if (RtlUtil.isLayoutRtl()) {
                // Appends the worth_diamond string formatted with diamondValue cut to Int. For
                // example, giftNum 3 gives "x3" followed by that text, or "3x" in a right-to-left
                // layout.
                holder.giftCount?.text = data.cellKcoinGift.giftNum.toString() + "x" + GlobalRuntime.getResources3().getString(R.string.worth_diamond, data
                        .cellKcoinGift.diamondValue.toInt())
            } else {
                holder.giftCount?.text = "x" + data.cellKcoinGift.giftNum + GlobalRuntime.getResources3().getString(R.string.worth_diamond, data.cellKcoinGift
                        .diamondValue.toInt())
            }
            // Applies the same cover and quick comment rule as the flower branch, this time to the
            // K-coin cell.
            if (data.cellKcoinGift.ugcType?.toInt() == 1 || data.cellKcoinGift.ugcType?.toInt() == 4) {
                holder.songImage?.visibility = View.GONE
                holder.quickComment?.visibility = View.GONE
            } else {
                holder.songImage?.setAsyncImage(data.cellKcoinGift.coverUrl)
                holder.songImage?.visibility = View.VISIBLE
                if (data.cellKcoinGift.uid != AccountFacade.getLastLoginTime()) {
                    holder.quickComment?.visibility = View.VISIBLE
                } else {
                    holder.quickComment?.visibility = View.GONE
                }
            }
            holder.timeText?.text = formatNumber(data.cellKcoinGift.giftTime)
            holder.giftImage?.setAsyncImage(data.cellKcoinGift.logoUrl)
        }
        // Listeners are replaced on each full bind and capture this bind's data, so a reused
        // holder's clicks act on the item last bound to it.
        holder.quickComment?.setOnClickListener { onThanksClick(data, it) }
        holder.songImage?.setOnClickListener { onDetailClick(data, it) }
        holder.userImage?.setOnClickListener { onUserClick(data, it) }
        holder.root.setOnClickListener { onCommentClick(data, it) }
    }

    // A quick comment click forwards to onMailRemoved with the item and giftType.
    private fun onThanksClick(data: MailData, view: View) {
        if (SwordSwitches.switches11?.get(219)?.toInt()?.shr(6)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, data, view), null, 25759)
            if (on.isSupported) return
        }
        listener.onMailRemoved(data, giftType)
    }

    // A song cover click forwards to onMailClicked.
    private fun onDetailClick(data: MailData, view: View) {
        if (SwordSwitches.switches11?.get(221)?.toInt()?.shr(2)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, data, view), null, 25771)
            if (on.isSupported) return
        }
        listener.onMailClicked(data, giftType)
    }

    // An avatar click forwards to onMailUpdated.
    private fun onUserClick(data: MailData, view: View) {
        if (SwordSwitches.switches11?.get(222)?.toInt()?.shr(3)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, data, view), null, 25780)
            if (on.isSupported) return
        }
        listener.onMailUpdated(data, giftType)
    }

    private fun onCommentClick(data: MailData, view: View) {
        if (SwordSwitches.switches11?.get(223)?.toInt()?.shr(3)?.and(0x1) ?: 0 > 0) {
            val on = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, data, view), null, 25788)
            if (on.isSupported) return
        }
        // A row click opens the item through onMailClicked only when ugcType is neither 1 nor 4,
        // which are the rows that show a song cover. The click is reported in either case.
        if (giftType == 0) {
            if (data.cellFlowerGift.ugcType?.toInt() != 4 && data.cellFlowerGift.ugcType?.toInt() != 1) {
                listener.onMailClicked(data, giftType)
            }
            // Flower clicks report ugcType, flowerNum and 1.
            MessageContext.getMessageReporterLazy().reportClickItem(data.cellFlowerGift.ugcType.toInt(), data.cellFlowerGift
                    .flowerNum.toInt(), 1)
        } else if (giftType == 1) {
            if (data.cellKcoinGift.ugcType?.toInt() != 4 && data.cellKcoinGift.ugcType?.toInt() != 1) {
                listener.onMailClicked(data, giftType)
            }
            // K-coin clicks report ugcType, ugcId and 2, so the second value differs from the
            // flower branch.
            MessageContext.getMessageReporterLazy().reportClickItem(data.cellKcoinGift.ugcType.toInt(), data.cellKcoinGift.ugcId.toInt(), 2)
        }
    }

    companion object

    // Looks up each child view once, when the holder is made. Any of them may be null if the
    // layout lacks its id, hence the safe calls while binding. root is the non-null row view used
    // for exposure and the row click.
    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view
        val userImage: RoundAsyncImageView? = itemView.findViewById(R.id.gift_list_user_img)
        val nickName: EmoTextview? = itemView.findViewById(R.id.gift_list_nick_name)
        val content: TextView? = itemView.findViewById(R.id.gift_list_contain)
        val giftImage: AsyncImageView? = itemView.findViewById(R.id.gift_list_gift_img)
        val giftCount: TextView? = itemView.findViewById(R.id.gift_list_gift_count)
        val songImage: CornerAsyncImageView? = itemView.findViewById(R.id.gift_list_song_img)
        val timeText: TextView? = itemView.findViewById(R.id.gift_list_time)
        val quickComment: TextView? = itemView.findViewById(R.id.gift_list_quick_comment)
    }

}
