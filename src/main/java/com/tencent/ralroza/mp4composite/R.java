package com.tencent.ralroza.mp4composite;

public final class R {

    private R() {

    }

    public static final class string {

        private string() {

        }
    }
}
