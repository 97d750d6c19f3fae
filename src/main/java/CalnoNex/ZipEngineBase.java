package CalnoNex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shared base of the zip engines, stand-ins for a host archive engine that only hold their settings
 * (one map keyed by setting name) and do no archiving. The config names are the setters' names:
 * config("Name=Value") calls setName with the value, config("Name") gives the value. Every error is
 * first reported to the error handler, then thrown as ComponentException.
 */
abstract class ZipEngineBase {
   static final int ERR_UNKNOWN_SETTING = 101;
   static final int ERR_INVALID_VALUE = 102;

   /** Set by the owner while it applies its starting configuration. */
   public boolean initializing;

   protected final Object errorHandler;

   private final Map<String, Object> settings = new HashMap<String, Object>();

   protected ZipEngineBase(Object errorHandler) {
      this.errorHandler = errorHandler;
   }

   /** Tells the error handler of an error, if it is the engine's events type. */
   protected abstract void reportError(int code, String message);

   public void setOverwrite(boolean overwrite) {
      put("Overwrite", overwrite);
   }

   public String config(String text) {
      int eq = text.indexOf('=');
      String name = eq < 0 ? text : text.substring(0, eq);
      Method setter = findSetter(name);
      if (setter == null) {
         throw fail(ERR_UNKNOWN_SETTING, "Unknown setting: " + name);
      }
      if (eq < 0) {
         Object value = settings.get(name);
         return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : Objects.toString(value, "");
      }
      try {
         setter.invoke(this, parse(name, setter.getParameterTypes()[0], text.substring(eq + 1)));
      } catch (InvocationTargetException e) {
         // The setter's ComponentException, already reported.
         throw (ComponentException) e.getCause();
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
      return "";
   }

   private Method findSetter(String name) {
      for (Method m : getClass().getMethods()) {
         if (m.getName().equals("set" + name) && m.getParameterCount() == 1) {
            return m;
         }
      }
      return null;
   }

   private Object parse(String name, Class<?> type, String value) {
      if (type == boolean.class) {
         return StringUtil.toBoolean(value, false);
      }
      if (type == byte[].class) {
         return value.getBytes(StandardCharsets.UTF_8);
      }
      if (type != int.class) {
         return value;
      }
      try {
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         throw invalid(name, value);
      }
   }

   protected void put(String name, Object value) {
      settings.put(name, value);
   }

   /** Stores a compression level, 0 to 9. */
   protected void putLevel(String name, int level) {
      if (level < 0 || level > 9) {
         throw invalid(name, level);
      }
      settings.put(name, level);
   }

   /** Stores a value that must be one of the known names, matched ignoring case. */
   protected void putKnown(String name, String value, String[] known) {
      if (!StringUtil.containsValue(known, value, true)) {
         throw invalid(name, value);
      }
      settings.put(name, value);
   }

   private ComponentException invalid(String name, Object value) {
      return fail(ERR_INVALID_VALUE, "Invalid value for " + name + ": " + value);
   }

   private ComponentException fail(int code, String message) {
      reportError(code, message);
      return new ComponentException(code, message);
   }
}
