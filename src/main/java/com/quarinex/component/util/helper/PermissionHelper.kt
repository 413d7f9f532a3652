package com.quarinex.component.util.helper

import android.app.Activity

import com.blankj.utilcode.util.PermissionUtils

class PermissionHelper {
    companion object {
        /**
         * Asks for the permissions through PermissionUtils; the callback hears granted or denied.
         */
        fun requestPermissions(activity: Activity, callback: PermissionUtils.SimpleCallback, vararg permissions: String) {
            PermissionUtils.permission(*permissions).callback(callback).request()
        }
    }
}
