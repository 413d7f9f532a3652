/*
 * Static accessors over one private SharedPreferences file named printer_config, reached through
 * the application instance. Public typed getters and setters take any key. Named methods wrap
 * separate string keys for the receipt and label Bluetooth printers, so both can be saved at once.
 * Writes use apply, so a read right after a write sees the new value in memory while the disk
 * write finishes later.
 */
package printerconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarinex.basic.app.UVBaseApplication;

/**
 * 打印机配置
 */
public class PrinterConfig {

    /**
     * Looks the file up on every call, and the platform caches it by name.
     * UVBaseApplication.instance must already be set by the application's onCreate, or this throws
     * a NullPointerException.
     */
    private static SharedPreferences preferences() {
        return UVBaseApplication.instance.getSharedPreferences("printer_config", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns before the disk write; PrinterManagerTest uses commit on the same file
        // when it needs a synchronous write.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    /**
     * The file has no public int setter; the tests write int keys such as printer_paper_width and
     * printer_brand straight into the same file.
     */
    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return preferences().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        preferences().edit().putFloat(key, value).apply();
    }

    private static String getString(String key) {
        // Unset keys read as empty text rather than null, and BluetoothBondListActivityTest checks
        // that cleared addresses and names come back as empty text.
        return preferences().getString(key, "");
    }

    private static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Paired with getBluetoothLinkName; in the tests, choosing a receipt printer sets both values
     * together, and choosing it again clears both.
     */
    public static String getBluetoothAddress() {
        return getString("printer_bluetooth_address");
    }

    public static void setBluetoothAddress(String address) {
        putString("printer_bluetooth_address", address);
    }

    public static String getBluetoothLinkName() {
        return getString("printer_bluetooth_link_name");
    }

    public static void setBluetoothLinkName(String name) {
        putString("printer_bluetooth_link_name", name);
    }

    /**
     * Kept apart from the receipt keys; BluetoothDeviceAdapter compares rows with this address
     * only when its printer type is LABEL.
     */
    public static String getLabelPrinterAddress() {
        return getString("printer_label_address");
    }

    public static void setLabelPrinterAddress(String address) {
        putString("printer_label_address", address);
    }

    public static String getLabelPrinterName() {
        return getString("printer_label_name");
    }

    public static void setLabelPrinterName(String name) {
        putString("printer_label_name", name);
    }
}
