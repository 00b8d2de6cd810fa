/*
 * Base class for lyric views: it turns XML style attributes into five RenderPaint20 text paints,
 * margins and gravity, and owns a RenderHandler20 that drives timed redraws. The constructors that
 * take attributes run init, which assigns a view id, parses the attributes and then builds the
 * handler with the parsed refresh interval, so the paints and the handler exist only once that
 * sequence has finished. PlayerControl calls (start, stop, seek, setSpeed) are forwarded to the
 * handler, and the colour setters change a paint and post an invalidate. Subclasses supply
 * setLyric and can use findCurrentLine and findSentenceUIIndex to map a play time to a sentence
 * and to one of its UI lines.
 */
package com.bribetro.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import lyric.Lyric;
import lyric.Sentence;
import lyric.playback.PlayerControl;

import com.tencent.karaoke.R;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import util.IdGenerator;
import util.Logger2;

@SuppressWarnings("MagicNumber")
public abstract class BaseLyricView extends View implements RenderRunnable20, PlayerControl
{

    /**
     * Timer period in milliseconds passed to RenderHandler20 when the refresh_interval attribute
     * is absent.
     */
    public static final int REFRESH_DURATION_DEFAULT = 100;           // 默认歌词定时器的刷新间隔
    /**
     * RenderHandler20 raises any period below 50 ms to 50, so using this 20 ms value as the
     * interval still gives a 50 ms tick.
     */
    public static final int REFRESH_DURATION_DEFAULT_LF = 20;           // 默认逐字歌词定时器的刷新间隔

    /**
     * parseXMLAttributeSet appends the container_instance attribute and the view id in brackets;
     * if the attribute is missing, the text null is appended instead.
     */
    public String            TAG                 = getClass().getSimpleName();
    public RenderPaint20     nRenderPaint20;     // 普通歌词片段的字体设置
    public RenderPaint20     hRenderPaint20;     // 高亮歌词片段的字体设置
    public RenderPaint20     cRenderPaint20;     // 停顿点歌词片段的字体设置
    public RenderPaint20     trRenderPaint20; // 翻译歌词文本的字体设置
    /**
     * Uses the normal colour but the highlight font size and highlight boldness.
     */
    public RenderPaint20     nRenderPaint20QRC;  // 普通歌词片段的字体设置

    public boolean           enableQrc;
    public int               verticalGravity     = Gravity.CENTER;
    public int               horizontalGravity   = Gravity.CENTER;
    public int               sentenceMargin;        // 句间距
    public int               lineMargin;            // 行间距
    public int               trMargin;              // 翻译歌词的间距
    /**
     * Read from line_num and -1 when absent; getLineHeight returns 0 for any negative value.
     */
    public int               lineNum;
    public int               sentenceNum;
    public RenderHandler20   renderHandler;
    public boolean           isBold;                // 普通文本是否加粗渲染。
    public boolean           isBoldTR;              // 翻译文本是否加粗渲染。
    public boolean           isBoldH;               // 是否加粗高亮文本。
    /**
     * Read from refresh_interval with a default of 100 ms; it stays 0 if parsing throws before it
     * is read, and the handler then raises it to 50 ms.
     */
    public int               refreshInterval;       // 定时器刷新间隔。
    /**
     * Taken from IdGenerator at the start of init and used both in TAG and as the handler's
     * instance id.
     */
    private int viewId;

    public BaseLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public BaseLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Unlike the other constructors, this one does not call init, so it parses no attributes and
     * leaves renderHandler and the paints null.
     */
    public BaseLyricView(Context context) {
        super(context);
    }

