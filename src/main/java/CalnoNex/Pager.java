package CalnoNex;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Walks the pages of a list: each request after the first starts after the last id read, until the
 * server says it has no more. The server's limit is sent only for pages that may use it.
 */
public class Pager {
   private final int pageSize;
   private int page = 0;
   private boolean hasMore = true;
   private String lastId;

   public Pager(int pageSize) {
      this.pageSize = pageSize;
   }

   public boolean hasNext() {
      return hasMore;
   }

   /** The number of the next page, from 0. */
   public int getPage() {
      return page;
   }

   public String nextUrl(String url, Map<String, String> params, boolean serverLimit) {
      StringBuilder query = new StringBuilder();
      for (Map.Entry<String, String> p : params.entrySet()) {
         query.append('&').append(URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
      }
      if (serverLimit) {
         query.append("&limit=").append(pageSize);
      }
      if (lastId != null) {
         query.append("&starting_after=").append(URLEncoder.encode(lastId, StandardCharsets.UTF_8));
      }
      ++page;
      return query.length() == 0 ? url : url + (url.contains("?") ? '&' : '?') + query.substring(1);
   }

   public void setMore(boolean hasMore, String lastId) {
      this.hasMore = hasMore && lastId != null;
      this.lastId = lastId;
   }
}
