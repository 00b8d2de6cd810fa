/*
 * Callbacks for an MMKV host: pick a recovery strategy after a CRC or file-length failure, and
 * receive log lines.
 */
package mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvHandler {
    MMKVRecoverStrategic onCrcCheckFailure(String mmapID);

    MMKVRecoverStrategic onFileLengthError(String mmapID);

    void log(MMKVLogLevel level, String file, int line, String function, String message);
}
