/*
 * A contract for lyric playback: start, seek to a time, stop, set colors and speed, and supply one
 * or more Lyric objects.
 */
package lyric.playback;

import lyric.Lyric;

public interface PlayerControl {

    // 启动
    void start();

    // 设定播放时间位置
    void seek(long time);

    // 停止
    void stop();

    public void setColor(int song);

    public void setHColor(int hint);

    public void setSpeed(long time, float speed);
    public void setLyric(Lyric... lyrics);
    public void setTRColor(int translate);
}
