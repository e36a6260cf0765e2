/*
 * Holds typed references to the query input field, its enclosing TextInputLayout and two TextViews
 * of the activity_main2 layout, under a RelativeLayout root. Both inflate overloads lead into
 * bind, which resolves every child by ID once so callers read fields instead of repeating lookups.
 * The constructor is private, so bind is the only way to get an instance.
 */
package com.brarimex.gpt.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.gpt.chat.R;

public final class ActivityMain2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextInputEditText idEdtQuery;
    @NonNull
    public final TextInputLayout idTILQuery;
    @NonNull
    public final TextView idTVQuestion;
    @NonNull
    public final TextView idTVResponse;

    private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText idEdtQuery, @NonNull TextInputLayout idTILQuery, @NonNull TextView idTVQuestion, @NonNull TextView idTVResponse) {
        this.rootView = rootView;
        this.idEdtQuery = idEdtQuery;
        this.idTILQuery = idTILQuery;
        this.idTVQuestion = idTVQuestion;
        this.idTVResponse = idTVResponse;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then adding the root by hand, keeps the parent's layout
        // params while bind still works on the standalone root.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one returns null the nested checks fall
        // through with id naming that first missing view.
        int id = R.id.idEdtQuery;
        TextInputEditText idEdtQuery = ViewBindings.findChildViewById(rootView, R.id.idEdtQuery);
        if (idEdtQuery != null) {
            id = R.id.idTILQuery;
            TextInputLayout idTILQuery = ViewBindings.findChildViewById(rootView, R.id.idTILQuery);
            if (idTILQuery != null) {
                id = R.id.idTVQuestion;
                TextView idTVQuestion = ViewBindings.findChildViewById(rootView, R.id.idTVQuestion);
                if (idTVQuestion != null) {
                    id = R.id.idTVResponse;
                    TextView idTVResponse = ViewBindings.findChildViewById(rootView, R.id.idTVResponse);
                    if (idTVResponse != null) {
                        return new ActivityMain2Binding((RelativeLayout) rootView, idEdtQuery, idTILQuery, idTVQuestion, idTVResponse);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing query layout yields
        // "Missing required view with ID: com.brarimex.gpt.chat:id/idTILQuery"; the cast to
        // RelativeLayout runs only after all four views are found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
