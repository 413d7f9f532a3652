/*
 * A ListView adapter over a list of BluetoothDevice. Each row is a CheckedTextView that shows the
 * device name, or the address when the name is empty. A row is checked when its address equals the
 * address PrinterConfig holds for printerType. Rows read that saved address on every bind, so a
 * changed choice shows on the next redraw without a new adapter.
 */
package printeradapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import printerconfig.PrinterConfig;

/**
 * 已配对蓝牙设备列表，勾选当前类型已保存的打印机
 */
public class BluetoothDeviceAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Not final so setLists can swap it; getCount, getItem and getView all read through it at call
     * time.
     */
    private List<BluetoothDevice> lists;
    private final String printerType;

    public BluetoothDeviceAdapter(Context context, List<BluetoothDevice> lists, String printerType) {
        this.context = context;
        this.lists = lists;
        this.printerType = printerType;
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards so the ListView
     * picks up the new count and rows.
     */
    public void setLists(List<BluetoothDevice> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change when the list is
        // swapped or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is; it must come from simple_list_item_checked,
        // since it is cast to CheckedTextView.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_checked, parent, false));
        BluetoothDevice device = lists.get(position);
        String address = device.getAddress();
        // TextUtils.isEmpty treats a null name like an empty one, so a device with no name shows
        // its address, such as 66:77:88:99:AA:BB.
        view.setText(TextUtils.isEmpty(device.getName()) ? address : device.getName());
        // Example: type LABEL compares with the label printer address; null or any other type
        // compares with the receipt printer address.
        String saved = TextUtils.equals(printerType, "LABEL") ? PrinterConfig.getLabelPrinterAddress() : PrinterConfig.getBluetoothAddress();
        // TextUtils.equals handles null; an address that was never saved reads as empty text, so
        // no real device row is checked.
        view.setChecked(TextUtils.equals(address, saved));
        return view;
    }
}
