package com.lordaren.rif.jce;

public final class R {
 private R() {
    }
}
