package com.th47.photoposes;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
