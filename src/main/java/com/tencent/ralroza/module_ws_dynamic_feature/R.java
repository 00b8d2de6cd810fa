package com.tencent.ralroza.module_ws_dynamic_feature;

public final class R {
    private R() {
    }
}
