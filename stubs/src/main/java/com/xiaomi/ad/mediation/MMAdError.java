// Stand-in for the ad mediation SDK, an ad service that is not rebuilt here.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int NO_UNIT_ID = 1;
    public static final int NO_FILL = 2;
    public static final int NO_APP_ID = 3;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{" + errorCode + ", " + errorMessage + "}";
    }
}
