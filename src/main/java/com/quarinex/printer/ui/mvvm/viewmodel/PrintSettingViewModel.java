/*
 * Holds the observable page title, which starts as the print settings text.
 */
package com.quarinex.printer.ui.mvvm.viewmodel;

import androidx.databinding.ObservableField;

public class PrintSettingViewModel {

    /**
     * 页面标题
     */
    public final ObservableField<String> title = new ObservableField<>("打印设置");
}
