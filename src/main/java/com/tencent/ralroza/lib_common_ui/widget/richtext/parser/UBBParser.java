/*
 * Turns chat data into UBB tag strings and turns tag strings back into styled, clickable text. The
 * builders put each nick or action field into a key=value list whose values pass through
 * URLEncoder, so no field can contain a bracket or break the list. User text can be escaped with a
 * zero-width space so that it never parses as a tag. parse copies the text into a
 * SpannableStringBuilder, and apply replaces each tag in place, recursing into colour bodies, then
 * attaches NickSpan, ActionSpan, colour and bold spans that call back into RichTextView on click.
 * Any runtime failure while parsing returns the input unchanged.
 */
package com.tencent.ralroza.lib_common_ui.widget.richtext.parser;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import richtext.parser.RichTextParser;

/**
 * Builds and parses the UBB markup of chat rows: nicknames that open the user
 * ([ubb_nick]fields[/ubb_nick]), action links ([ubb_action]fields[/ubb_action]) and coloured
 * text ([ubb_color=#RRGGBB]text[/ubb_color]). Fields are URL-encoded key=value pairs, so a nick
 * may hold any character. Parsing drops the tags and sets spans on the shown text; clicks go to
 * the RichTextView that shows it.
 */
public class UBBParser implements RichTextParser {

    private static final String TAG = "UBBParser";

    public static final String DEFAULT_NICK_COLOR = "#f9c978";
    public static final String HIGHLIGHT_COLOR = "#ffd701";

    private static final String NICK = "ubb_nick";
    private static final String ACTION = "ubb_action";
    private static final String COLOR = "ubb_color";

    /**
     * One tag a match; a colour tag's body is parsed again, so it may hold nick and action tags.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile(
            "\\[(ubb_nick|ubb_action)\\]([^\\[\\]]*)\\[/\\1\\]"
                    + "|\\[ubb_color=(#[0-9a-fA-F]{6,8})\\](.*?)\\[/ubb_color\\]", Pattern.DOTALL);

    // ---- builders ----

    public static String userNickWithRight(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color, long right, boolean bold) {
        // The fields go into a HashMap, so their order in the tag varies; split reads them back by
        // key, so the order doesn't matter. A null nick becomes an empty name.
        Map<String, String> fields = new HashMap<>();
        fields.put("uid", String.valueOf(uid));
        fields.put("name", nick == null ? "" : nick);
        fields.put("level", String.valueOf(treasureLevel));
        fields.put("ts", String.valueOf(timestamp));
        fields.put("right", String.valueOf(right));
        // Without a color field, the parsed nick gets no colour span and shows in the text's
        // colour.
        if (color != null) {
            fields.put("color", color);
        }
        if (bold) {
            fields.put("bold", "1");
        }
        // auth is encoded twice: each value inside its own list, then the whole list again by
        // join. For {1: "a&b"} the inner list is 1=a%26b and the stored field is 1%3Da%2526b;
        // NickSpan undoes both steps.
        if (auth != null && !auth.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Integer, String> entry : auth.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(encode(entry.getValue()));
            }
            fields.put("auth", builder.toString());
        }
        // URL encoding turns [ and ] into %5B and %5D, so the body always fits the bracket-free
        // field part of TAG_PATTERN, whatever the nick holds.
        return "[" + NICK + "]" + join(fields) + "[/" + NICK + "]";
    }

    /**
     * right defaults to 0 and bold to false.
     */
    public static String userNick(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNickWithRight(uid, nick, treasureLevel, auth, timestamp, color, 0L, false);
    }

    /**
     * The methods from here down to formatUserTag add nothing of their own: each passes its
     * arguments on to userNickWithRight or userNick, with right 0 and bold false where they take
     * none.
     */
    public static String getNickname(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color, boolean bold) {
        return userNickWithRight(uid, nick, treasureLevel, auth, timestamp, color, 0L, bold);
    }

