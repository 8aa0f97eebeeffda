/*
 * Enumerates three period lengths: day, week and month.
 */
package com.fenrozo.tomato.sport.app.Enum;

public enum DateType {
    DAY, WEEK, MONTH
}
