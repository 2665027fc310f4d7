/*
 * Supplies TrialViewModel objects through Dagger's Factory interface. The two providers are held
 * unchanged. Each get() call pulls one SavedStateHandle and one Repository from them and hands
 * both, in that order, to newInstance, which builds the view model with its constructor. create is
 * a static shortcut for the constructor.
 */
package com.lanbelix.skinmap.application.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.lanbelix.skinmap.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Repository> repositoryProvider;

  public TrialViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrialViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static TrialViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider) {
    return new TrialViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static TrialViewModel newInstance(SavedStateHandle savedStateHandle,
      Repository repository) {
    return new TrialViewModel(savedStateHandle, repository);
  }
}
