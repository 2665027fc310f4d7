/*
 * Abstract data-binding base for the trial screen layout. It keeps typed public references to
 * seventeen views, each assigned once by the constructor from a subclass that has mapped the
 * layout. inflate asks the data-binding library to inflate the layout and return its concrete
 * binding. There are no bindable variables, so everything the screen shows is set through these
 * view fields.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.helpers.CustomViewPager;

/**
 * Abstract data-binding holder for fragment_trial. The layout declares no variable.
 */
public abstract class FragmentTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appDescription;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSettingPrivacy;

  @NonNull
  public final AppCompatTextView btnSettingSubscription;

  @NonNull
  public final AppCompatTextView btnSettingTerms;

  /**
   * Typed as FrameLayout, so code that reacts to taps on it goes through plain View listeners
   * rather than a button API.
   */
  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final LinearLayoutCompat description;

  @NonNull
  public final AppCompatImageView icGif1;

  @NonNull
  public final AppCompatImageView icGif2;

  @NonNull
  public final LinearLayoutCompat menuLinear;

  @NonNull
  public final AppCompatTextView settingTextTrial;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final AppCompatTextView titlePremium;

  /**
   * Typed as CustomViewPager. Code that pages the trial content depends on this exact view class
   * being in the layout at trial_pager.
   */
  @NonNull
  public final CustomViewPager trialPager;

  @NonNull
  public final AppCompatTextView txtPremium;

  /**
   * Parameters are in alphabetical field order. FragmentTrialBindingImpl passes its views
   * positionally, so adding or reordering a parameter shifts every later argument there.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appDescription, AppCompatTextView appTitle, AppCompatImageView btnClose,
      AppCompatTextView btnSettingPrivacy, AppCompatTextView btnSettingSubscription,
      AppCompatTextView btnSettingTerms, FrameLayout btnSubscription,
      LinearLayoutCompat description, AppCompatImageView icGif1, AppCompatImageView icGif2,
      LinearLayoutCompat menuLinear, AppCompatTextView settingTextTrial,
      AppCompatTextView textPrice, AppCompatTextView textSub, AppCompatTextView titlePremium,
      CustomViewPager trialPager, AppCompatTextView txtPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appTitle = appTitle;
    this.btnClose = btnClose;
    this.btnSettingPrivacy = btnSettingPrivacy;
    this.btnSettingSubscription = btnSettingSubscription;
    this.btnSettingTerms = btnSettingTerms;
    this.btnSubscription = btnSubscription;
    this.description = description;
    this.icGif1 = icGif1;
    this.icGif2 = icGif2;
    this.menuLinear = menuLinear;
    this.settingTextTrial = settingTextTrial;
    this.textPrice = textPrice;
    this.textSub = textSub;
    this.titlePremium = titlePremium;
    this.trialPager = trialPager;
    this.txtPremium = txtPremium;
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_trial and returns whatever binding the library's layout
    // mapper creates for it, using the default component from DataBindingUtil.
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
