/*
 * Keeps a process-wide list of play ids, newest first, each at most once and capped at
 * MAX_RECORDS; record moves an id to the front and getRecords hands out a snapshot.
 */
package app.playrecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The play ids played in this process, most recent first (each once, at most MAX_RECORDS).
 */
public class PlayRecordManager {
    public static final int MAX_RECORDS = 100;
    private static final PlayRecordManager INSTANCE = new PlayRecordManager();

    private final LinkedList<String> records = new LinkedList<>();

    public static PlayRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String playId) {
        if (playId == null || playId.isEmpty()) {
            return;
        }
        // Dropping an earlier copy first makes a replayed id move to the front.
        records.remove(playId);
        records.addFirst(playId);
        // After a 101st distinct id, the oldest one is dropped.
        while (records.size() > MAX_RECORDS) {
            records.removeLast();
        }
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
