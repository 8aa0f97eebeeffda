/*
 * Turns the stored weather reading into a BLE packet. buildWeatherPacket takes the response from
 * SportDataStore.getValidWeather and parses its temperature and condition code as integers. It
 * fills a BleWeatherEntity with a sign flag, unit 0, the temperature and a device weather type,
 * then wraps the entity's bytes with PacketFactory.createHeaderSeven. It returns null when no
 * weather is stored or when either field is not an integer string.
 */
package com.fenrozo.tomato.sport.app.utils;

import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleWeatherEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

public class WeatherUtils {

    public static WeatherResponse getWeather() {
        return SportDataStore.getValidWeather();
    }

    public static BlePacket buildWeatherPacket() {
        WeatherResponse data = getWeather();
        if (data != null) {
            try {
                BleWeatherEntity weather = new BleWeatherEntity();
                // Integer.valueOf throws NumberFormatException for null or non-integer text such
                // as "12.5", which the catch turns into a null result.
                int tmp = Integer.valueOf(data.getTmp());
                // The symbol is 1 for zero or below and 0 above zero, while setWeatherValue still
                // gets the signed value: -3 gives symbol 1 and value -3.
                weather.setSymbol(tmp <= 0 ? 1 : 0);
                weather.setWeatherUnit(0);
                weather.setWeatherValue(tmp);
                weather.setWeatherType(mapWeatherType(Integer.valueOf(data.getCond_code())));
                return PacketFactory.createHeaderSeven(weather.getBytes());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Maps a weather condition code to the device's weather type id; unlisted codes map to 3.
    private static int mapWeatherType(int code) {
        // The default 3 equals the result for 101 to 103, so an unlisted code such as 999 is sent
        // the same way; 306 gives 5 and 212 gives 20.
        int type = 3;

        // No code appears in two branches, so branch order does not change the result; ids 13 and
        // 16 are never returned.
        if (100 == code) {
            type = 1;
        } else if (104 == code) {
            type = 2;
        } else if (101 == code || 102 == code || 103 == code) {
            type = 3;
        } else if (305 == code || 309 == code) {
            type = 4;
        } else if (306 == code || 314 == code || 399 == code) {
            type = 5;
        } else if (307 == code || 308 == code || 310 == code ||
                311 == code || 312 == code || 315 == code ||
                316 == code || 317 == code || 318 == code) {
            type = 6;
        } else if (300 == code || 301 == code || 302 == code || 303 == code) {
            type = 7;
        } else if (400 == code || 407 == code) {
            type = 8;
        } else if (401 == code || 408 == code || 499 == code) {
            type = 9;
        }else if (402 == code || 403 == code || 409 == code || 410 == code) {
            type = 10;
        } else if (404 == code || 405 == code || 406 == code) {
            type = 11;
        } else if (500 == code || 501 == code ||
                502 == code || 509 == code ||
                510 == code || 511 == code ||
                512 == code || 513 == code ||
                514 == code || 515 == code) {
            type = 12;
        } else if (304 == code || 313 == code) {
            type = 14;
        } else if (503 == code || 504 == code ||
                507 == code || 508 == code) {
            type = 15;
        } else if (200 == code || 201 == code ||
                202 == code || 203 == code ||
                204 == code) {
            type = 17;
        } else if (205 == code || 206 == code ||
                207 == code || 208 == code) {
            type = 18;
        } else if (209 == code || 210 == code ||
                211 == code) {
            type = 19;
        } else if (212 == code) {
            type = 20;
        } else if (231 == code) {
            type = 21;
        }
        return type;
    }

}
