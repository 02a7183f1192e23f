package sdk.main.core;

/**
 * Time helpers of the SDK: the current time and the moment an event happened.
 */
public class UtilsTime {
    public static long currentTimestampMs() {
        return System.currentTimeMillis();
    }

    /**
     * @return milliseconds from now until endTimeMs, or 0 when it is missing or has passed
     */
    public static long calculateRemainingTimeInMillis(Long endTimeMs) {
        if (endTimeMs == null) return 0;
        return Math.max(0, endTimeMs - currentTimestampMs());
    }

    /** The moment of an event, with the local hour and day of week it fell on. */
    public static class Instant {
        public final long timestampMs;
        public final int hour;
        public final int dow;

        Instant(long timestampMs, int hour, int dow) {
            this.timestampMs = timestampMs;
            this.hour = hour;
            this.dow = dow;
        }

        public static Instant get(long timestampMs) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(timestampMs);
            return new Instant(timestampMs, calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        }
    }
}
