package com.lordaren.gartarix.base;

public final class R {
    private R() {
    }
}
