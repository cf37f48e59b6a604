/*
 * Holds a clock and a per-priority map of ConfigValue entries, and computes a retry delay.
 * computeDelay scales the priority's delta by powers of three per attempt, keeps it no lower than
 * the time from now until the given value, and caps it at the priority's maxAllowedDelay.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
   public final Clock clock;
   public final HashMap values;

   public SchedulerConfig(Clock clock, HashMap values) {
      this.clock = clock;
      this.values = values;
   }

   public final long computeDelay(Priority priority, long numOfAttempts, int attemptNumber) {
      // numOfAttempts is used as a time here: the result is that value minus the clock's time, and
      // it is negative when the value is already past.
      long delaySinceLastAttempt = numOfAttempts - this.clock.getTime();
      // A priority missing from values yields null, and reading delta on the next line then
      // throws.
      ConfigValue value = (ConfigValue)this.values.get(priority);
      long initialTheoreticalDelay = value.delta;
      int signalStrength = attemptNumber - 1;
      long base = initialTheoreticalDelay > 1L ? initialTheoreticalDelay : 2L;

      // Example: with delta 10 and attemptNumber 2, base is 10 and signalStrength is 1, so factor
      // is log 10000 / log 10 = 4, the scale is 3, and the raw delay is 3 × 10 × 4 = 120 before
      // clamping. On attemptNumber 1 the log of 0 is negative infinity, factor falls back to 1,
      // and the raw delay equals delta.
      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * signalStrength));
      double deviceScaleFactor = Math.pow(3.0, signalStrength);
      double scaledInitialTheoreticalDelay = initialTheoreticalDelay;
      long constrainedDelay = Math.min(
         Math.max((long)(deviceScaleFactor * scaledInitialTheoreticalDelay * factor), delaySinceLastAttempt), value.maxAllowedDelay
      );
      return constrainedDelay;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof SchedulerConfig) {
         SchedulerConfig config = (SchedulerConfig)other;
         return this.clock.equals(config.clock) && this.values.equals(config.values);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
