/*
 * EmTextBase2 preset with one rule that uses the shared emoji pattern and a parser reporting back
 * to this view, so drawables loaded later reach onEmotionLoad. Before drawing, if the ellipsized
 * tail of the last visible line is 13 or more characters long and contains an emoji tag, the text
 * is cut at the start of that tail, "..." is appended, the text is set again and this draw is
 * skipped. Accessibility node creation and drawing catch their failures instead of crashing.
 */
package com.tencent.ralroza.lib_common_ui.widget.emotext;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.emoji2.EmojiDrawableParser;

import emotion.EmojiPatterns;
import emotion.EmotionRule;

public class EmoTextview extends EmTextBase2 {

    // 文字截断缓存区
    public StringBuilder textBuffer = new StringBuilder();

    public EmoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view itself is the parser's listener, which ties asynchronous loads to
        // EmTextBase2.onEmotionLoad.
        addRule(new EmotionRule(EmojiPatterns.pattern, new EmojiDrawableParser(context, this)));
    }

    public EmoTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        addRule(new EmotionRule(EmojiPatterns.pattern, new EmojiDrawableParser(context, this)));
    }

    @Override
    public android.view.accessibility.AccessibilityNodeInfo createAccessibilityNodeInfo() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[165] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49324);
            if (proxyResult.isSupported) {
                return (android.view.accessibility.AccessibilityNodeInfo) proxyResult.result;
            }
        }
        // An IndexOutOfBoundsException is logged with the current text, and null is returned in
        // place of a node.
        try {
            return super.createAccessibilityNodeInfo();
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("createAccessibilityNodeInfo", "emotextview error! text: " + this.getText(), e);
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[163] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49312).isSupported) {
            return;
        }
        // 跑马灯不做截断处理
        if (getEllipsize() != TextUtils.TruncateAt.MARQUEE) {
            final CharSequence text = getText();
            final Layout layout = getLayout();
            // 展示的最后一行的尾部省略文字超过12个字符，进行emoji截断处理
            if (layout != null && text != null) {
                final int textLength = text.length();
                int elipsizeCount = layout.getEllipsisCount(Math.max((layout.getLineCount() - 1), 0));
                // Example: text length 40 with an ellipsis count of 15 takes chars 25 to 39 as the
                // tail; if that tail holds a match, the text becomes the first 25 chars plus
                // "...".
                if (elipsizeCount >= 13 && textLength > elipsizeCount) {
                    Pattern pattern = EmojiPatterns.pattern;
                    CharSequence postfixText = text.subSequence(textLength - elipsizeCount, textLength);
                    Matcher matcher = pattern.matcher(postfixText);
                    if (matcher.find()) {
                        textBuffer.delete(0, textBuffer.length()); // clear()
                        textBuffer
                                .append(text.subSequence(0, textLength - elipsizeCount))
                                .append("...");

                        // Goes through the rule-scanning setText again, so emoji left in the kept
                        // part are spanned anew; returning skips drawing the layout that is about
                        // to be replaced.
                        setText(textBuffer); // reset text
                        return;
                    }
                }
            }
        }

        // Exceptions thrown while drawing are swallowed, which leaves the frame partly drawn
        // rather than crashing.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }
}
