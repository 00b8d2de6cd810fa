package com.tencent.qqmusic;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
  }

  public static final class bool {
    private bool() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = new int[] {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f04003d, 0x7f0402e8
    };
    public static final int[] CoordinatorLayout = new int[] {
      0x7f0402e7, 0x7f0405a1
    };
    public static final int[] CoordinatorLayout_Layout = new int[] {
      0x010100b3, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6, 0x7f04032a, 0x7f040337, 0x7f040338
    };
    public static final int[] FontFamily = new int[] {
      0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f
    };
    public static final int[] FontFamilyFont = new int[] {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040257, 0x7f040260,
      0x7f040261, 0x7f040262, 0x7f040689
    };
    public static final int[] GradientColor = new int[] {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201,
      0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] GradientColorItem = new int[] {
      0x010101a5, 0x01010514
    };
    public static final int[] LyricSelector = new int[] {
      0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4
    };
    public static final int[] LyricUI20 = new int[] {
      0x7f0403b2, 0x7f0403b3, 0x7f0403b4, 0x7f0403b5, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8,
      0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f0403bf,
      0x7f0403c0, 0x7f0403c5, 0x7f0403c6, 0x7f0403c7, 0x7f0403c8, 0x7f0403c9, 0x7f0403ca,
      0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 0x7f0403cf
    };
    public static final int[] LyricView = new int[] {
      0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006,
      0x7f040009, 0x7f0400b6, 0x7f0401a9, 0x7f040270, 0x7f040282, 0x7f040283, 0x7f040284,
      0x7f0402b8, 0x7f0402c4, 0x7f0403ac, 0x7f0403d2, 0x7f040463, 0x7f0404ab, 0x7f040512,
      0x7f04051d, 0x7f04053a, 0x7f0405de, 0x7f040610, 0x7f040635, 0x7f040636, 0x7f040638
    };
  }
}
