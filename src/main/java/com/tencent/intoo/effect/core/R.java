package com.tencent.intoo.effect.core;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }
    }

    public static final class id {

        private id() {
        }
    }

    public static final class string {

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] MagicEffectView = new int[]{2130968671, 2130969863, 2130969908};

        private styleable() {
        }

    }
}
