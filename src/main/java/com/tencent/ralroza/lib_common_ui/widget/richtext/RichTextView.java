/*
 * A TextView that turns tagged text into spans through a configurable chain of parsers, chosen
 * from a bitmask in the layout attributes. setText stores the raw text, runs every parser over a
 * SpannableString, sets an emoji-resolved content description, hands the result to an optional
 * listener and displays it. Emotion drawables that arrive later are swapped into the existing
 * spans in place. Remote images are cached weakly by URL, and each load triggers a full re-parse
 * of the stored original text. Most methods first consult a SwordProxy switch bit; when it is set
 * and the proxy reports support, the proxy's result replaces the method body.
 */
package com.tencent.ralroza.lib_common_ui.widget.richtext;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import app.richtext.LongPressLinkMovementMethod;
import imageoptions.ImageOptions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.R;
import com.tencent.karaoke.emotion.emobase.SafeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.ResParser;
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser;

import richtext.parser.AvatarTagParser;
import richtext.parser.EmojiTagParser;
import richtext.parser.ImageTagParser;
import richtext.parser.RichTextParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import emotion.EmotionLoadListener;
import emotion.EmotionSpan;
import emotion.TextMark;

public class RichTextView extends SafeTextView implements EmotionLoadListener {

    private static final String TAG = "RichTextView";

    private static final String SPACE = " ";

    private static final int HORN_WIDTH = 999999;
    /**
     * Bit flags combined into the format attribute; for example 5 (FORMAT_EMOJI | FORMAT_UBB)
     * enables the emoji and UBB parsers.
     */
    public static final int FORMAT_EMOJI = 1;
    public static final int FORMAT_AVATAR = 1 << 1;
    public static final int FORMAT_UBB = 1 << 2;
    public static final int FORMAT_IMG = 1 << 3;
    public static final int FORMAT_RES = 1 << 4;

    /**
     * Volatile so the double-checked lazy creation in getParsers publishes the list safely across
     * threads.
     */
    private volatile List<RichTextParser> mParsers = null;
    private TextParsedListener mListener;
    /**
     * Last parse result; null after an empty text. onEmotionLoad and replace edit it in place.
     */
    public SpannableString mSpanable;
    private int mWidth = 0;
    /**
     * Kept so that an image load can re-run the whole parse chain on the same input.
     */
    private CharSequence mOriginalText;
    /**
     * Emotion spans still waiting for a drawable. Null means the list has not been built since the
     * last setText.
     */
    private ArrayList<TextMark> mMarks = null;
    /**
     * When true, doFormatParse skips the ImageTagParser.
     */
    public boolean isFilterImage = false;

    /**
     * Shared by the avatar and image parsers, so every image they request reports back to this one
     * cache.
     */
    private RichImageLister mImgListener = new RichImageLister();
    private Fragment mFragment;

    public RichTextView(@NonNull Context context) {
        this(context, null);
    }

    public RichTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable is read as the format bitmask; the default 0 adds no parsers,
        // so text is shown unparsed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichTextView);
        if (typedArray != null) {
            initFormat(typedArray.getInteger(0, 0));
            typedArray.recycle();
        }
        // Direction follows the app's RTL setting, and alignment follows view start, so text lines
        // up correctly in either direction.
        setTextDirection(RtlUtil.isLayoutRtl() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    /**
     * Builds the accessibility string: empty for null or empty input, otherwise the plain text
     * with emoji tags resolved by the first EmojiTagParser in the chain. Without an emoji parser,
     * the raw text is returned unchanged.
     */
    private String doFormatAccess(CharSequence sequence) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[257] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(sequence, this, 50059);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }

        if (TextUtils.isEmpty(sequence)) {
            return "";
        }

        String text = sequence.toString();
        if (text.length() > 0) {
            Iterator<RichTextParser> iterator = this.getParsers().iterator();

            while (iterator.hasNext()) {
                RichTextParser parser = iterator.next();
                if (parser instanceof EmojiTagParser) {
                    text = ((EmojiTagParser) parser).resolveEmoji(text);
                    // Only the first emoji parser is used, even if more than one was added.
                    break;
                }
            }
        }

