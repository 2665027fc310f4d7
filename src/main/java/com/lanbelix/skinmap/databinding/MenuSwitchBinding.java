/*
 * Wraps the menu_switch layout, a LinearLayoutCompat root with two text views and a search image,
 * in an object exposing each child as a field. Inflating and binding an existing root both end in
 * bind, which checks btn_maps, btn_search and btn_skins in that order and builds the binding only
 * when all three exist.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.skinmap.R;

public final class MenuSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnMaps;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatTextView btnSkins;

  private MenuSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnMaps, @NonNull AppCompatImageView btnSearch,
      @NonNull AppCompatTextView btnSkins) {
    this.rootView = rootView;
    this.btnMaps = btnMaps;
    this.btnSearch = btnSearch;
    this.btnSkins = btnSkins;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs, and the parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.menu_switch, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null lookup jump past the return with id still holding that view's ID;
    // e.g. if only btn_skins is absent, the first two lookups pass and the message names
    // btn_skins.
    missingId: {
      id = R.id.btn_maps;
      AppCompatTextView btnMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnMaps == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_skins;
      AppCompatTextView btnSkins = ViewBindings.findChildViewById(rootView, id);
      if (btnSkins == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MenuSwitchBinding((LinearLayoutCompat) rootView, btnMaps, btnSearch, btnSkins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
