/*
 * Shows a bottom popup menu whose rows all come from one layout, where a row stays visible only if
 * its key was added to the menu, and the integer stored with that key picks the row's label, icon,
 * color or enabled state. A Builder fills a Param with the context, an item map from key to state
 * code, and a listener, and its show() builds and shows the dialog. onCreate then inflates the
 * layout, caches the views, applies visibility and state from Param, and wires each row's click. A
 * tap dismisses the dialog and passes the row's key string to the listener. Param.action remembers
 * the last key added, and only that row loses its divider.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * The constructor casts param.context to Context, so a non-null context must be in the Param
 * before the dialog is built.
 */
class SimpleDialogMenu(mParam: Param) : BottomPopupDialog(mParam.context as Context) {
    /**
     * initViewLayout reads this once during onCreate, while the click handlers read it at tap
     * time, so they use whichever Param is held when a row is tapped.
     */
    var param: Param = mParam

    /**
     * These view fields stay null until initView runs in onCreate, and stay null if the layout has
     * no view with that id. Every later use goes through ?., so a missing view is skipped
     * silently.
     */
    private var menuContent: ViewGroup? = null
    private var setAsSingerLayout: ViewGroup? = null
    private var setAsSingerText: TextView? = null
    private var shareLayout: LinearLayout? = null
    private var shareText: TextView? = null
    private var shareDivider: View? = null
    private var rotateLayout: LinearLayout? = null
    private var rotateText: TextView? = null
    private var rotateDivider: View? = null
    private var lyricLayout: LinearLayout? = null
    private var lyricText: TextView? = null
    private var lyricDivider: View? = null
    private var lyricImage: ImageView? = null

    private var videoLayout: LinearLayout? = null
    private var videoText: TextView? = null
    private var videoDivider: View? = null
    private var videoImage: ImageView? = null

    private var soundoffLayout: LinearLayout? = null
    private var soundoffText: TextView? = null
    private var soundoffDivider: View? = null
    private var soundoffImage: ImageView? = null

    private var manageLayout: LinearLayout? = null
    private var manageText: TextView? = null
    private var manageDivider: View? = null

    private var setAsManagerLayout: LinearLayout? = null
    private var setAsManagerText: TextView? = null
    private var setAsManagerDivider: View? = null

    private var banSpeakingLayout: LinearLayout? = null
    private var banSpeakingText: TextView? = null
    private var banSpeakingDivider: View? = null

    private var kickOutMemberLayout: LinearLayout? = null
    private var kickOutMemberText: TextView? = null
    private var kickOutMemberDivider: View? = null

    private var reportLayout: LinearLayout? = null
    private var reportText: TextView? = null
    private var reportDivider: View? = null

    private var feedBackLayout: LinearLayout? = null
    private var feedBackText: TextView? = null
    private var feedBackDivider: View? = null

    private var quitMemberLayout: LinearLayout? = null
    private var quitMemberText: TextView? = null
    private var quitMemberDivider: View? = null