    public static String getNickname(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    public static String getNicknameWithRight(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color, long right, boolean bold) {
        return userNickWithRight(uid, nick, treasureLevel, auth, timestamp, color, right, bold);
    }

    public static String formatUserNick(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color, long right, boolean bold) {
        return userNickWithRight(uid, nick, treasureLevel, auth, timestamp, color, right, bold);
    }

    public static String formatUserNick(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    public static String n(long uid, String nick, int treasureLevel, Map<Integer, String> auth, long timestamp,
            String color, boolean bold) {
        return getNickname(uid, nick, treasureLevel, auth, timestamp, color, bold);
    }

    public static String buildNickText(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color, boolean bold) {
        return getNickname(uid, nick, treasureLevel, auth, timestamp, color, bold);
    }

    public static String formatNickWithColor(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    public static String buildNickNameWithColor(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    public static String formatNick2Name(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    public static String formatUserTag(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp, String color) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, color);
    }

    /**
     * A nick in the text's own colour.
     */
    public static String formatNick(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp) {
        return userNick(uid, nick, treasureLevel, auth, timestamp, null);
    }

    public static String buildNickName(long uid, String nick, int treasureLevel, Map<Integer, String> auth,
            long timestamp) {
        return formatNick(uid, nick, treasureLevel, auth, timestamp);
    }

    public static String k(long uid, String nick, int treasureLevel, Map<Integer, String> auth, long timestamp) {
        return formatNick(uid, nick, treasureLevel, auth, timestamp);
    }

    /**
     * An "@nick" mention of the user uid.
     */
    public static String formatAtUser(String atText, long uid, long timestamp) {
        // The tag has no level, auth or colour, so the mention shows in the text's colour and
        // opens uid on click.
        return userNick(uid, atText, 0, null, timestamp, null);
    }

    /**
     * A mention piece of a message: the text opens the mentioned user.
     */
    public static String formatMentionText(String text, long senderUid, long mentionUid) {
        return userNick(mentionUid, text, 0, null, 0L, null);
    }

    /**
     * The text with the user string (the nick it holds) turned into that user's nick tag.
     */
    public static String formatUserText(String text, String userString, String uid, String right) {
        // Only the first occurrence of userString becomes a tag, and the text around it is
        // escaped, so tags typed into it stay plain. For text "abc joined" and userString "abc",
        // the result is an abc nick tag followed by " joined". A uid or right that is not a number
        // becomes 0.
        if (text == null) {
            return "";
        }
        // When userString is empty or absent, the whole text is escaped and returned without a
        // tag.
        if (TextUtils.isEmpty(userString) || !text.contains(userString)) {
            return escape(text);
        }
        int index = text.indexOf(userString);
        return escape(text.substring(0, index))
                + userNickWithRight(toLong(uid), userString, 0, null, 0L, null, toLong(right), false)
                + escape(text.substring(index + userString.length()));
    }

    public static String formatWithUser(String text, String userString, String uid, String right) {
        return formatUserText(text, userString, uid, right);
    }

    /**
     * A null text, action or value becomes an empty field; the shown text is the text field.
     */
    public static String actionText(String text, String action, String value, String color) {
        Map<String, String> fields = new HashMap<>();
        fields.put("text", text == null ? "" : text);
        fields.put("action", action == null ? "" : action);
        fields.put("value", value == null ? "" : value);
        if (color != null) {
            fields.put("color", color);
        }
        return "[" + ACTION + "]" + join(fields) + "[/" + ACTION + "]";
    }

    public static String getActionText(String text, String action, String value, String color) {
        return actionText(text, action, value, color);
    }

    public static String formatClickableText(String text, String action, String value, String color) {
        return actionText(text, action, value, color);
    }

    public static String formatClickText(String text, String action, String value, String color) {
        return actionText(text, action, value, color);
    }

    public static String colorText(String color, String text) {
        // A colour that fails the check drops the tag and returns the bare text, so "red" gives no
        // colour. The check admits 7 hex digits, which Color.parseColor rejects; apply then logs
        // it and sets no span.
        if (color == null || !color.matches("#[0-9a-fA-F]{6,8}")) {
            return text == null ? "" : text;
        }
        return "[" + COLOR + "=" + color + "]" + (text == null ? "" : text) + "[/" + COLOR + "]";
    }

    public static String getColorText(String color, String text) {
        return colorText(color, text);
    }

    public static String i(String color, String text) {
        return colorText(color, text);
    }

    /**
     * Text of the app's own, taken as it is.
     */
    public static String formatText(String text) {
        return formatText(text, false);
    }

    /**
     * Text as a segment of a row; with fromUser a user's text can't forge UBB tags.
     */
    public static String formatText(String text, boolean fromUser) {
        if (text == null) {
            return "";
        }
        // Only fromUser text is escaped; other text passes through, so any tags in it are parsed.
        return fromUser ? escape(text) : text;
    }

    public static String formatSimpleText(String text) {
        return formatText(text, true);
    }

    /**
     * A received message text: UBB tags that its sender typed stay plain text.
     */
    public static String parseMention(String text) {
        return formatText(text, true);
    }

    /**
     * The shown form of UBB text outside a RichTextView (its clicks then do nothing).
     */
    public static SpannableString parse(CharSequence text) {
        // Null input parses as an empty string.
        return new UBBParser().parse(new SpannableString(text == null ? "" : text), null, null);
    }

    // ---- parsing ----

    @Override
    public SpannableString parse(SpannableString spannableString, TextView textView, Drawable.Callback callback) {
        // Null or empty input is returned as it is, not copied.
        if (spannableString == null || spannableString.length() == 0) {
            return spannableString;
        }
        try {
            // The builder is a copy, so the caller's string keeps its tags, and the result is a
            // new SpannableString.
            SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
            apply(builder, 0);
            return new SpannableString(builder);
        } catch (RuntimeException e) {
            // On any RuntimeException the partial result is dropped, and the tagged input comes
            // back unparsed.
            LogUtil.e(TAG, "parse failed: " + e);
            return spannableString;
        }
    }

    /**
     * Replaces the tags from start on with their shown text, setting spans on it.
     */
    private static void apply(SpannableStringBuilder builder, int start) {
        // Scans from start. Each match is edited in the builder at once, so later matches are
        // found in the already shortened text.
        Matcher matcher = TAG_PATTERN.matcher(builder);
        int from = start;
        while (from < builder.length() && matcher.find(from)) {
            int tagStart = matcher.start();
            int tagEnd = matcher.end();
            // Group 1 is set for the nick/action alternative, whose closing tag must name the same
            // tag through the \1 back-reference. Otherwise groups 3 and 4 hold the colour and its
            // body, with the body matched lazily up to the first [/ubb_color].
            if (matcher.group(1) != null) {
                Map<String, String> fields = split(matcher.group(2));
                boolean isNick = NICK.equals(matcher.group(1));
                // A missing name or text field shows as an empty string.
                String shown = isNick ? value(fields, "name") : value(fields, "text");
                builder.replace(tagStart, tagEnd, shown);
                int end = tagStart + shown.length();
                Object click = isNick ? new NickSpan(fields) : new ActionSpan(fields);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from joining
                // the span.
                builder.setSpan(click, tagStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setColor(builder, fields.get("color"), tagStart, end);
                // Only the exact value 1 makes the nick or action bold.
                if ("1".equals(fields.get("bold"))) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), tagStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Continuing after the shown text means that a decoded name that itself reads like
                // a tag is never parsed.
                from = end;
            } else {
                String color = matcher.group(3);
                int bodyStart = matcher.start(4);
                int bodyEnd = matcher.end(4);
                // Drop the closing tag first, so the body's offsets stay valid.
                builder.delete(bodyEnd, tagEnd);
                builder.delete(tagStart, bodyStart);
                // For [ubb_color=#ff0000]ab[/ubb_color]: tagStart is 0, bodyStart 19, bodyEnd 21
                // and tagEnd 33. After both deletes, the body lies at 0 to 21 - 19 = 2.
                int end = bodyEnd - (bodyStart - tagStart);
                // The body is parsed on its own copy from 0, so nick and action tags inside it get
                // their spans. The copy, spans and all, then replaces the raw body.
                SpannableStringBuilder body = new SpannableStringBuilder(builder, tagStart, end);
                apply(body, 0);
                builder.replace(tagStart, end, body);
                // end is recomputed because parsing the body can shorten it.
                end = tagStart + body.length();
                // An empty body gets no colour span, since a zero-length SPAN_EXCLUSIVE_EXCLUSIVE
                // span is refused.
                if (tagStart < end) {
                    try {
                        // Drawn before the body's own colours, so a nick or action in it keeps its colour.
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), tagStart, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));
                    } catch (IllegalArgumentException e) {
                        LogUtil.w(TAG, "bad color " + color);
                    }
                }
                from = end;
            }
            // The builder has changed under the matcher, so a new one is made over its current
            // text before the next find from from.
            matcher = TAG_PATTERN.matcher(builder);
        }
    }

