/*
 * Binds one bot message row from bot_message_rv_item: a ConstraintLayout root holding a
 * MaterialCardView and two TextViews, idTVBot and botMessageTime. Both inflate overloads hand the
 * new root to bind, which looks up the three children in order and throws, naming the first one
 * absent, if any is missing.
 */
package com.brarimex.gpt.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brarimex.gpt.chat.R;

public final class BotMessageRvItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView botCardView;
    @NonNull
    public final TextView botMessageTime;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView idTVBot;

    private BotMessageRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView botCardView, @NonNull TextView botMessageTime, @NonNull TextView idTVBot) {
        this.rootView = rootView;
        this.botCardView = botCardView;
        this.botMessageTime = botMessageTime;
        this.idTVBot = idTVBot;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BotMessageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BotMessageRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the row take layout params from it; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bot_message_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BotMessageRvItemBinding bind(@NonNull View rootView) {
        // If botCardView is found but botMessageTime is missing, id stays at R.id.botMessageTime,
        // idTVBot is never looked up, and the message reads
        // "...com.brarimex.gpt.chat:id/botMessageTime".
        int id = R.id.botCardView;
        MaterialCardView botCardView = ViewBindings.findChildViewById(rootView, R.id.botCardView);
        if (botCardView != null) {
            id = R.id.botMessageTime;
            TextView botMessageTime = ViewBindings.findChildViewById(rootView, R.id.botMessageTime);
            if (botMessageTime != null) {
                id = R.id.idTVBot;
                TextView idTVBot = ViewBindings.findChildViewById(rootView, R.id.idTVBot);
                if (idTVBot != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a layout missing a child fails with the missing-view message
                    // first.
                    return new BotMessageRvItemBinding((ConstraintLayout) rootView, botCardView, botMessageTime, idTVBot);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
