package com.tencent.karaoke.widget.textView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A singer's description on the detail page's chorus rows: the row's tag (creator or joiner)
 * before the text, the tag shown or hidden, and the text laid out again when the follow button
 * beside it goes away.
 */
public class DescribeTextView extends AppCompatTextView {
    private String tag = "";
    private String description = "";
    private boolean showTag = true;
    /** The singer's verified mark and level, as the row is given them. */
    public boolean verified;
    public int level;

    public DescribeTextView(Context context) {
        super(context);
    }

    public DescribeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTaggedText(String tag, String description, boolean verified, int level) {
        this.tag = tag == null ? "" : tag;
        this.description = description == null ? "" : description;
        this.verified = verified;
        this.level = level;
        render();
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        render();
    }

    /** The follow button beside the text was hidden: the text takes the freed width. */
    public void refreshFollowState() {
        render();
        requestLayout();
    }

    private void render() {
        setText(showTag && !TextUtils.isEmpty(tag) ? tag + " " + description : description);
    }
}
