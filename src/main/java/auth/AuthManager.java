/*
 * Keeps a per-account record store (account, alias, integer type and a map from integer keys to
 * byte values) in memory and persists it to one file. Every mutating method changes the shared
 * clients map under its lock and then calls saveClients. saveClients serializes all records,
 * encrypts them with a device-derived key, text-encodes the result and overwrites the file, and
 * loadLocalClients reverses those steps. Readers turn stored bytes back into ints, longs and
 * strings and build account-info and ticket objects from them. The constructor first moves any
 * store left in preferences into the file, then loads that file.
 */
package auth;

import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.UserId;

import codec.CodecUtil;
import crypto.Cryptor;
import app.device.DeviceInfos;
import logging.LogWriter;
import logging.WnsLog;
import app.support.OptionsPrefs;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuthManager {
    private static final String TAG = "AuthManager";
    /**
     * Integer keys into ClientInfo2.infoMap; the bare numbers passed elsewhere in this class index
     * the same map.
     */
    public static final int INFO_KEY_INT_PASSWD_AUTH_FLAG = 501;
    public static final int INFO_KEY_INT_BIT_MAP = 33;
    public static final int INFO_KEY_INT_GUEST_TYPE = 502;
    public static final int INFO_KEY_LONG_LAST_REFRESH_ALL_FRIEND_INFO_TIME = 503;
    public static final int INFO_KEY_STRING_PA = 32;
    public static final int INFO_KEY_STRING_NATIONAL = 508;
    public static final int INFO_KEY_REALITY_LEVEL = 710;
    public static final String KEY_CLIENTS = "new.AuthManager.CLIENTS";
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile AuthManager instance;
    /**
     * Account-keyed records; every read and write synchronizes on this map. Methods that already
     * hold it call others that lock it again, which works because Java monitors are reentrant.
     */
    public Map<String, ClientInfo2> clients = new HashMap();

    public AuthManager() {
        // Order matters: migrateData writes any preference-held store to the file before
        // loadLocalClients reads that file.
        migrateData();
        loadLocalClients();
    }

    public static AuthManager getInstance() {
        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock stops two threads that both saw null from constructing twice.
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null)
                    instance = new AuthManager();
            }
        }
        return instance;
    }

    /**
     * Derives the cipher key from the Android id bytes and returns null when no id is available.
     * saveClients ("enc") and loadLocalClients ("dec") both call this, so the file decrypts with
     * the key it was written with as long as the id stays the same; source only labels log lines.
     */
    public static byte[] getCryptKey(String source) {
        String androidId = DeviceInfos.getInstance().getAndroidId();
        if(androidId == null) {
            LogWriter.log(4, "AuthManager", source + " key is null", null);
            return null;
        }
        byte[] key = androidId.getBytes();
        try{
            LogWriter.log(4, "AuthManager", source + " key length:" + key.length, null);
        } catch (Exception e) {
            LogWriter.log(4, "AuthManager", source + " key is invalid", null);
        }
        return key;
    }

    /**
     * Reads key 44 through getStringValue, so an empty or unknown account, a missing entry or an
     * empty entry all give "".
     */
    public String getStringInfo(String appKey) {
        return getStringValue(appKey, 44, "");
    }

    /**
     * Reads the whole store file as one string; a missing or unreadable file is logged and yields
     * whatever was read so far, possibly "". Lines are joined without separators, which suits the
     * single-line text written by saveToLocalFile.
     */
    public final String loadFromLocalFile() {
        String filePath = getLocalFilePath();
        InputStream is = null;
        BufferedReader reader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            is = new FileInputStream(filePath);
            reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            LogWriter.log(4, "AuthManager", "loadFromLocalFile, read user file exception:" + e, null);
        }
        // Closing happens after the catch, so both streams are closed on success and on failure;
        // close errors are ignored.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {}
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {}
        }
        return stringBuilder.toString();
    }

    /**
     * Rebuilds clients from the file by text-decoding, decrypting, splitting records on ';',
     * splitting fields on '|' and parsing. Each failing stage logs and returns early with the map
     * unchanged, so a missing or unreadable file just means an empty store. Records are added with
     * put, so a later record with the same account replaces an earlier one.
     */
    public final void loadLocalClients() {
        LogWriter.log(4, "AuthManager", "loadLocalClients", null);
        String fileInfo = null;
        try {
            fileInfo = loadFromLocalFile();
        } catch (Exception e) {
            LogWriter.log(4, "AuthManager", "loadLocalClients, load file exception:" + e, null);
        }
        if (TextUtils.isEmpty(fileInfo)) {
            LogWriter.log(4, "AuthManager", "loadLocalClients, user file empty", null);
            return;
        }
        byte[] bytes = CodecUtil.decode(fileInfo);
        if(bytes == null || bytes.length == 0) {
            LogWriter.log(4, "AuthManager", "loadLocalClients, user info bytes empty", null);
            return;
        }
        byte[] key = getCryptKey("dec");
        Cryptor cryptor = new Cryptor(key);
        byte[] decry = cryptor.decrypt(bytes);
        // A non-empty key gets no second attempt; only a null or zero-length key is retried, using
        // the other of those two forms.
        if (decry == null || decry.length == 0) {
            // Retry with the other form of an empty key
            if (key == null) {
                key = "".getBytes();
                cryptor.setKey(key);
                decry = cryptor.decrypt(bytes);
            } else if (key.length == 0) {
                key = null;
                cryptor.setKey(key);
                decry = cryptor.decrypt(bytes);
            }
            if (decry == null || decry.length == 0) {
                LogWriter.log(4, "AuthManager", "loadLocalClients, decrypt user file fail", null);
                return;
            }
        }
        String info = new String(decry);
        if(info.isEmpty()) {
            LogWriter.log(4, "AuthManager", "loadLocalClients, decrypt user file string empty", null);
            return;
        }
        // String.split drops trailing empty strings, so the ';' that saveClients appends after the
        // last record adds no element; empty elements between separators are skipped below.
        String clientArr[] = info.split(";");
        synchronized (this.clients) {
            for (String clientInfo : clientArr) {
                if (clientInfo.isEmpty()) {
                    LogWriter.log(4, "AuthManager", "loadLocalClients, client string empty", null);
                    continue;
                }
                // For example, "123|bob|1|<encoded map>" splits into four fields. Splitting
                // assumes neither '|' nor ';' occurs inside an account or alias.
                ClientInfo2 clientInfo2 = parseClient(clientInfo.split("\\|"));
                if (clientInfo2 != null) {
                    LogWriter.log(4, "AuthManager", "loadLocalClients, insert user:" + clientInfo2.account
                            + ", type:" + clientInfo2.type, null);
                    this.clients.put(clientInfo2.account, clientInfo2);
                } else {
                    LogWriter.log(4, "AuthManager", "loadLocalClients, parse client fail:" + clientInfo, null);
                }
            }
        }
    }

    /**
     * Moves a store kept under KEY_CLIENTS in preferences into the file. The value is written
     * verbatim, so it must already be in the encoded, encrypted form that loadLocalClients reads.
     * The preference is removed before the file is written, so a given stored value is migrated at
     * most once. A failed read leaves value null and the method returns.
     */
    public final void migrateData() {
        String value = null;
        try {
            value = OptionsPrefs.getString(KEY_CLIENTS, "");
        } catch (Exception e) {
            LogWriter.log(4, "AuthManager", "migrateData, get key exception:" + e, null);
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        LogWriter.log(4, "AuthManager", "migrateData", null);
        OptionsPrefs.remove(KEY_CLIENTS).commit();
        saveToLocalFile(value);
    }

    /**
     * Builds a record from its split fields: account, alias, type and an optional encoded,
     * Java-serialized infoMap. Fewer than three fields, an empty account or a non-numeric type
     * yield null. A missing fourth field, or a map that fails to decode or deserialize, still
     * returns the record with its default empty map, because only the NumberFormatException branch
     * returns null. Example: "123|bob|1|" splits into three fields, since split drops the trailing
     * empty string, giving account 123, alias bob, type 1 and an empty map.
     */
    public final ClientInfo2 parseClient(String[] clientInfo) {
        if (clientInfo.length < 3) {
            LogWriter.log(4, "AuthManager", "parseClient, info len < 3", null);
            return null;
        }
        if (TextUtils.isEmpty(clientInfo[0])) {
            LogWriter.log(4, "AuthManager", "parseClient, info 0 empty", null);
            return null;
        }
        ClientInfo2 client = new ClientInfo2();
        client.account = clientInfo[0];
        client.alias = clientInfo[1];
        try {
            client.type = Integer.parseInt(clientInfo[2]);
            if (clientInfo.length > 3) {
                byte[] infoArr = CodecUtil.decode(clientInfo[3]);
                if (infoArr != null && infoArr.length != 0) {
                    ByteArrayInputStream bis = new ByteArrayInputStream(infoArr);
                    client.infoMap = (HashMap<Integer, byte[]>) new ObjectInputStream(bis).readObject();
                } else {
                    LogWriter.log(4, "AuthManager", "parseClient, info arr empty", null);
                }
            } else {
                LogWriter.log(4, "AuthManager", "parseClient, info len <= 3", null);
            }
        } catch (NumberFormatException e) {
            LogWriter.log(4, "AuthManager", "parseClient, read object exception:" + e, null);
            return null;
        } catch (IOException | ClassNotFoundException | NullPointerException e) {
            LogWriter.log(4, "AuthManager", "parseClient, read object exception:" + e, null);
        } catch (Exception ex) {
            LogWriter.log(4, "AuthManager", "parseClient, read object exception:" + ex, null);
        }
        // infoMap starts non-null, so only a readObject that yields null reaches this rejection.
        if (client.infoMap == null) {
            return null;
        }
        return client;
    }

    /**
     * Stored ints are decimal text bytes, as written by putIntInfo. A missing or zero-length entry
     * returns the default; otherwise CodecUtil.toInt parses with the same default as fallback. For
     * example, putIntInfo(c, 38, 1) stores "1", and readInt(c, 38, 0) gives 1.
     */
    public final int readInt(ClientInfo2 clientInfo2, int i2, int i3) {
        byte[] info = clientInfo2.getInfo(i2);
        return (info == null || info.length == 0) ? i3 : CodecUtil.toInt(new String(info), i3);
    }

    /**
     * Works like readInt, for longs written by putLongInfo.
     */
    public final long readLong(ClientInfo2 clientInfo2, int i2, long j2) {
        byte[] infoLong = clientInfo2.getInfo(i2);
        return (infoLong == null || infoLong.length == 0) ? j2 : CodecUtil.toLong(new String(infoLong), j2);
    }

    /**
     * An empty entry counts as absent, so a null written through putStringInfo, which is stored as
     * zero bytes, reads back as def.
     */
    public final String readString(ClientInfo2 clientInfo2, int i2, String def) {
        byte[] infoStr = clientInfo2.getInfo(i2);
        return (infoStr == null || infoStr.length == 0) ? def : new String(infoStr);
    }

    /**
     * Unlike the text readers, only a missing entry falls back to def; a zero-length array is
     * returned as it is.
     */
    public final byte[] readBytes(ClientInfo2 clientInfo2, int i2, byte[] def) {
        byte[] info = clientInfo2.getInfo(i2);
        return info != null ? info : def;
    }

    /**
     * Copies fields of accountInfo into an existing record, storing booleans as 1 or 0, and then
     * saves. An empty name, null info or unknown account changes nothing. Key 501 is
     * INFO_KEY_INT_PASSWD_AUTH_FLAG, and these keys match the ones getAccountInfo and
     * getLoginAccountInfo read back.
     */
    public void updateAccountInfo(String str, AccountInfo accountInfo) {
        if (TextUtils.isEmpty(str) || accountInfo == null) {
            return;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return;
            }
            putIntInfo(clientInfo2, 501, accountInfo.c());
            putIntInfo(clientInfo2, INFO_KEY_INT_GUEST_TYPE, accountInfo.k());
            putIntInfo(clientInfo2, INFO_KEY_INT_BIT_MAP, accountInfo.l());
            putLongInfo(clientInfo2, INFO_KEY_LONG_LAST_REFRESH_ALL_FRIEND_INFO_TIME, accountInfo.o());
            putStringInfo(clientInfo2, INFO_KEY_STRING_PA, accountInfo.t());
            putIntInfo(clientInfo2, 18, accountInfo.O() ? 1 : 0);
            putStringInfo(clientInfo2, 34, accountInfo.g());
            putStringInfo(clientInfo2, 35, accountInfo.B());
            putStringInfo(clientInfo2, 36, accountInfo.e());
            putStringInfo(clientInfo2, 37, accountInfo.q());
            putIntInfo(clientInfo2, 38, accountInfo.N() ? 1 : 0);
            saveClients();
        }
    }

    /**
     * Writes each record as serializeClient output followed by ';', for example
     * "123|bob|1|<map>;456||3|<map>;". The lock is held only while the text is built, and mutating
     * callers already hold it, so the write reflects their change. An empty store deletes the file
     * instead of writing it, and a failed encryption also deletes it, so a later load finds no
     * file.
     */
    public final void saveClients() {
        StringBuilder sb = new StringBuilder();
        synchronized (this.clients) {
            for (ClientInfo2 clientInfo2 : this.clients.values()) {
                sb.append(serializeClient(clientInfo2));
                sb.append(";");
            }
        }
        if (sb.length() == 0) {
            deleteLocalFile();
            LogWriter.log(4, "AuthManager", "saveLocalClient, save info empty", null);
            return;
        }

        byte[] key = getCryptKey("enc");
        byte[] encry = new Cryptor(key).encrypt(sb.toString().getBytes());
        if (encry == null) {
            deleteLocalFile();
            WnsLog.warn(TAG, "saveClients encrypt failed");
            return;
        }
        saveToLocalFile(CodecUtil.encode(encry));
    }

    /**
     * Overwrites the store file with the bytes of info. It returns false for empty info, a failed
     * open or write, or a failed close, and true only when all of these succeed.
     */
    public final boolean saveToLocalFile(String info) {
        if (TextUtils.isEmpty(info)) {
            LogWriter.log(4, "AuthManager", "saveToLocalFile, info empty", null);
            return false;
        }
        String filePath = getLocalFilePath();
        OutputStream fos = null;
        boolean success = true;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(info.getBytes());
        } catch (Exception e) {
            success = false;
            LogWriter.log(4, "AuthManager", "saveToLocalFile, write file exception:" + e, null);
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e) {
                return false;
            }
        }
        return success;
    }

    /**
     * Writes every entry of map into the account's record, creating the record with type i2 if it
     * is absent, and then saves. For an existing record, an i2 of -1 keeps the current type and
     * any other value replaces it. An empty map or empty account returns without change, and map
     * must be non-null because isEmpty is called on it first. Example: for a record of type 3,
     * setInfo(acc, -1, {29: x}) keeps type 3 and stores x under 29.
     */
    public void setInfo(String str, int i2, Map<Integer, byte[]> map) {
        ClientInfo2 clientInfo2;
        if (map.isEmpty() || TextUtils.isEmpty(str)) {
            StringBuilder sb = new StringBuilder();
            sb.append("setInfo 2:");
            sb.append(str);
            return;
        }
        synchronized (this.clients) {
            clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                clientInfo2 = new ClientInfo2();
                clientInfo2.account = str;
                clientInfo2.type = i2;
                this.clients.put(str, clientInfo2);
            } else if (i2 != -1) {
                clientInfo2.type = i2;
            }
            for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("set info ");
                sb2.append(entry.getKey());
                clientInfo2.infoMap.put(entry.getKey(), entry.getValue());
            }
            saveClients();
        }
    }

    /**
     * Creates the record, or overwrites the alias and type of an existing one while keeping its
     * infoMap, and then saves; an empty account is ignored.
     */
    public void putClient(String str, String str2, int i2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                clientInfo2 = new ClientInfo2();
                clientInfo2.account = str;
                clientInfo2.alias = str2;
                clientInfo2.type = i2;
                this.clients.put(str, clientInfo2);
            } else {
                clientInfo2.alias = str2;
                clientInfo2.type = i2;
            }
            saveClients();
        }
    }

    /**
     * Stores the value as decimal text; -5, for example, becomes the bytes of "-5", which readInt
     * parses back.
     */
    public void putIntInfo(ClientInfo2 clientInfo2, int i2, int i3) {
        clientInfo2.infoMap.put(i2, Integer.toString(i3).getBytes());
    }

    public void putLongInfo(ClientInfo2 clientInfo2, int i2, long j2) {
        clientInfo2.infoMap.put(i2, Long.toString(j2).getBytes());
    }
    /**
     * A null is stored as zero bytes, which readString treats as absent.
     */
    public void putStringInfo(ClientInfo2 clientInfo2, int i2, String str) {
        if (str == null) {
            str = "";
        }
        clientInfo2.infoMap.put(i2, str.getBytes());
    }

    /**
     * Entries already present win over incoming ones with the same account. When the map is empty,
     * every incoming entry is copied into the store.
     */
    public void mergeClients(HashMap<String, ClientInfo2> map) {
        // Saves even when every incoming account already exists and nothing changed.
        if (map == null || map.isEmpty()) {
            return;
        }
        synchronized (this.clients) {
            if (this.clients.isEmpty()) {
                this.clients.putAll(map);
            } else {
                for (Map.Entry<String, ClientInfo2> entry : map.entrySet()) {
                    if (!this.clients.containsKey(entry.getKey())) {
                        this.clients.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            saveClients();
        }
    }



    /**
     * Produces "account|alias|type|encodedMap", the inverse of parseClient, and turns a null alias
     * into "". If the map cannot be serialized, the record ends with '|', which parseClient reads
     * as three fields and restores with an empty map.
     */
    public final String serializeClient(ClientInfo2 clientInfo2) {
        StringBuilder sb = new StringBuilder();
        sb.append(clientInfo2.account);
        sb.append("|");
        String alias = clientInfo2.alias;
        if (alias == null) {
            alias = "";
        }
        sb.append(alias);
        sb.append("|");
        sb.append(clientInfo2.type);
        sb.append("|");
        if (clientInfo2.infoMap != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                new ObjectOutputStream(bos).writeObject(clientInfo2.infoMap);
                sb.append(CodecUtil.encode(bos.toByteArray()));
            } catch (IOException e) {
                LogWriter.log(4, "AuthManager", "clientToString, obj to bytes exception:" + e, null);
            }
        }
        return sb.toString();
    }

    public void removeClient(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        synchronized (this.clients) {
            // Saves only when an entry was actually removed.
            if (this.clients.remove(str) != null) {
                saveClients();
            }
        }
    }

    /**
     * The type argument is unused; removal goes by account alone.
     */
    public void removeClientWithType(String str, int i2) {
        removeClient(str);
    }

    /**
     * Removes each listed account except str, and with an empty str every listed account goes.
     * Example: with list [a, b] and str b, only a is removed. It saves once at the end, and only
     * if something was removed.
     */
    public void removeClientsExcept(List<String> list, String str) {
        boolean z;
        if (list == null || list.isEmpty()) {
            return;
        }
        synchronized (this.clients) {
            z = false;
            for (String str2 : list) {
                if (TextUtils.isEmpty(str) || !str.equals(str2)) {
                    if (this.clients.remove(str2) != null) {
                        z = true;
                    }
                }
            }
            if (z) {
                saveClients();
            }
        }
    }

    /**
     * Removes every record whose account is not in set, through the iterator so the map is not
     * changed mid-iteration. With save false, removals stay in memory until the next saveClients
     * call. set must be non-null whenever the map has entries.
     */
    public void retainClients(Set<String> set, boolean save) {
        synchronized (this.clients) {
            boolean clientRemoved = false;
            Iterator<Map.Entry<String, ClientInfo2>> it = this.clients.entrySet().iterator();
            while (it.hasNext()) {
                if (!set.contains(it.next().getKey())) {
                    it.remove();
                    clientRemoved = true;
                }
            }
            if (save && clientRemoved) {
                saveClients();
            }
        }
    }

    /**
     * Returns the result of File.delete, so the result is also false when no file exists.
     */
    public final boolean deleteLocalFile() {
        try {
            String localFilePath = getLocalFilePath();
            File file = new File(localFilePath);
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the ticket bytes under the lock and builds the ticket outside it. An empty or unknown
     * account, a type that getTicketBytes rejects, or a missing entry 15 all give null.
     */
    public A2Ticket getA2Ticket(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        byte[] ticketBytes;
        synchronized (this.clients) {
            ticketBytes = getTicketBytes(this.clients.get(str));
        }
        return buildA2Ticket(ticketBytes);
    }

    /**
     * The same array is passed to each of n, r and s.
     */
    public A2Ticket buildA2Ticket(byte[] a2) {
        if (a2 == null) {
            return null;
        }
        A2Ticket a2Ticket = new A2Ticket();
        a2Ticket.n(a2);
        a2Ticket.r(a2);
        a2Ticket.s(a2);
        return a2Ticket;
    }

    /**
     * Builds an AccountInfo from the record in four guarded stages, so different failures have
     * different outcomes.
     */
    public AccountInfo getAccountInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return null;
            }
            long j2;
            long j3;
            int i2;
            long j4;
            String s;
            AccountInfo accountInfo;

            // Mandatory stage: a non-numeric account such as "abc" makes Long.parseLong throw, and
            // the whole lookup returns null.
            try {
                j2 = Long.parseLong(str);
                j3 = readLong(clientInfo2, 40, 0L);
                i2 = readInt(clientInfo2, 1, 0);
                j4 = readLong(clientInfo2, 16, 0L);
            } catch (Exception e) {
                LogWriter.log(4, "AuthManager", "import data init exception:", e);
                return null;
            }
            // These default to 0, so a failure partway through keeps the values already read,
            // zeroes the rest, and sets s to "".
            int passwd_auth_flag = 0, guest_type = 0, bit_map = 0;
            try {
                passwd_auth_flag = readInt(clientInfo2, INFO_KEY_INT_PASSWD_AUTH_FLAG, 0);
                bit_map = readInt(clientInfo2, INFO_KEY_INT_BIT_MAP, 0);
                guest_type = readInt(clientInfo2, INFO_KEY_INT_GUEST_TYPE, 0);
                s = readString(clientInfo2, INFO_KEY_STRING_PA, "");
            } catch (Exception e) {
                s = "";
                LogWriter.log(4, "AuthManager", "not import data init exception:", e);
            }

            // A failure while constructing or filling the core object gives null.
            try {
                accountInfo = new AccountInfo(clientInfo2.alias, str, clientInfo2.type, 0L, passwd_auth_flag, bit_map, guest_type, s, null, null);
                accountInfo.j0(clientInfo2.type);
                accountInfo.y0(new UserId(str, j2));
                accountInfo.Z(j3);
                accountInfo.l0(i2);
                accountInfo.t0(clientInfo2.alias);
                accountInfo.h0(j4);
            } catch (Exception e) {
                LogWriter.log(4, "AuthManager", "import data construct exception:", e);
                return null;
            }
            // Optional fields: an exception here is logged, and the object built so far is still
            // returned, possibly with later setters not applied.
            try {
                accountInfo.q0(readString(clientInfo2, INFO_KEY_STRING_NATIONAL, ""));
                accountInfo.v0(readInt(clientInfo2, 18, 0) == 0 ? false : true);
                accountInfo.Y(readString(clientInfo2, 34, ""));
                accountInfo.u0(readString(clientInfo2, 35, ""));
                accountInfo.W(readString(clientInfo2, 36, ""));
                accountInfo.o0(readString(clientInfo2, 37, ""));
                accountInfo.X(readInt(clientInfo2, 38, 0) == 0 ? false : true);
                accountInfo.m0(readLong(clientInfo2, INFO_KEY_LONG_LAST_REFRESH_ALL_FRIEND_INFO_TIME, 0L));
                accountInfo.p0(readInt(clientInfo2, INFO_KEY_REALITY_LEVEL,  0));
            } catch (Exception e) {
                LogWriter.log(4, "AuthManager", "not import data exception:", e);
            }
            return accountInfo;
        }
    }

    /**
     * Builds one AccountInfo per stored account and skips any that getAccountInfo rejects; the
     * nested lock inside getAccountInfo is the same monitor, so it does not block. The order
     * follows HashMap key order, which is unspecified.
     */
    public List<AccountInfo> getAccountList() {
        List<AccountInfo> accountInfos = new ArrayList<>();
        synchronized (this.clients) {
            new StringBuilder().append("getAccountList count:").append(clients.size());
            for (String key : clients.keySet()) {
                AccountInfo accountInfo = getAccountInfo(key);
                if (accountInfo != null) {
                    accountInfos.add(accountInfo);
                }
            }
        }
        return accountInfos;
    }

    /**
     * Needs both entries 29 and 30 and a numeric account; a missing entry or a non-numeric account
     * gives null. The entries are read under the lock, and the ticket is built after the lock is
     * released.
     */
    public B2Ticket getB2Ticket(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        byte[] bArr;
        byte[] bArr2;
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return null;
            }
            bArr = clientInfo2.getInfo(29);
            bArr2 = clientInfo2.getInfo(30);
        }
        if (bArr == null || bArr2 == null) {
            return null;
        }
        try {
            return new B2Ticket(Long.parseLong(str), bArr, bArr2, str.getBytes());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Appends the Auth directory and the u.dat name to the base path from Global.k(), creating the
     * directory on any call where it is absent.
     */
    public final String getLocalFilePath() {
        String dir = Global.k() + File.separator + "Auth";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir + File.separator + "u.dat";
    }

    /**
     * Takes no lock itself; getAccountByAlias calls it while holding the clients lock. When
     * several records share an alias, the one returned depends on HashMap iteration order. An
     * empty alias matches nothing, even records whose alias is "".
     */
    public final ClientInfo2 findClientByAlias(String alias) {
        if(TextUtils.isEmpty(alias)) {
            return null;
        }
        for (ClientInfo2 clientInfo2 : this.clients.values()) {
            if (alias.equals(clientInfo2.alias)) {
                return clientInfo2;
            }
        }
        return null;
    }

    /**
     * Returns the stored values for the keys of map, ignoring map's values and leaving out keys
     * that are absent. The record's type must be -1 or equal i2; otherwise the result is null, as
     * it is for an empty map or account or an unknown account. Example: with stored type 3 and
     * keys {29, 30} of which only 29 is present, i2 3 returns {29: value} and i2 5 returns null.
     */
    public Map<Integer, byte[]> getInfoMap(String str, int i2, Map<Integer, byte[]> map) {
        if (map == null || map.isEmpty() || TextUtils.isEmpty(str)) {
            return null;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return null;
            }
            int i3 = clientInfo2.type;
            if (i3 != -1 && i3 != i2) {
                return null;
            }
            HashMap<Integer, byte[]> hashMap = new HashMap<>();
            for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
                byte[] info = clientInfo2.infoMap.get(entry.getKey());
                if (info != null) {
                    hashMap.put(entry.getKey(), info);
                }
            }
            return hashMap;
        }
    }

    /**
     * A record as held in memory and in the file. Its defaults are alias "", type -1 and an empty
     * infoMap, and -1 is the type getInfoMap treats as matching any requested type.
     */
    public static class ClientInfo2 {
        public String account;
        public String alias = "";
        public HashMap<Integer, byte[]> infoMap = new HashMap<>();
        public int type = -1;

        public byte[] getInfo(int key) {
            return this.infoMap.get(key);
        }
    }

    /**
     * Looks up the account under the lock and reads key i2 as an int; an empty or unknown account,
     * or a missing or empty entry, gives def.
     */
    public int getIntValue(String str, int i2, int def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return def;
            }
            return readInt(clientInfo2, i2, def);
        }
    }

    /**
     * Stores value under key for a known account and saves the store; an unknown account is left
     * alone.
     */
    public void updateAccountState(String str, int key, String value) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return;
            }
            putStringInfo(clientInfo2, key, value);
            saveClients();
        }
    }

    /**
     * Follows the getIntValue pattern for strings; a zero-length entry also gives def.
     */
    public String getStringValue(String str, int i2, String def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return def;
            }
            return readString(clientInfo2, i2, def);
        }
    }

    /**
     * Follows the same pattern for raw bytes, but here a zero-length entry is returned rather than
     * def.
     */
    public byte[] getBytesValue(String str, int i2, byte[] def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return def;
            }
            return readBytes(clientInfo2, i2, def);
        }
    }

    /**
     * Returns "" for an empty or unknown account. Otherwise it returns whatever alias holds, which
     * can be null when putClient was given a null alias.
     */
    public String getAlias(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(account);
            return clientInfo2 == null ? "" : clientInfo2.alias;
        }
    }

    /**
     * Reads key 505 as an int, giving 0 when it is absent.
     */
    public int getAccountStatus(String str) {
        return getIntValue(str, 505, 0);
    }

    // Only these client types carry a ticket under key 15
    public final byte[] getTicketBytes(ClientInfo2 clientInfo2) {
        // Any other type, including the default -1, yields null, so getA2Ticket returns null for
        // those records.
        if (clientInfo2 == null) {
            return null;
        }
        switch (clientInfo2.type) {
            case 1:
            case 3:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
                return clientInfo2.getInfo(15);
            default:
                return null;
        }
    }

    /**
     * Holds the lock around findClientByAlias, which takes no lock itself, and returns null when
     * no record matches.
     */
    public String getAccountByAlias(String alias) {
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = findClientByAlias(alias);
            return clientInfo2 != null ? clientInfo2.account : null;
        }
    }

    /**
     * Like getAccountInfo, but only for records whose type is not 2 and whose key 1 reads as 1;
     * others give null. All reads run in one unguarded sequence, so a non-numeric account lets a
     * NumberFormatException from Long.parseLong escape to the caller instead of returning null.
     */
    public AccountInfo getLoginAccountInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        synchronized (this.clients) {
            ClientInfo2 clientInfo2 = this.clients.get(str);
            if (clientInfo2 == null) {
                return null;
            }
            if (clientInfo2.type == 2) {
                return null;
            }
            int i2 = readInt(clientInfo2, 1, 0);
            if (i2 != 1) {
                return null;
            }
            int passwdAuthFlag = readInt(clientInfo2, INFO_KEY_INT_PASSWD_AUTH_FLAG, 0);
            int bitMap = readInt(clientInfo2, INFO_KEY_INT_BIT_MAP, 0);
            int guestType = readInt(clientInfo2, INFO_KEY_INT_GUEST_TYPE, 0);
            String pa = readString(clientInfo2, INFO_KEY_STRING_PA, "");
            AccountInfo accountInfo = new AccountInfo(clientInfo2.alias, str, clientInfo2.type, 0L, passwdAuthFlag, bitMap, guestType, pa, null, null);
            accountInfo.j0(clientInfo2.type);
            accountInfo.v0(readInt(clientInfo2, 18, 0) != 0);
            long parseLong = Long.parseLong(str);
            accountInfo.y0(new UserId(str, parseLong));
            accountInfo.Y(readString(clientInfo2, 34, ""));
            accountInfo.u0(readString(clientInfo2, 35, ""));
            accountInfo.W(readString(clientInfo2, 36, ""));
            accountInfo.o0(readString(clientInfo2, 37, ""));
            accountInfo.X(readInt(clientInfo2, 38, 0) != 0);
            accountInfo.t0(clientInfo2.alias);
            accountInfo.m0(readLong(clientInfo2, INFO_KEY_LONG_LAST_REFRESH_ALL_FRIEND_INFO_TIME, 0L));
            accountInfo.Z(readLong(clientInfo2, 40, 0L));
            accountInfo.h0(readLong(clientInfo2, 16, 0L));
            accountInfo.l0(i2);
            accountInfo.q0(readString(clientInfo2, INFO_KEY_STRING_NATIONAL, ""));
            accountInfo.p0(readInt(clientInfo2, INFO_KEY_REALITY_LEVEL,  0));
            return accountInfo;
        }
    }

    /**
     * Collects getLoginAccountInfo for every account and skips nulls; an exception for one account
     * propagates and ends the whole call.
     */
    public List<AccountInfo> getLoginAccountList() {
        List<AccountInfo> arrayList = new ArrayList<>();
        synchronized (this.clients) {
            for (String key : this.clients.keySet()) {
                AccountInfo loginAccountInfo = getLoginAccountInfo(key);
                if (loginAccountInfo != null) {
                    arrayList.add(loginAccountInfo);
                }
            }
        }
        return arrayList;
    }
}
