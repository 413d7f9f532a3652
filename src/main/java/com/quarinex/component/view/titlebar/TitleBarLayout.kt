/*
 * A FrameLayout that adds one wrap-content TextView, centred, while it is being constructed. The
 * title property reads and writes that TextView's text directly, so a title that was set shows at
 * once, and reading it gives the text currently shown.
 */
package com.quarinex.component.view.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TitleBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }
}