    /**
     * Returns the index of the last sentence whose startTime is not after time, starting from the
     * currentLine hint so that a normal forward step scans only a few entries; null entries are
     * skipped, the result is clamped to 0..size-1, and an empty or null list gives 0. With start
     * times 0, 1000, 2000, 3000: hint 1 and time 2500 scan forward to 3000 and give 2, while hint
     * 3 and time 1500 scan backward to 1000 and give 1.
     */
    public int findCurrentLine(int currentLine, CopyOnWriteArrayList<Sentence> lines, long time) {
        if (lines == null || lines.size() == 0)
            return 0;

        int nextLineIndex = 0;
        Sentence line;
        long startTime;
        if (currentLine >= 0 && currentLine < lines.size() && lines.get(currentLine) != null)
        {
            line = lines.get(currentLine);
            if (line != null)
            {
                startTime = line.startTime;
                if (startTime == time){
                    nextLineIndex = currentLine;
                }
                else if (startTime < time)
                {
                    // Default for when every later line starts before time: the last line is then
                    // current.
                    nextLineIndex = lines.size() - 1;
                    for (int i = currentLine; i < lines.size(); i++)
                    {
                        line = lines.get(i);
                        if (line == null)
                            continue;
                        startTime = line.startTime;
                        if (startTime == time)
                        {
                            nextLineIndex = i;
                            break;
                        }
                        if (startTime > time)
                        {
                            nextLineIndex = i - 1;
                            break;
                        }
                    }
                }
                else
                {
                    // Time lies before the hinted line, as after a backward seek; if no earlier
                    // line starts at or before time, nextLineIndex keeps its initial 0.
                    for (int i = currentLine; i >= 0; i--)
                    {
                        line = lines.get(i);
                        if (line == null)
                            continue;
                        if (line.startTime <= time)
                        {
                            nextLineIndex = i;
                            break;
                        }
                    }
                }
            }
        }
        else
        {
            // 当前行无效时，从头查找
            nextLineIndex = lines.size() - 1;
            for (int i = 0; i < lines.size(); i++)
            {
                line = lines.get(i);
                if (line == null)
                    continue;
                startTime = line.startTime;
                if (time == startTime){
                    nextLineIndex = i;
                    break;
                }
                if (time < startTime)
                {
                    // At i 0 this gives -1 when time comes before the first line; the clamp below
                    // turns it into 0.
                    nextLineIndex = i - 1;
                    break;
                }
            }
        }
        nextLineIndex = Math.max(0, nextLineIndex);
        nextLineIndex = Math.min(nextLineIndex, lines.size() - 1);
        return nextLineIndex;
    }

    /**
     * Picks the current wrapped UI line of a sentence: the first LyricSentenceUI whose end,
     * mStartTime + mDuration, is not before time. With lines at 0 for 1000 ms and at 1000 for 1000
     * ms, time 1500 skips the first and returns 1, while time 500, or any time before the first
     * line, returns 0. A null entry returns -1, and a null or empty list returns 0.
     */
    public int findSentenceUIIndex(Sentence sentence, long time) {
        if (sentence == null || sentence.uiLines == null || sentence.uiLines.size() <= 0)
            return 0;
        int mUIIndex;
        LyricSentenceUI ui;
        ListIterator<LyricSentenceUI> iterator = sentence.uiLines
                .listIterator();
        while (iterator.hasNext())
        {
            mUIIndex = iterator.nextIndex();
            ui = iterator.next();
            if (ui == null)
                return -1;
            if (time > (ui.mStartTime + ui.mDuration))
            {
                if (ui.mStartTime <= time)
                    continue;
                // Reached only when mDuration is negative; otherwise any line that ends before
                // time also starts before it.
                mUIIndex = mUIIndex - 1;
                mUIIndex = Math.max(0, mUIIndex);
            }
            return Math.max(0, mUIIndex);
        }
        return 0;
    }

    /**
     * Height of one sentence: lineNum lines of the normal paint plus lineMargin between
     * neighbouring lines, e.g. 3 lines of 40 px with a 10 px margin give 120 + 20 = 140.
     */
    public int getLineHeight() {
        if (lineNum < 0)
            return 0;
        return nRenderPaint20.getLineHeight() * lineNum + lineMargin * (lineNum - 1);
    }

