/*
 * Chooses and caches the printer implementation and reads and writes print settings kept in
 * PrinterConfig. getPrinter returns one of two singletons: the Wi-Fi printer when
 * WifiPrinterSelector reports it selected, otherwise a printer built by a factory picked from
 * Build.MODEL. It calls initPrinter on every call. Each holder class creates its printer once, on
 * its first getInstance. The text width is cached in a static field; resetTextWidthCache zeroes it
 * so the next getTextWidth rereads the configuration.
 */
package com.quarinex.printer.luanch;

import android.os.Build;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.printer.base.model.PrintBrand;
import com.quarinex.printer.core.lpk130.LPK130Printer;
import com.quarinex.printer.core.summiv1.SunmiV1Printer;
import com.quarinex.printer.core.wifi.WifiPrinter;

import aposprinter.AposA8PrinterFactory;

import defaultprinter.DefaultPrinterFactory;

import i9000sprinter.I9000sPrinterFactory;

import model8610printer.Model8610PrinterFactory;

import printerconfig.PrinterConfig;

import printing.Printer;
import printing.PrinterFactory;

import v1printer.V1PrinterFactory;

import v2printer.V2PrinterFactory;

import wifiprinter.WifiPrinterFactory;

import wposprinter.WposPrinterFactory;

public class PrinterManager {

    private static int cachedTextWidth = 0; //缓存打印文字宽度；若为0说明集合重新获取

    /**
     * 创建默认打印机
     */
    public static Printer createDefaultPrinter() {
        return createModelPrinter();
    }

    /**
     * 创建Wifi打印机
     */
    public static Printer createWifiPrinter() {
        return buildWifiPrinter();
    }

    /**
     * 根据机型获取指定的打印机
     */
    private static Printer createModelPrinter() {
        PrinterFactory printerFactory;

        // Matching is by exact, case-sensitive model string; for example "V2s_STCN" gets the V2
        // factory, and any unlisted model gets DefaultPrinterFactory.
        switch (Build.MODEL){
            case "P2":
            case "P2_PRO":
            case "V2":
            case "V2_PRO":
            case "V2s_STCN":
            case "P2-CH":
                printerFactory = new V2PrinterFactory();
                break;
            case "V1-M-S":
            case "V1":
                printerFactory = new V1PrinterFactory();
                break;
            case "APOS A8":
                printerFactory = new AposA8PrinterFactory();
                break;
            case "msm8909":
            case "msm8909_512":
                printerFactory = new msm8909printer.Msm8909PrinterFactory();
                break;

            case "WPOS-3":
            case "WISENET5":
                printerFactory = new WposPrinterFactory();
                break;
            case "8610":
                printerFactory= new Model8610PrinterFactory();
                break;
            case "i9000S":
                printerFactory= new I9000sPrinterFactory();
                break;
            case "CCL-S1":
                printerFactory = new ccls1printer.CclS1PrinterFactory();
                break;
            default:
                printerFactory = new DefaultPrinterFactory();
                break;
        }
        return printerFactory.create();
    }

    /**
     * 构建wifi打印机
     */
    private static Printer buildWifiPrinter() {
        return new WifiPrinterFactory().create();
    }

    /**
     * 设置是否开启商品内间距
     */
    public static void setEnableGoodsLineSpace(boolean enable) {
        // Shares its key with isEnableGoodsLineSpace, which reads false when nothing was stored.
        PrinterConfig.putBoolean("printer_paper_goods_line_space_use", enable);
    }

    /**
     * 是否是指定的机型
     */
    public static boolean isLegacyModel() {
        // This list differs from the one in createModelPrinter: "P2" uses the V2 factory but is
        // not counted here, while "V2" is in both.
        switch (Build.MODEL) {
            case "msm8909":
            case "msm8909_512":
            case "V1-M-S":
            case "APOS A8":
            case "V1":
            case "V2":
            case "V2_PRO":
            case "8610":
                return true;
            default:
                return false;
        }
    }

