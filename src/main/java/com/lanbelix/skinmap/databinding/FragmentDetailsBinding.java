/*
 * Declares the data-binding class for the fragment_details layout. It holds public final
 * references to the layout's app bar, toolbar texts, buttons, reward icons, scroll view and a
 * ViewPager with a dot indicator, plus a DetailsViewModel variable kept in mViewmodel. The
 * constructor only stores the views it is given and forwards the component, root and local field
 * count to ViewDataBinding. Every static inflate and bind routes to ViewDataBinding's
 * inflateInternal or bind with layout fragment_details, using DataBindingUtil's default component
 * unless one is passed. Setting the model goes through the abstract setViewmodel, and getViewmodel
 * just reads the field.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.viewmodels.DetailsViewModel;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnDescription;

  @NonNull
  public final LinearLayoutCompat btnDownload;

  @NonNull
  public final LinearLayoutCompat btnInstall;

  @NonNull
  public final LinearLayoutCompat btnShare;

  @NonNull
  public final AppCompatImageView btnTrialDetails;

  @NonNull
  public final AppCompatImageView icRewardDownload;

  @NonNull
  public final AppCompatImageView icRewardInstall;

  @NonNull
  public final FrameLayout installLayout;

  @NonNull
  public final AppCompatTextView modTitle;

  @NonNull
  public final SpringDotsIndicator pageDots;

  @NonNull
  public final FrameLayout previewTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView toolbarMods;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DetailsViewModel mViewmodel;

  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView btnBack, LinearLayoutCompat btnDescription,
      LinearLayoutCompat btnDownload, LinearLayoutCompat btnInstall, LinearLayoutCompat btnShare,
      AppCompatImageView btnTrialDetails, AppCompatImageView icRewardDownload,
      AppCompatImageView icRewardInstall, FrameLayout installLayout, AppCompatTextView modTitle,
      SpringDotsIndicator pageDots, FrameLayout previewTop, ScrollView scrollView,
      AppCompatTextView textDescription, AppCompatTextView toolbarMods,
      AppCompatTextView toolbarTitle, ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout's binding
    // expressions may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnBack = btnBack;
    this.btnDescription = btnDescription;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnShare = btnShare;
    this.btnTrialDetails = btnTrialDetails;
    this.icRewardDownload = icRewardDownload;
    this.icRewardInstall = icRewardInstall;
    this.installLayout = installLayout;
    this.modTitle = modTitle;
    this.pageDots = pageDots;
    this.previewTop = previewTop;
    this.scrollView = scrollView;
    this.textDescription = textDescription;
    this.toolbarMods = toolbarMods;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so this class cannot be created directly; inflate and bind return instances produced
   * through ViewDataBinding for this layout.
   */
  public abstract void setViewmodel(@Nullable DetailsViewModel viewmodel);

  @Nullable
  public DetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal, which
    // passes attachToRoot on to the inflater.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root whose layout_ attributes are ignored.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for R.layout.fragment_details; the cast
    // requires that binding to be a FragmentDetailsBinding.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
