package app.login5;

public interface ProgressCallback {
    /**
     * Reports a state for a given login type; onState leaves out the type.
     */
    void onProgress3(int loginType,int state);

    default void onState(int state) {
        LoginHelper.bind(this, state);
    }

    /** onState under the name that some callbacks override. */
    default void onProgressUpdate(int state) {
        progress.ProgressCallbackDefaults.onProgressUpdate(this, state);
    }
}
