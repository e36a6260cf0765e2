/*
 * Binds the main screen layout: a CoordinatorLayout holding a Toolbar, the message RecyclerView,
 * the query input with its enclosing layouts, and LinearLayouts named adViewTop and adViewBottom.
 * Both inflate overloads end in bind, which resolves all seven children by ID in a fixed order and
 * builds the binding only when every one is present. Fields are final and set once in the private
 * constructor, so a binding reflects the view tree as it stood when bind ran.
 */
package com.brarimex.gpt.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.gpt.chat.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout adViewBottom;
    @NonNull
    public final LinearLayout adViewTop;
    @NonNull
    public final TextInputEditText idEdtQuery;
    @NonNull
    public final RecyclerView idRVMessages;
    @NonNull
    public final TextInputLayout idTILQuery;
    @NonNull
    public final LinearLayout textInputLayout;
    @NonNull
    public final Toolbar toolbar;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adViewBottom, @NonNull LinearLayout adViewTop, @NonNull TextInputEditText idEdtQuery, @NonNull RecyclerView idRVMessages, @NonNull TextInputLayout idTILQuery, @NonNull LinearLayout textInputLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adViewBottom = adViewBottom;
        this.adViewTop = adViewTop;
        this.idEdtQuery = idEdtQuery;
        this.idRVMessages = idRVMessages;
        this.idTILQuery = idTILQuery;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params here; attaching is a separate step
        // that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The lookups nest as adViewBottom, adViewTop, idEdtQuery, idRVMessages, idTILQuery,
        // textInputLayout, toolbar; if both idRVMessages and toolbar are absent, id still holds
        // idRVMessages at the throw, so only the first failure is reported.
        int id = R.id.adViewBottom;
        LinearLayout adViewBottom = ViewBindings.findChildViewById(rootView, R.id.adViewBottom);
        if (adViewBottom != null) {
            id = R.id.adViewTop;
            LinearLayout adViewTop = ViewBindings.findChildViewById(rootView, R.id.adViewTop);
            if (adViewTop != null) {
                id = R.id.idEdtQuery;
                TextInputEditText idEdtQuery = ViewBindings.findChildViewById(rootView, R.id.idEdtQuery);
                if (idEdtQuery != null) {
                    id = R.id.idRVMessages;
                    RecyclerView idRVMessages = ViewBindings.findChildViewById(rootView, R.id.idRVMessages);
                    if (idRVMessages != null) {
                        id = R.id.idTILQuery;
                        TextInputLayout idTILQuery = ViewBindings.findChildViewById(rootView, R.id.idTILQuery);
                        if (idTILQuery != null) {
                            // This textInputLayout is a plain LinearLayout found by
                            // R.id.textInputLayout, separate from idTILQuery, which is the
                            // Material TextInputLayout.
                            id = R.id.textInputLayout;
                            LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
                            if (textInputLayout != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    // The cast assumes the layout's root is a CoordinatorLayout;
                                    // any other root type throws ClassCastException here instead
                                    // of the missing-view error.
                                    return new ActivityMainBinding((CoordinatorLayout) rootView, adViewBottom, adViewTop, idEdtQuery, idRVMessages, idTILQuery, textInputLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
