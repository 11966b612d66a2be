package com.zaldenix.instagram;

public final class R {
  private R() {}
}
