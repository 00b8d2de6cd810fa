/*
 * Builds small round avatar badges for the two singers of a chorus and attaches them to the lyric
 * sentences each one starts. loadChorusHeads clears old badges, keeps the config and callback, and
 * requests both avatars. Each load result, success or failure, reaches notifyHeadLoad on a
 * single-thread pool. There it is cropped, drawn onto a background and stored as role A for the
 * originator or role B otherwise. Once both are set, startAddHead runs on the main thread, tags
 * the sentences, clears both bitmaps and fires the callback.
 */
package com.ralroza.party.chorus.lyric

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.base.util.BitmapUtil
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.DefaultTransform
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lyric2.ActivityRouter
import lyric2.LyricSentence
import zenriza.FriendKtvMikeInfo
import app.audio.GlobalRuntime
import app.url.URLUtil2

class EvbeRoChorusLyricHeadController {
    companion object {
        /**
         * Badge size in pixels (21 dp a side): the background is scaled to this width and the
         * output bitmap has this size.
         */
        private val headWidth = DisplayUtil.dipToPx(42f / 2)
        private val headHeight = DisplayUtil.dipToPx(42f / 2)

        private const val TAG = "RoomChorusLyricHeadController"
    }

    /**
     * Volatile because it is written on the single-thread pool and read on the main thread in
     * startAddHead.
     */
    @Volatile
    private var bitmapRoleA: Bitmap? = null

    @Volatile
    private var bitmapRoleB: Bitmap? = null

    @Volatile
    private var callback: LyricHeadCallback? = null
    private var configParse: EvbeRoChorusConfigParse? = null

    fun loadChorusHeads(
        joinInfo: FriendKtvMikeInfo,
        originatorInfo: FriendKtvMikeInfo,
        parse: EvbeRoChorusConfigParse,
        callback: LyricHeadCallback,
    ) {
        // Cleared first so a badge left from an earlier load cannot satisfy the both-ready check
        // in notifyHeadLoad.
        bitmapRoleA = null
        bitmapRoleB = null

        this.callback = callback
        this.configParse = parse

        val headUrlA = URLUtil2.getDefaultAvatarUrl(
            originatorInfo.uUid,
            originatorInfo.nick_timestamp,
        )
        val uidA = originatorInfo.uUid

        // Passing the originator's uid twice makes uid equal originatorUid, which is how
        // notifyHeadLoad files this result under role A.
        loadHead(headUrlA, uidA, uidA)

        val headUrlB = URLUtil2.getDefaultAvatarUrl(joinInfo.uUid, joinInfo.nick_timestamp)
        val uidB = joinInfo.uUid

        // When the joiner's uid differs from originatorUid, this result is stored as role B.
        loadHead(headUrlB, uidB, originatorInfo.uUid)
    }

    /**
     * 把头像画到背景图上
     */
    @Suppress("MagicNumber")
    private fun composeHeadBitmap(head: Bitmap?): Bitmap? {
        val out =
            GlobalRuntime.getResources().getDrawable(R.drawable.bg_party_duet_head) as? BitmapDrawable

        // Without the background drawable, the round head is returned unchanged.
        var frgimg: Bitmap = out?.bitmap ?: return head

        // Scales the background to headWidth with the same factor on both axes; with headWidth 63
        // px and a 126 px wide image, the scale is 0.5.
        if (headWidth != frgimg.width) {
            val scale = headWidth / frgimg.width.toFloat()
            val matrix1 = Matrix()
            matrix1.preScale(scale, scale)

            frgimg = Bitmap.createBitmap(frgimg, 0, 0, frgimg.width, frgimg.height, matrix1, true)
        }

        // The output is headWidth by headHeight, so any part of the scaled background beyond that
        // is clipped.
        val bitmapReturn = Bitmap.createBitmap(headWidth, headHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapReturn)
        val pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawFilter = pfd

        // 背景
        canvas.drawBitmap(frgimg, null, Rect(0, 0, frgimg.width, frgimg.height), null)

        head?.let {
            // The head keeps its own size and sits 1.2 dp right and 3.3 dp down inside the
            // background.
            val rectHead = Rect(
                DisplayUtil.dipToPx(1.2f),
                DisplayUtil.dipToPx(3.3f),
                DisplayUtil.dipToPx(1.2f) + head.width,
                DisplayUtil.dipToPx(3.3f) + head.height,
            )
            val paintHead = Paint()
            paintHead.isAntiAlias = true
            paintHead.isFilterBitmap = true
            canvas.drawBitmap(head, null, rectHead, paintHead)
        }

        return bitmapReturn
    }

    private fun loadHead(headUrl: String, uid: Long, originatorUid: Long) {
        val options = DefaultTransform().apply {
            bitmapConfig = Bitmap.Config.RGB_565
            enabled = true
        }
        val listener = HeadImageLoadListener(uid, originatorUid, this)
        val imageOptions = ImageOptions().setTransform(options)
        ImageLoader.getInstance().preloadImage(
            GlobalRuntime.getContext(),
            headUrl,
            imageOptions,
            listener,
        )
    }

