package listener;

/** Told once the player has prepared its source; no data comes with the call. */
public interface OnPreparedListener {
    void onPrepared();
}
