/*
 * Renders one line of text that may contain emoji tags for the photo animation. setString stores
 * the text. When the emoji pattern matches, it has updateImage build an offscreen bitmap: plain
 * runs are drawn with mPaint, and each available emoji drawable is drawn in its slot and recorded
 * as a TextMark. When the parser later reports a loaded emoji through mEmCallback, runEmotionLoad
 * runs on a CPU pool thread, erases each matching slot and draws the image there. mCanvasLock
 * keeps that work apart from setString. Text without emoji is drawn straight onto the canvas
 * passed to Draw.
 */
package com.tencent.karaoke.common.player.photo.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.audio.GlobalRuntime;

import app.emoji2.EmojiDrawableParser;

import emotion.EmojiPatterns;
import emotion.EmotionLoadListener;
import emotion.TextMark;

/**
 * 富文本的动画
 *
 */
public class RichTextElement extends PhotoElement{

    /**
     * Canvas over the bitmap built by updateImage. It is kept after building so later emoji loads
     * can paint into the same bitmap.
     */
    public Canvas mCanvas = null;
    /**
     * Side length of each square emoji slot. It is also the minimum bitmap height and sets the
     * text baseline.
     */
    public int mEmoWidth;
    public String mText;
    public Paint mPaint;

    private String mOriText;
    private int mOffsetTime;

    /**
     * Slots of emoji already drawn into the bitmap, waiting for a loaded image. Each is removed
     * once redrawn, and setString replaces the list.
     */
    private ArrayList<TextMark> mMarks;

    private Pattern mRegex = EmojiPatterns.EM_PATTERN;

    private Object mCanvasLock = new Object();


