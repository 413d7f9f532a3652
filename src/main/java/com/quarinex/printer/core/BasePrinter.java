/*
 * Shared base for every printer subclass. Until initPrinter runs, context is null. initPrinter
 * keeps only the application context, so a passed Activity is not held, and reportResult logs at
 * info level, tagged with the subclass's simple name.
 */
package com.quarinex.printer.core;

import android.content.Context;
import android.util.Log;

import printing.Printer;

/**
 * 打印机基类：保存应用上下文，结果写入日志
 */
public abstract class BasePrinter implements Printer {

    protected Context context;

    @Override
    public void initPrinter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void reportResult(String result) {
        Log.i(getClass().getSimpleName(), result);
    }
}
