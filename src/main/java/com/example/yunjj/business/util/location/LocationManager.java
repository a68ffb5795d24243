/*
 * Keeps one app-wide location source. start registers a single listener with every enabled system
 * provider and reports the newest last known fix at once. stop unregisters that listener, and the
 * started flag keeps either call from repeating. Each fix goes through onLocation, which looks up
 * its city on the IO thread, stores the model with AppUserUtil and publishes it to both LiveData.
 */
package com.example.yunjj.business.util.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;

/**
 * The device's location: start() listens to the system's location providers until stop(); each
 * fix (with its city, when the geocoder knows it) is stored as the user's location and posted to
 * both LiveData. The caller holds the location permission before it calls start().
 */
public class LocationManager {

    private static final String TAG = "LocationManager";

    /**
     * The single instance, created eagerly; the constructor is private.
     */
    private static final LocationManager instance = new LocationManager();

    public static LocationManager get() {
        return instance;
    }

    private final MutableLiveData<BaiduLocationModel> locationModelLiveData = new MutableLiveData<>();
    private final UnPeekLiveData<BaiduLocationModel> locationModelUnPeekLiveData = new UnPeekLiveData<>();

    /**
     * One listener object serves all providers, so stop removes every registration with a single
     * call.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * True from a completed start until stop; it blocks a second registration of the listener.
     */
    private boolean started;

    private LocationManager() {
    }

    public MutableLiveData<BaiduLocationModel> getLocationModelLiveData() {
        return locationModelLiveData;
    }

    /**
     * Each fix once, for observers that should not get an earlier one.
     */
    public UnPeekLiveData<BaiduLocationModel> getLocationModelUnPeekLiveData() {
        return locationModelUnPeekLiveData;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (started) return;
        android.location.LocationManager lm = systemManager();
        if (lm == null) return;
        try {
            Location last = null;
            // getProviders(true) lists only enabled providers, and the newest of their last known
            // fixes is kept, e.g. a fix timed 500 beats one timed 300.
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
                // Updates come at most every 2000 ms with no minimum distance and are delivered on
                // the main looper.
                lm.requestLocationUpdates(provider, 2000, 0, listener, Looper.getMainLooper());
            }
            // Set only after every registration, so a SecurityException leaves it false and a
            // later start tries again.
            started = true;
            if (last != null) {
                // Reports the cached fix right away, so observers need not wait for the first
                // update.
                onLocation(last);
            }
        } catch (SecurityException e) {
            LogUtil.w(TAG, "no location permission");
        }
    }

    public void stop() {
        if (!started) return;
        // Cleared first, so a later start registers again; removeUpdates drops the listener from
        // every provider.
        started = false;
        android.location.LocationManager lm = systemManager();
        if (lm != null) {
            lm.removeUpdates(listener);
        }
    }

    private void onLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The city lookup may block on the network, so the model is built off the main thread.
        AppExecutors.runOnIoThread(() -> {
            BaiduLocationModel model = new BaiduLocationModel();
            model.setLatitude(latitude);
            model.setLongitude(longitude);
            model.setCityStr(cityOf(latitude, longitude));
            AppUserUtil.getInstance().setLocationModel(model);
            // postValue because this runs on the IO thread; the UnPeekLiveData is set on the main
            // thread through postToMainThread instead.
            locationModelLiveData.postValue(model);
            AppExecutors.postToMainThread(() -> locationModelUnPeekLiveData.setValue(model));
        });
    }

    private static String cityOf(double latitude, double longitude) {
        // The city is null when the device has no geocoder, no address matches, or the lookup
        // throws IOException.
        if (!Geocoder.isPresent()) return null;
        try {
            // Locale.CHINA asks for place names in Chinese; one result is enough.
            List<Address> list = new Geocoder(App.getApp(), Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (list == null || list.isEmpty()) return null;
            Address address = list.get(0);
            // Locality is the city; when it is missing, the administrative area is used.
            return address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        } catch (IOException e) {
            return null;
        }
    }

    private static android.location.LocationManager systemManager() {
        return (android.location.LocationManager) App.getApp().getSystemService(Context.LOCATION_SERVICE);
    }
}
