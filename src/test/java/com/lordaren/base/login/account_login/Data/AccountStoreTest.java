/*
 * Checks Account through Java serialization and through mergeFrom. One test fills the extras with
 * string, int and long values and writes the account into a byte array. It reads the account back
 * and compares the id, the type and each extra. The other test merges an update into a current
 * account and checks the extras that remain.
 */
package com.lordaren.base.login.account_login.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** An account written out the way the account store keeps it, and read back. */
public class AccountStoreTest {

    @Test
    public void storedAccountReadsBackWithItsExtras() throws Exception {
        Account account = new Account("10001", 3);
        account.getOrCreateExtras().putString("nickname", "singer");
        account.getOrCreateExtras().putInt("age", 21);
        // A value beyond the int range checks that the extra survives as a long.
        account.getOrCreateExtras().putLong("last_login", 1700000000000L);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(account);
        }
        Account read;
        // Reads from the bytes the writer filled; the output stream was closed first, which
        // flushes it.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (Account) in.readObject();
        }

        assertEquals("10001", read.getId());
        assertEquals(3, read.getTypeValue());
        assertEquals("singer", read.getExtras().getString("nickname"));
        assertEquals(21, read.getExtras().getInt("age"));
        assertEquals(1700000000000L, read.getExtras().getLong("last_login"));
    }

    @Test
    public void mergeReplacesExtrasAsAWhole() {
        Account current = new Account("10001", 3);
        current.getOrCreateExtras().putString("token", "old");
        current.getOrCreateExtras().putString("stale", "x");
        Account update = new Account("10001", 3);
        update.getOrCreateExtras().putString("token", "new");

        // mergeFrom swaps in the update's extras whole instead of merging key by key.
        current.mergeFrom(update);

        assertEquals("new", current.getExtras().getString("token"));
        assertNull(current.getExtras().getString("stale"));
        // getString alone returns null for an absent key, so containsKey confirms the key is gone
        // rather than set to null.
        assertFalse(current.getExtras().containsKey("stale"));
    }
}
