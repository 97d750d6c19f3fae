/*
 * Reads XML into rows, one LinkedHashMap for each element matching the row path. Each value is
 * keyed by its absolute path, with "@" before attribute names. The helper wires an XmlDataSource
 * to an XmlStreamBase, whose maxDepth decides how many repeats are indexed and whose
 * recurseChildren decides whether nested elements are flattened; readRows uses its own defaults.
 * The tests cover attributes, joined and indexed repeats, batching of large inputs, parse errors,
 * and each kind of element the stream writes.
 */
package CalnoNex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;

class XmlRowsTest {
   static final String STORE = "<store><item id=\"1\"><name>Pen</name><tag>a</tag><tag>b</tag></item>"
         + "<item id=\"2\"><name>Ink</name></item></store>";

   /**
    * A maxDepth of -1 indexes every repeat and 1 only the first, as repeatedElements shows.
    */
   static List<LinkedHashMap<String, String>> rows(String xml, String rowPath, int maxDepth, boolean recurse) throws Exception {
      XmlDataSource ds = new XmlDataSource(xml, rowPath);
      XmlStreamBase stream = new XmlStreamBase(ds);
      stream.maxDepth = maxDepth;
      stream.recurseChildren = recurse;
      return ds.read(stream);
   }

   @Test
   void twoRowsWithIdWhenAttributesAreOn() throws Exception {
      XmlDataSource source = new XmlDataSource(STORE, "/store/item");
      List<LinkedHashMap<String, String>> rows = source.readRows();
      assertEquals(2, rows.size());
      assertEquals("1", rows.get(0).get("/store/item@id"));
      assertEquals("Pen", rows.get(0).get("/store/item/name"));
      assertEquals("2", rows.get(1).get("/store/item@id"));
      assertEquals("Ink", rows.get(1).get("/store/item/name"));

      // A second read gives two rows again and leaves the earlier list at two, so a read does not
      // append to the rows of the one before.
      assertEquals(List.of(2, 2), List.of(source.readRows().size(), rows.size()));

      source.setIncludeAttributes(false);
      rows = source.readRows();
      assertEquals(List.of("Pen", "Ink"), List.of(rows.get(0).get("/store/item/name"), rows.get(1).get("/store/item/name")));
      assertFalse(rows.get(0).containsKey("/store/item@id"));
   }

   @Test
   void repeatedTagIsJoinedAndIndexed() throws Exception {
      XmlDataSource ds = new XmlDataSource(STORE, "/store/item");
      LinkedHashMap<String, String> row = ds.readRows().get(0);
      // Repeated values are joined with CRLF under the bare path. Indexed keys appear only when
      // the indexing depth allows it, and -1 adds one for each repeat.
      assertEquals("a\r\nb", row.get("/store/item/tag"));
      assertFalse(row.containsKey("/store/item/tag[0]"));

      ds = new XmlDataSource(STORE, "/store/item");
      ds.setIndexingDepth(-1);
      row = ds.readRows().get(0);
      assertEquals("a\r\nb", row.get("/store/item/tag"));
      assertEquals("a", row.get("/store/item/tag[0]"));
      assertEquals("b", row.get("/store/item/tag[1]"));
   }

   @Test
   void manyRowsComeOutInBatchesAndInOrder() throws Exception {
      StringBuilder xml = new StringBuilder("<store>");
      // The overridden finish records ds.rows before the last step. With 250 items, 200 rows have
      // arrived by then and the last 50 only in finish, and order must hold across that split.
      for (int i = 0; i < 250; i++) {
         xml.append("<item><n>").append(i).append("</n></item>");
      }
      XmlDataSource ds = new XmlDataSource(xml + "</store>", "/store/item");
      int[] beforeFinish = new int[1];
      XmlStreamBase stream = new XmlStreamBase(ds) {
         @Override
         public void finish() throws DataSourceException {
            beforeFinish[0] = ds.rows.size();
            super.finish();
         }
      };
      List<LinkedHashMap<String, String>> rows = ds.read(stream);
      assertEquals(200, beforeFinish[0]);
      assertEquals(250, rows.size());
      for (int i = 0; i < 250; i++) {
         assertEquals(String.valueOf(i), rows.get(i).get("/store/item/n"));
      }
   }

   @Test
   void malformedXmlAndElementMapFail() throws Exception {
      // The item element is never closed. The SAX error becomes the cause, and its message is
      // reused as the exception's message.
      DataSourceException e = assertThrows(DataSourceException.class, () -> new XmlDataSource("<store><item></store>", "/store/item").readRows());
      assertInstanceOf(SAXParseException.class, e.getCause());
      assertEquals(e.getCause().getMessage(), e.getMessage());

      XmlStreamBase stream = new XmlStreamBase(new XmlDataSource(STORE, "/store/item"));
      // The stream rejects an element map outright, even an empty one.
      e = assertThrows(DataSourceException.class, () -> stream.setElementMap(new Hashtable()));
      assertTrue(e.getMessage().startsWith("ElementMap is not available here."));
   }

   @Test
   void valuesAndContainers() throws Exception {
      // Type 0: text on the row element itself is written under the row path; a value's attributes follow it.
      List<LinkedHashMap<String, String>> rows = rows("<r><item>Pen</item><item><c u=\"g\">5</c></item></r>", "/r/item", 0, true);
      assertEquals(Map.of("/r/item", "Pen"), rows.get(0));
      assertEquals(List.of("/r/item/c", "/r/item/c@u"), List.copyOf(rows.get(1).keySet()));
      assertEquals("5", rows.get(1).get("/r/item/c"));
      String xml = "<r><item><d w=\"2\"><h>3</h></d></item></r>";
      // Type 1: a container is descended into, or written as one value without recurseChildren.
      assertEquals(Map.of("/r/item/d@w", "2", "/r/item/d/h", "3"), rows(xml, "/r/item", 0, true).get(0));
      // Without recurseChildren, the container d becomes a single empty value, and its attribute
      // and child are not written.
      assertEquals(Map.of("/r/item/d", ""), rows(xml, "/r/item", 0, false).get(0));
   }

   @Test
   void repeatedElements() throws Exception {
      // Type 2 with children: each indexed repeat is descended into, or written as one value.
      String xml = "<r><item><p><q>1</q></p><p><q>2</q></p></item></r>";
      LinkedHashMap<String, String> row = rows(xml, "/r/item", -1, true).get(0);
      assertEquals("1", row.get("/r/item/p[0]/q"));
      assertEquals("2", row.get("/r/item/p[1]/q"));
      // Without recursion, each repeat of p is written as an empty value under its index.
      assertEquals("", rows(xml, "/r/item", -1, false).get(0).get("/r/item/p[1]"));
      // maxDepth caps how many repeats are indexed.
      row = rows(STORE, "/store/item", 1, true).get(0);
      assertEquals("a", row.get("/store/item/tag[0]"));
      assertFalse(row.containsKey("/store/item/tag[1]"));
   }
}
