package com.quarinex.basic.base.jetpack.binding_adapter

import com.quarinex.component.view.titlebar.TitleBarLayout

object BindingAdapters {

    /**
     * Sets the bar's title. The other parts of a title bar are not set by any layout here.
     */
    @JvmStatic
    fun setTitleBar(bar: TitleBarLayout, title: String?, rightText: String?, leftText: String?, showBack: Boolean?, showRight: Boolean?) {
        bar.title = title
    }
}
