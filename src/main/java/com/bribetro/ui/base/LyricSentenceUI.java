/*
 * Draws one lyric line onto an Android Canvas in one of two ways: as a whole line (LRC), or
 * segment by segment with karaoke-style progress (QRC) driven by a playback position. A line holds
 * its text plus optional RenderSegment entries, each with a time range and a character range; each
 * segment's pixel offset and substring are measured lazily and cached on the segment. The render*
 * methods encode the visible state as a string and skip drawing when it matches the last one; the
 * draw* methods always draw. clearRenderCache resets that string and each segment's cached state,
 * so the next render* call draws everything again.
 */
package com.bribetro.ui.base;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;

import java.util.ArrayList;

public class LyricSentenceUI {
    
    public static final String TAG = "SentenceUI20";
    
    /**
     * Start of the line in the same time unit as playProgress; the segment-based constructor
     * derives it from the first segment.
     */
    public long mStartTime = 0;
    
    /**
     * Length of the line; with segments it spans from the first segment's start to the last
     * segment's end.
     */
    public long mDuration = 0;
    
    public final String mText;
    
    /**
     * Ordered timed segments of mText; an empty list makes QRC drawing fall back to whole-line
     * behaviour or draw nothing per segment.
     */
    public final ArrayList<RenderSegment> mCharacterUIs;
    
    public int mUILineIndex = 0;

    /**
     * State string from the last render* call that drew; null means nothing is cached and the next
     * render* call always draws.
     */
    private String lastRenderStates = null;

    /**
     * Horizontal shift used by renderLRC, renderQRC, renderText and non-current drawLRC20;
     * mHighLightOffsetX is used by drawQRC20 and current drawLRC20.
     */
    private final int mNormalOffsetX;
    private final int mHighLightOffsetX;

    /**
     * When set, drawQRC20 leaves the current segment out of the highlight pass, so only paintPart
     * draws it.
     */
    private boolean forceAlpha = false;

    /**
     * 初始化一行歌词
     */
    public LyricSentenceUI(String text,int offsetNormal,int offsetHight, int lineIndex, long startTime, long duration) {
        mNormalOffsetX = offsetNormal;
        mHighLightOffsetX = offsetHight;
        mText = text;
        mStartTime = startTime;
        mDuration = duration;
        // Segments start empty here, so the line's timing comes only from the arguments.
        mCharacterUIs = new ArrayList<RenderSegment>();
        mUILineIndex = lineIndex;
    }

    public LyricSentenceUI(String text,int offsetNormal,int offsetHight, int lineIndex, ArrayList<RenderSegment> characterUIs) {
        mNormalOffsetX = offsetNormal;
        mHighLightOffsetX = offsetHight;
        mText = text;
        if (characterUIs == null) {
            mCharacterUIs = new ArrayList<RenderSegment>();
        } else {
            // The given list itself is kept, so later changes to it affect this line.
            mCharacterUIs = characterUIs;
        }
        mUILineIndex = lineIndex;
        // Example: first segment starts at 1000, last starts at 1800 and lasts 400, giving
        // mStartTime 1000 and mDuration 2200 - 1000 = 1200.
        int size = mCharacterUIs.size();
        if (size > 0) {
            mStartTime = mCharacterUIs.get(0).mStartTime;
            mDuration = (mCharacterUIs.get(size - 1).mStartTime + mCharacterUIs.get(size - 1).mDuration) - mStartTime;
        }
    }
    /**
     * For a non-current line the state flips once, from "normal" to "high", when playback passes
     * its start; the current line's state is just its text, so renderLRC draws it once.
     */
    private String calRenderStateLRC(long playProgress, boolean isCurrent) {
        String renderStates = mText;
        if (!isCurrent) {
            renderStates = mText + (mStartTime < playProgress ? "high" : "normal");
        }
        return renderStates;
    }
    /**
     * Builds a string that changes exactly when the QRC picture should change. Example with
     * segments (0,100) and (100,100) at progress 150: segment 0 has ended and no later segment has
     * started after 150, so it gets "2"; segment 1 contains 150, so it adds "50t" and "3", giving
     * "250t3".
     */
    private String calRenderStateQRC(long playProgress){
        StringBuffer buffer = new StringBuffer();
        if(mCharacterUIs == null){
            return buffer.toString();
        }
        // Stays -1 until a segment is chosen as current; later segments are then no longer tested.
        int currentIndex = -1;
        for (int i = 0; i < mCharacterUIs.size(); i++) {
            RenderSegment cc;
            cc = mCharacterUIs.get(i);
            if (currentIndex < 0) {
                RenderSegment next = null;
                if (i < mCharacterUIs.size() - 1) {
                    next = mCharacterUIs.get(i + 1);
                }
                long startTime = cc.mStartTime;
                long duration = cc.mDuration;
                // Before the line starts, segment 0 is current and the marker holds only its start
                // time, so the string stays constant while waiting.
                if (i == 0 && startTime > playProgress) {
                    currentIndex = 0;
                    buffer.append(startTime).append("h");
                } else if (startTime <= playProgress && startTime + duration >= playProgress) {
                    currentIndex = i;
                    buffer.append(playProgress - startTime).append("t");
                } else if (next != null && next.mStartTime > playProgress) {
                    currentIndex = i;
                    buffer.append(startTime + duration).append("h");
                }
            }

            // 当前段为3; 尚未找到当前段时为2; 否则为normal状态(1)
            int state = i == currentIndex ? 3 : (i > currentIndex && currentIndex < 0 ? 2 : 1);
            buffer.append(String.valueOf(state));
        }
        return buffer.toString();
    }

