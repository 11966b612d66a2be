package com.pribenex;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int app_icon_shadow = 0x7f060023;

    public static int close_background = 0x7f060038;

    public static int disabled_pill_button_background = 0x7f060048;

    public static int disabled_pill_button_text = 0x7f060049;

    public static int hero_background = 0x7f06004f;

    public static int hero_positive_background = 0x7f060050;

    public static int overlay = 0x7f060064;

    public static int pill_button_background = 0x7f060065;

    public static int pill_button_shadow = 0x7f060066;

    public static int pill_button_text = 0x7f060067;

    public static int pulsating_dots = 0x7f060070;

    public static int subtitle = 0x7f060077;

    public static int surface = 0x7f060078;

    public static int title = 0x7f06007f;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_checkmark = 0x7f08007c;

    public static int ic_close = 0x7f08007d;

    public static int ic_logo = 0x7f08007f;

    public static int ic_warning = 0x7f080084;

    public static int warning_illustration = 0x7f080091;
  }

  public static final class font {
    private font() {}

    public static int tt_norms_pro_bold = 0x7f090000;

    public static int tt_norms_pro_normal = 0x7f090001;
  }
}
