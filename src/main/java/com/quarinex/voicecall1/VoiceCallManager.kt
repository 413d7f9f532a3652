package com.quarinex.voicecall1

import android.app.Activity
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.TextView

import com.quarinex.component.function.behaviortrack.VoiceCallUserInfo
import com.yunqu.yqsipcallkit.c_2.k

class VoiceCallManager private constructor() {

    private var callWindow: View? = null
    private var closeListener: (() -> Unit)? = null

    /**
     * Shows the call window, floating over other apps, naming the user. Only one is open at a time.
     */
    fun openVoiceCallWindow(activity: Activity, userInfo: VoiceCallUserInfo?, onClose: (() -> Unit)?) {
        if (callWindow != null) return
        val view = TextView(activity.applicationContext).apply { text = userInfo?.name }
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION_OVERLAY,
            LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        view.context.getSystemService(WindowManager::class.java)!!.addView(view, params)
        callWindow = view
        closeListener = onClose
    }

    /**
     * Logs out of the SIP kit and closes an open call window.
     */
    fun logout() {
        k.getInstance().logout()
        callWindow?.let {
            it.context.getSystemService(WindowManager::class.java)!!.removeView(it)
            callWindow = null
            closeListener?.invoke()
        }
    }

    companion object {
        private val instance = VoiceCallManager()

        fun getInstance() = instance
    }
}