    private boolean isLastRenderStateNull() {
        return lastRenderStates == null;
    }
    private boolean isRenderStateChange(String states) {
        // A null candidate always counts as a change.
        return states == null || !states.equals(lastRenderStates);
    }

    /**
     * Setting each segment's renderState to 0 makes it differ from every state 1 to 3, so
     * renderQRC redraws every segment.
     */
    public void clearRenderCache(){
        if(mCharacterUIs != null){
            for (int i = 0; i < mCharacterUIs.size(); i++) {
                mCharacterUIs.get(i).renderState = 0;
            }
        }
        lastRenderStates = null;
    }

    public boolean drawLRC20(Canvas canvas, int x, int y, RenderPaint20 paint){
        return drawLRC20(canvas, x, y, paint, false);
    }
    /**
     * Draws whole text with no caching, using the highlight offset when isCurrent is true; the
     * stroke pass runs only if the paint enables it.
     */
    public boolean drawLRC20(Canvas canvas, int x, int y, RenderPaint20 paint,boolean isCurrent){
        int offsetX = isCurrent ? mHighLightOffsetX:mNormalOffsetX;

        // Empty text or the "//" placeholder is treated as a blank line: nothing is drawn but the
        // call still reports true.
        if(TextUtils.isEmpty(mText) || mText.equals("//")){
            return true;
        }
        if(paint.isEnableStroke()){
            canvas.drawText(mText, x + offsetX, y, paint.getStrokePaint());
        }
        canvas.drawText(mText, x + offsetX, y, paint);
        return true;
    }

