package com.lanbelix.skinmap.application.ui.fragments;

/**
 * Hilt's component implements this to fill SplashFragment's injected members.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
