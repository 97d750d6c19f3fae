package CalnoNex;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

/**
 * Converts SQL values to dates.
 */
public class DateValues {
   /** A CalendarDate as is, text as yyyy-MM-dd with an optional time, null as defaultValue. */
   public static CalendarDate toDate(Object value, CalendarDate defaultValue) throws DataSourceException {
      if (value == null) {
         return defaultValue;
      }
      if (value instanceof CalendarDate) {
         return (CalendarDate)value;
      }
      String text = value.toString().trim().replace(' ', 'T');
      try {
         LocalDateTime t = LocalDateTime.parse(text.contains("T") ? text : text + "T00:00:00");
         return new CalendarDate(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond());
      } catch (DateTimeParseException e) {
         throw new DataSourceException(0, MessageFormatter.format("The value '{0}' is not a date.", value), e);
      }
   }
}
