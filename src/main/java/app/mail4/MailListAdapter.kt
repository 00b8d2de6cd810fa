/*
 * Shows MailData items in a RecyclerView, one inflated row per entry. onBindViewHolder fills each
 * row's avatar, title, description, image and friendly time from the item's cellSpFollow fields.
 * It then wires clicks: the row and the image pass the item to the listener's onAccept, and the
 * avatar passes it to onIgnore, each followed by a reporter call. getItemCount and binding both
 * read the public mailDataList, so the rows shown follow whatever list that field holds.
 */
package app.mail4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.comment2.MailActionListener
import app.device.LanguageUtil
import url.URLUtil
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.message.MessageContext
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class MailListAdapter(
    mContext: Context,
    mDataList: ArrayList<MailData>,
    messageClick: MailActionListener
) : RecyclerView.Adapter<MailListAdapter.MailViewHolder>() {

    /**
     * Each view is looked up once per holder and is nullable, so a layout without that id leaves
     * the field null and binding skips it through ?.
     */
    class MailViewHolder(localLayout: View) : RecyclerView.ViewHolder(localLayout) {
        val rootView = localLayout
        val userImage: RoundAsyncImageView? = localLayout.findViewById(R.id.imgUser)
        val nameView: EmoTextview? = localLayout.findViewById(R.id.tvName)
        val contentView: EmoTextview? = localLayout.findViewById(R.id.tvContent)
        val songImage: AsyncImageView? = localLayout.findViewById(R.id.imgSong)
        val timeView: TextView? = localLayout.findViewById(R.id.tvTime)

    }

    private var context: Context = mContext
    var mailDataList = mDataList

    private var messageClickListener = messageClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        var view = LayoutInflater.from(context).inflate(
            R.layout.sp_follow_item_layout,
            parent,
            false
        )
        return MailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mailDataList.size
    }

    override fun onBindViewHolder(holder: MailViewHolder, position: Int) {
        // Skips binding when the position lies beyond the list, for example after mailDataList was
        // swapped for a shorter list; such a row keeps its previous content.
        if (mailDataList.size > position) {
            val data = mailDataList[position]
            // The avatar URL is built from the sender uid and the mail's own timestamp, while the
            // time label below uses cellSpFollow.timestamp.
            holder.userImage?.setAsyncImage(
                URLUtil.getDefaultAvatarUrl(
                    data.cellSpFollow.uid,
                    data.timestamp
                )
            )
            holder.nameView?.setText(data.cellSpFollow.title)
            holder.contentView?.setText(data.cellSpFollow.desc)
            holder.songImage?.setAsyncImage(data.cellSpFollow.imgUrl)
            holder.timeView?.setText(
                TimeFormatUtil.formatFriendlyTime(
                    data.cellSpFollow.timestamp,
                    LanguageUtil.isChineseLocale(GlobalRuntime.getContext())
                )
            )
            // Listeners are set again on every bind, so a recycled holder acts on its current item
            // rather than the one it showed before.
            holder.userImage?.setOnClickListener {
                onMailDeleteClick(data, it)
            }
            holder.songImage?.setOnClickListener {
                onSongClick(data, it)
            }
            holder.rootView?.setOnClickListener {
                onItemClick(data, it)
            }
            // A show report is sent on every bind, so a row scrolled back into view is reported
            // again.
            MessageContext.newMessageReporter.reportSpFollowDetailPageShow2()
        }
    }

    fun onItemClick(data: MailData, view: View) {
        messageClickListener.onAccept(data)
        MessageContext.newMessageReporter.reportSpFollowDetailPageItemClick2()
    }

    fun onSongClick(data: MailData, view: View) {
        messageClickListener.onAccept(data)
        MessageContext.newMessageReporter.reportSpFollowDetailPageItemClick2()
    }

    /**
     * Reached from the avatar click; it hands the item to onIgnore and reports a head click,
     * leaving mailDataList unchanged.
     */
    fun onMailDeleteClick(data: MailData, view: View) {
        messageClickListener.onIgnore(data)
        MessageContext.newMessageReporter.reportSpFollowDetailPageHeadClick2()
    }


}
