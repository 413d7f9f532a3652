/*
 * Lists bonded Bluetooth devices and lets the user pick one as the receipt or label printer. The
 * printer_type extra decides which address and name pair in PrinterConfig is written. Tapping the
 * device already stored clears that pair and keeps the screen open; tapping another device stores
 * it and closes the screen. The list is reloaded on every onResume, after the BLUETOOTH_CONNECT
 * permission on Android 12 and later. Devices paired in the system settings opened from the right
 * button therefore appear on return.
 */
package com.quarinex.printer.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.blankj.utilcode.util.PermissionUtils;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.printer.R;
import com.quarinex.printer.luanch.PrinterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import printeradapter.BluetoothDeviceAdapter;

import printerconfig.PrinterConfig;

import router.Route;

@Route(path = "printersetting")
public class BluetoothBondListActivity extends Activity {

    private BluetoothDeviceAdapter adapter;
    private ListView listView;
    /**
     * getStringExtra may replace the "" with null. Null, or any value other than "LABEL", leads to
     * the receipt Bluetooth printer branch.
     */
    private String printerType = "";

    /**
     * 启动选择蓝牙列表
     */
    public static void launch(Context context) {
        // No printer_type extra is set here, so a screen opened this way writes the receipt
        // printer settings.
        context.startActivity(new Intent(context, BluetoothBondListActivity.class));
    }

    public void openBluetoothSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Any failure to start the settings screen is only logged, and the list stays as it was.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_bonded);
        listView = findViewById(R.id.lv_content);
        if (getIntent()!=null){
            printerType = getIntent().getStringExtra("printer_type");
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openBluetoothSettings();//点击我们就向系统服务发送一个Action(打开系统设置界面)的一个隐式意图

            }
        });

        // Starts empty; onResume fills it.
        adapter = new BluetoothDeviceAdapter(this, new ArrayList<BluetoothDevice>(), printerType);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothDevice item = (BluetoothDevice) adapter.getItem(position);

                String address = item.getAddress();
                // A device with no name is stored and reported under its address instead.
                String name = TextUtils.isEmpty(item.getName()) ? address : item.getName();
                boolean cancel = false;
                if (TextUtils.equals(printerType, "LABEL")){
                    // Tapping the stored label printer again gives cancel = true, which writes ""
                    // to both address and name and so deselects it.
                    cancel = TextUtils.equals(address, PrinterConfig.getLabelPrinterAddress());
                    PrinterConfig.setLabelPrinterAddress(cancel ? "" : address);
                    PrinterConfig.setLabelPrinterName(cancel ? "" : name);
                    // The report reads the values back from PrinterConfig after the write, so a
                    // deselection reports empty fields.
                    PrinterManager.getPrinter().reportResult(String.format("选择 标签蓝牙打印机 地址=%s 名称=%s", PrinterConfig.getLabelPrinterAddress(),PrinterConfig.getLabelPrinterName()));
                }else{
                    cancel = TextUtils.equals(address, PrinterConfig.getBluetoothAddress());

                    PrinterConfig.setBluetoothAddress(cancel ? "" : address);
                    PrinterConfig.setBluetoothLinkName(cancel ? "" : name);
                    PrinterManager.getPrinter().reportResult(String.format("选择 蓝牙打印机 地址=%s 名称=%s", PrinterConfig.getBluetoothAddress(), PrinterConfig.getBluetoothLinkName()));
                }

                adapter.notifyDataSetChanged();
                // After a deselection the screen stays open so another device can be picked.
                if (!cancel) {
                    finish();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // From Android 12 (S), reading bonded devices needs the BLUETOOTH_CONNECT runtime
        // permission, so the reload waits for onGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    adapter.setLists(loadBondedDevices());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDenied() {

                }
            };
            PermissionHelper.Companion.requestPermissions(this, callback, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            adapter.setLists(loadBondedDevices());
            adapter.notifyDataSetChanged();
        }
    }


    private List<BluetoothDevice> loadBondedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter btAdapt = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter yields an empty list.
        if (btAdapt == null) return devices;
        Set<BluetoothDevice> set = btAdapt.getBondedDevices();
        devices.addAll(set);
        return devices;
    }
}
