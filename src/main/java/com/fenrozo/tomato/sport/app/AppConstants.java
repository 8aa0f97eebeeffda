package com.fenrozo.tomato.sport.app;

import com.fenrozo.tomato.sport.app.utils.StoragePaths;

/**
 * App-wide constants.
 */
public class AppConstants {

    /** Where the downloaded band firmware is kept for the OTA upgrade. */
    public static final String FIRMWARE_FILE_PATH = StoragePaths.getOtaDir() + "firmware.bin";
}
