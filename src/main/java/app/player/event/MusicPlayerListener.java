/*
 * Callbacks for music playback transitions, each keyed by an integer id.
 */
package app.player.event;

public interface MusicPlayerListener {
    void onMusicPause(int id);

    void onMusicPlay(int id);

    void onMusicPreparing(int id);

    void onMusicStop(int id, boolean flag);
}
