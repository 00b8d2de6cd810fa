package com.lordaren.reportid;

public final class R {

    private R() {

    }
}
