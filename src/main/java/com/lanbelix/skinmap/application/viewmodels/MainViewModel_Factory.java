/*
 * Builds MainViewModel instances for Dagger from two providers. On every call, get() asks each
 * provider for a value and passes them to newInstance, SavedStateHandle first and Repository
 * second. newInstance calls the constructor directly. The static create only stores the two
 * providers in a new factory.
 */
package com.lanbelix.skinmap.application.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.lanbelix.skinmap.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Repository> repositoryProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      Repository repository) {
    return new MainViewModel(savedStateHandle, repository);
  }
}