    /**
     * A colour that Color.parseColor rejects is only logged; the text stays uncoloured rather than
     * failing the parse.
     */
    private static void setColor(SpannableStringBuilder builder, String color, int start, int end) {
        if (color == null || start >= end) {
            return;
        }
        try {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IllegalArgumentException e) {
            LogUtil.w(TAG, "bad color " + color);
        }
    }

    /**
     * Opens the user of a nick tag through the RichTextView's listener.
     */
    public static class NickSpan extends ClickableSpan {
        public final long uid;
        public final int level;
        public final long timestamp;
        public final long right;
        public final String name;
        public final Map<Integer, String> auth = new HashMap<>();

        /**
         * A missing or non-numeric uid, level, ts or right field becomes 0; level is cast from a
         * long to an int.
         */
        NickSpan(Map<String, String> fields) {
            uid = toLong(fields.get("uid"));
            level = (int) toLong(fields.get("level"));
            timestamp = toLong(fields.get("ts"));
            right = toLong(fields.get("right"));
            name = value(fields, "name");
            String authText = fields.get("auth");
            // split has already URL-decoded the auth field once; here it is split and decoded
            // again, undoing the builder's double encoding.
            if (authText != null) {
                for (Map.Entry<String, String> entry : split(authText).entrySet()) {
                    try {
                        auth.put(Integer.parseInt(entry.getKey()), entry.getValue());
                    } catch (NumberFormatException ignored) {
                        // a key that is no number is left out
                    }
                }
            }
        }

