package appevent;

/**
 * The login-dialog-closed event under the name the H5 pay screen subscribes to; posting it also
 * reaches the subscribers of events.MusicPlayListener.
 */
public class MusicPlayListener extends events.MusicPlayListener {
}
