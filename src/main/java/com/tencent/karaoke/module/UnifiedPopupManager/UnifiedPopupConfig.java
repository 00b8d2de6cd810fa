/*
 * Plain mutable record of how one popup should behave, from its type and priority to display
 * flags, a title, free-form string parameters and excluded scene ids. Getters and setters read and
 * write the public fields directly, with no checks and no copies. By default a popup is enabled,
 * not forced and has shown zero times; the list, map and title stay null until set.
 */
package com.tencent.karaoke.module.UnifiedPopupManager;

import java.util.List;
import java.util.Map;

public class UnifiedPopupConfig {
    /**
     * 弹窗类型
     */
    public int popupType;
    /**
     * 弹窗显示次数
     */
    public int showCount = 0;
    /**
     * 是否启用
     */
    public boolean enabled = true;
    /**
     * 是否强制显示
     */
    public boolean forceShow = false;

    /**
     * 不显示的场景ID列表
     */
    public List<Integer> excludedScenes;

    public int getPopupType() {
        return popupType;
    }

    public int getShowCount() {
        return showCount;
    }

    /**
     * Priority has no declared default, so it reads 0 until set.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Returns the stored map itself, so changes made by a caller show up in this config; null
     * until set.
     */
    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    /**
     * Same reference as the field, so it is null until a list is set.
     */
    public List<Integer> getExcludedScenes() {
        return excludedScenes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 优先级
     */
    public int priority;

    /**
     * 扩展参数
     */
    public Map<String, String> extraParams;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    /**
     * 弹窗标题
     */
    public String title;

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    /**
     * Any int is accepted, including negative counts.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExcludedScenes(List<Integer> excludedScenes) {
        this.excludedScenes = excludedScenes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
