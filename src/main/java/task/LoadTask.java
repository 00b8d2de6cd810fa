package task;

import app.task3.Task2;

/**
 * A sing-load task that the load manager keeps in its list and finds by id: the song, chorus and
 * work downloads.
 */
public interface LoadTask extends Task2 {
}
