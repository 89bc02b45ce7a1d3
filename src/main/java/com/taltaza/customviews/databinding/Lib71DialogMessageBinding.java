/*
 * Data binding class for the message dialog layout, exposing its text view and OK button as
 * fields. inflate inflates the layout detached, with no binding component. What callers actually
 * receive is the Lib71DialogMessageBindingImpl subclass built on that root.
 */
package com.taltaza.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaza.customviews.R;

public abstract class Lib71DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView lib71MessageTxtV;

    @NonNull
    public final Button lib71OkButton;

    protected Lib71DialogMessageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView lib71MessageTxtV, Button lib71OkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lib71MessageTxtV = lib71MessageTxtV;
        this.lib71OkButton = lib71OkButton;
    }

    @NonNull
    public static Lib71DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null binding component fits DataBindingComponent having no members. A null parent
        // drops the root's XML layout params, and MessageDialog then places the root in its window
        // with setContentView.
        return new Lib71DialogMessageBindingImpl(null,
                inflater.inflate(R.layout.lib71_dialog_message, null, false));
    }
}