    private var qualityLayout: LinearLayout? = null
    private var qualityText: TextView? = null
    private var qualityValueText: TextView? = null
    private var qualityImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because findViewById only searches the
        // inflated layout. initView must run before initViewLayout and initViewEvent, since both
        // work only through the fields it fills.
        setContentView(R.layout.widget_user_info_dialog_menu)
        setCanceledOnTouchOutside(true)
        initView()
        initViewLayout()
        initViewEvent()
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.decorView?.systemUiVisibility = 0
    }

    private fun initView() {
        LogUtil.d(TAG, "initView")
        menuContent = findViewById(R.id.simple_menu_content)
        // 12dp is converted to pixels for the top and bottom padding of the menu, with zero
        // padding at the start and end.
        val padding = DisplayUtil.dipToPx(12f)
        menuContent?.setPaddingRelative(0, padding, 0, padding)

        setAsSingerLayout = findViewById(R.id.user_info_dialog_set_as_singer)
        setAsSingerText = findViewById(R.id.user_info_dialog_set_as_singer_text)
        shareLayout = findViewById(R.id.share_layout)
        shareText = findViewById(R.id.share_text)
        shareDivider = findViewById(R.id.share_divider)
        rotateLayout = findViewById(R.id.rotate_layout)
        rotateText = findViewById(R.id.rotate_text)
        rotateDivider = findViewById(R.id.rotate_divider)
        manageLayout = findViewById(R.id.manage_layout)
        manageText = findViewById(R.id.manage_text)
        manageDivider = findViewById(R.id.manage_divider)
        lyricLayout = findViewById(R.id.lyric_layout)
        lyricText = findViewById(R.id.lyric_text)
        lyricDivider = findViewById(R.id.lyric_divider)
        lyricImage = findViewById(R.id.lyric_image)
        videoLayout = findViewById(R.id.video_layout)
        videoText = findViewById(R.id.video_text)
        videoDivider = findViewById(R.id.video_divider)
        videoImage = findViewById(R.id.video_image)
        soundoffLayout = findViewById(R.id.soundoff_layout)
        soundoffText = findViewById(R.id.soundoff_text)
        soundoffDivider = findViewById(R.id.soundoff_divider)
        soundoffImage = findViewById(R.id.soundoff_image)
        setAsManagerLayout = findViewById(R.id.user_info_dialog_set_as_manager)
        setAsManagerText = findViewById(R.id.user_info_dialog_set_as_manager_text)
        setAsManagerDivider = findViewById(R.id.user_info_dialog_set_as_manager_divider)
        banSpeakingLayout = findViewById(R.id.user_info_dialog_ban_speaking)
        banSpeakingText = findViewById(R.id.user_info_dialog_ban_speaking_text)
        banSpeakingDivider = findViewById(R.id.user_info_dialog_ban_speaking_divider)
        kickOutMemberLayout = findViewById(R.id.user_info_dialog_kick_out_member)
        kickOutMemberText = findViewById(R.id.user_info_dialog_kick_out_member_text)
        kickOutMemberDivider = findViewById(R.id.user_info_dialog_kick_out_member_divider)
        reportLayout = findViewById(R.id.user_info_dialog_report)
        reportText = findViewById(R.id.user_info_dialog_report_text)
        reportDivider = findViewById(R.id.user_info_dialog_report_divider)
        feedBackLayout = findViewById(R.id.user_info_dialog_feed_back)
        feedBackText = findViewById(R.id.user_info_dialog_feed_back_text)
        feedBackDivider = findViewById(R.id.user_info_dialog_feed_back_divider)
        quitMemberLayout = findViewById(R.id.quit_member_lin)
        quitMemberText = findViewById(R.id.quit_member_text)
        quitMemberDivider = findViewById(R.id.quit_member_divider)
        qualityLayout = findViewById(R.id.quality_layout)
        qualityText = findViewById(R.id.quality_text)
        // The quality row's divider is not cached here; initViewLayout looks it up directly when
        // it has to hide it.
        qualityImage = findViewById(R.id.quality_img)
        qualityValueText = findViewById(R.id.quality_value_text)
    }

    private fun initViewLayout() {
        LogUtil.d(TAG, "initViewLayout")

        // A row is shown just by its key being present. For SHARE, ROTATE, MANAGE, REPORT,
        // FEED_BACK and QUIT_MEMBER the stored value is never read, so those rows keep the text
        // from the layout.
        if (!param.items.containsKey(QUALITY)) {
            qualityLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(SET_AS_SINGER)) {
            setAsSingerLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(SHARE)) {
            shareLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(ROTATE)) {
            rotateLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(MANAGE)) {
            manageLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(LYRIC)) {
            lyricLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(VIDEO)) {
            videoLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(SOUNDOFF)) {
            soundoffLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(SET_AS_MANAGER)) {
            setAsManagerLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(BAN_SPEAKING)) {
            banSpeakingLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(KICK_OUT_MEMBER)) {
            kickOutMemberLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(REPORT)) {
            reportLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(FEED_BACK)) {
            feedBackLayout?.visibility = View.GONE
        }

        if (!param.items.containsKey(QUIT_MEMBER)) {
            quitMemberLayout?.visibility = View.GONE
        }

        // HashMap iteration order is not insertion order, but each key only touches its own row,
        // so the order does not change the result. A value that matches no branch, such as
        // SOUNDOFF mapped to 5, leaves the row as the layout defines it.
        for ((key, value) in param.items) {
            LogUtil.d(TAG, "initViewLayout -> $key")
            when (key) {
                // The values here are the ACTION_ constants. For ACTION_SINGER_DISABLED the text
                // is grayed and the row is disabled, so a tap on it does not reach its click
                // listener and the dialog stays open.
                SET_AS_SINGER -> when (value) {
                    ACTION_NORMAL_SINGER -> {
                        setAsSingerText?.setText(R.string.set_as_singer_text)
                    }

                    ACTION_MAIN_SINGER -> {
                        setAsSingerText?.setText(R.string.release_singer_text)
                    }

                    ACTION_SINGER_DISABLED -> {
                        setAsSingerText?.setTextColor(
                            GlobalRuntime.getResources().getColor(R.color.color_gray)
                        )
                        setAsSingerLayout?.isEnabled = false
                    }
                }

                // These are bare codes with the same pattern as the singer row: 0 gives the grant
                // label, 1 the cancel label, and 2 recolors the text and disables the row so taps
                // are ignored.
                SET_AS_MANAGER -> when (value) {
                    0 -> {
                        setAsManagerText?.setText(R.string.auth_admin)
                    }

                    1 -> {
                        setAsManagerText?.setText(R.string.cancel_admin)
                    }

                    2 -> {
                        setAsManagerText?.setTextColor(
                            context.resources.getColor(R.color.text_color_primary)
                        )
                        setAsManagerLayout?.isEnabled = false
                    }
                }

                // This value, like the LYRIC and VIDEO values below, only chooses which label and
                // icon pair the row shows. A code of 0 or 1 swaps both the text and the drawable
                // together.
                SOUNDOFF -> when (value) {
                    0 -> {
                        soundoffText?.setText(R.string.live_room_menu_mute)
                        soundoffImage?.setImageResource(R.drawable.live_more_mute)
                    }

                    1 -> {
                        soundoffText?.setText(R.string.live_room_menu_mute_resume)
                        soundoffImage?.setImageResource(R.drawable.actionsheet_icon_notice)
                    }
                }

                LYRIC -> when (value) {
                    0 -> {
                        lyricText?.setText(R.string.live_room_fragment_player_anchor_close_lyric)
                        lyricImage?.setImageResource(R.drawable.live_more_offlyrics)
                    }

                    1 -> {
                        lyricText?.setText(R.string.live_room_fragment_player_anchor_open_lyric)
                        lyricImage?.setImageResource(R.drawable.live_more_lyrics)
                    }
                }

                VIDEO -> when (value) {
                    0 -> {
                        videoText?.setText(R.string.live_room_menu_close_video)
                        videoImage?.setImageResource(R.drawable.live_more_offvideo)
                    }

                    1 -> {
                        videoText?.setText(R.string.live_room_menu_open_video)
                        videoImage?.setImageResource(R.drawable.live_more_video)
                    }
                }

                BAN_SPEAKING -> when (value) {
                    0 -> {
                        banSpeakingText?.setText(R.string.ban_speaking)
                    }

                    1 -> {
                        banSpeakingText?.setText(R.string.auth_speaking)
                    }
                }

                KICK_OUT_MEMBER -> when (value) {
                    0 -> {
                        kickOutMemberText?.setText(R.string.kick_out_room)
                    }

                    1 -> {
                        kickOutMemberText?.setText(R.string.un_kick_out_room)
                    }
                }

                // The map value is ignored for QUALITY; only param.qualityText matters. With the
                // default "" the image and value text are hidden, and with "HD" both show and the
                // value text reads "HD". Builder has no setter for this, so it is set through the
                // Builder's public param.
                QUALITY -> {
                    if (TextUtils.isEmpty(param.qualityText)) {
                        qualityImage?.visibility = View.GONE
                        qualityValueText?.visibility = View.GONE
                    } else {
                        qualityImage?.visibility = View.VISIBLE
                        qualityValueText?.visibility = View.VISIBLE
                        qualityValueText?.text = param.qualityText
                    }
                }
            }
        }

        // The last added item hides its divider
        when (param.action) {
            // param.action is the key from the most recent addItem call, even if that key was
            // already in the map. For example, adding REPORT, then QUIT_MEMBER, then REPORT again
            // hides only the report divider. Screen order comes from the layout, not from the
            // order items were added. Keys with no case here, such as SHARE or LYRIC, hide no
            // divider.
            SET_AS_MANAGER -> {
                setAsManagerDivider?.visibility = View.GONE
            }

            BAN_SPEAKING -> {
                banSpeakingDivider?.visibility = View.GONE
            }

            KICK_OUT_MEMBER -> {
                kickOutMemberDivider?.visibility = View.GONE
            }

            REPORT -> {
                reportDivider?.visibility = View.GONE
            }

            FEED_BACK -> {
                feedBackDivider?.visibility = View.GONE
            }

            QUIT_MEMBER -> {
                quitMemberDivider?.visibility = View.GONE
            }

            QUALITY -> {
                findViewById<View>(R.id.quality_divider)?.visibility = View.GONE
            }
        }
    }

    override fun show() {
        LogUtil.d(TAG, "show")
        // Only logs before handing off to the dialog's own show.
        super.show()
    }

    /**
     * Each handler dismisses first and then reports the fixed key for its row, not the stored
     * state code. The listener is nullable, so with none set a tap only closes the dialog. Rows
     * hidden with GONE cannot be tapped.
     */
    private fun initViewEvent() {
        LogUtil.d(TAG, "initViewEvent")
        qualityLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(QUALITY)
        }

        setAsSingerLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(SET_AS_SINGER)
        }

        shareLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(SHARE)
        }

        rotateLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(ROTATE)
        }

        manageLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(MANAGE)
        }

        lyricLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(LYRIC)
        }

        videoLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(VIDEO)
        }

        soundoffLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(SOUNDOFF)
        }

        setAsManagerLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(SET_AS_MANAGER)
        }

        banSpeakingLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(BAN_SPEAKING)
        }

        kickOutMemberLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(KICK_OUT_MEMBER)
        }

        reportLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(REPORT)
        }

        feedBackLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(FEED_BACK)
        }

        quitMemberLayout?.setOnClickListener {
            dismiss()
            param.listener?.onItemClick(QUIT_MEMBER)
        }
    }

    /**
     * A Builder owns a single Param, and each show() call passes that same instance to a new
     * dialog, so items added afterward also change the Param the earlier dialogs hold.
     */
    class Builder {

        var param = Param()

        fun setContext(context: Context?): Builder {
            param.context = context

            return this
        }

        /**
         * Adding a key a second time replaces its state code in the map, since there is one entry
         * per key, but it still moves action to that key.
         */
        fun addItem(item: String, type: Int): Builder {
            param.items[item] = type
            param.action = item

            return this
        }

        fun setListener(listener: SimpleDialogMenu.OnMenuItemClickListener): Builder {
            param.listener = listener
            return this
        }

        fun show() {
            // setContext must have been called with a non-null context, or the cast in the
            // constructor fails.
            SimpleDialogMenu(param).show()
        }
    }

    class Param {
        /**
         * Maps a row key to its state code. Which codes mean something depends on the key, as
         * handled in initViewLayout.
         */
        var items = HashMap<String, Int>()
        var action = ""
            set(value) {
                field = value
            }

        var context: Context? = null
        /**
         * Only the QUALITY row reads this, and an empty value hides its image and value text.
         */
        var qualityText = ""
        var listener: SimpleDialogMenu.OnMenuItemClickListener? = null
    }

    interface OnMenuItemClickListener {
        /**
         * 点击子项回调
         * @param item     子项类型，用于区分子项
         */
        fun onItemClick(item: String)
    }

    companion object {
        private const val TAG = "UserInfoDialogMenu"

        /**
         * Each key serves both as the map key that makes a row visible and as the string passed to
         * onItemClick when that row is tapped.
         */
        const val SET_AS_SINGER = "set_as_singer"
        const val SHARE = "share"
        const val ROTATE = "rotate"
        const val MANAGE = "manage"
        const val SET_AS_MANAGER = "set_as_manager"
        const val BAN_SPEAKING = "ban_speaking"
        const val KICK_OUT_MEMBER = "kick_out_member"
        const val REPORT = "report"
        const val FEED_BACK = "feed_back"
        const val QUIT_MEMBER = "quit_member"
        const val LYRIC = "lyric"
        const val VIDEO = "video"
        const val SOUNDOFF = "soundoff"
        const val QUALITY = "quality"

        /**
         * These codes are checked only for the SET_AS_SINGER row; other rows compare against bare
         * 0, 1 and 2.
         */
        const val ACTION_NORMAL_SINGER = 0
        const val ACTION_MAIN_SINGER = 1
        const val ACTION_SINGER_DISABLED = 2
    }
}
