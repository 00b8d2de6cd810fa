/*
 * Plain mutable holder for one quick-entry cell: its type (CommonType by default), title, color,
 * icon resource, badge flag, dot text and a SubPageListener that VodQuickView passes lifecycle
 * calls to. Getters and setters wrap the public fields, so both routes read and write the same
 * state.
 */
package com.tencent.wesing.vodpage.ui.view;

import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.wesing.vodpage.ui.VodQuickViewType;

public class QuickViewItem {
    public VodQuickViewType type = VodQuickViewType.CommonType;
    public String title;
    public int color;
    public int iconRes;
    public boolean enabled;
    public int extra;
    public VodSubFragment.SubPageListener listener;
    public boolean showBadge;
    public int extra2;
    public String dotText;

    /**
     * The id is kept in the field extra, and getId and getId2 read it back from there.
     */
    public void setId(int id) {
        this.extra = id;
    }

    public int getColor() {
        return color;
    }

    public String getDotText() {
        return dotText;
    }

    public int getId() {
        return extra;
    }

    /** getId under the name that the quick entries' adapter switches on. */
    public int getId2() {
        return getId();
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int id) {
        this.iconRes = id;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean show) {
        this.showBadge = show;
    }

    /**
     * Writes extra2, not extra, so calling setExtra never changes the value returned by getId.
     */
    public void setExtra(int extra) {
        this.extra2 = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VodQuickViewType getType() {
        return type;
    }

    public void setType(VodQuickViewType type) {
        this.type = type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public VodSubFragment.SubPageListener getListener() {
        return listener;
    }

    public void setListener(VodSubFragment.SubPageListener listener) {
        this.listener = listener;
    }

    /**
     * No setter for enabled is declared here, so it stays false unless the public field is written
     * directly.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Null means no dot; VodQuickView stores null whenever the formatted count is empty.
     */
    public void setDotText(String str) {
        this.dotText = str;
    }
}
