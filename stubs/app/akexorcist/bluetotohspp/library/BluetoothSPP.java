/*
 * Stand-in for the Bluetooth serial-port library of the same name, which no registry here serves.
 * Written from its callers in this app, with Android's Bluetooth API: it connects to a device over
 * an RFCOMM socket, reads on its own thread and hands each received line to the listener on the
 * main thread.
 */
package app.akexorcist.bluetotohspp.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothSPP {
    /** The standard serial-port profile, for a device that does not run this library. */
    private static final UUID UUID_OTHER_DEVICE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }

    /**
     * This interface declares no method in this stub, whereas the library's declares
     * onServiceStateChanged(int state), which it calls as its service changes state.
     */
    public interface BluetoothStateListener {
    }

    private final BluetoothAdapter mAdapter;
    private Handler mHandler;
    private volatile BluetoothSocket mSocket;
    private BluetoothConnectionListener mConnectionListener;
    private OnDataReceivedListener mDataReceivedListener;

    public BluetoothSPP(Context context) {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothAvailable() {
        return mAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return mAdapter.isEnabled();
    }

    public String[] getPairedDeviceName() {
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : mAdapter.getBondedDevices()) {
            names.add(device.getName());
        }
        return names.toArray(new String[0]);
    }

    public String[] getPairedDeviceAddress() {
        List<String> addresses = new ArrayList<>();
        for (BluetoothDevice device : mAdapter.getBondedDevices()) {
            addresses.add(device.getAddress());
        }
        return addresses.toArray(new String[0]);
    }

    public boolean startDiscovery() {
        return mAdapter.startDiscovery();
    }

    public boolean cancelDiscovery() {
        return mAdapter.cancelDiscovery();
    }

    public boolean isDiscovery() {
        return mAdapter.isDiscovering();
    }

    public boolean isServiceAvailable() {
        return mHandler != null;
    }

    public void setupService() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /** The app's receivers never run this library, so only the serial-port profile is used. */
    public void startService(boolean isAndroid) {
    }

    public void stopService() {
        disconnect();
        mHandler = null;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        mConnectionListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        mDataReceivedListener = listener;
    }

    /**
     * The listener is dropped and never called in this stub; the library keeps it and reports each
     * service state change to it.
     */
    public void setBluetoothStateListener(BluetoothStateListener listener) {
    }

    /** Connects on a new thread; the outcome reaches the connection listener on the main thread. */
    public void connect(final String address) {
        final BluetoothDevice device = findDevice(address);
        final Handler handler = mHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BluetoothSocket socket;
                try {
                    socket = device.createRfcommSocketToServiceRecord(UUID_OTHER_DEVICE);
                    mAdapter.cancelDiscovery();
                    socket.connect();
                } catch (IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mConnectionListener != null) {
                                mConnectionListener.onDeviceConnectionFailed();
                            }
                        }
                    });
                    return;
                }
                mSocket = socket;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mConnectionListener != null) {
                            mConnectionListener.onDeviceConnected(device.getName(), address);
                        }
                    }
                });
                read(socket, handler);
            }
        }, "BluetoothSPP").start();
    }

    /** Closes the link; the connection listener hears of it as a disconnect. */
    public void disconnect() {
        BluetoothSocket socket = mSocket;
        if (socket != null && release(socket)) {
            postDisconnected(mHandler);
        }
    }

    /** A paired device carries its name; any other address is looked up on the adapter. */
    private BluetoothDevice findDevice(String address) {
        for (BluetoothDevice device : mAdapter.getBondedDevices()) {
            if (device.getAddress().equals(address)) {
                return device;
            }
        }
        return mAdapter.getRemoteDevice(address);
    }

    /** Splits the stream at each LF and hands every non-empty line on, until the link ends. */
    private void read(BluetoothSocket socket, Handler handler) {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            InputStream in = socket.getInputStream();
            int b;
            while ((b = in.read()) != -1) {
                if (b != '\n') {
                    line.write(b);
                } else if (line.size() > 0) {
                    final byte[] data = line.toByteArray();
                    line.reset();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDataReceivedListener != null) {
                                mDataReceivedListener.onDataReceived(data, new String(data));
                            }
                        }
                    });
                }
            }
        } catch (IOException e) {
            // The link dropped, or disconnect() closed it.
        }
        // Only a link that is still the current one was lost; one closed by disconnect() was
        // reported there.
        if (release(socket)) {
            postDisconnected(handler);
        }
    }

    /** True for the one caller that finds this socket still current and closes it. */
    private synchronized boolean release(BluetoothSocket socket) {
        if (mSocket != socket) {
            return false;
        }
        mSocket = null;
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
        return true;
    }

    private void postDisconnected(Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceDisconnected();
                }
            }
        });
    }
}
