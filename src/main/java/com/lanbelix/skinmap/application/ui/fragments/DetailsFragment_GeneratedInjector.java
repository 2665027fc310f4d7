package com.lanbelix.skinmap.application.ui.fragments;

/**
 * Hilt's component implements this to fill DetailsFragment's injected members.
 */
public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
