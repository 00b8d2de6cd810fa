package guide;

import android.text.TextUtils;
import android.view.View;

import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;

import basedata.BaseData;
import settings2.MessageListener;

/**
 * One tip of UserTipsGuideDialog: the anchor view it points at, where it sits (type), its colours
 * (style), its text (label), the prefs key that hides it once seen (content), whether the arrow
 * shows (visible), up to three avatar urls (title, subtitle, footer) and an icon url (hint).
 */
public class GuideItem extends BaseData {
    public View anchor;
    public GuideType type = GuideType.Center_Down;
    public GuideStyle style = GuideStyle.BLACK;
    public String label;
    public String content;
    public boolean contentFlag;
    public boolean visible = true;
    public boolean cancelable;
    /** Whether the tip points at its anchor with an arrow, as the KTV mic area sets it. */
    public boolean hasArrow;
    public float offsetX;
    public String title;
    public String subtitle;
    public String footer;
    public String hint;
    /** Screen x of the anchor's centre, set by computeBounds. */
    public float centerX;

    public View getAnchor() {
        return anchor;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public GuideType getType() {
        return type;
    }

    public void setType(GuideType type) {
        this.type = type;
    }

    public GuideType getGuideType() {
        return type;
    }

    public void setGuideType(GuideType type) {
        this.type = type;
    }

    public GuideStyle getStyle() {
        return style;
    }

    public void setStyle(GuideStyle style) {
        this.style = style;
    }

    public void setGuideStyle(GuideStyle style) {
        this.style = style;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isContent() {
        return contentFlag;
    }

    public void setContent(boolean contentFlag) {
        this.contentFlag = contentFlag;
    }

    /** Whether the arrow of the tip shows. */
    public boolean isVisible() {
        return visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setArrowVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setClosable(boolean closable) {
        this.cancelable = closable;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public int getDuration() {
        return dismissDelay;
    }

    public void setDuration(int duration) {
        this.dismissDelay = duration;
    }

    /** Setting a duration in milliseconds makes the tip dismiss itself after it. */
    public int getDurationMillis() {
        return dismissDelay;
    }

    public void setDurationMillis(int durationMillis) {
        this.dismissDelay = durationMillis;
        this.autoDismiss = true;
    }

    public int getTimeout() {
        return dismissDelay;
    }

    public void setTimeout(int timeout) {
        this.dismissDelay = timeout;
        this.autoDismiss = true;
    }

    public MessageListener getListener() {
        return messageListener;
    }

    public void setListener(MessageListener listener) {
        this.messageListener = listener;
    }

    public void setCallback(MessageListener listener) {
        this.messageListener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public String getHint() {
        return hint;
    }

    /** How many of the avatar urls (title, subtitle, footer) are set. */
    public int getVisibleLineCount() {
        int count = 0;
        if (!TextUtils.isEmpty(title)) count++;
        if (!TextUtils.isEmpty(subtitle)) count++;
        if (!TextUtils.isEmpty(footer)) count++;
        return count;
    }

    public boolean hasText() {
        return getVisibleLineCount() > 0;
    }

    /** Reads the anchor's place on screen; getCenterX reports its centre. */
    public void computeBounds() {
        if (anchor == null) {
            centerX = 0f;
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        centerX = location[0] + anchor.getWidth() / 2f;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setText(String text) {
        this.label = text;
    }

    public void setShowDuration(int duration) {
        this.dismissDelay = duration;
    }
}
