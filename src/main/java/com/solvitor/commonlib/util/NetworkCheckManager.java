package com.solvitor.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.executor.AppExecutors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the device is online, and listeners told (on the main thread) when it connects or loses
 * its network.
 */
public class NetworkCheckManager {
    private static NetworkCheckManager instance;

    private final List<OnConnectedListener> listeners = new CopyOnWriteArrayList<>();
    private boolean callbackRegistered;

    public interface OnConnectedListener {
        void onConnectedListener(boolean isConnected);
    }

    public static synchronized NetworkCheckManager getInstance() {
        if (instance == null) {
            instance = new NetworkCheckManager();
        }
        return instance;
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = connectivityManager();
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public synchronized void addConnectedListener(OnConnectedListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        if (!callbackRegistered) {
            ConnectivityManager cm = connectivityManager();
            if (cm != null) {
                cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        notifyListeners(true);
                    }

                    @Override
                    public void onLost(Network network) {
                        notifyListeners(false);
                    }
                });
                callbackRegistered = true;
            }
        }
    }

    public void removeConnectedListener(OnConnectedListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(boolean connected) {
        AppExecutors.postToMainThread(() -> {
            for (OnConnectedListener listener : listeners) {
                listener.onConnectedListener(connected);
            }
        });
    }
}