        @Override
        public void onClick(View widget) {
            // Clicks from any other kind of view are ignored.
            if (widget instanceof RichTextView) {
                ((RichTextView) widget).onNicknameClick(uid, auth, level, timestamp, name, right);
            }
        }

        /**
         * Not calling super is what keeps ClickableSpan's link styling off.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // The nick keeps the colour of its tag or of the text; no underline.
        }
    }

    /**
     * Hands an action tag's action and value to the RichTextView's listener.
     */
    public static class ActionSpan extends ClickableSpan {
        public final String action;
        public final String value;

        ActionSpan(Map<String, String> fields) {
            action = value(fields, "action");
            value = value(fields, "value");
        }

        @Override
        public void onClick(View widget) {
            if (widget instanceof RichTextView) {
                ((RichTextView) widget).onActionClickSpan(action, value);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super isn't called here either, so the link colour isn't applied; only the underline
            // is turned off explicitly.
            ds.setUnderlineText(false);
        }
    }

    // ---- helpers ----

    /**
     * Breaks the opening bracket of a UBB tag with a zero-width space, so it shows but isn't parsed.
     */
    private static String escape(String text) {
        // For [ubb_nick], the result is [, a zero-width space, then ubb_nick]. TAG_PATTERN no
        // longer matches it because it needs ubb right after the bracket. Text without tags is
        // returned unchanged.
        return text.replace("[ubb_", "[\u200Bubb_").replace("[/ubb_", "[\u200B/ubb_");
    }

    private static String join(Map<String, String> fields) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Keys are written raw, so they must not hold & or =; the keys used in this class are
            // fixed words or auth's integer keys.
            builder.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    /**
     * For uid=5&name=A%26B this gives uid 5 and name A&B. Pairs without = or with an empty key are
     * dropped, and an empty query gives an empty map.
     */
    private static Map<String, String> split(String query) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    private static String value(Map<String, String> fields, String key) {
        String value = fields.get(key);
        return value == null ? "" : value;
    }

    private static long toLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            // Surrounding whitespace is trimmed; null, non-numeric and out-of-range text all give
            // 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String encode(String text) {
        try {
            // A null value is encoded as empty. Spaces become +, which URLDecoder turns back into
            // spaces.
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // URLDecoder throws IllegalArgumentException on malformed % escapes; the raw text is
            // then kept.
            return text;
        }
    }
}