    /**
     * Loads are handed to the CPU thread pool, so drawing into the bitmap happens off the thread
     * that delivered the image.
     */
    private EmotionLoadListener mEmCallback = new EmotionLoadListener() {
        @Override
        public void onEmotionLoad(String emoJsonId, Drawable emoImage) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[43] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{emoJsonId, emoImage}, this, 48350).isSupported) {
                return;
            }

            KaraokeProvider.getCpuThreadPool().submit((pri) -> {
                byte[] jobSwitches = SwordSwitches.switches21;
                if (jobSwitches != null && (jobSwitches[44] >> 7 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{emoJsonId, emoImage, pri}, this, 48360);
                    if (result.isSupported) {
                        return result.result;
                    }
                }
                runEmotionLoad(emoJsonId, emoImage);
                return null;
            });
        }
    };

    private EmojiDrawableParser mQQEmParser;

    /**
     * The emoji parser is given mEmCallback, which is how loaded emoji images return to this
     * element.
     */
    public RichTextElement(Paint textPaint, int emoWidth) {
        mPaint = textPaint;
        mEmoWidth = emoWidth;
        mQQEmParser = new EmojiDrawableParser(GlobalRuntime.getContext(), mEmCallback);
    }

    //表情加载完成后回调
    private void runEmotionLoad(String emoJsonId, Drawable emoImage) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[46] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{emoJsonId, emoImage}, this, 48370).isSupported) {
            return;
        }

        // Shares the lock with setString, so the bitmap and marks are not replaced while a slot is
        // being repainted.
        synchronized (mCanvasLock) {
            // With no marks, no canvas or an empty id there is nothing to repaint.
            if (mMarks == null || mMarks.size() == 0 || mCanvas == null || TextUtils.isEmpty(emoJsonId)) {
                return;
            }
            Paint paint = null;

            // Walking from the end keeps the remaining indices valid after a matched mark is
            // removed. Every mark with this id is repainted, so a repeated emoji is filled in at
            // each of its places.
            for (int i = mMarks.size() - 1; i >= 0; i--) {
                final TextMark textMark = mMarks.get(i);
                if (textMark != null && emoJsonId.equals(textMark.emotionId)) {
                    if (paint == null) {
                        paint = new Paint();
                        // CLEAR mode makes the rectangle fully transparent, erasing whatever was
                        // drawn in the slot before the new image goes on top.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }

                    // A top offset of 2 matches the top used when the slot was first drawn in
                    // updateImage.
                    int offset = 2;
                    //移除表情背景
                    mCanvas.drawRect(textMark.left, offset, textMark.right, textMark.height + offset, paint);
                    //画上表情
                    emoImage.setBounds(textMark.left, offset, textMark.right, textMark.height + offset);
                    emoImage.draw(mCanvas);
                    mMarks.remove(textMark);
                }
            }
        }
    }

    private void updateImage() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[50] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48402).isSupported) {
            return;
        }

        // Emoji tags are removed only to measure the plain text: "hi[em]e100[/em]" measures as
        // "hi".
        String text = mText.replaceAll("\\[em\\](e\\d{1,})\\[/em\\]", "");
        int emLength = 0;
        int textWitdh = 0;
        int maxHeight = 0;

        //获取字符串宽度
        if (!TextUtils.isEmpty(text)) {
            Rect bounds = new Rect();
            mPaint.getTextBounds(text, 0, text.length(), bounds);

            textWitdh = bounds.width();
            // The height is the taller of the text and one emoji slot, so an emoji-only string is
            // mEmoWidth high.
            maxHeight = (bounds.height() < mEmoWidth) ? mEmoWidth : bounds.height();
        } else {
            maxHeight = mEmoWidth;
        }

        int emCount = 0;
        Matcher matcher = mRegex.matcher(mText);
        while (matcher.find()) {
            emCount++;
        }

        // Each emoji gets one slot width, plus 20 spare pixels. Text 40 wide with two emoji and
        // mEmoWidth 30 gives a bitmap 40 + 60 + 20 = 120 wide.
        emLength = emCount * mEmoWidth + 20;
        Bitmap newImage = null;

        try {
            if (mCanvas != null) {
                LogUtil.e("RichTextElement", "mCanvas is not null");
            }

            // A fresh bitmap is made for each call, and mCanvas is pointed at it.
            newImage = Bitmap.createBitmap(
                    textWitdh + emLength,
                    maxHeight,
                    Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(newImage);

        } catch (OutOfMemoryError error) {
            // If the bitmap cannot be allocated, the element is left with no image and the sizes
            // are not updated.
            this.mImage = null;
            return;
        }

        //当前绘制的横向位置
        float offsetLen = 0;
        //已处理到的文本位置
        int textIndex = 0;

        //循环处理每个em表情
        Matcher m = mRegex.matcher(mText);
        while (m.find()) {
            //表情前有文字则先绘制文字
            if (m.start() != 0 && m.start() != textIndex) {
                // The text between the previous emoji and this one is drawn first, and its
                // measured width advances the cursor.
                String s = mText.substring(textIndex, m.start());
                // The baseline sits 2 px above the slot height, so the text lines up with the
                // emoji, which are drawn from y = 2.
                mCanvas.drawText(s, offsetLen, mEmoWidth - 2, mPaint);

                Rect bounds = new Rect();
                mPaint.getTextBounds(s, 0, s.length(), bounds);

                offsetLen += bounds.width();
            }

            // The next text run starts after this tag, whether or not its drawable was available.
            textIndex = m.end();

            int start = (int) offsetLen;
            String emotionIdetify = m.group(1);

            //画上表情
            Drawable em = mQQEmParser.getDrawable(emotionIdetify);
            if (em != null) {
                // The slot starts one pixel right of the cursor. An emoji with no drawable gets no
                // mark and takes no width.
                em.setBounds(start + 1, 2, start + mEmoWidth + 1, mEmoWidth + 2);
                em.draw(mCanvas);

                mMarks.add(new TextMark(emotionIdetify, start + 1,
                        start + mEmoWidth + 1, mEmoWidth));

                offsetLen += mEmoWidth;
            }

        }

        //剩余内容绘制文字
        if (textIndex != mText.length()) {
            // Text after the last tag is drawn at the current cursor.
            String s = mText.substring(textIndex);
            mCanvas.drawText(s, offsetLen, mEmoWidth - 2, mPaint);
        }

        Bitmap oldImage = null;
        // The swap happens under the parent's mLock, and the old bitmap is recycled only after it
        // is no longer mImage.
        synchronized (mLock) {
            if (mImage != null) {
                oldImage = mImage;
                mImage = newImage;
            }
        }

        if (oldImage != null && !oldImage.isRecycled()) {
            oldImage.recycle();
        }

        // The sizes record the full bitmap, including the spare 20 px.
        mImage = newImage;
        mWidth = textWitdh + emLength;
        mHeight = maxHeight;
    }

    @Override
    public void Draw(Canvas canvas, int clipOffsetX, int clipOffsetY) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[53] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, clipOffsetX, clipOffsetY}, this, 48429).isSupported) {
            return;
        }

        super.Draw(canvas, clipOffsetX, clipOffsetY);
        if (isFinish()) {
            return;
        }

        if (canvas == null) {
            return;
        }

        // An empty string draws nothing.
        if (mText.length() == 0) {
            return;
        }

        // When an emoji bitmap exists, this method draws nothing itself. Only text without emoji
        // is painted here.
        if (mImage != null) {
            return;
        }

        float anchorX = 0;
        float anchorY = 0;

        //绘制也要根据设置的位置来选择起始点
        switch (anchorType) {
            // drawText treats y as the baseline, so the offsets move that baseline. The goal is to
            // put (x, y) at a chosen point of the mWidth by mHeight box, taking the baseline as
            // its bottom. Case 0 puts (x, y) at the top-left, 2 the top-right, 4 the centre, 5 the
            // top middle, 6 the bottom middle, 7 the left middle and 8 the right middle. Case 3
            // and any other value put it at the bottom-right and bottom-left respectively.
            case 4:
                anchorX = -mWidth / 2;
                anchorY = mHeight / 2;
                break;
            case 3:
                anchorX = -mWidth;
                anchorY = 0;
                break;
            case 2:
                anchorX = -mWidth;
                anchorY = mHeight;
                break;
            case 8:
                anchorX = -mWidth;
                anchorY = mHeight / 2;
                break;
            case 6:
                anchorX = -mWidth / 2;
                anchorY = 0;
                break;
            case 7:
                anchorX = 0;
                anchorY = mHeight / 2;
                break;
            case 5:
                anchorX = -mWidth / 2;
                anchorY = mHeight;
                break;
            case 0:
                anchorY = mHeight;
                anchorX = 0f;
                break;
            default:
                anchorY = 0f;
                anchorX = 0f;
                break;

        }

        canvas.drawText(mText, x + anchorX, anchorY + y, mPaint);
    }

    public int getOffsetTime() {
        return mOffsetTime;
    }

    public String getOriText() {
        return mOriText;
    }

    public void setOffsetTime(int offTime) {
        mOffsetTime = offTime;
    }

    public void setOriText(String oriText) {
        mOriText = oriText;
    }

    public void setString(String text) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[48] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 48392).isSupported) {
            return;
        }

        // Setting the same text again keeps the current bitmap and sizes. A null text throws at
        // this equals call.
        if (text.equals(this.mText)) {
            return;
        }

        // The old bitmap is recycled and the marks reset before the new text is stored, so
        // callbacks for the old text find no marks.
        synchronized (mCanvasLock) {
            if (mImage != null) {
                mImage.recycle();
                mImage = null;
            }
            mMarks = new ArrayList<>();
        }

        this.mText = text;
        // The emoji pattern decides between the bitmap path and plain text. Without a match, no
        // bitmap is built and Draw paints the text directly.
        boolean isInRegex = this.mRegex.matcher(this.mText).find();

        //有em，画布，否则仅文案
        if (isInRegex) {
            synchronized (mCanvasLock) {
                this.updateImage();
            }
        }


        // Plain text is sized from its tight text bounds, which set the box used by Draw's anchor
        // offsets.
        if (!isInRegex) {
            Rect bounds = new Rect();
            mPaint.getTextBounds(mText, 0, mText.length(), bounds);
            mWidth = bounds.width();
            mHeight = bounds.height();
        }
    }

}
