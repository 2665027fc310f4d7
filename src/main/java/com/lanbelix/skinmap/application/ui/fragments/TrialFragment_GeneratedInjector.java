package com.lanbelix.skinmap.application.ui.fragments;

/**
 * Hilt's component implements this to fill TrialFragment's injected members.
 */
public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
