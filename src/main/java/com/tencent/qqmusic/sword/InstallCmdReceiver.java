/*
 * Handles debug broadcasts that install or remove Sword command files through CmdManager.
 * onReceive acts only when a Sword id is set and the debug command switch is on. It then
 * dispatches on the intent action: install, clean local debug commands then install, or clean
 * local debug commands then every installed command. installNewCmd checks the SWORD_CMD_PATH extra
 * and its file, derives a version name from the file's MD5, and passes the path and version to
 * CmdManager. Any throwable is caught and logged, so a bad broadcast never escapes onReceive.
 */
package com.tencent.qqmusic.sword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qqmusic.sword.cmd.CmdManager;

import java.io.File;
import java.util.List;

public class InstallCmdReceiver extends BroadcastReceiver {

    private static final String TAG = "Sword##InstallCmdReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // Both checks must pass before the action is read; otherwise the broadcast is dropped
            // without logging.
            if (TextUtils.isEmpty(CmdManager.getInstance().getSwordId())) {
                // 如果没有接入
                return;
            }
            if (!CmdManager.getInstance().isDebugSwordCmdOpen()) {
                // 如果没有开启
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                SwordLog.getInstance().logE(TAG, "onReceive action is null");
                return;
            }
            SwordLog.getInstance().logI(TAG, "onReceive action = " + action);
            if (action.equals("com.tencent.qqmusic.sword.INSTALL_CMD")) {
                // 直接添加
                installNewCmd(intent);
            } else if (action.equals("com.tencent.qqmusic.sword.CLEAN_AND_INSTALL_CMD")) {
                // 清空本地后添加
                cleanLocalDebugCmd(intent);
                // Cleaning runs before installing, so the file added here is not removed by the
                // same broadcast.
                installNewCmd(intent);
            } else if (action.equals("com.tencent.qqmusic.sword.CLEAN_ACTION")) {
                // 清空全部的sword调试指令
                cleanLocalDebugCmd(intent);
                // Local debug versions are removed first, then every version CmdManager reports as
                // installed.
                cleanAllCmd(intent);
            } else {
                SwordLog.getInstance().logE(TAG, "onReceive action = " + action + " not support");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            SwordLog.getInstance().logE(TAG, "onReceive exception ", e);
        }
    }

    /**
     * 清空全部已安装的SwordCmd文件
     */
    private void cleanAllCmd(Intent intent) {
        List<String> versions = CmdManager.getInstance().getAllInstalledCmdVersion();
        if (versions == null) {
            return;
        }
        // Null entries are skipped; each remaining version is removed by name through
        // removeCmdFile.
        for (String version : versions) {
            if (version == null) {
                continue;
            }
            CmdManager.getInstance().removeCmdFile(version);
            SwordLog.getInstance().logI(TAG, "onReceive cleanAllCmd version = " + version);
        }
    }

    /**
     * 清空本地非远端SwordCmd文件
     */
    private void cleanLocalDebugCmd(Intent intent) {
        List<String> versions = CmdManager.getInstance().getAllInstalledLocalDebugCmd();
        if (versions == null) {
            return;
        }
        for (String version : versions) {
            if (version == null) {
                continue;
            }
            CmdManager.getInstance().removeCmdFile(version);
            SwordLog.getInstance().logI(TAG, "onReceive cleanLocalDebugCmd version = " + version);
        }
    }

    /**
     * 接收到参数SWORD_CMD_PATH，并对其进行安装动作
     */
    private void installNewCmd(Intent intent) {
        if (!intent.hasExtra("SWORD_CMD_PATH")) {
            SwordLog.getInstance().logE(TAG, "onReceive has no args: SWORD_CMD_PATH");
            return;
        }
        String swordCmdPath = intent.getStringExtra("SWORD_CMD_PATH");
        if (TextUtils.isEmpty(swordCmdPath)) {
            SwordLog.getInstance().logE(TAG, "onReceive SWORD_CMD_PATH is null");
            return;
        }
        File file = new File(swordCmdPath);
        // A missing file or a zero-length file is rejected before hashing.
        if (!file.exists() || file.length() <= 0) {
            SwordLog.getInstance().logE(TAG, "onReceive swordCmd = " + file + " not a cmd file");
            return;
        }
        String md5 = MD5.getMD5EncryptedString(file);
        if (TextUtils.isEmpty(md5)) {
            SwordLog.getInstance().logE(TAG, "onReceive md5 is null");
            return;
        }
        // String.hashCode of the MD5 hex can be negative, giving for example
        // "local_debug_sword_-12345". Identical file content always yields the same version name.
        String version = "local_debug_sword_" + md5.hashCode();
        SwordLog.getInstance().logI(TAG,
                "onReceive swordCmd = " + file.getAbsolutePath() + ",md5 = " + md5 + ",version = " + version);
        CmdManager.getInstance().addCmdFile(swordCmdPath, version);
    }
}