    /**
     * Final, so subclasses cannot reorder these steps. The TypedArray is recycled right after
     * parsing because Android pools it, and the handler is built last so that it receives the
     * parsed refreshInterval. An exception during parsing is logged and construction continues
     * with whatever fields were already set.
     */
    public final void init(Context context, AttributeSet attrs) {
        try {
            viewId = IdGenerator.nextId();

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LyricUI20, 0, 0);
            parseXMLAttributeSet(a);
            a.recycle();
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        renderHandler = new RenderHandler20(this, String.valueOf(viewId), this, refreshInterval);
    }

    public boolean isQrcDraw(Lyric lyric) {
        // 20 为 QRC 格式的歌词类型
        if (enableQrc && lyric != null && lyric.type == 20) {
            return true;
        }
        return false;
    }

    /**
     * Fallbacks chain: unless set, highlight and translation size and colour follow the normal
     * ones, and highlight boldness follows isBold. Sizes are pixel values, so the fallback of 16
     * means 16 raw pixels, not scaled units.
     */
    public void parseXMLAttributeSet(TypedArray a) {

        String tag = a.getString(R.styleable.LyricUI20_container_instance);
        TAG += tag + "[" + viewId + "]";

        refreshInterval = a.getInteger(R.styleable.LyricUI20_refresh_interval, REFRESH_DURATION_DEFAULT);
        final int fontSizeDefault = a.getDimensionPixelSize(R.styleable.LyricUI20_lyric_size, 16);
        final int fontSize = a.getDimensionPixelSize(R.styleable.LyricUI20_lyric_size_highlight, fontSizeDefault);
        final int trFontSize = a.getDimensionPixelSize(R.styleable.LyricUI20_lyric_size_translation, fontSizeDefault);
        final int nColor = a.getColor(R.styleable.LyricUI20_lyric_color, 0xFFB2B2B2);
        final int hColor = a.getColor(R.styleable.LyricUI20_lyric_color_highlight, nColor);
        final int trColor = a.getColor(R.styleable.LyricUI20_lyric_color_translation, nColor);
        isBold = a.getBoolean(R.styleable.LyricUI20_bold, false);
        isBoldH = a.getBoolean(R.styleable.LyricUI20_bold_highlight, isBold);
        isBoldTR = a.getBoolean(R.styleable.LyricUI20_bold_translation, false);
        enableQrc = a.getBoolean(R.styleable.LyricUI20_enable_qrc, true);

        // Any value other than left or right, including a missing attribute, centres the text; the
        // vertical gravity below follows the same pattern with top and bottom.
        String gAlign = a.getString(R.styleable.LyricUI20_gravity_align);
        if ("left".equals(gAlign)) {
            horizontalGravity = Gravity.LEFT;
        } else if ("right".equals(gAlign)) {
            horizontalGravity = Gravity.RIGHT;
        } else {
            horizontalGravity = Gravity.CENTER;
        }

        gAlign = a.getString(R.styleable.LyricUI20_gravity);
        if ("top".equals(gAlign)) {
            verticalGravity = Gravity.TOP;
        } else if ("bottom".equals(gAlign)) {
            verticalGravity = Gravity.BOTTOM;
        } else {
            verticalGravity = Gravity.CENTER;
        }

        // 获取行间距
        lineMargin = a.getDimensionPixelSize(R.styleable.LyricUI20_line_margin, 0);
        // 获取句间距
        sentenceMargin = a
                .getDimensionPixelSize(R.styleable.LyricUI20_sentence_margin, lineMargin);
        // 获取翻译行间距
        trMargin = a.getDimensionPixelSize(R.styleable.LyricUI20_sentence_margin_translation, 0);
        // 获取歌词每句最多显示的行数
        lineNum = a.getInteger(R.styleable.LyricUI20_line_num, -1);
        // 获取歌词最多显示的句数
        sentenceNum = a.getInteger(R.styleable.LyricUI20_sentence_num, -1);

        // cRenderPaint20 starts with the same colour and size as the highlight paint, while the
        // normal paint uses the normal colour and size.
        nRenderPaint20 = new RenderPaint20(nColor, fontSizeDefault);
        hRenderPaint20 = new RenderPaint20(hColor, fontSize);
        cRenderPaint20 = new RenderPaint20(hColor, fontSize);
        trRenderPaint20 = new RenderPaint20(trColor, trFontSize);
        nRenderPaint20QRC = new RenderPaint20(nColor, fontSize);

        // Shadow and stroke go only to the normal, highlight and translation paints;
        // cRenderPaint20 and nRenderPaint20QRC are not given them here.
        boolean customShadow = a.getBoolean(R.styleable.LyricUI20_shadow, false);
        if (customShadow){
            float shadowRadius = a.getFloat(R.styleable.LyricUI20_shadowRadius, 1.0f);
            float shadowDX = a.getFloat(R.styleable.LyricUI20_shadowDX, 1.0f);
            float shadowDY = a.getFloat(R.styleable.LyricUI20_shadowDY, 1.0f);
            int shadowColor = a.getColor(R.styleable.LyricUI20_shadowColor, 0x5f000000);
            nRenderPaint20.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
            hRenderPaint20.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
            trRenderPaint20.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor);
        }
        // The same flag variable is reused here for the stroke attribute.
        customShadow = a.getBoolean(R.styleable.LyricUI20_stroke, false);
        if (customShadow){
            nRenderPaint20.setEnableStroke(true);
            hRenderPaint20.setEnableStroke(true);
            trRenderPaint20.setEnableStroke(true);
        }

