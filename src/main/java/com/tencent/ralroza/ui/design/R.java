package com.tencent.ralroza.ui.design;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class Id {
        private Id() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AppAutoButton = {2130968736, 2130968737, 2130968738, 2130968739, 2130969011, 2130969243, 2130969244, 2130970170, 2130970195};
        public static final int[] TabLayoutStyle = {2130969122, 2130969270, 2130969909};

        private styleable() {
        }
    }
}
