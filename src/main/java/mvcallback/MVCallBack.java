package mvcallback;

/**
 * Told by an MVView on each refresh, with the total time its frames have run (ms).
 */
public interface MVCallBack {

    void onRefresh(int totalTime);
}
