/*
 * Builds the print settings screen: it inflates the binding, makes its root the content view, then
 * attaches a new PrintSettingViewModel, whose title AppStartTest expects to see in the title bar.
 * A recreated activity builds a new model, so it starts from the default title.
 */
package com.quarinex.printer.ui;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.printer.databinding.PrintSettingLayoutBinding;
import com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel;

public class PrintSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrintSettingLayoutBinding binding = PrintSettingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setVm(new PrintSettingViewModel());
    }
}
