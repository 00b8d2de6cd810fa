package app.login5;

public interface ProgressCallback {
    /**
     * Reports a state for a given login type; onState leaves out the type.
     */
    void onProgress3(int loginType,int state);

    void onState(int state);
}
