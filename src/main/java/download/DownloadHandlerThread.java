/*
 * Runs a looper on whichever thread executes run and funnels download requests through it as
 * Messages, so the static url-to-task map is updated from handler code on that thread. The public
 * methods build a SlicedDownloadTask and send it: code 10 registers and starts it, 11 cancels
 * running tasks for the same url, 12 cancels everything, and 7 or 9 hand completion to
 * CallbackRunnable on the executor pool before dropping the task. Until the looper exists, one
 * message waits in pendingMessage.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import listener.DownloadListener;

public class DownloadHandlerThread extends DownloadExecutor {

    /**
     * Static and shared by all instances; within this class it is changed only inside
     * handleMessage.
     */
    public static HashMap<String, SlicedDownloadTask> tasks = new HashMap<>();
    public Handler handler;
    /**
     * Holds one request made before startLooper assigns handler; a second early request overwrites
     * it, and startLooper sends it once the handler exists.
     */
    public volatile Message pendingMessage;

    public static HashMap getTasks() {
        return tasks;
    }

    @Override
    public void download(String host, DownloadListener preLoadListener) {
        // Code 11 does not start a download: the task carries the url and listener used to cancel
        // running downloads for that url.
        SlicedDownloadTask task = new SlicedDownloadTask(host, preLoadListener);
        Message message = new Message();
        message.obj = task;
        message.what = 11;
        synchronized (this) {
            if (handler == null) {
                pendingMessage = message;
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void downloadRange(String host, String path, long offset, DownloadListener downloadCallback) {

        // The current handler value is passed into the task, and it is null if this runs before
        // the looper starts.
        SlicedDownloadTask task = new SlicedDownloadTask(handler, host, path, offset, downloadCallback);
        Message message = new Message();
        message.obj = task;
        message.what = 10;
        synchronized (this) {
            if (handler == null) {
                pendingMessage = message;
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void downloadFile(String host, String path, DownloadListener downloadCallback) {

        // Same route as downloadRange with an offset of 0.
        SlicedDownloadTask task = new SlicedDownloadTask(handler, host, path, 0L, downloadCallback);
        Message message = new Message();
        message.obj = task;
        message.what = 10;
        synchronized (this) {
            if (handler == null) {
                pendingMessage = message;
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    public final void startLooper() {
        Looper.prepare();
        Looper looper = Looper.myLooper();
        MessageHandler handler = new MessageHandler(looper);
        // Assigning the handler and flushing pendingMessage under the same lock as the request
        // methods means each request either lands in pendingMessage before this block or is sent
        // directly after it.
        synchronized (this) {
            this.handler = handler;
            // Message 0 is queued before the pending request, so the init log line runs first.
            handler.sendEmptyMessage(0);
            if (pendingMessage != null) {
                this.handler.sendMessage(pendingMessage);
            }
        }
        DownloadLog.warn("looper start");
        Looper.loop();
    }


    @Override
    public void run() {
        try {

            startLooper();

        } catch (InternalError e) {
            DownloadLog.error("InternalError");
        }
    }


    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what) {
                // first message after the looper starts
                case 0:
                    DownloadLog.debug("call handler first msg init");
                    break;
                // register and start a task
                case 10: {
                    SlicedDownloadTask newTask = (SlicedDownloadTask) msg.obj;
                    // Registered before starting; an existing task with the same url is replaced
                    // and cancelled.
                    SlicedDownloadTask replacedTask = (SlicedDownloadTask) getTasks().put(newTask.report.url, newTask);
                    if (replacedTask != null) {
                        replacedTask.cancelDownload();
                    }
                    newTask.startDownload();
                }
                break;
                // notify success and drop the task
                case 7: {
                    SlicedDownloadTask doneTask = (SlicedDownloadTask) msg.obj;
                    // The callback is queued before the map check, so delivery still happens,
                    // subject to CallbackRunnable's running check, even if the task was already
                    // removed or replaced.
                    executor.execute(new CallbackRunnable(doneTask, true));
                    // This check stops a finished task from removing a newer task registered under
                    // the same url.
                    if (!getTasks().containsValue(doneTask)) {
                        return;
                    }
                    getTasks().remove(doneTask.report.url);
                }
                break;
                // notify failure and drop the task
                case 9: {
                    SlicedDownloadTask doneTask = (SlicedDownloadTask) msg.obj;
                    executor.execute(new CallbackRunnable(doneTask, false));
                    if (!getTasks().containsValue(doneTask)) {
                        return;
                    }
                    getTasks().remove(doneTask.report.url);
                }
                break;
                // cancel running tasks with the same url
                case 11: {
                    SlicedDownloadTask newTask = (SlicedDownloadTask) msg.obj;
                    // An empty or null url matches nothing, so nothing is cancelled.
                    if (TextUtils.isEmpty(newTask.report.url)) {
                        return;
                    }
                    Iterator<Map.Entry<String, SlicedDownloadTask>> iterator = getTasks().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, SlicedDownloadTask> next = iterator.next();
                        SlicedDownloadTask oldTask = (SlicedDownloadTask) getTasks().get(next.getKey());
                        if (!oldTask.running) {
                            continue;
                        }
                        if (!oldTask.report.url.equals(newTask.report.url)) {
                            continue;
                        }

                        // Only running tasks with an equal url reach here; each takes the new
                        // task's fallbackListener before cancelling and is removed through the
                        // iterator, which avoids ConcurrentModificationException.
                        oldTask.fallbackListener = newTask.fallbackListener;
                        oldTask.cancelDownload();
                        iterator.remove();
                    }
                    break;
                }
                // cancel all tasks
                case 12: {
                    Iterator<Map.Entry<String, SlicedDownloadTask>> iterator = getTasks().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, SlicedDownloadTask> next = iterator.next();
                        SlicedDownloadTask task = (SlicedDownloadTask) getTasks().get(next.getKey());
                        // Every registered task is cancelled, running or not, leaving the map
                        // empty.
                        task.cancelDownload();
                        iterator.remove();
                    }
                    break;
                }
            }
        }

    }
}
