package com.tencent.solinker;

/**
 * Outcome of one copy, unzip or link step: a code (100 is success) and a message.
 */
public class SoResult {
    public int code;
    public String message;

    public SoResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SoResult{code=" + code + ", message=" + message + "}";
    }
}
