/*
 * Robolectric tests of PrinterManager's static API. They cover how the device model selects the
 * printer class, and how the stored Wi-Fi flag switches to the Wi-Fi printer. They also check that
 * the text width is cached until reset, and that line space and brand are kept in printer_config.
 * setUp fixes the model to V1 and clears the width cache, so each test starts from the same state.
 */
package com.quarinex.printer.luanch

import com.quarinex.printer.base.model.PrintBrand
import com.quarinex.printer.core.summiv1.SunmiV1Printer
import com.quarinex.printer.core.wifi.WifiPrinter

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

import printerconfig.PrinterConfig

@RunWith(RobolectricTestRunner::class)
class PrinterManagerTest {

    /**
     * The same file PrinterConfig uses, opened with mode 0 (MODE_PRIVATE); it is used to write int
     * keys that PrinterConfig has no setter for.
     */
    private val config = RuntimeEnvironment.getApplication().getSharedPreferences("printer_config", 0)

    @Before
    fun setUp() {
        // This JVM's default printer is made on its first use, for the model then set.
        ShadowBuild.setModel("V1")
        // The width cache lives in PrinterManager across tests, so each test clears it before
        // reading.
        PrinterManager.resetTextWidthCache()
    }

    @Test
    fun choosesThePrinterOfTheModel() {
        // Each model is expected to give the printer whose simple name is the mapped value plus
        // Printer. Case counts: V1-M-S and v1 map to different printers.
        mapOf(
            "P2" to "SunmiV2", "V1-M-S" to "SunmiV1", "APOS A8" to "AposA8", "msm8909_512" to "Msm8909",
            "WISENET5" to "Wpos", "8610" to "Model8610", "i9000S" to "I9000s", "CCL-S1" to "CclS1", "v1" to "LPK130"
        ).forEach { (model, printer) ->
            ShadowBuild.setModel(model)
            // The model string is the assertion message, so a failure names the model that chose
            // wrongly.
            assertEquals(model, printer + "Printer", PrinterManager.createDefaultPrinter().javaClass.simpleName)
        }
        // With v1, the last model set in the loop, isLegacyModel must be false; V2_PRO must make
        // it true.
        assertFalse(PrinterManager.isLegacyModel())
        ShadowBuild.setModel("V2_PRO")
        assertTrue(PrinterManager.isLegacyModel())
    }

    @Test
    fun wifiChoiceSwitchesThePrinter() {
        // With model V1 and the Wi-Fi flag unset, the test expects that printer class, a device
        // without status, and no Bluetooth device.
        assertTrue(PrinterManager.getPrinter() is SunmiV1Printer)
        assertTrue(PrinterManager.isNoStatusDevice())
        assertFalse(PrinterManager.isBlueDevice())
        PrinterConfig.putBoolean("printer_wifi_selected", true)
        // Setting the flag through PrinterConfig must change getPrinter at once, with no reset, to
        // the same object that getWifiPrinter returns.
        assertTrue(PrinterManager.getPrinter() is WifiPrinter)
        assertSame(PrinterManager.getWifiPrinter(), PrinterManager.getPrinter())
        assertFalse(PrinterManager.isNoStatusDevice())
    }

    @Test
    fun textWidthIsReadOnceUntilReset() {
        // Trace: 50 for the V1 model without Wi-Fi, then 80 right after the flag is set, with no
        // reset in between.
        assertEquals(50, PrinterManager.getTextWidth())
        PrinterConfig.putBoolean("printer_wifi_selected", true)
        assertEquals(80, PrinterManager.getTextWidth())
        // commit writes at once, yet 80 must remain, so the stored paper width of 58 is not reread
        // while a value is cached.
        config.edit().putInt("printer_paper_width", 58).commit()
        assertEquals(80, PrinterManager.getTextWidth())
        PrinterManager.resetTextWidthCache()
        // After the reset the stored 58 is read; the later 76 must be ignored until the next
        // reset.
        assertEquals(58, PrinterManager.getTextWidth())
        config.edit().putInt("printer_paper_width", 76).commit()
        assertEquals(58, PrinterManager.getTextWidth())
    }

    @Test
    fun lineSpaceAndBrandAreKept() {
        // Defaults with nothing stored: line space 1.0, goods line space off, brand DEFAULT. A
        // delta of 0f demands exact float equality.
        assertEquals(1.0f, PrinterManager.getPrintGoodsLineSpace(), 0f)
        assertFalse(PrinterManager.isEnableGoodsLineSpace())
        assertEquals(PrintBrand.DEFAULT, PrinterManager.getPrintBrand())
        PrinterManager.setPrintGoodsLineSpace(1.5f)
        PrinterManager.setEnableGoodsLineSpace(true)
        // The brand is stored as its PrintBrand code: 1 must read back as SUNMI, and the unknown
        // 99 as DEFAULT, as PrintBrand.parse maps them.
        config.edit().putInt("printer_brand", 1).commit()
        assertEquals(1.5f, PrinterManager.getPrintGoodsLineSpace(), 0f)
        assertTrue(PrinterManager.isEnableGoodsLineSpace())
        assertEquals(PrintBrand.SUNMI, PrinterManager.getPrintBrand())
        config.edit().putInt("printer_brand", 99).commit()
        assertEquals(PrintBrand.DEFAULT, PrinterManager.getPrintBrand())
    }
}
