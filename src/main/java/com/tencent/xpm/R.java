package com.tencent.xpm;

public final class R {
    private R() {
        // To prevent this class to be instantiated
    }

    public static final class attr {
        private attr() {
            // To prevent this class to be instantiated
        }
    }

    public static final class bool {
        private bool() {
            // To prevent this class to be instantiated
        }
    }

    public static final class color {
        private color() {
            // To prevent this class to be instantiated
        }
    }

    public static final class dimen {
        private dimen() {
            // To prevent this class to be instantiated
        }
    }

    public static final class drawable {
        private drawable() {
            // To prevent this class to be instantiated
        }
    }

    public static final class id {
        private id() {
            // To prevent this class to be instantiated
        }
    }

    public static final class integer {
        private integer() {
            // To prevent this class to be instantiated
        }
    }

    public static final class layout {
        private layout() {
            // To prevent this class to be instantiated
        }
    }

    public static final class string {
        private string() {
            // To prevent this class to be instantiated
        }
    }

    public static final class style {
        private style() {
            // To prevent this class to be instantiated
        }
    }

    public static final class styleable {
        private styleable() {
            // To prevent this class to be instantiated
        }

        public static final int[] CoordinatorLayout = new int[]{ 2130969319, 2130970017 };

        public static final int[] CoordinatorLayout_Layout = new int[]{ 16842931, 2130969332, 2130969333, 2130969334, 2130969386, 2130969399, 2130969400 };

        public static final int[] FontFamily = new int[]{ 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183 };

        public static final int[] FontFamilyFont = new int[]{ 16844082, 16844083, 16844095, 16844143, 16844144, 2130969175, 2130969184, 2130969185, 2130969186, 2130970249 };

        public static final int[] RecyclerView = new int[]{ 16842948, 16842987, 16842993, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969330, 2130969845, 2130969923, 2130970002 };
    }
}
