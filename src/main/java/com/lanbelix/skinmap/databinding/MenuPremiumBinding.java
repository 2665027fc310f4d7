/*
 * Wraps the menu_premium layout, whose LinearLayoutCompat root holds four FrameLayout children, in
 * an object with one public field per child. Both inflate overloads end in bind, which looks up
 * each child by ID and constructs the binding only when all four are found.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class MenuPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout btnPremium;

  @NonNull
  public final FrameLayout btnPrivacy;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final FrameLayout btnTerms;

  private MenuPremiumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btnPremium, @NonNull FrameLayout btnPrivacy,
      @NonNull FrameLayout btnSubscription, @NonNull FrameLayout btnTerms) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnSubscription = btnSubscription;
    this.btnTerms = btnTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which bind needs;
    // parent still supplies the root's layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.menu_premium, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; e.g. if
    // btn_privacy is absent, btn_premium was already found and the exception reports the
    // btn_privacy resource name.
    missingId: {
      id = R.id.btn_premium;
      FrameLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      FrameLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      FrameLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      FrameLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException here even after all four children were found.
      return new MenuPremiumBinding((LinearLayoutCompat) rootView, btnPremium, btnPrivacy,
          btnSubscription, btnTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
