/*
 * Routes component-bus calls to the voice-call feature through three named actions: initialising
 * the call SDK, logging out through VoiceCallManager, and opening the call window.
 * shouldActionRunOnMainThread delegates to shouldInterceptAction, which returns true for any
 * action, so each action runs on the main thread. The first two actions finish at once and send a
 * success result. Opening the window takes longer: it requests the runtime permissions, then
 * checks the overlay permission, and then either opens the window or shows a dialog that leads to
 * the overlay settings screen.
 */
package com.quarinex.voicecall1.register

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.billy.cc.core.component.IMainThread
import com.blankj.utilcode.util.PermissionUtils
import com.quarinex.basic.app.UVBaseApplication
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.function.behaviortrack.VoiceCallUserInfo
import com.quarinex.component.util.helper.PermissionHelper
import com.quarinex.voicecall1.VoiceCallManager

class VoiceCallComponent : IComponent,IMainThread {
    override fun shouldActionRunOnMainThread(actionName: String?, cc: CC?): Boolean? {
        return shouldInterceptAction(actionName,cc)
    }

    fun shouldInterceptAction(actionName: String?, cc: CC?): Boolean {
        return true
    }

    override fun getName(): String {
        return "VoiceCallComponent"
    }

    /**
     * Every branch returns false. Only the init and logout branches send a CCResult here; the open
     * branch and unknown actions send none from this method.
     */
    override fun onCall(cc: CC): Boolean {
        return when (cc.actionName) {
            "initYQCallSdkManager" -> {
                com.yunqu.yqsipcallkit.c_2.k.getInstance()
                    .e(false)
                    .f(false)
                    .D(UVBaseApplication.getInstance())
                CC.sendCCResult(cc.callId, CCResult.success())
                false
            }
            "loginOut" -> {
                VoiceCallManager.Companion.getInstance().logout()
                CC.sendCCResult(cc.callId, CCResult.success())
                false
            }
            "openVoiceCallWindow" -> {
                requestPermissionsAndOpen(cc)
                false
            }
            else -> false
        }
    }

    private fun requestPermissionsAndOpen(cc: CC) {
        // Only a KidBaseActivity context goes on, because it supplies the fragment manager and the
        // permission requests; any other context makes the call do nothing.
        if (cc.context is KidBaseActivity) {
            val activity = cc.context as KidBaseActivity

            // The value is passed unchanged to openVoiceCallWindow once every permission is
            // granted.
            val userInfo = cc.getParamItem<VoiceCallUserInfo>("userInfo")

            val permissionStr = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_SMS,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.READ_PHONE_STATE
            )

            // Above API 29 the phone-number permission replaces the phone-state one
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                // This replaces by index, so it depends on READ_PHONE_STATE staying the fifth
                // entry; reordering the array would swap out a different permission.
                permissionStr[4] = Manifest.permission.READ_PHONE_NUMBERS
            }

            PermissionHelper.Companion.requestPermissions(activity, object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The SDK_INT guard keeps canDrawOverlays from running below API 23, where the
                    // method does not exist; on those versions the else branch shows the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(activity)) {
                        VoiceCallManager.Companion.getInstance().openVoiceCallWindow(activity, userInfo, null)
                    } else {
                        showOverlayPermissionDialog(activity)
                    }
                }

                override fun onDenied() {
                }
            }, *permissionStr)
        }
    }

    private fun showOverlayPermissionDialog(activity: KidBaseActivity) {
        val confirmDialog = ConfirmDialog.newInstance(
            "悬浮窗权限",
            "语音通话需要悬浮窗权限，您未授权，不能正常使用",
            "去设置",
            OverlayPermissionListener(activity),
            "取消",
            null
        )
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick one of
        // its two buttons.
        confirmDialog.isCancelable = false
        confirmDialog.show(activity.supportFragmentManager, null)
    }

    private class OverlayPermissionListener(private val activity: KidBaseActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            try {
                // The package URI opens the overlay screen for this app only, not the list of all
                // apps.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
                )
                // NEW_TASK is set on the intent before it starts the settings screen; any
                // exception from building or starting the intent is caught and ignored.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } catch (e: Exception) {

            }
        }

    }
}
