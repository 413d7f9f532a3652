/*
 * Asks for the given permissions through utilcode's PermissionUtils, spreading the vararg into its
 * list, and reports the granted or denied outcome to the callback.
 */
package com.quarinex.component.util.helper

import android.app.Activity

import com.blankj.utilcode.util.PermissionUtils

class PermissionHelper {
    companion object {
        fun requestPermissions(activity: Activity, callback: PermissionUtils.SimpleCallback, vararg permissions: String) {
            PermissionUtils.permission(*permissions).callback(callback).request()
        }
    }
}
