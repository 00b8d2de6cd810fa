// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

/** Where the SDK writes its log (levels as android.util.Log's). */
public interface ISudLogger {
    void setLogLevel(int level);

    void log(int level, String tag, String content);

    void log(int level, String tag, String content, Throwable throwable);
}
