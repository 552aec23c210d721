/*
 * One immutable field; BigDecimal keeps the measured value exact, with no floating-point rounding.
 */
package speedtest;

import java.math.BigDecimal;

/**
 * One measurement of a speed test: the bandwidth in bytes per second.
 */
public final class SpeedTestResult {
    public final BigDecimal bandwidth;

    public SpeedTestResult(BigDecimal bandwidth) {
        this.bandwidth = bandwidth;
    }
}
