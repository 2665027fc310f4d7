package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.viewmodels.MainViewModel;

/**
 * Abstract data-binding holder for fragment_main. The three menus are included plain layouts, so
 * they are held as their own view bindings.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final AppCompatImageView btnTrial;

  @NonNull
  public final MenuPremiumBinding menuPremium;

  @NonNull
  public final MenuSearchBinding menuSearch;

  @NonNull
  public final MenuSwitchBinding menuSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @Bindable
  protected MainViewModel mViewmodel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnSettings, AppCompatImageView btnTrial, MenuPremiumBinding menuPremium,
      MenuSearchBinding menuSearch, MenuSwitchBinding menuSwitch, RecyclerView recycler,
      AppCompatTextView settingText, ScrollView settingsScroll, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.btnTrial = btnTrial;
    this.menuPremium = menuPremium;
    this.menuSearch = menuSearch;
    this.menuSwitch = menuSwitch;
    this.recycler = recycler;
    this.settingText = settingText;
    this.settingsScroll = settingsScroll;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
