package com.lordaren.ralroza.dynamicfeature;

public final class R {

    private R() {
    }
}
