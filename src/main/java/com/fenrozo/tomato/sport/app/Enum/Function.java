/*
 * Lists eleven named constants with no fields or behaviour of their own.
 */
package com.fenrozo.tomato.sport.app.Enum;

public enum Function {
    XUN_ZHANG, HEALTH_HABIT, HEALTH_REPORT, MODIFY_PASSWD, OFEN_ANSWER, UPDATE_VERSION, ADVICE_CMT, ABOUT_US, GU_LI, UPLOAD_WX, UPLOAD_QQ
}
