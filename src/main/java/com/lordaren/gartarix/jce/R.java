package com.lordaren.gartarix.jce;

public final class R {
    private R() {
    }
}
