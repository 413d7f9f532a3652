/*
 * Robolectric tests for the bonded-device picker. setUp grants BLUETOOTH_CONNECT and bonds two
 * devices, one with an empty name. Each test starts the activity with an optional printer_type
 * extra. The tests check that tapping a row saves the receipt or label printer's address and name,
 * that tapping the saved row clears them, and that revoking the permission leaves the shown rows.
 * They also check that the header opens the Bluetooth settings or closes the screen.
 */
package com.quarinex.printer.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.widget.CheckedTextView
import android.widget.ListView

import com.quarinex.printer.R

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

import printerconfig.PrinterConfig

@RunWith(RobolectricTestRunner::class)
class BluetoothBondListActivityTest {

    private val P1 = "00:11:22:33:44:55"
    /**
     * Bonded with an empty name, to check that the address is shown and saved in place of a name.
     */
    private val NAMELESS = "66:77:88:99:AA:BB"
    private val app = RuntimeEnvironment.getApplication()
    private val bluetooth = BluetoothAdapter.getDefaultAdapter()

    /**
     * Replaces the shadow adapter's whole bonded set on each call; each pair is an address and a
     * name applied to that remote device.
     */
    private fun bond(vararg devices: Pair<String, String>) =
        shadowOf(bluetooth).setBondedDevices(devices.map { (address, name) ->
            bluetooth.getRemoteDevice(address).also { shadowOf(it).setName(name) }
        }.toSet())

    /**
     * With type null the extra is put with a null value, and the tests expect that to select the
     * receipt printer.
     */
    private fun start(type: String? = null): ActivityController<BluetoothBondListActivity> =
        Robolectric.buildActivity(BluetoothBondListActivity::class.java,
            Intent(app, BluetoothBondListActivity::class.java).putExtra("printer_type", type)).setup()

    /**
     * !! makes a layout without lv_content fail the test at lookup.
     */
    private fun BluetoothBondListActivity.list() = findViewById<ListView>(R.id.lv_content)!!

    @Before
    fun setUp() {
        // Granted before each start; deniedPermissionKeepsTheList revokes it afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bond(P1 to "P1", NAMELESS to "")
    }

    @Test
    fun choosesTheReceiptPrinterThenClearsIt() {
        val first = start().get()
        assertEquals(2, first.list().count)
        // The test relies on row 0 being P1; the click must save its address and name, log the
        // choice and finish the activity.
        shadowOf(first.list()).performItemClick(0)
        assertEquals(P1, PrinterConfig.getBluetoothAddress())
        assertEquals("P1", PrinterConfig.getBluetoothLinkName())
        assertTrue(ShadowLog.getLogs().any { it.msg == "选择 蓝牙打印机 地址=$P1 名称=P1" })
        assertTrue(first.isFinishing)

        // A second start reads the saved address, so row 0 is checked; tapping it again must clear
        // both values to empty text and keep the screen open.
        val second = start().get()
        assertTrue((second.list().getChildAt(0) as CheckedTextView).isChecked)
        shadowOf(second.list()).performItemClick(0)
        assertEquals("", PrinterConfig.getBluetoothAddress())
        assertEquals("", PrinterConfig.getBluetoothLinkName())
        assertFalse(second.isFinishing)
    }

    @Test
    fun labelTypeSavesTheLabelPrinterByAddressWhenNameless() {
        // With LABEL, the nameless device's row shows its address; choosing it stores that address
        // as both the label address and the name, and the receipt address stays empty.
        val activity = start("LABEL").get()
        assertEquals(NAMELESS, (activity.list().getChildAt(1) as CheckedTextView).text)
        shadowOf(activity.list()).performItemClick(1)
        assertEquals(NAMELESS, PrinterConfig.getLabelPrinterAddress())
        assertEquals(NAMELESS, PrinterConfig.getLabelPrinterName())
        assertEquals("", PrinterConfig.getBluetoothAddress())
    }

    @Test
    fun deniedPermissionKeepsTheList() {
        val controller = start()
        // After revoking the permission, bonding only P1, then pausing and resuming, the adapter
        // must still hold the two earlier rows.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bond(P1 to "P1")
        controller.pause().resume()
        assertEquals(2, controller.get().list().adapter.count)
    }

    @Test
    fun headerOpensSettingsAndGoesBack() {
        val activity = start().get()
        // tv_right must start the Bluetooth settings screen and iv_back must finish; the static
        // launch helper must start this activity from a plain application context.
        activity.findViewById<android.view.View>(R.id.tv_right)!!.performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        activity.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
        BluetoothBondListActivity.launch(app)
        assertEquals(BluetoothBondListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
