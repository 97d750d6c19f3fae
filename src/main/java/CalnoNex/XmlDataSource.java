package CalnoNex;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An XML document read as rows: each element at the row path (such as "/store/item")
 * becomes a row of xpath to value, in document order.
 */
public class XmlDataSource {
   private final String xml;
   final String rowPath;
   boolean includeAttributes = true;
   boolean includeRoot = false;
   String emptyElementValue;
   private int indexingDepth = 0;
   final List<LinkedHashMap<String, String>> rows = new ArrayList<LinkedHashMap<String, String>>();

   public XmlDataSource(String xml, String rowPath) {
      this.xml = xml;
      this.rowPath = rowPath;
   }

   public void setIncludeAttributes(boolean includeAttributes) {
      this.includeAttributes = includeAttributes;
   }

   public void setIncludeRoot(boolean includeRoot) {
      this.includeRoot = includeRoot;
   }

   /** Empty elements are left out of the rows when this is set (not null or empty). */
   public void setEmptyElementValue(String emptyElementValue) {
      this.emptyElementValue = emptyElementValue;
   }

   /**
    * How many repeats of an element are also written as path[0], path[1], ...: 0 none (the
    * default), a negative value all.
    */
   public void setIndexingDepth(int indexingDepth) {
      this.indexingDepth = indexingDepth;
   }

   /** Parses the document and returns its rows. */
   public List<LinkedHashMap<String, String>> readRows() throws DataSourceException {
      XmlStreamBase stream = new XmlStreamBase(this);
      stream.maxDepth = indexingDepth;
      return read(stream);
   }

   /** Drives the handler from the JDK's SAX parser, finishes it, and returns the rows it wrote in this read. */
   List<LinkedHashMap<String, String>> read(XmlStreamHandler handler) throws DataSourceException {
      try {
         try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
         } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new DataSourceException(0, e.getMessage(), e);
         }

         handler.finish();
         return new ArrayList<LinkedHashMap<String, String>>(rows);
      } finally {
         rows.clear();
      }
   }
}
