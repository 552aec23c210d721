/*
 * Generic in the error type; ResolutionFrameworkDelegate passes a null error with a result and a
 * null result with an error.
 */
package callbacks;

import speedtest.SpeedTestResult;

/**
 * Progress of a speed test: each partial or final result, with the error that ended it, if any.
 */
public interface ExceptionCallback<E extends Exception> {
    void onSpeedTestResult(SpeedTestResult result, boolean isRealTime, float progressPercentage, E error);
}
