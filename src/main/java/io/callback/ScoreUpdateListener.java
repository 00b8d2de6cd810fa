package io.callback;

/*
 * 评分更新回调
 */
public interface ScoreUpdateListener {
    /**
     * @param pos   歌词序号
     * @param score 当前歌词评分
     */
    void onScoreUpdate(int pos, int score);
}
