// Stand-in for the WNS service (com.tencent.wns.service.WnsMain), its native transport and the app's
// server behind them, none of which can be had: it answers only from a folder of replies that a run
// names with the system property wns.replies. No folder named: nothing is answered here.
package com.tencent.wns.service;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteData;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The folder holds a file per command, named by the transfer's command ("ralroza.xxx", '%' and '/'
 * written as %25 and %2F); its bytes are the reply body that Request.decode reads. The file
 * guest.uid holds the uid that a guest sign-in gets; phone.NUMBER (the number as the phone page
 * sends it, country code first, e.g. phone.+8613800000000) holds the uid of that phone's account.
 */
public final class WnsReplies {
    public static final String PROPERTY = "wns.replies";
    public static final String GUEST_FILE = "guest.uid";
    public static final String PHONE_FILE = "phone.";
    /** The code the client answers with when no service is bound: a network error. */
    public static final int NO_SERVICE = 602;

    private WnsReplies() {
    }

    /** The folder that the run names, or null. */
    public static File folder() {
        String dir = System.getProperty(PROPERTY, "");
        return dir.isEmpty() ? null : new File(dir);
    }

    public static String fileName(String command) {
        return command.replace("%", "%25").replace("/", "%2F");
    }

    private static byte[] read(String name) {
        File dir = folder();
        File file = dir == null ? null : new File(dir, name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            LogUtil.e("WnsReplies", "can't read " + file, e);
            return null;
        }
    }

    /** The reply to a transfer, or null when the folder holds none for its command. */
    public static RemoteData.TransferResult transfer(RemoteData.TransferArgs args) {
        byte[] body = read(fileName(args.getCommand()));
        if (body == null) {
            LogUtil.i("WnsReplies", "no reply for " + args.getCommand());
            return null;
        }
        LogUtil.i("WnsReplies", "reply for " + args.getCommand() + ": " + body.length + " bytes");
        RemoteData.TransferResult result = new RemoteData.TransferResult();
        result.setWnsCode(0);
        result.setBizCode(0);
        result.setBizBuffer(body);
        return result;
    }

    /**
     * The server's config, as the service hands it to the client: each file of DIR/config is a
     * section, named by the file, holding the section's bytes (a PacketData of its keys and
     * values). Null when the folder holds none.
     */
    public static java.util.HashMap<String, byte[]> config() {
        File dir = folder();
        File[] files = dir == null ? null : new File(dir, "config").listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        java.util.HashMap<String, byte[]> sections = new java.util.HashMap<>();
        for (File file : files) {
            byte[] body = read("config/" + file.getName());
            if (body != null) {
                sections.put(file.getName(), body);
            }
        }
        return sections;
    }

    /**
     * The answer to a verify-code request for a phone number: sent (its verify id is the number)
     * when the folder has the phone's account, else the network error.
     */
    public static RemoteData.GetCodeResult getCode(String phone) {
        RemoteData.GetCodeResult result = new RemoteData.GetCodeResult();
        result.setOpenId(phone);
        if (read(PHONE_FILE + phone) == null) {
            LogUtil.i("WnsReplies", "no account for phone " + phone);
            result.setResultCode(NO_SERVICE);
            result.setErrMsg("WNS service not available");
            return result;
        }
        result.setResultCode(0);
        result.setVerifyId(phone);
        return result;
    }

    /**
     * The answer to a switch, as the service gives it: a guest sign-in (auth, login type 2), or a
     * switch to the guest (login, login type 2: a log out), signs in the uid of guest.uid; a phone
     * sign-in (auth, login type 13, the number as openid) the uid of phone.NUMBER; any other
     * switch, or no such file, fails with the network error.
     */
    public static RemoteData.SwitchResult switchAccount(RemoteData.SwitchArgs args) {
        RemoteData.SwitchResult result = new RemoteData.SwitchResult();
        result.setAction(args.getAction());
        result.setLoginType(args.getLoginType());
        result.setStep(0);
        boolean signIn = "auth".equals(args.getAction());
        byte[] file = args.getLoginType() == 2 && (signIn || "login".equals(args.getAction())) ? read(GUEST_FILE)
                : signIn && args.getLoginType() == 13 ? read(PHONE_FILE + args.getOpenid()) : null;
        String uid = file == null ? "" : new String(file, StandardCharsets.UTF_8).trim();
        if (uid.isEmpty()) {
            result.setUid(args.getUid());
            result.setResultCode(NO_SERVICE);
            result.setErrMsg("WNS service not available");
            return result;
        }
        long uin = 0;
        try {
            uin = Long.parseLong(uid);
        } catch (NumberFormatException e) {
            // a uid that is not a number has no uin
        }
        AccountInfo account = new AccountInfo();
        account.setUserId(new UserId(uid, uin));
        account.setLoginType(args.getLoginType());
        account.setOpenId(args.getOpenid());
        RemoteData.OAuthResult auth = new RemoteData.OAuthResult();
        auth.setResultCode(0);
        auth.setBizResultCode(0);
        auth.setAccountInfo(account);
        result.setUid(uid);
        result.setResultCode(0);
        result.setBizCode(0);
        result.setAuthInfo(auth);
        result.setLoginInfo(account);
        LogUtil.i("WnsReplies", "signed in as " + uid + ", login type " + args.getLoginType());
        return result;
    }
}
