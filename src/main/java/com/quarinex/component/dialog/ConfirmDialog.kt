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

    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText: String? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .create()

    companion object {
        fun y1(
            title: String?,
            message: String?,
            positiveText: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeText: String?,
            negativeListener: DialogInterface.OnClickListener?
        ) = ConfirmDialog().also {
            it.title = title
            it.message = message
            it.positiveText = positiveText
            it.positiveListener = positiveListener
            it.negativeText = negativeText
            it.negativeListener = negativeListener
        }
    }
}
