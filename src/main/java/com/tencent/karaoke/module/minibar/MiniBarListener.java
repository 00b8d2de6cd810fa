package com.tencent.karaoke.module.minibar;

/**
 * Receives play-order changes and item selections from MiniBarDialog. The dialog passes 1 as the
 * type for item selections.
 */
public interface MiniBarListener {

    /**
     * @param oldType 旧的类型
     * @param newType 新的类型
     */
    void onPlayTypeChanged(int oldType, int newType);

    /**
     * @param type  类型
     * @param index 下标
     */
    void onItemSelected(int type, int index);
}