    /**
     * Uncached karaoke drawing at x plus mHighLightOffsetX. With no current segment, the whole
     * line is drawn in highlight once started (normal before). Otherwise it draws: the stroke, the
     * highlighted text before the current segment, the current segment with a split gradient, and
     * the rest in paintNormal.
     */
    public boolean drawQRC20(Canvas canvas, int x, int y, long playProgress, RenderPaint20 paintNormal, RenderPaint20 paintHightLight, RenderPaint20 paintPart) {
        if(TextUtils.isEmpty(mText) || mText.equals("//")){
            return true;
        }
        int offsetX = x+ mHighLightOffsetX;


        int currentIndex = -1;

        float startProcess = 0;
        float endProcess =  0;
        float w = 0;

        if(mCharacterUIs != null){
            for (int i = 0; i < mCharacterUIs.size(); i++) {
                RenderSegment cc = mCharacterUIs.get(i);
                //measure
                if (cc.xOffset < 0) { // 计算字体偏移
                    if (i != 0) {
                        try {
                            if (mText.length() >= mCharacterUIs.get(i - 1).mEnd) {
                                cc.xOffset = paintHightLight.measureText(mText.substring(0, mCharacterUIs.get(i - 1).mEnd)); // 取前面整段文字的宽度
                            } else {
                                cc.xOffset += paintHightLight.measureText(mText.substring(0, mText.length()));
                            }
                        } catch (Exception e) {
                            cc.xOffset+= paintHightLight.measureText(mText);
                        }
                    } else {
                        cc.xOffset = 0;
                    }
                    try {
                        // The last segment always takes the text up to the end of mText, so
                        // trailing characters past its mEnd are still drawn; a bad range falls
                        // back to the whole line.
                        cc.mText = i == mCharacterUIs.size() - 1 ? mText.substring(cc.mStart, mText.length()) : mText.substring(cc.mStart, cc.mEnd);
                    }catch (StringIndexOutOfBoundsException e){
                        cc.mText = mText.substring(0, mText.length());
                    }
                }

                if (currentIndex < 0) {
                    RenderSegment next = null;
                    if (i < mCharacterUIs.size() - 1) {
                        next = mCharacterUIs.get(i + 1);
                    }
                    long startTime = cc.mStartTime;
                    long duration = cc.mDuration;

                    // Unlike renderQRC, no segment counts as current before the line starts, so
                    // that case ends in the whole-line branch below.
                    if (startTime <= playProgress) {
                        if (startTime + duration >= playProgress) {//当前播放的段落
                            currentIndex = i;
                            // Fraction of the segment elapsed, e.g. 50 ms into a 200 ms segment
                            // gives 0.25.
                            startProcess = (float) (playProgress - startTime)/ duration;
                            endProcess = startProcess;
                        }else if (next != null && next.mStartTime > playProgress) {
                            currentIndex = i;//段间间奏
                            startProcess = (float) (playProgress - startTime)/ duration;
                            endProcess = startProcess;
                        }
                    }
                    // Two colours at the same stop make a hard edge: highlight left of the
                    // fraction, normal right of it; CLAMP keeps the edge colours beyond the ends.
                    int[] ps = {paintHightLight.getColor(), paintNormal.getColor()};
                    float[] ds = {startProcess, endProcess};
                    if (currentIndex >= 0) {
                        try {
                            String tmpText = "";
                            if(i == mCharacterUIs.size()-1){//最后一段
                                tmpText = mText.substring(cc.mStart, mText.length());
                            }else{
                                if(mText.length() >= cc.mEnd){
                                    tmpText = mText.substring(cc.mStart, cc.mEnd);
                                }else{
                                    tmpText = mText.substring(cc.mStart, mText.length());
                                }
                            }
                            w =  paintPart.measureText(tmpText);
                        }catch (Exception e){
                            w =  paintPart.measureText(mText);
                        }
                        // The gradient spans exactly the current segment's measured width w; w is
                        // also used later to place the text after it.
                        paintPart.setShader(new LinearGradient(offsetX + cc.xOffset, y, offsetX + cc.xOffset + w, y, ps, ds, Shader.TileMode.CLAMP));
                    }
                }
            }

            float xOffset = 0;
            if (currentIndex < 0) {
                // Passing true makes drawLRC20 use mHighLightOffsetX, matching the offset used for
                // partial drawing.
                drawLRC20(canvas, x, y, (getStartTime() <= playProgress && mDuration > 0) ? paintHightLight : paintNormal,true);
            }else{
                if(paintNormal.isEnableStroke()){
                    canvas.drawText(mText, offsetX, y, paintNormal.getStrokePaint());
                }
                // xOffset is recomputed from the text before the current segment; this is the same
                // width as the cached cc.xOffset.
                if (currentIndex > 0) {
                    try {
                        xOffset += mText.length() >= mCharacterUIs.get(currentIndex - 1).mEnd ? paintHightLight.measureText(mText.substring(0, mCharacterUIs.get(currentIndex - 1).mEnd)) : paintHightLight.measureText(mText.substring(0, mText.length()));
                    } catch (Exception e) {
                        try {
                            xOffset += paintHightLight.measureText(mText);
                        }catch (Exception e2){
                            xOffset +=  paintHightLight.measureText(mText);
                        }

                    }
                }
                RenderSegment cc = mCharacterUIs.get(currentIndex);

                String str;
                try {
                    str =  (currentIndex == mCharacterUIs.size() - 1) ? mText.substring(cc.mStart, mText.length()):mText.substring(cc.mStart, cc.mEnd);
                }catch (StringIndexOutOfBoundsException e){
                    str = mText.substring(0, mText.length());
                }

                // Highlight pass: with forceAlpha off, the text before the current segment and the
                // current segment's text are drawn as one string; with it on, only the text before
                // the current segment is drawn.
                if (currentIndex > 0) {
                    String str_;
                    try {
                        RenderSegment lastCc = mCharacterUIs.get(currentIndex - 1);
                        str_ = mText.substring(0, lastCc.mEnd);
                    }catch (StringIndexOutOfBoundsException e){
                        str_ = mText.substring(0, mText.length());
                    }
                    canvas.drawText(forceAlpha ? str_:str_+str, offsetX, y, paintHightLight);
                } else {
                    if(!forceAlpha){
                        canvas.drawText(str, offsetX + xOffset, y, paintHightLight);
                    }
                }

                // The gradient paint overdraws the current segment, showing progress inside it.
                canvas.drawText(str, offsetX + xOffset, y, paintPart);
                // Only when a later segment exists is the remaining text, from the next segment's
                // start, drawn in normal colour after the current segment's width.
                if (currentIndex < mCharacterUIs.size() - 1) {
                    RenderSegment nextCc = mCharacterUIs.get(currentIndex + 1);
                    String str_;
                    try {
                        str_ = mText.substring(nextCc.mStart, mText.length());
                    }catch (StringIndexOutOfBoundsException e){
                        str_ = mText.substring(0, mText.length());
                    }

                    canvas.drawText(str_, offsetX + xOffset + w, y, paintNormal);
                }
            }
        }
        return true;
    }
    /**
     * 取得当前歌词句的结束时间
     */
    public long getEndTime() {
        if (mCharacterUIs != null && mCharacterUIs.size() > 0) {
            RenderSegment cc = mCharacterUIs.get(mCharacterUIs.size() - 1);
            return cc.mStartTime + cc.mDuration;
        }
        return mStartTime + mDuration;
    }

