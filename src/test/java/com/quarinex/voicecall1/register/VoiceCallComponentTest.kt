/*
 * Robolectric tests that drive VoiceCallComponent through CC actions. call sends an action with a
 * user info whose name the call window shows. callWindows lists the texts of TextViews added to
 * the window manager. setUp grants five runtime permissions and allows overlay drawing, so the
 * tests check the window path first and then turn the overlay off.
 */
package com.quarinex.voicecall1.register

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.widget.TextView

import com.billy.cc.core.component.CC
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.function.behaviortrack.VoiceCallUserInfo
import com.yunqu.yqsipcallkit.c_2.k

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class VoiceCallComponentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = VoiceCallComponent()

    /**
     * Each call builds a new CC with the given context, so tests choose between the application
     * and an activity as the caller.
     */
    private fun call(context: Context, action: String) =
        CC(context, action, mapOf("userInfo" to VoiceCallUserInfo("张三"))).call(component)

    /**
     * Reads the views the shadow window manager holds and keeps only TextViews, so an open call
     * window appears as its displayed name.
     */
    private fun callWindows() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * openVoiceCallWindow is expected to act only for a KidBaseActivity;
     * otherContextsAndActionsDoNothing shows that a plain Activity adds no window.
     */
    private fun kidActivity() = Robolectric.buildActivity(KidBaseActivity::class.java).setup().get()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_SMS, Manifest.permission.BLUETOOTH, Manifest.permission.READ_PHONE_NUMBERS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun initAndLoginOutDeliverSuccess() {
        // Both actions are sent with the application context and must report success.
        assertTrue(call(app, "initYQCallSdkManager")!!.isSuccess)
        assertEquals(false, k.getInstance().switchE)
        assertEquals(false, k.getInstance().switchF)
        assertSame(app, k.getInstance().application)
        assertTrue(call(app, "loginOut")!!.isSuccess)
        assertTrue(k.getInstance().loggedOut)
    }

    @Test
    fun opensOneCallWindowUntilLoginOut() {
        val activity = kidActivity()
        // The open action returns null; a second open must still leave a single window, and
        // loginOut must then remove it.
        assertNull(call(activity, "openVoiceCallWindow"))
        call(activity, "openVoiceCallWindow")
        assertEquals(listOf("张三"), callWindows())
        call(app, "loginOut")
        assertEquals(emptyList<String>(), callWindows())
    }

    @Test
    fun withoutOverlayPermissionTheDialogLeadsToItsSetting() {
        // Without overlay permission, the component must show a non-cancelable ConfirmDialog
        // rather than a window. Its positive button must open the overlay permission setting for
        // this package.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = kidActivity()
        call(activity, "openVoiceCallWindow")
        // Idling lets the dialog fragment's transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as ConfirmDialog
        assertFalse(dialog.isCancelable)
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
        assertEquals(emptyList<String>(), callWindows())
    }

    @Test
    fun otherContextsAndActionsDoNothing() {
        // A plain Activity and an unknown action must both add no window, and the unknown action
        // must return null.
        call(Robolectric.buildActivity(Activity::class.java).setup().get(), "openVoiceCallWindow")
        assertNull(call(kidActivity(), "unknown"))
        assertEquals(emptyList<String>(), callWindows())
    }
}
