package com.fenrozo.tomato.sport.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ag;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.Gps;

import org.simple.eventbus.EventBus;

/**
 * Finds the phone's location through Android's LocationManager (the network and GPS providers).
 * Each fix is stored as the one Gps row and posted with the tag LOCATION_TAG, on which the home
 * screen reloads the weather.
 */
public class LocationHelper implements LocationListener {
    private static LocationHelper instance;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Takes the last known fix at once, then asks each enabled provider that the granted permission
     * allows for one fresh fix. Without a location permission nothing happens.
     */
    public void startLocation() {
        Context context = ag.a();
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Either fine or coarse location permission is enough to go on.
        if (!fine
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Without fine permission the GPS provider is skipped, because it needs fine location.
            if (!manager.isProviderEnabled(provider) || (!fine && LocationManager.GPS_PROVIDER.equals(provider))) {
                continue;
            }
            Location last = manager.getLastKnownLocation(provider);
            // The newest last-known fix wins, compared by fix time.
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
            // Each enabled provider answers once, on the main thread, so one call may deliver up
            // to three fixes: the last known one and one per provider. Each is saved and posted.
            manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        }
        if (best != null) {
            onLocationChanged(best);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Gps gps = new Gps(null, location.getLatitude(), location.getLongitude());
        // Stored before the post, so a subscriber reading the store sees the new fix.
        SportDataStore.saveGps(gps);
        EventBus.getDefault().post(gps, "LOCATION_TAG");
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
}
