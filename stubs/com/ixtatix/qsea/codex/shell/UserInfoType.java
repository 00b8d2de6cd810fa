// Stand-in for the anti-fraud SDK's user-info slots: each type is a slot index of the user-info
// array handed to the native engine, and its string form is that index (the map's key).
package com.ixtatix.qsea.codex.shell;

public enum UserInfoType {
    TYPE_SDK_VERSION(0),
    MAX_TYPE_SIZE(1);

    private final int value;

    UserInfoType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
