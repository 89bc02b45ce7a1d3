/*
 * View binding for the progress-bar dialog layout, whose root view is the spinner itself. Both
 * inflate overloads inflate the layout and pass the root to bind. bind casts the root to
 * SpinKitView and exposes it both as the root and as lib71ProgressBar.
 */
package com.taltaza.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.taltaza.customviews.R;

public final class Lib71DialogProgressBarBinding implements ViewBinding {
    @NonNull
    private final SpinKitView rootView;

    @NonNull
    public final SpinKitView lib71ProgressBar;

    private Lib71DialogProgressBarBinding(@NonNull SpinKitView rootView,
            @NonNull SpinKitView lib71ProgressBar) {
        this.rootView = rootView;
        this.lib71ProgressBar = lib71ProgressBar;
    }

    @Override
    @NonNull
    public SpinKitView getRoot() {
        return rootView;
    }

    @NonNull
    public static Lib71DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lib71DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below. If
        // attachToParent is true while parent is null, the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.lib71_dialog_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Lib71DialogProgressBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child views, so the progress bar is the root itself. A root that is
        // not a SpinKitView throws ClassCastException.
        SpinKitView lib71ProgressBar = (SpinKitView) rootView;

        return new Lib71DialogProgressBarBinding((SpinKitView) rootView, lib71ProgressBar);
    }
}
