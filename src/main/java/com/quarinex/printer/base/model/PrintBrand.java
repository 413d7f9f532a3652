/*
 * Printer brands with fixed integer codes, so a stored number maps back to a brand: parse(1) gives
 * SUNMI, and parse(2) gives WIFI.
 */
package com.quarinex.printer.base.model;

public enum PrintBrand {
    DEFAULT(0),
    SUNMI(1),
    WIFI(2);

    public final int code;

    PrintBrand(int code) {
        this.code = code;
    }

    /**
     * 未知的编码返回 DEFAULT
     */
    public static PrintBrand parse(int code) {
        for (PrintBrand brand : values()) {
            if (brand.code == code) {
                return brand;
            }
        }
        return DEFAULT;
    }
}
