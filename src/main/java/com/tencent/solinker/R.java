package com.tencent.solinker;

public final class R {
    private R() {
    }

    public final static class anim {
        private anim() {
        }
    }

    public final static class attr {
        private attr() {
        }
    }

    public final static class bool {
        private bool() {
        }
    }

    public final static class color {
        private color() {
        }
    }

    public final static class dimen {
        private dimen() {
        }
    }

    public final static class drawable {
        private drawable() {
        }
    }

    public final static class Ids {
        private Ids() {
        }
    }

    public final static class integer {
        private integer() {
        }
    }

    public final static class interpolator {
        private interpolator() {
        }
    }

    public final static class layout {
        private layout() {
        }
    }

    public final static class string {
        private string() {
        }
    }

    public final static class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ActionBar = {
                2130968670, 2130968677, 2130968678, 2130968930, 2130968931, 2130968932, 2130968933,
                2130968934, 2130968935, 2130968983, 2130969012, 2130969013, 2130969079, 2130969211, 2130969223,
                2130969229, 2130969230, 2130969235, 2130969262, 2130969295, 2130969449, 2130969692, 2130969769,
                2130969782, 2130969783, 2130970031, 2130970035, 2130970196, 2130970213,};
        public static final int[] ActionBarLayout = {
                16842931,};
        public static final int[] ActionMenuItemView = {
                16843071,};
        public static final int[] ActionMenuView = {};
        public static final int[] ActionMode = {
                2130968670, 2130968677, 2130968847, 2130969211, 2130970035, 2130970213,};
        public static final int[] ActivityChooserView = {
                2130969105, 2130969268,};
        public static final int[] AlertDialog = {
                16842994, 2130968748, 2130968751, 2130969436, 2130969437, 2130969682, 2130969907,
                2130969913,};
        public static final int[] AnimatedStateListDrawableCompat = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533,};
        public static final int[] AnimatedStateListDrawableItem = {
                16842960, 16843161,};
        public static final int[] AnimatedStateListDrawableTransition = {
                16843161, 16843849, 16843850, 16843851,};
        public static final int[] AppCompatImageView = {
                16843033, 2130969942, 2130970193, 2130970194,};
        public static final int[] AppCompatSeekBar = {
                16843074, 2130970189, 2130970190, 2130970191,};
        public static final int[] AppCompatTextHelper = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,};
        public static final int[] AppCompatTextView = {
                16842804, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666,
                2130969056, 2130969057, 2130969059, 2130969060, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969083, 2130969139, 2130969176, 2130969185, 2130969324, 2130969424, 2130970085, 2130970159,};
        public static final int[] AppCompatTheme = {
                16842839, 16842926, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
                2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618,
                2130968619, 2130968620, 2130968621, 2130968626, 2130968628, 2130968629, 2130968630, 2130968631,
                2130968661, 2130968716, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968754,
                2130968755, 2130968787, 2130968797, 2130968862, 2130968863, 2130968864, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968886, 2130968888, 2130968899, 2130968945, 2130969007, 2130969008,
                2130969009, 2130969018, 2130969023, 2130969070, 2130969072, 2130969075, 2130969077, 2130969078,
                2130969229, 2130969255, 2130969431, 2130969432, 2130969433, 2130969435, 2130969438, 2130969439,
                2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969728,
                2130969729, 2130969730, 2130969768, 2130969770, 2130969817, 2130969820, 2130969821, 2130969822,
                2130969873, 2130969877, 2130969879, 2130969880, 2130969928, 2130969929, 2130970042, 2130970108,
                2130970110, 2130970111, 2130970112, 2130970114, 2130970115, 2130970116, 2130970117, 2130970129,
                2130970139, 2130970218, 2130970219, 2130970221, 2130970222, 2130970263, 2130970282, 2130970283,
                2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291,};
        public static final int[] ButtonBarLayout = {
                2130968636,};
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 16844359, 2130968637, 2130969320,};
        public static final int[] CompoundButton = {
                16843015, 2130968746, 2130968756, 2130968757,};
        public static final int[] DrawerArrowToggle = {
                2130968655, 2130968656, 2130968688, 2130968861, 2130969061, 2130969192,
                2130969926, 2130970177,};
        public static final int[] FontFamily = {
                2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,};
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969175, 2130969184,
                2130969185, 2130969186, 2130970249,};
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051,};
        public static final int[] GradientColorItem = {
                16843173, 16844052,};
        public static final int[] LinearLayoutCompat = {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130969013, 2130969021,
                2130969612, 2130969903,};
        public static final int[] LinearLayoutCompat_Layout = {
                16842931, 16842996, 16842997, 16843137,};
        public static final int[] ListPopupWindow = {
                16843436, 16843437,};
        public static final int[] MenuGroup = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232,};
        public static final int[] MenuItem = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968602, 2130968622, 2130968624, 2130968638,
                2130968929, 2130969241, 2130969242, 2130969706, 2130969898, 2130970224,};
        public static final int[] MenuView = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969776,
                2130970025,};
        public static final int[] PopupWindow = {
                16843126, 16843465, 2130969716,};
        public static final int[] PopupWindowBackgroundState = {
                2130970011,};
        public static final int[] RecycleListView = {
                2130969719, 2130969725,};
        public static final int[] SearchView = {
                16842970, 16843039, 16843296, 16843364, 2130968840, 2130968920, 2130968999,
                2130969194, 2130969246, 2130969327, 2130969813, 2130969814, 2130969871, 2130969872, 2130970030,
                2130970039, 2130970269,};
        public static final int[] Spinner = {
                16842930, 16843126, 16843131, 16843362, 2130969769,};
        public static final int[] StateListDrawable = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533,};
        public static final int[] StateListDrawableItem = {
                16843161,};
        public static final int[] SwitchCompat = {
                16843044, 16843045, 16843074, 2130969906, 2130969935, 2130970040, 2130970041,
                2130970043, 2130970183, 2130970184, 2130970185, 2130970230, 2130970237, 2130970238,};
        public static final int[] TextAppearance = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969176, 2130969185, 2130970085, 2130970159,};
        public static final int[] Toolbar = {
                16842927, 16843072, 2130968747, 2130968849, 2130968850, 2130968930, 2130968931,
                2130968932, 2130968933, 2130968934, 2130968935, 2130969449, 2130969451, 2130969599, 2130969613,
                2130969689, 2130969690, 2130969769, 2130970031, 2130970033, 2130970034, 2130970196, 2130970202,
                2130970203, 2130970204, 2130970205, 2130970206, 2130970207, 2130970211, 2130970212,};
        public static final int[] View = {
                16842752, 16842970, 2130969721, 2130969724, 2130970175,};
        public static final int[] ViewBackgroundHelper = {
                16842964, 2130968679, 2130968680,};
        public static final int[] ViewStubCompat = {
                16842960, 16842994, 16842995,};

        private styleable() {
        }
    }
}
