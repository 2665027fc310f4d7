package com.lanbelix.skinmap.application.ui.fragments;

/**
 * Hilt's component implements this to fill MainFragment's injected members.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
