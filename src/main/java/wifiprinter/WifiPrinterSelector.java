/*
 * Reads the Wi-Fi printer choice that PrinterConfig stores under printer_wifi_selected.
 */
package wifiprinter;

import printerconfig.PrinterConfig;

public class WifiPrinterSelector {

    /**
     * 是否选择了Wifi打印机，未设置时为false
     */
    public static boolean isSelected() {
        return PrinterConfig.getBoolean("printer_wifi_selected", false);
    }
}
