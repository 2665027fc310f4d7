package com.lanbelix.skinmap.application.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register MainViewModel under its fully qualified class name.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key must match the string KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanbelix.skinmap.application.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to the set of view model keys Hilt may create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanbelix.skinmap.application.viewmodels.MainViewModel";
    }
  }
}