    /**
     * 重置打印宽度缓存
     */
    public static void resetTextWidthCache() {
        cachedTextWidth = 0;
    }

    /**
     * 获取打印机品牌
     */
    public static PrintBrand getPrintBrand(){
        // A missing brand is read as 0 and left to PrintBrand.parse.
        return PrintBrand.parse(PrinterConfig.getInt("printer_brand",0));
    }

    /**
     * 获取商品行间距
     */
    public static float getPrintGoodsLineSpace() {
        // Shares its key with setPrintGoodsLineSpace; 1.0 is returned when nothing was stored.
        return PrinterConfig.getFloat("printer_paper_goods_line_space",1.0F);
    }

    /**
     * 获取打印机
     */
    public static Printer getPrinter() {
        // The selector is checked on each call, so switching to or from Wi-Fi takes effect without
        // rebuilding either printer. Both holders may end up initialized.
        Printer printer = wifiprinter.WifiPrinterSelector.isSelected() ? WifiPrinterHolder.getInstance() : DefaultPrinterHolder.getInstance();
        if (printer != null) {
            printer.initPrinter(UVBaseApplication.instance);
        }

        return printer;
    }

    /**
     * 获取打印文字宽度
     */
    public static int getTextWidth() {
        //如果缓存为0，则从本地配置中获取，并将其保存在缓存中
        if (cachedTextWidth == 0) {
            // A missing key stores -1. Because -1 is not 0, later calls skip the config and fall
            // through to the default below until resetTextWidthCache runs. A stored 0 is reread on
            // every call.
            cachedTextWidth = PrinterConfig.getInt("printer_paper_width", -1);
        }
        //缓存大于0时直接使用
        if (cachedTextWidth > 0) {
            return cachedTextWidth;
        }

        //蓝牙或Wifi打印机宽度为80，其余为50
        if (getPrinter() instanceof LPK130Printer || getPrinter() instanceof WifiPrinter) {
            return 80;
        }
        return 50;
    }

    /**
     * 获取Wifi打印机
     */
    public static Printer getWifiPrinter() {
        return WifiPrinterHolder.getInstance();
    }

    /**
     * 判断当前打印机是否是蓝牙打印机
     */
    public static boolean isBlueDevice() {
        // Goes through getPrinter, so it also triggers initPrinter and follows the Wi-Fi
        // selection.
        return getPrinter() instanceof LPK130Printer;
    }

    /**
     * 是否开启商品间内距
     *
     * @return false默认是关闭的
     */
    public static boolean isEnableGoodsLineSpace() {
        return PrinterConfig.getBoolean("printer_paper_goods_line_space_use", false);
    }

    /**
     * 判断当前打印机是否是无状态打印机
     */
    public static boolean isNoStatusDevice() {
        // Like isBlueDevice, this runs initPrinter through getPrinter before the type test.
        return getPrinter() instanceof SunmiV1Printer;
    }

    /**
     * 设置商品行间距
     */
    public static void setPrintGoodsLineSpace(float space) {
        PrinterConfig.putFloat("printer_paper_goods_line_space", space);
    }

    /**
     * 默认打印机初始化持有器
     */
    public static class DefaultPrinterHolder {

        /**
         * The static final field is set when the JVM initializes this class, on first access, so
         * createDefaultPrinter runs once even with concurrent callers.
         */
        private static final Printer defaultPrinter = createDefaultPrinter();

        private DefaultPrinterHolder() {}

        public static Printer getInstance() {
            return defaultPrinter;
        }
    }

    /**
     * Wifi打印机初始化持有器
     */
    public static class WifiPrinterHolder {

        /**
         * The same class-initialization rule makes createWifiPrinter run once, on the first
         * getInstance.
         */
        private static final Printer wifiPrinter = createWifiPrinter();

        private WifiPrinterHolder() {}

        public static Printer getInstance() {
            return wifiPrinter;
        }
    }
}
