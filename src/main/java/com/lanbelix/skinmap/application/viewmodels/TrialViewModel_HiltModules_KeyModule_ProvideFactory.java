package com.lanbelix.skinmap.application.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory for the TrialViewModel key, so one shared instance serves all callers.
 */
public final class TrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(TrialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
