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
    @NonNull
    public final FrameLayout flTitleLayout;

    @NonNull
    public final TextView printOff;

    @NonNull
    public final TextView printOn;

    @NonNull
    public final RelativeLayout rlLy;

    @NonNull
    public final TextView save;

    @NonNull
    public final TitleBarLayout titleLayout;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvContent;

    @Nullable
    protected PrintSettingViewModel vm;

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

    public abstract void setVm(@Nullable PrintSettingViewModel vm);

    @Nullable
    public PrintSettingViewModel getVm() {
        return vm;
    }

    @NonNull
    public static PrintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return new PrintSettingLayoutBindingImpl(null, inflater.inflate(R.layout.print_setting_layout, null, false));
    }
}
