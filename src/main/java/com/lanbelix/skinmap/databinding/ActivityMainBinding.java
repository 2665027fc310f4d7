/*
 * Gives typed access to the views of the activity_main layout: a toolbar, a fragment container and
 * two banner views, all under a LinearLayoutCompat root. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or call bind themselves on a tree that is
 * already inflated. bind looks up each required child by id. It fails with a NullPointerException
 * naming the first one it cannot find, so a binding that is returned holds four non-null views.
 */
package com.lanbelix.skinmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanbelix.skinmap.R;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AdView googleBanner;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BannerAdView yanBanner;
    private ActivityMainBinding(@NonNull final LinearLayoutCompat rootView,
                               @NonNull final AdView googleBanner, @NonNull final FragmentContainerView navHostFragment,
                               @NonNull final Toolbar toolbar, @NonNull final BannerAdView yanBanner) {
        this.rootView = rootView;
        this.googleBanner = googleBanner;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
        this.yanBanner = yanBanner;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the inflater ignores the root element's layout_ attributes
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself and
        // not the parent; a parent, when given, only supplies layout parameters. Attaching is then
        // done by hand, so attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.google_banner;
            AdView googleBanner = ViewBindings.findChildViewById(rootView, id);
            if (googleBanner == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.yan_banner;
            BannerAdView yanBanner = ViewBindings.findChildViewById(rootView, id);
            if (yanBanner == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast requires the layout's top view to be a
            // LinearLayoutCompat, otherwise a ClassCastException is raised in place of the
            // missing-view error.
            return new ActivityMainBinding((LinearLayoutCompat) rootView, googleBanner,
                    navHostFragment, toolbar, yanBanner);
        }
        // Reached only through a break, so id still holds the id that failed; for example, if
        // google_banner and nav_host_fragment are found but toolbar is not, id is R.id.toolbar and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
