/*
 * Encodes a resource id as bracketed markup text, and when parsing, replaces each such markup run
 * in a spannable with that drawable drawn inline at a fixed 16dp height, centered. getResFormat
 * builds the text that RES_PATTERN later matches in parse, so both depend on the same PARSER_TAG.
 */
package com.tencent.ralroza.lib_common_ui.widget.richtext.parser;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

import richtext.parser.RichTextParser;

import app.richtext.CenteredImageSpan;

import app.audio.GlobalRuntime;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 资源图标解析
 */
public class ResParser implements RichTextParser {
    private static final String TAG = "ResParser";

    private static final String PARSER_TAG = "ralroza_res";
    public static String getResFormat(String resId){
        byte[] switches21 = SwordSwitches.switches21;
        // When this switch bit is set and the proxy reports support, the proxy's result is
        // returned instead of the built markup.
        if (switches21 != null && (switches21[250] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(resId, null, 50004);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        // For resId "123" this yields "[ralroza_res]123[/ralroza_res]".
        return "[" +PARSER_TAG+ "]" + resId + "[/" +PARSER_TAG+ "]";
    }
    /**
     * Only digit ids match, but an empty id also matches and then fails in parseInt below.
     */
    private static final Pattern RES_PATTERN = Pattern.compile("\\[" +PARSER_TAG+ "\\]([0-9]*)\\[/" +PARSER_TAG+ "\\]");

    private static final int HEIGHT = DisplayUtil.INSTANCE.dipToPx(16.0F);

    @Override
    public SpannableString parse(SpannableString spannable, TextView textView, Drawable.Callback callback) {
        byte[] switches21 = SwordSwitches.switches21;
        // Same proxy bypass as in getResFormat, returning the proxy's result unchanged.
        if (switches21 != null && (switches21[247] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{ spannable, textView, callback }, this, 49981);
            if( proxyResult.isSupported ){
                return (SpannableString) proxyResult.result;
            }
        }
        try {
            Matcher m = RES_PATTERN.matcher(spannable);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            String value = m.group(1);
            // An empty or oversized id throws here and ends the whole loop through the catch,
            // while spans already set stay in place.
            int resId = Integer.parseInt(value);
            Drawable drawable = GlobalRuntime.getResources().getDrawable(resId);
            if (drawable != null) {
                // This keeps the aspect ratio: a 40x20 drawable gives ratio 2, so its bounds
                // become 2*HEIGHT wide by HEIGHT tall.
                float ratio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, (int) (ratio * HEIGHT), HEIGHT);
                spannable.setSpan(new CenteredImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        } catch (Exception e) {
            // Failures are only logged, and the spannable is returned with whatever spans were set
            // before the error.
            LogUtil.i(TAG, "Exception:" + e);
        }
        return spannable;
    }
}
