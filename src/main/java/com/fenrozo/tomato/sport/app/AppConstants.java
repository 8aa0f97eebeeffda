package com.fenrozo.tomato.sport.app;

import com.fenrozo.tomato.sport.app.utils.StoragePaths;

/**
 * App-wide constants.
 */
public class AppConstants {

    /** Where the downloaded band firmware is kept for the OTA upgrade. */
    public static final String FIRMWARE_FILE_PATH = StoragePaths.getOtaDir() + "firmware.bin";

    /**
     * The metric value of the profile's units (1 metric, 2 imperial, as SportDataUtils reads
     * them): distance_unit in km, weight_unit in kg, height_unit in cm.
     */
    public static final int unitSystem = 1;
    /**
     * Like unitSystem, these are compile-time constants, so their values are built into every
     * class that reads them; a change needs those classes rebuilt.
     */
    public static final int genderType = 1;
    /**
     * Read as a fixed setting; nothing in the app changes it at run time.
     */
    public static final int languageType = 1;
}
