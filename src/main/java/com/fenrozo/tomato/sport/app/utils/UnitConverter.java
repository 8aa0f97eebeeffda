package com.fenrozo.tomato.sport.app.utils;

public class UnitConverter {

    /**
     * @param cm
     * @return inches
     */
    public static int cmToInches(double cm) {
        // Truncates toward zero, so 170 cm gives 66 inches rather than 66.9.
        return (int) (cm / 100 * 3.2808399 * 12);
    }

    /**
     * @param inches
     * @return cm
     */
    public static int inchesToCm(double inches) {
        // Truncates, so converting back loses up to one unit: 66 inches gives 167 cm.
        return (int) (inches / 12 / 3.2808399 * 100);
    }

    /**
     * @param kg
     * @return pound
     */
    public static int kgToPounds(int kg) {
        // Truncates, e.g. 55 kg gives 121 pounds.
        return (int) (kg * 2.2046226);
    }

    /**
     * @param pounds
     * @return kg
     */
    public static int poundsToKg(int pounds) {
        return (int) (pounds / 2.2046226);
    }

}
