/*
 * Checks that the binding's fields are the views of print_setting_layout, with the title bar
 * nested in its frame. It also checks that the title shows only the view model currently set,
 * updates after queued main-looper work runs, and becomes empty text when the model is null.
 */
package com.quarinex.printer.ui

import android.os.Looper
import android.view.LayoutInflater

import com.quarinex.printer.R
import com.quarinex.printer.databinding.PrintSettingLayoutBinding
import com.quarinex.printer.ui.mvvm.viewmodel.PrintSettingViewModel

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrintSettingActivityTest {

    @Test
    fun titleFollowsTheCurrentViewModel() {
        val binding = PrintSettingLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Each field must be the very object that findViewById returns for its id in the inflated
        // root.
        listOf(binding.flTitleLayout to R.id.fl_title_layout, binding.tv4 to R.id.tv4, binding.printOn to R.id.print_on,
            binding.printOff to R.id.print_off, binding.rlLy to R.id.rl_ly, binding.tvContent to R.id.tv_content,
            binding.save to R.id.save).forEach { (view, id) -> assertSame(binding.root.findViewById(id), view) }
        // The title bar must sit directly inside fl_title_layout.
        assertSame(binding.flTitleLayout, binding.titleLayout.parent)

        val old = PrintSettingViewModel()
        binding.setVm(old)
        binding.executePendingBindings()
        // A change to the observable is not applied at once: the old title stays until the main
        // looper runs the queued update.
        old.title.set("旧")
        assertEquals("打印设置", binding.titleLayout.title.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("旧", binding.titleLayout.title.toString())

        val next = PrintSettingViewModel()
        binding.setVm(next)
        binding.executePendingBindings()
        // After setVm(next), changes on the old model must not reach the view, even once the
        // looper has run.
        old.title.set("不再显示")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("打印设置", binding.titleLayout.title.toString())

        binding.setVm(null)
        binding.executePendingBindings()
        assertEquals("", binding.titleLayout.title.toString())
    }
}
