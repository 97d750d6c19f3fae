package CalnoNex;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * A date and time in the proleptic Gregorian calendar, without a time zone.
 */
public class CalendarDate {
   private final LocalDateTime value;

   public CalendarDate(int year, int month, int day, int hour, int minute, int second) {
      this.value = LocalDateTime.of(year, month, day, hour, minute, second);
   }

   /** Milliseconds since 1970-01-01 00:00:00. */
   public long getTicks() {
      return value.toInstant(ZoneOffset.UTC).toEpochMilli();
   }

   /** This date less other, in whole units: 0 is days. */
   public long difference(CalendarDate other, int unit) {
      if (unit != 0) {
         throw new IllegalArgumentException("Unknown date unit " + unit);
      }
      return ChronoUnit.DAYS.between(other.value, value);
   }

   @Override
   public String toString() {
      return value.format(DateTimeFormatter.ofPattern(value.toLocalTime().toSecondOfDay() == 0 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss"));
   }
}