    /**
     * HeadImageLoadListener 加载结束后回调
     *
     * @param image 加载到的头像，失败时为 null
     */
    private fun notifyHeadLoad(
        image: Drawable?,
        uid: Long,
        originatorUid: Long,
    ) {
        // Both results are handled one after the other on this single thread, so they never race
        // on the role fields.
        KaraokeProvider.getSingleThreadPool().submit {
            LogUtil.i(TAG, "notifyHeadLoad image: $image  uid: $uid  originatorUid: $originatorUid")
            // A failed load or a drawable that is not a bitmap falls back to the bundled default
            // avatar.
            val beHead = if (image is BitmapDrawable) {
                image.bitmap
            } else {
                BitmapFactory.decodeResource(GlobalRuntime.getResources(), R.drawable.default_header_small)
            }

            // Crops to a 14 dp circle; if that returns null, the default avatar is used again.
            val circleBitHead = BitmapUtil.createCircleBitmap(
                beHead,
                DisplayUtil.dipToPx(14f),
                DisplayUtil.dipToPx(14f),
            ) ?: BitmapFactory.decodeResource(GlobalRuntime.getResources(), R.drawable.default_header_small)

            val final = composeHeadBitmap(circleBitHead)
            if (uid == originatorUid) {
                bitmapRoleA = final
            } else {
                bitmapRoleB = final
            }

            LogUtil.i(
                TAG,
                "notifyHeadLoad uid: $uid  originatorUid: $originatorUid " +
                    "bitmapChorusRoleA: $bitmapRoleA  bitmapChorusRoleB: $bitmapRoleB",
            )

            // Only the second result to arrive sees both fields set, so that one schedules
            // startAddHead.
            if (bitmapRoleA != null && bitmapRoleB != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    startAddHead()
                }
            }
        }
    }

    private fun setLyricHead(qrcLineInfo: LyricSentence?, head: Bitmap?) {
        if (qrcLineInfo == null) return
        val ar = ActivityRouter().apply {
            this.spacing = DisplayUtil.dipToPx(5.0f)
            this.bitmap = head
            this.width = headWidth
        }
        qrcLineInfo.lyricHead = ar
        if (head == null) {
            LogUtil.e(TAG, "setLyricHead but bitmap is empty")
        }
    }

    private fun startAddHead() {
        // Does nothing when no callback is registered, which is also the state after a run has
        // finished.
        if (this.callback == null) return
        val configParse = this.configParse ?: return
        val qrcList = configParse.sentences
        // With no sentences, the bitmaps are still released and the callback still fires, so the
        // caller is not left waiting.
        if (qrcList.isEmpty()) {
            LogUtil.i(TAG, "startAddHead qrcList is empty!!")

            bitmapRoleA = null
            bitmapRoleB = null

            this.callback?.onFinishLyricHead()
            this.callback = null
            return
        }
        var role = configParse.getFirstRole()
        if (role == "A") {
            setLyricHead(qrcList[0], bitmapRoleA)
        } else {
            setLyricHead(qrcList[0], bitmapRoleB)
        }

        // Example: the first role is A; getNextLineIndex(0, "A") returns 3, the role flips to B
        // and sentence 3 gets B's head; a return of 5 then gives sentence 5 A's head; the loop
        // ends once a returned index reaches the list size.
        var lineIndex = 0
        while (lineIndex < qrcList.size) {
            // The role passed is the one whose head was just placed, before it flips below.
            lineIndex = configParse.getNextLineIndex(lineIndex, role)

            role = if (role == "A") {
                "B"
            } else {
                "A"
            }

            val head = when {
                role == "A" -> bitmapRoleA
                else -> bitmapRoleB
            }

            if (lineIndex < qrcList.size) {
                setLyricHead(qrcList[lineIndex], head)
            }
        }

        // The sentences now hold the bitmaps through lyricHead, so the controller's references are
        // dropped.
        bitmapRoleA = null
        bitmapRoleB = null

        LogUtil.i(TAG, "startAddHead success")
        this.callback?.onFinishLyricHead()
        this.callback = null
    }

    // ===== 内部类 =====
    private class HeadImageLoadListener(
        private val uid: Long,
        private val originatorUid: Long,
        private val controller: EvbeRoChorusLyricHeadController,
    ) : ImageLoader.ImageLoadListener {
        /**
         * A failure is passed on as a null image so the default avatar still fills the role and
         * the pair can complete.
         */
        override fun onImageLoadFail(
            url: String,
            imageException: ImageLoader.ImageException,
            asyncOptions: ImageOptions,
        ) {
            LogUtil.i(TAG, "getHead failed uid: $uid originatorUid: $originatorUid url: $url")
            controller.notifyHeadLoad(null, uid, originatorUid)
        }

        override fun onImageLoaded(
            url: String,
            image: Drawable,
            asyncOptions: ImageOptions,
            target: Any,
        ) {
            // The uid pair captured at request time routes this result to the right role.
            controller.notifyHeadLoad(image, uid, originatorUid)
        }
    }
}
