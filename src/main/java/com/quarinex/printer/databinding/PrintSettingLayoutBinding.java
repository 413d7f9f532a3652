/*
 * Binds print_setting_layout: it holds the layout's views as final fields and keeps the current
 * view model in vm. inflate returns PrintSettingLayoutBindingImpl, which implements setVm, and the
 * model set there drives the title bar. PrintSettingActivityTest expects only the model set most
 * recently to reach the views.
 */
package com.quarinex.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.printer.R;
import com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel;

public abstract class PrintSettingLayoutBinding extends ViewDataBinding {
    public final FrameLayout flTitleLayout;
    public final TextView printOff;
    public final TextView printOn;
    public final RelativeLayout rlLy;
    public final TextView save;
    public final TitleBarLayout titleLayout;
    public final TextView tv4;
    public final TextView tvContent;

    /**
     * Protected so the implementing subclass can store the model that setVm receives; it stays
     * null until a model is set, and again after setVm(null).
     */
    protected PrintSettingViewModel vm;

    /**
     * Each view argument is assigned once to its final field, so the fields keep pointing at the
     * views of this root for the binding's whole life.
     */
    protected PrintSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flTitleLayout, TextView printOff, TextView printOn, RelativeLayout rlLy, TextView save,
            TitleBarLayout titleLayout, TextView tv4, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleLayout = flTitleLayout;
        this.printOff = printOff;
        this.printOn = printOn;
        this.rlLy = rlLy;
        this.save = save;
        this.titleLayout = titleLayout;
        this.tv4 = tv4;
        this.tvContent = tvContent;
    }

    /**
     * Changes reach the views through the binding's pending-update pass; executePendingBindings
     * applies them at once. With null, the tests expect the title to become empty text.
     */
    public abstract void setVm(@Nullable PrintSettingViewModel vm);

    @Nullable
    public PrintSettingViewModel getVm() {
        return vm;
    }

    /**
     * Needs no parent: the root is inflated unattached, and the caller places it, as
     * PrintSettingActivity does with setContentView.
     */
    @NonNull
    public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null binding component and a null parent with attachToRoot false, so the root
        // gets no layout params from a parent until it is added somewhere.
        return new PrintSettingLayoutBindingImpl(null, inflater.inflate(R.layout.print_setting_layout, null, false));
    }
}
