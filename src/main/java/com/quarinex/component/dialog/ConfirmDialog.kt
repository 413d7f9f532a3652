/*
 * A DialogFragment whose AlertDialog is shaped by a builder step that newInstance stores;
 * onCreateDialog applies that step to a fresh builder each time the dialog is made, then creates
 * it.
 */
package com.quarinex.component.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

/**
 * 确认对话框：标题、内容和两个按钮
 */
class ConfirmDialog : DialogFragment() {

    /**
     * Defaults to doing nothing, so a directly constructed dialog shows a bare alert. The step is
     * held only in memory, not in the arguments bundle, so a fragment the framework recreates
     * starts from this default.
     */
    private var content: (AlertDialog.Builder) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).also(content).create()

    companion object {
        fun newInstance(
            title: String?,
            message: String?,
            positiveText: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeText: String?,
            negativeListener: DialogInterface.OnClickListener?
        ) = ConfirmDialog().apply {
            content = {
                it.setTitle(title).setMessage(message)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, negativeListener)
            }
        }
    }
}
