/*
 * Stores patch command files as plain files in a sword_cmd folder under the app's files directory,
 * each named by its version. The singleton needs setContext before any file work, because without
 * a context cmdDir yields null. Adding, removing and init report their outcome to the Callback
 * when one is set.
 */
package com.tencent.qqmusic.sword.cmd;

import android.content.Context;

import com.tencent.qqmusic.sword.SwordLog;
import com.tencent.qqmusic.sword.Util4Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the patch command files of the Sword library under the app's files folder, one file a
 * version. A command file is stored and listed here; no command code is ever loaded, so
 * SwordSwitches stay unset whatever is installed.
 */
public class CmdManager {

    private static final String TAG = "Sword##CmdManager";
    private static final String LOCAL_DEBUG_PREFIX = "local_debug_sword_";
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NO_CONTEXT = -1;
    public static final int ERROR_FILE = -2;

    public interface Callback {
        void notifyAddCmd(String version, int errorCode);

        void notifyRemoveCmd(String version, int errorCode);

        void notifyRestore(List<String> list);

        void notifyUpgrade();
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CmdManager sInstance;

    private Context context;
    private String swordId;
    private boolean debugCmdOpen;
    private Callback callback;

    public static CmdManager getInstance() {
        if (sInstance == null) {
            synchronized (CmdManager.class) {
                if (sInstance == null) {
                    sInstance = new CmdManager();
                }
            }
        }
        return sInstance;
    }

    public void setContext(Context context) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold the activity it was given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDebugger(boolean debug) {
        SwordLog.getInstance().setDebug(debug);
    }

    public String getVersion() {
        return "1";
    }

    /**
     * The restore list reaches the callback only if setCallback ran before init; a callback set
     * later never hears it.
     */
    public void init(String swordId) {
        this.swordId = swordId;
        if (callback != null) {
            callback.notifyRestore(getAllInstalledCmdVersion());
        }
    }

    public String getSwordId() {
        return swordId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void openDebugSwordCmd(boolean open) {
        debugCmdOpen = open;
    }

    public boolean isDebugSwordCmdOpen() {
        return debugCmdOpen;
    }

    private File cmdDir() {
        if (context == null) {
            return null;
        }
        // Every add, remove and list goes through here, passing the folder to Util4Common.mkdirs
        // each time.
        File dir = new File(context.getFilesDir(), "sword_cmd");
        Util4Common.mkdirs(dir);
        return dir;
    }

    /** Copies the command file at path in under the given version. */
    public void addCmdFile(String path, String version) {
        File dir = cmdDir();
        int code = ERROR_NONE;
        if (dir == null) {
            code = ERROR_NO_CONTEXT;
        } else {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(path);
                // The version string is the file name, so adding the same version again truncates
                // and overwrites the earlier file.
                out = new FileOutputStream(new File(dir, version));
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Any exception while opening, reading or writing is logged and turns the result
                // into ERROR_FILE; the finally block closes both streams either way.
                SwordLog.getInstance().logE(TAG, "addCmdFile " + path, e);
                code = ERROR_FILE;
            } finally {
                Util4Common.closeDataObject(in);
                Util4Common.closeDataObject(out);
            }
        }
        if (callback != null) {
            callback.notifyAddCmd(version, code);
        }
    }

    public void removeCmdFile(String version) {
        File dir = cmdDir();
        // A missing context and a failed delete, for example when no file exists for that version,
        // both report ERROR_FILE; only addCmdFile reports ERROR_NO_CONTEXT.
        int code = dir != null && new File(dir, version).delete() ? ERROR_NONE : ERROR_FILE;
        if (callback != null) {
            callback.notifyRemoveCmd(version, code);
        }
    }

    public List<String> getAllInstalledCmdVersion() {
        List<String> versions = new ArrayList<>();
        File dir = cmdDir();
        // dir.list() gives null when the folder can't be read, and that, like a missing context,
        // yields an empty list; the order is whatever the file system returns.
        String[] names = dir == null ? null : dir.list();
        if (names != null) {
            for (String name : names) {
                versions.add(name);
            }
        }
        return versions;
    }

    public List<String> getAllInstalledLocalDebugCmd() {
        List<String> versions = new ArrayList<>();
        for (String version : getAllInstalledCmdVersion()) {
            // Local debug commands are told apart only by the name prefix: local_debug_sword_2 is
            // kept, while 2 is dropped.
            if (version.startsWith(LOCAL_DEBUG_PREFIX)) {
                versions.add(version);
            }
        }
        return versions;
    }
}
