package com.quarinex.printer.ui.mvvm.viewmodel;

import androidx.databinding.ObservableField;

public class PrintSettingViewModel {

    /**
     * 页面标题
     */
    public final ObservableField<String> b = new ObservableField<>("打印设置");
}
