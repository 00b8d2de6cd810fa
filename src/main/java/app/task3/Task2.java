/*
 * Contract for a task with an id that runs through execute, can be stopped and queried, and holds
 * a SingDownloadCallback.
 */
package app.task3;

public interface Task2 {
    public void execute();

    public void setCallback(SingDownloadCallback callback);

    public String getId();

    public boolean isStopped();

    SingDownloadCallback getCallback();

    void stop();
}
