/*
 * Tests the archive bridges through their public calls, using dynamic proxies that record every
 * call into one shared list in place of real listeners. Each check makes one call that should
 * reach a recorder, then asserts on exactly that call and clears the list, so the next check
 * starts empty. The config tests set a level and read it back. They also confirm that each
 * rejected text surfaces as a ComponentRuntimeException wrapping a ComponentException whose code
 * and message reach onError.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class ArchiveBridgesTest {
   /** Calls on the recorders: method name, then the arguments. */
   private final List<Object[]> calls = new ArrayList<>();

   @SuppressWarnings("unchecked")
   private <T> T recorder(Class<T> type) {
      return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
         // Null args means a no-argument method such as onEnd; storing an empty array lets
         // assertCall compare it with no expected arguments. Returning null suits the void methods
         // proxied here.
         calls.add(new Object[] {m.getName(), a == null ? new Object[0] : a});
         return null;
      });
   }

   private void assertCall(String name, Object... args) {
      // Exactly one call must have been recorded, so a listener called twice or not at all fails
      // here.
      assertEquals(1, calls.size());
      assertEquals(name, calls.get(0)[0]);
      assertArrayEquals(args, (Object[]) calls.get(0)[1]);
      calls.clear();
   }

   @Test
   void entryWriterFormatsNamesAndPassesProgress() {
      ArchiveEntryWriter writer = new ArchiveEntryWriter(recorder(ProgressListener.class));
      assertEquals("docs/a.txt", writer.formatFileName("C:\\docs\\a.txt"));
      assertEquals("x/y.txt", writer.formatFileName("//x/y.txt"));
      writer.setProgress(40);
      assertCall("setProgress", 40);
      // A writer built without a listener must take progress without throwing.
      new ArchiveEntryWriter().setProgress(40);
   }

   @Test
   void unusableEntryNameFailsWrapped() {
      for (String path : new String[] {"", "C:\\"}) {
         WrappedException e = assertThrows(WrappedException.class, () -> new ArchiveEntryWriter().formatFileName(path));
         assertInstanceOf(CoreException.class, e.getCause());
      }
   }

   /** Sets and reads a level, then checks each bad text fails, reaches onError and leaves the level. */
   private void checkConfig(Function<String, String> bridge, String level, String... bad) {
      // Setting returns empty text, and reading returns the stored value as text.
      assertEquals("", bridge.apply(level + "=6"));
      assertEquals("6", bridge.apply(level));
      for (String text : bad) {
         ComponentRuntimeException e = assertThrows(ComponentRuntimeException.class, () -> bridge.apply(text));
         ComponentException cause = (ComponentException) e.getCause();
         assertCall("onError", cause.getCode(), cause.getMessage());
      }
      // The failed sets must leave the earlier value of 6 in place.
      assertEquals("6", bridge.apply(level));
   }

   @Test
   void encryptedZipConfigSetsReadsAndRejects() {
      EncryptedZipBridge bridge = new EncryptedZipBridge(recorder(EncryptedZipListener.class));
      checkConfig(bridge::transformText, "CompressionLevel", "NoSuch", "CompressionLevel=10", "CompressionLevel=x",
            "ArchiveType=rar");
      for (String set : new String[] {"Encrypt=true", "PasswordBytes=pw", "ArchiveType=tar"}) {
         bridge.transformText(set);
         // Each set value reads back as the same text, such as tar for ArchiveType=tar.
         assertEquals(set.substring(set.indexOf('=') + 1), bridge.transformText(set.substring(0, set.indexOf('='))));
      }
   }

   @Test
   void zipProgressConfigSetsReadsAndRejects() {
      checkConfig(new ZipProgressBridge(recorder(ZipProgressListener.class))::transformText, "Level", "NoSuch", "Level=-1");
   }

   @Test
   void givenErrorHandlerGetsTheErrorInsteadOfListener() {
      ZipProgressBridge bridge = new ZipProgressBridge(null, recorder(ZipProgressEvents.class));
      assertThrows(ComponentRuntimeException.class, () -> bridge.transformText("Level=12"));
      assertCall("notifyError", ZipEngineBase.ERR_INVALID_VALUE, "Invalid value for Level: 12");
   }

   /** Each notify method of events reaches the listener's on method with the same arguments. */
   private void checkNotify(Class<?> events, Object bridge, Object quiet) throws Exception {
      for (Method m : events.getMethods()) {
         Class<?>[] types = m.getParameterTypes();
         Object[] args = new Object[types.length];
         for (int i = 0; i < args.length; i++) {
            // Each argument is built from its position, so a forwarded call with swapped or
            // changed arguments fails the array comparison.
            args[i] = types[i] == int.class ? i : types[i] == long.class ? (Object) (long) i
                  : types[i] == String[].class ? new String[] {"v" + i}
                  : types[i] == boolean[].class ? new boolean[] {true} : "v" + i;
         }
         m.invoke(bridge, args);
         // The listener-less bridge must also take each call without throwing, and it records
         // nothing.
         m.invoke(quiet, args);
         // substring(6) strips notify, so notifyEnd must reach onEnd.
         assertCall("on" + m.getName().substring(6), args);
      }
   }

   @Test
   void encryptedZipNotifiesReachListener() throws Exception {
      checkNotify(EncryptedZipEvents.class, new EncryptedZipBridge(recorder(EncryptedZipListener.class)),
            new EncryptedZipBridge());
   }

   @Test
   void zipProgressNotifiesReachListener() throws Exception {
      checkNotify(ZipProgressEvents.class, new ZipProgressBridge(recorder(ZipProgressListener.class)),
            new ZipProgressBridge());
   }
}
