/*
 * Backs the list of a user's uploaded backing tracks (UserTrackInfo) for UserBGMListFragment. The
 * fragment fills the adapter through setData or addData and sets the list owner with setUid.
 * getView inflates or reuses a row, fills it from the track, and attaches listeners: a row tap
 * opens the song page through Router, and the sing button starts recording through RecordService2.
 * A long press, bound only when uid matches the signed-in account name, asks for confirmation and
 * then calls fragment.deleteComposition. setUid has to run before rows are drawn, or the owner
 * check compares against 0.
 */
package com.tencent.karaoke.module.user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AccountFacade
import app.recording.bridge.RecordService2
import app.report2.ObbUploadReporter
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.KButton
import com.tencent.karaoke.util.findAsyncImageView
import com.tencent.karaoke.util.findKButton
import com.tencent.karaoke.util.findTextView
import com.tencent.karaoke.util.setVisible
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import util.number.NumberFormatUtils
import obrovo.UserTrackInfo
import router.Router
import service.ServiceLocator2

class UserBGMListAdapter(private val fragment: UserBGMListFragment) : BaseAdapter() {

    /**
     * Owner of the shown list, compared as a decimal string with the account name in getView;
     * stays 0 until setUid is called.
     */
    private var uid: Long = 0

    /**
     * Backing store for every row; positions passed to getItem and getView index straight into it,
     * so an out-of-range position throws.
     */
    private val trackList : MutableList<UserTrackInfo> = mutableListOf()

    companion object {
        private const val TAG = "UserBGMListAdapter"
    }

    /**
     * Caches a row's child views on the row's tag so recycled rows skip the view lookups.
     */
    inner class ViewHolder {
        var cover: AsyncImageView? = null
        var hot: TextView? = null
        var title: TextView? = null
        var singer: TextView? = null
        var size: TextView? = null
        var button: KButton? = null
    }

    /**
     * Appends without clearing, for loading more. Like setData, it does not call
     * notifyDataSetChanged, so the caller has to do that for the list to redraw.
     */
    fun addData(dataList: List<UserTrackInfo>) {
        LogUtil.d(TAG, "addData")
        trackList.addAll(dataList)
   }

    fun setUid(uid: Long): Unit {
        this.uid = uid;
    }

    override fun getItem(position: Int): UserTrackInfo {
        return trackList[position]
    }

    override fun getCount(): Int {
        return trackList.size;
    }

    /**
     * Ids are just positions, so they do not stay tied to a track once setData replaces the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    /**
     * A recycled convertView brings its holder on its tag; otherwise a new row is inflated without
     * a parent and its holder is stored on the tag. Listeners are rebound on every call because a
     * reused row may now show a different track.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder? = null
        var view: View = convertView?.also {
            holder = convertView?.tag as ViewHolder
        }?: let {
            holder = ViewHolder()
            val holder2 = holder!!

            LayoutInflater.from(fragment.context).inflate(R.layout.user_bgm_list_adapter, null)
                .also {
                    holder2.cover = it.findAsyncImageView(R.id.bgm_img)
                    holder2.hot = it.findTextView(R.id.bgm_hot)
                    holder2.title = it.findTextView(R.id.bgm_title)
                    holder2.singer = it.findTextView(R.id.bgm_name)
                    holder2.size = it.findTextView(R.id.bgm_size)
                    holder2.button = it.findKButton(R.id.bgm_sing_btn)
                    it.tag = holder
                }
        }

        holder?.let {
            var item = trackList[position]
            CoverUtil.setCover(it.cover, item.strCoverUrl, item.strAlbumMid,
                null)
            // The hot marker shows only when iHotFlag is exactly 1.
            it.hot?.setVisible(item.iHotFlag == 1)
            it.title?.text = item.strSongName
            it.singer?.text = item.strSingerName
            it.size?.text = NumberFormatUtils.formatFileSize(item.iMusicFileSize)

            it.button?.let { button -> bindKButtonClick(button, item.strSongMid, item.strSongName, item.strSingerName, item.strCoverUrl) }

            bindItemClick(view, item.strSongMid, item.strSongName, item.strAlbumMid, item.iMusicFileSize, item.strSingerName)

            // Only the owner of the list may delete tracks
            if (TextUtils.equals(uid.toString(), AccountFacade.instance.getAccountName())) {
                bindItemLongClick(view, fragment.activity, item.strSongMid)
            }
        }
        return view;
    }

    /**
     * Clearing before addAll keeps old tracks from lingering when the new list is shorter or
     * empty.
     */
    fun setData(dataList: List<UserTrackInfo>) {
        LogUtil.d(TAG, "setData")
        trackList.clear()
        trackList.addAll(dataList)
    }

    private fun bindItemClick(view: View, songMid: String, songName: String, albumMid: String, size: Int, singerName: String) {
        view.setOnClickListener { it ->
            LogUtil.d(TAG, "setOnItemClick songMid: $songMid")
            ObbUploadReporter.getInstance().reportClickBGMListDetail()

            var bundle = Bundle().apply {
                putString("kge_mid", songMid)
                putString("song_name", songName)
                putString("song_cover", URLUtil2.getSmallCoverUrl(albumMid))

                // bytes to megabytes, rounded to two decimals
                var file_size = Math.round(size * 100.00 / (1024 * 1024)) / 100.00
                putBoolean("is_all_data", false)
                putString("song_size", "$file_size" + "M")
                putString("singer_name", singerName)
                putBoolean("can_score", false)
                putInt("area_id", 0)
            }
            Router.getInstance().build("/vodpage/song")
                .withBundle("extra_bundle", bundle)
                .navigation(fragment.activity)
        }
    }

    /**
     * Returning true consumes the long press, so the row's click listener does not also fire.
     */
    private fun bindItemLongClick(view: View, activity: FragmentActivity?, songMid: String) {
        view.setOnLongClickListener { it ->
            LogUtil.d(TAG, "setOnItemLongClick songMid: $songMid")
            KaraCommonDialog.Builder(activity)
                .setMessage(R.string.upload_bgm_delete)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    LogUtil.d(TAG, "on confirm delete comp")
                    // The fragment owns the deletion; this adapter does not remove the track from
                    // trackList itself.
                    fragment.deleteComposition(songMid)
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
            true
        }
    }

    private fun bindKButtonClick(view : View, songMid: String, songName: String, singerName: String, coverUrl: String) {
        view.setOnClickListener { it ->
            LogUtil.d(TAG, "setOnKButtonClick songMid: $songMid")
            ObbUploadReporter.getInstance().reportClickBGMListSing()
            // The record request gets only the song mid and name; fromPageName marks this
            // adapter's TAG as the caller.
            ServiceLocator2.getService(RecordService2::class).enterRecord().buildRequest(songMid, songName).apply {
                this.fromPageName = TAG
                this.recordMode = 1202;
            }.start()
        }
    }
}
