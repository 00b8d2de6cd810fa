/*
 * Names the kinds of voice offset change, each mapped to a fixed integer from 0 for NO_CHANGE to 3
 * for CONFIG_CHANGE.
 */
package com.tencent.ralroza.record.module.preview.audioalign;

public enum VoiceOffsetType {
    NO_CHANGE(0),
    HAND_CHANGE(1),
    PHASH_CHANGE(2),
    CONFIG_CHANGE(3);
    
    private final int type;

    VoiceOffsetType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /** The type as reports send it. */
    public int code() {
        // Same value as getType, for example 2 for PHASH_CHANGE.
        return this.type;
    }
}
