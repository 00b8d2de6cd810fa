package com.tencent.karaoke.recorddata;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
    }
}