    /**
     * 取得当前歌词句的开始时间
     */
    public long getStartTime() {
        if (mCharacterUIs != null && mCharacterUIs.size() > 0) {
            return mCharacterUIs.get(0).mStartTime;
        }
        return mStartTime;
    }

    /**
     * Draws the whole line only when calRenderStateLRC's string differs from the cached one;
     * returns false when skipped and true otherwise. Unlike drawLRC20, the stroke is always drawn.
     */
    public boolean renderLRC(Canvas canvas, int drawX, int drawY, long playProgress, RenderPaint20 paint,boolean isCurrent) {
        String currStates = calRenderStateLRC(playProgress, isCurrent);
        if (!isRenderStateChange(currStates)) { // 检查渲染状态是否发生变化
            return false;
        }
        // The state is stored before the blank-text check, so a blank line also counts as
        // rendered.
        lastRenderStates = currStates;
        if(TextUtils.isEmpty(mText) || mText.equals("//")){
            return true;
        }
        canvas.drawText(mText, drawX + mNormalOffsetX, drawY, paint.getStrokePaint());
        canvas.drawText(mText, drawX + mNormalOffsetX, drawY, paint);

        return true;
    }
    
    public boolean renderQRC(Canvas canvas, int drawX, int drawY, long playProgress, RenderPaint20 paintNormal, RenderPaint20 paintHightLight, RenderPaint20 paintPart) {
        // Read before lastRenderStates is overwritten, so the full-line stroke below is drawn only
        // on the first render after construction or clearRenderCache.
        boolean isLastRenderStateNull = isLastRenderStateNull();
        String currStates = calRenderStateQRC(playProgress); // 计算新的渲染状态
        if (!isRenderStateChange(currStates)) { // 检查渲染状态是否发生变化
            return false;
        }
        lastRenderStates = currStates;

        if(TextUtils.isEmpty(mText) || mText.equals("//")){
            return true;
        }
        int currentIndex = -1;
        drawX+=mNormalOffsetX;
        // Later calls rely on each segment's own stroke pass instead of restroking the whole line.
        if (isLastRenderStateNull) {
            canvas.drawText(mText, drawX, drawY, paintNormal.getStrokePaint());// 画正文描边
        }
        float startProcess = 0;
        float endProcess =  0;
        if(mCharacterUIs != null){
            for (int i = 0; i < mCharacterUIs.size(); i++) {
                RenderSegment cc = mCharacterUIs.get(i);
                float xOffset = 0;
                if (cc.xOffset < 0) { // 计算字体偏移
                    if (i != 0) {
                        try {
                            if (mText.length() >= mCharacterUIs.get(i - 1).mEnd) {
                                cc.xOffset = paintHightLight.measureText(mText.substring(0, mCharacterUIs.get(i - 1).mEnd)); // 取前面整段文字的宽度
                            } else {
                                cc.xOffset += paintHightLight.measureText(mText.substring(0, mText.length()));
                            }
                        } catch (Exception e) {
                            cc.xOffset += paintHightLight.measureText(mText);
                        }
                    } else {
                        cc.xOffset = 0;
                    }

                    try {
                        cc.mText = i == mCharacterUIs.size() - 1 ? mText.substring(cc.mStart, mText.length()):mText.substring(cc.mStart, cc.mEnd);
                    }catch (StringIndexOutOfBoundsException e){
                        cc.mText = mText.substring(0, mText.length());
                    }
                }
                if (currentIndex < 0) {
                    RenderSegment next = null;
                    if (i < mCharacterUIs.size() - 1) {
                        next = mCharacterUIs.get(i + 1);
                    }
                    long startTime = cc.mStartTime;// 当前歌词字的开始时间
                    long duration = cc.mDuration;// 当前歌词字的持续时长
                    // Before the line starts, segment 0 is treated as current with a negative
                    // fraction, matching the waiting marker in calRenderStateQRC.
                    if (i == 0 && startTime > playProgress) {
                        currentIndex = 0;
                        startProcess = (float) (playProgress - startTime) / cc.mDuration;
                        endProcess = startProcess;
                    } else if (startTime <= playProgress && startTime + duration >= playProgress) {
                        currentIndex = i;
                        startProcess = (float) (playProgress - startTime)/ duration;
                        endProcess = startProcess;
                    } else if (next != null && next.mStartTime > playProgress) {
                        currentIndex = i;
                        startProcess = (float) (playProgress - startTime) / cc.mDuration;
                        endProcess = startProcess;
                    }

                    // The shader is rebuilt on every pass while no segment is current; the last
                    // one built is for the segment that becomes current.
                    int[] ps = {paintHightLight.getColor(), paintNormal.getColor()};// 渲染段内渐变
                    float[] ds = {startProcess, endProcess};

                    float w = 0;
                    try {
                        String tmpText = "";
                        // This tests currentIndex, not i, so a segment examined while no segment
                        // is current uses its own mEnd range.
                        if(currentIndex == mCharacterUIs.size()-1){
                            tmpText = mText.substring(cc.mStart, mText.length());
                        }else{
                            if(mText.length() >= cc.mEnd){
                                tmpText = mText.substring(cc.mStart, cc.mEnd);
                            }else{
                                tmpText = mText.substring(cc.mStart, mText.length());
                            }
                        }
                        w =  paintPart.measureText(tmpText);
                    }catch (Exception e){
                        w =  paintPart.measureText(mText);
                    }
                    paintPart.setShader(new LinearGradient(drawX + cc.xOffset, drawY, drawX + cc.xOffset + w, drawY, ps, ds, Shader.TileMode.CLAMP));

                }

                // State 2 marks segments before the current one (all segments if none is current)
                // and uses the highlight paint; state 1 marks segments after it and uses the
                // normal paint.
                int state = i == currentIndex ? 3 : (i > currentIndex && currentIndex < 0 ? 2 : 1);// 当前段为3; 尚未找到当前段时为2; 否则为normal状态(1)
                // The current segment is redrawn on every call that gets this far, since its state
                // string changes with each progress step.
                if (state == 3) {// 当前段按进度渐变绘制
                    canvas.drawText(cc.mText, drawX + cc.xOffset, drawY, paintNormal.getStrokePaint());// 画段内的进度
                    canvas.drawText(cc.mText, drawX + cc.xOffset, drawY, paintPart);// 画当前进度
                    cc.renderState = 3;
                } else if (state != cc.renderState) { // 状态发生变化时重绘
                    RenderPaint20 cp;

                    if (i != 0) {
                        try {
                            // Same offset rule as the lazy xOffset measurement: the width of the
                            // text up to the previous segment's end.
                            xOffset += mText.length() >= mCharacterUIs.get(i - 1).mEnd ? paintHightLight.measureText(mText.substring(0, mCharacterUIs.get(i - 1).mEnd)) : paintHightLight.measureText(mText.substring(0, mText.length()));
                        } catch (Exception e) {
                            xOffset += paintHightLight.measureText(mText);
                        }
                    }
                    if (state == 1) {
                        cp = paintNormal;
                    } else {
                        cp = paintHightLight;
                    }
                    String tmpText = cc.mText;
                    canvas.drawText(tmpText, drawX + xOffset, drawY, paintNormal.getStrokePaint());// 画段内的进度
                    canvas.drawText(tmpText, drawX + xOffset , drawY, cp);

                    cc.renderState = state;

                }
            }
        }
        return true;
    }
    /**
     * Draws the whole line unconditionally with the normal offset and a stroke pass; it neither
     * reads nor updates the render cache, and only empty text is skipped.
     */
    public void renderText(Canvas canvas, int drawX, int drawY, RenderPaint20 paint) {
        if(!TextUtils.isEmpty(mText)){
            canvas.drawText(mText, drawX + mNormalOffsetX, drawY, paint.getStrokePaint());
            canvas.drawText(mText, drawX + mNormalOffsetX, drawY, paint);
        }
    }
    /**
     * Only drawQRC20 reads this flag.
     */
    public void setForceAlpha(boolean forceAlpha){
        this.forceAlpha = forceAlpha;
    }
}
