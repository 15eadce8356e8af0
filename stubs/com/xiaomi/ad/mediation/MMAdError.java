/*
 * Stand-in for the Xiaomi mediation SDK (an ad service): a load error.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int ERROR_NO_POSITION_ID = 1001;
    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
