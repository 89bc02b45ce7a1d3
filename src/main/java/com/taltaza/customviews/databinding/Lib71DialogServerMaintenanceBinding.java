/*
 * Data binding class for the server maintenance layout. Its only exposed view is the OK button,
 * which NetworkErrorDialog sets to dismiss the dialog. inflate inflates the layout detached, with
 * no binding component, and returns the Lib71DialogServerMaintenanceBindingImpl subclass built on
 * that root.
 */
package com.taltaza.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaza.customviews.R;

public abstract class Lib71DialogServerMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final Button lib71OkButton;

    protected Lib71DialogServerMaintenanceBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button lib71OkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lib71OkButton = lib71OkButton;
    }

    @NonNull
    public static Lib71DialogServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return new Lib71DialogServerMaintenanceBindingImpl(null,
                inflater.inflate(R.layout.lib71_dialog_server_maintenance, null, false));
    }
}
