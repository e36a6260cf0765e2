/*
 * Wraps the root LinearLayout of the about layout and exposes no child views, so both inflate
 * overloads end in bind, which only checks for null and casts.
 */
package com.brarimex.gpt.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarimex.gpt.chat.R;

public final class AboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AboutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root picks up layout params from it; attaching happens
        // separately below, so attachToParent may be true only with a non-null parent.
        View root = inflater.inflate(R.layout.about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new AboutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