        return text;
    }

    /**
     * Adds parsers in a fixed order (UBB, emoji, avatar, image, res), whatever the bit order. That
     * order is the order they run in doFormatParse, because each parser receives the previous
     * parser's output.
     */
    private void initFormat(int format) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[247] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(format, this, 49982).isSupported) {
            return;
        }

        // (format | flag) == format holds only when the flag bit is already set in format.
        if ((format | FORMAT_UBB) == format) {
            getParsers().add(new UBBParser());
            // UBB links need a movement method to receive clicks; long presses go through
            // LongPressLinkMovementMethod.
            setMovementMethod(LongPressLinkMovementMethod.getInstance());
        }
        if ((format | FORMAT_EMOJI) == format) {
            getParsers().add(new EmojiTagParser(this));
        }
        if ((format | FORMAT_AVATAR) == format) {
            getParsers().add(new AvatarTagParser(mImgListener));
        }
        if ((format | FORMAT_IMG) == format) {
            getParsers().add(new ImageTagParser(mImgListener));
        }
        if ((format | FORMAT_RES) == format) {
            getParsers().add(new ResParser());
        }
    }

    /**
     * Swaps the emotion span covering start..end for one drawing the loaded drawable. Old spans in
     * the range are removed first so two images never overlap there.
     */
    private void replace(int start, int end, Drawable drawable) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[263] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{start, end, drawable}, this, 50107).isSupported) {
            return;
        }

        EmotionSpan[] spans = mSpanable.getSpans(start, end, EmotionSpan.class);
        if (spans != null) {
            for (EmotionSpan span : spans) {
                mSpanable.removeSpan(span);
            }
        }

        // The drawable is scaled to a square the size of the text, so a 42px font gives 42x42
        // bounds.
        drawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        EmotionSpan span = new EmotionSpan(0, drawable);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not extend the
        // span.
        mSpanable.setSpan(span, start, end, 33);
    }

    /**
     * Rebuilds mSpanable from the given text by piping it through each parser in list order; empty
     * input leaves mSpanable null.
     */
    public void doFormatParse(CharSequence sequence) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[255] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(sequence, this, 50047).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(sequence)) {
            this.mSpanable = null;
            return;
        }

        this.mSpanable = new SpannableString(sequence);
        if (this.mSpanable.length() > 0) {
            for (RichTextParser richTextParser : getParsers()) {
                if (!isFilterImage || !(richTextParser instanceof ImageTagParser)) {
                    // A parser may return a new SpannableString, so the field is reassigned rather
                    // than assumed to be mutated.
                    mSpanable = richTextParser.parse(mSpanable, this, null);
                }
            }
        }
    }

    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * Lazily creates the parser list under the view's monitor. The second null check stops two
     * threads that passed the first check from each creating a list.
     */
    public List<RichTextParser> getParsers() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[258] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 50069);
            if (proxyOneArg.isSupported) {
                return (List<RichTextParser>) proxyOneArg.result;
            }
        }

        if (mParsers == null) {
            synchronized (this) {
                if (mParsers == null) {
                    mParsers = new ArrayList<>(2);
                }
            }
        }

        return mParsers;
    }

    /**
     * Forwards span actions to the listener passed to setText(CharSequence, TextParsedListener);
     * the action is dropped when there is none.
     */
    public void onActionClickSpan(String action, String value) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[266] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{action, value}, this, 50133).isSupported) {
            return;
        }

        if (this.mListener != null) {
            this.mListener.onActionClickSpan(action, value);
        }
    }

    @Override
    public void onEmotionLoad(String key, Drawable drawable) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[260] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, drawable}, this, 50086).isSupported) {
            return;
        }

        boolean replaced = false;
        if (this.mSpanable == null) {
            return;
        }

        // Marks are built once per setText from the current emotion spans. The key is the span
        // text minus 4 chars at the start and 5 at the end; a span covering 10..25 yields the key
        // at 14..20.
        if (this.mMarks == null) {
            this.mMarks = new ArrayList<>();
            EmotionSpan[] spans = this.mSpanable.getSpans(0, this.mSpanable.length(), EmotionSpan.class);
            if (spans != null) {
                for (int index = 0; index < spans.length; ++index) {
                    EmotionSpan span = spans[index];
                    int spanStart = this.mSpanable.getSpanStart(span);
                    int spanEnd = this.mSpanable.getSpanEnd(span);
                    this.mMarks.add(new TextMark(String
                            .valueOf(this.mSpanable.subSequence(spanStart + 4, spanEnd - 5)), spanStart,
                            spanEnd, (int) getTextSize()));
                }
            }
        }

        if (this.mMarks.size() == 0) {
            return;
        }

        // Iterates backwards so that remove(index) does not shift entries that have not been
        // visited yet. Every mark with the key is replaced, which covers the same emotion
        // appearing several times.
        for (int index = this.mMarks.size() - 1; index >= 0; --index) {
            TextMark mark = this.mMarks.get(index);
            if (key.equals(mark.text)) {
                this.replace(mark.start, mark.end, drawable);
                this.mMarks.remove(index);
                replaced = true;
            }
        }

        if (replaced) {

            try {
                // Calls super.setText so the patched spans are shown as they are. Going through
                // this.setText would re-parse the text and reset mMarks.
                super.setText(this.mSpanable, TextView.BufferType.SPANNABLE);
            } catch (Exception exception) {
                LogUtil.e(TAG, exception.getMessage());
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[254] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 50040).isSupported) {
            return;
        }

        // An IndexOutOfBoundsException thrown while building the accessibility node is printed and
        // swallowed, so the view still gets its node info.
        try {
            super.onInitializeAccessibilityNodeInfo(info);
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }

    public void onNicknameClick(long uid, Map<Integer, String> authInfo, int index, long timestamp, String nickname, long extra) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[265] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, authInfo, index, timestamp, nickname, extra}, this, 50121).isSupported) {
            return;
        }

        if (this.mListener != null) {
            this.mListener.onNicknameClick(uid, authInfo, index, timestamp, nickname, extra);
        }
    }

    /**
     * Returns false when no listener is set, so the URL is not treated as intercepted.
     */
    public boolean onURLInterceptClick(String url) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[267] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, this, 50141);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }

        return this.mListener != null && this.mListener.onURLInterceptClick(url);
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[252] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, type}, this, 50021).isSupported) {
            return;
        }

        // Order matters here. The original text is stored for image re-parses, and the marks are
        // cleared so the next emotion load rescans the new spans.
        this.mOriginalText = text;
        this.mMarks = null;
        this.mWidth = this.getWidth();
        if (!TextUtils.isEmpty(text) && !(text instanceof SpannableString)) {
            this.mWidth = (int) ((float) this.mWidth + this.getTextSize() * (float) text.length());
        }

        this.doFormatParse(text);
        this.setContentDescription(doFormatAccess(text));

        try {
            // The listener sees the parsed result before it is displayed and may receive null for
            // empty text.
            if (this.mListener != null) {
                this.mListener.onTextParsed(this.mSpanable);
            }

            super.setText(mSpanable, type);
        } catch (Exception exception) {
            LogUtil.e(TAG, exception.getMessage());
            // If notifying the listener or displaying the spans throws, the raw unparsed text is
            // shown instead.
            super.setText(text, type);
        }
    }

    /**
     * Stores the listener before setting the text, so onTextParsed fires for this very text.
     */
    public void setText(CharSequence charSequence, TextParsedListener listener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[250] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{charSequence, listener}, this, 50005).isSupported) {
            return;
        }

        mListener = listener;
        // TextView's one-argument setText routes to the overridden setText(CharSequence,
        // BufferType), which runs the parse.
        setText(charSequence);
    }

    public interface TextParsedListener {
        void onActionClickSpan(String action, String value);

        void onNicknameClick(long uid, Map<Integer, String> authInfo, int index, long timestamp, String nickname, long extra);

        boolean onURLInterceptClick(String url);

        void onTextParsed(SpannableString text);

        String getURL();
    }

    /**
     * Image-load callback and cache shared by the parsers. It maps URLs to drawables held weakly,
     * so the cache does not keep bitmaps in memory.
     */
    public class RichImageLister implements ImageLoader.ImageLoadListener {

        private final Map<String, WeakReference<Drawable>> loadedUrlMap = new HashMap<>();

        /**
         * Returns null when the URL was never loaded, when its load was restarted, cancelled or
         * failed, or when the drawable has been garbage collected.
         */
        public Drawable getLoadedDrawable(String url) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[247] >> 7 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(url, this, 49984);
                if (proxyOneArg.isSupported) {
                    return (Drawable) proxyOneArg.result;
                }
            }

            WeakReference<Drawable> weakReference = loadedUrlMap.get(url);
            return weakReference == null ? null : weakReference.get();
        }

        @Override
        public void onImageLoadCancel(String url, ImageOptions options) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[245] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, options}, this, 49967).isSupported) {
                return;
            }

            loadedUrlMap.remove(url);
        }

        @Override
        public void onImageLoadFail(String url, ImageLoader.ImageException exception, ImageOptions options) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[244] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, exception, options}, this, 49957).isSupported) {
                return;
            }

            loadedUrlMap.remove(url);
        }

        @Override
        public void onImageLoaded(final String url, @Nullable Drawable result, final ImageOptions options, final Object callerId) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[242] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, result, options, callerId}, this, 49940).isSupported) {
                return;
            }

            // A null result is stored as a reference to null, so getLoadedDrawable still returns
            // null for it.
            loadedUrlMap.put(url, new WeakReference<>(result));
            // Re-parse the original text so the newly loaded image is shown
            post(() -> {
                byte[] lambdaSwitches = SwordSwitches.switches21;
                if (lambdaSwitches != null && (lambdaSwitches[249] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 49994).isSupported) {
                    return;
                }

                setText(mOriginalText, BufferType.SPANNABLE);
            });
        }

        @Override
        public void onImageProgress(String url, float progress, ImageOptions options) {
            // Progress only goes to ImageLoadNotifier; the cache is unchanged.
            ImageLoadNotifier.notifyProgress(this, url, progress, options);
        }

        @Override
        public void onImageStarted(String url, ImageOptions options) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[246] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{url, options}, this, 49974).isSupported) {
                return;
            }

            // A restarted load drops any earlier drawable, so a stale image is not served while
            // the new one is loading.
            loadedUrlMap.remove(url);
        }
    }
}
