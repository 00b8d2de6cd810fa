/*
 * TextView that draws emoji as images using an ordered list of EmotionRules, each giving a
 * pattern, a capture group and a drawable parser. setText scans the text with every rule, puts an
 * EmojiSpan over each match that has a drawable, and records a TextMark for it in pendingEmotions.
 * When a drawable arrives later through the EmotionLoadListener callback onEmotionLoad, every mark
 * with the same emoji text is spanned again with that drawable and dropped, and the updated
 * spannable is pushed to the view. Rules affect only the text set after they are added.
 */
package com.tencent.ralroza.lib_common_ui.widget.emotext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.karaoke.emotion.emobase.SafeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.emoji2.EmojiSpan;

import emotion.EmotionLoadListener;
import emotion.EmotionRule;
import emotion.TextMark;

public class EmTextBase2 extends SafeTextView implements EmotionLoadListener {

    /**
     * Applied in insertion order on each setText; matches from different rules can overlap, and
     * both spans are then set.
     */
    public ArrayList<EmotionRule> patternRules = new ArrayList<>();
    /**
     * Rebuilt only by setText calls that have non-empty text and at least one rule; onEmotionLoad
     * adds spans to it in place.
     */
    public SpannableString spannable;
    /**
     * Created on the first setText and cleared on each later one, so marks never outlive the text
     * they were recorded for.
     */
    public ArrayList<TextMark> pendingEmotions;

    public EmTextBase2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRule(EmotionRule rule) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[163] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(rule, this, 49311).isSupported) {
            return;
        }
        patternRules.add(rule);
    }

    public final void setEmotionSpan(int start, int end, Drawable drawable, String emotion) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[169] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{start, end, drawable, emotion}, this, 49353).isSupported) {
            return;
        }
        // Skips marks whose end lies past the current spannable, e.g. end 12 against a
        // 10-character spannable.
        if (this.spannable == null || this.spannable.length() < end) {
            return;
        }
        EmojiSpan span = new EmojiSpan(0, drawable, emotion);
        this.spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Every pending mark whose text equals the delivered emotion gets the same drawable instance,
     * sized from that mark.
     */
    @Override
    public void onEmotionLoad(String emotion, Drawable drawable) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[167] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{emotion, drawable}, this, 49338).isSupported) {
            return;
        }
        int len = pendingEmotions.size();
        boolean textChanged = false;
        // Walks backwards so remove(i) never shifts an entry still to be visited; with three
        // matches at indices 0, 1 and 2 they are removed as 2, 1, 0.
        for (int i = len - 1; i >= 0; i--) {
            TextMark mark = pendingEmotions.get(i);
            if (mark.text.equals(emotion)) {
                int size = mark.size;
                drawable.setBounds(0, 0, size, size);
                setEmotionSpan(mark.start, mark.end, drawable, emotion);
                pendingEmotions.remove(i);
                textChanged = true;
            }
        }

        if (textChanged) {
            try {
                // Calls the superclass directly, skipping this class's setText, so the rules do
                // not run again and pendingEmotions is not cleared; any exception is swallowed and
                // the old text stays.
                super.setText(spannable, TextView.BufferType.SPANNABLE);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[164] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, type}, this, 49317).isSupported) {
            return;
        }
        // Clearing first keeps late callbacks for the previous text from placing spans on the new
        // one.
        if (pendingEmotions == null) {
            pendingEmotions = new ArrayList<>();
        } else {
            pendingEmotions.clear();
        }
        // Empty text and the case of no rules both pass straight through without touching
        // spannable.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }

        if (patternRules == null || patternRules.size() < 1) {
            super.setText(text, type);
            return;
        }

        // One text-size square, truncated to whole pixels, is shared as the bounds of every
        // drawable in this call.
        int size = (int) getTextSize();
        Rect bounds = new Rect(0, 0, size, size);
        spannable = new SpannableString(text);
        for (int i = 0; i < patternRules.size(); i++) {
            EmotionRule rule = patternRules.get(i);
            // Matching on the original text gives offsets that line up with spannable, which holds
            // the same characters.
            Matcher matcher = rule.pattern.matcher(text);
            while (matcher.find()) {
                String emotion = matcher.group(rule.group);
                if (TextUtils.isEmpty(emotion)) {
                    continue;
                }

                Drawable drawable = rule.parser.getEmojiDrawable(emotion);
                if (drawable == null) {
                    continue;
                }
                drawable.setBounds(bounds);
                EmojiSpan span = new EmojiSpan(0, drawable, emotion);
                int start = matcher.start();
                int end = matcher.end();
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The size is stored so that onEmotionLoad can bound a drawable that arrives later
                // the same way.
                pendingEmotions.add(new TextMark(emotion, start, end, size));
            }
        }
        try {
            super.setText(spannable, type);
            return;
        } catch (Exception e) {

        }
        // fall back to the plain text if the spanned text could not be set
        super.setText(text, type);
    }
}
