/*
 * Binds one user message row from user_message_rv_item: a LinearLayout root with a nested
 * LinearLayout, a MaterialCardView and two TextViews. Both inflate overloads hand the new root to
 * bind, which finds the four children by ID in the order ad_layout, idTVUser, userCardView,
 * userMessageTime, and builds the binding only if all of them exist.
 */
package com.brarimex.gpt.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brarimex.gpt.chat.R;

public final class UserMessageRvItemBinding implements ViewBinding {
    /**
     * Bound from the view whose ID is ad_layout; the snake_case ID becomes this camelCase field
     * name.
     */
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView idTVUser;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialCardView userCardView;
    @NonNull
    public final TextView userMessageTime;

    private UserMessageRvItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout, @NonNull TextView idTVUser, @NonNull MaterialCardView userCardView, @NonNull TextView userMessageTime) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.idTVUser = idTVUser;
        this.userCardView = userCardView;
        this.userMessageTime = userMessageTime;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserMessageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMessageRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_message_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageRvItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so if ad_layout is present but idTVUser is absent, the throw
        // names com.brarimex.gpt.chat:id/idTVUser and the remaining two lookups are skipped.
        int id = R.id.ad_layout;
        LinearLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.idTVUser;
            TextView idTVUser = ViewBindings.findChildViewById(rootView, R.id.idTVUser);
            if (idTVUser != null) {
                id = R.id.userCardView;
                MaterialCardView userCardView = ViewBindings.findChildViewById(rootView, R.id.userCardView);
                if (userCardView != null) {
                    id = R.id.userMessageTime;
                    TextView userMessageTime = ViewBindings.findChildViewById(rootView, R.id.userMessageTime);
                    if (userMessageTime != null) {
                        // The cast of the root to LinearLayout runs only after all four children
                        // are found.
                        return new UserMessageRvItemBinding((LinearLayout) rootView, adLayout, idTVUser, userCardView, userMessageTime);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName expands id into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
