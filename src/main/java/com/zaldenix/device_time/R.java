package com.zaldenix.device_time;

public final class R {
  private R() {}
}
