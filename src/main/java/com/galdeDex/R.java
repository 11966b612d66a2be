package com.galdeDex;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f060053;

    public static int launch_background = 0x7f060054;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_foreground = 0x7f08007e;

    public static int ic_notification = 0x7f080080;

    public static int icon_quick_action_special_offer = 0x7f080085;

    public static int launch_background = 0x7f080086;

    public static int launch_image = 0x7f080087;

    public static int notification_icon_large = 0x7f080090;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;
  }

  public static final class string {
    private string() {}

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f10002d;

    public static int default_web_client_id = 0x7f100045;

    public static int firebase_database_url = 0x7f100051;

    public static int gcm_defaultSenderId = 0x7f100052;

    public static int google_api_key = 0x7f100056;

    public static int google_app_id = 0x7f100057;

    public static int google_crash_reporting_api_key = 0x7f100058;

    public static int google_storage_bucket = 0x7f100059;

    public static int project_id = 0x7f100060;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 0x7f1100a5;

    public static int NormalTheme = 0x7f1100a6;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 0x7f130001;
  }
}