        // Besides fake bold, a bold paint switches to FILL_AND_STROKE so that glyph outlines are
        // stroked as well, which thickens the text further; non-bold paints keep their existing
        // style.
        trRenderPaint20.setFakeBoldText(isBoldTR);
        if (isBoldTR)
            trRenderPaint20.setStyle(Paint.Style.FILL_AND_STROKE);
        nRenderPaint20.setFakeBoldText(isBold);
        if (isBold)
            nRenderPaint20.setStyle(Paint.Style.FILL_AND_STROKE);
        hRenderPaint20.setFakeBoldText(isBoldH);
        cRenderPaint20.setFakeBoldText(isBoldH);
        // The QRC normal paint follows highlight boldness, in line with its highlight font size.
        nRenderPaint20QRC.setFakeBoldText(isBoldH);
        if (isBoldH) {
            hRenderPaint20.setStyle(Paint.Style.FILL_AND_STROKE);
            cRenderPaint20.setStyle(Paint.Style.FILL_AND_STROKE);
            nRenderPaint20QRC.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    @Override
    public void seek(long timeSeek) {
        // The handler rebases its play clock and then posts a seek refresh.
        renderHandler.seek(timeSeek);
    }

    @Override
    public void setColor(int color) {
        nRenderPaint20.setColor(color);
        // postInvalidate rather than invalidate, so the colour setters may be called from a thread
        // other than the main one.
        postInvalidate();
    }

    @Override
    public void setHColor(int color) {
        hRenderPaint20.setColor(color);
        postInvalidate();
    }

    @Override
    public abstract void setLyric(Lyric... lyric);

    @Override
    public void setSpeed(long referTime, float speed) {
        renderHandler.setSpeed(referTime, speed);
    }

    @Override
    public void setTRColor(int color) {
        trRenderPaint20.setColor(color);
        postInvalidate();
    }

    @Override
    public void start() {
        // Start and stop are queued to the handler on the main looper, so they take effect in
        // message order alongside refresh and seek handling.
        renderHandler.sendEmptyMessage(RenderHandler20.MSG_START_TIMER);
    }

    @Override
    public void stop() {
        renderHandler.sendEmptyMessage(RenderHandler20.MSG_STOP_TIMER);
    }
}
