/*
 * Drives a paged list query against a REST-backed table. prepare builds the response handler and
 * loads the request metadata. The visit hooks decide which criteria, columns and ORDER BY items
 * the query keeps, and afterPage copies handler errors and partial status back after each page.
 * canPaginate reads requestInfo and the statement saved by createPager, so it only allows paging
 * after both have run; otherwise the exception is caught and it returns false. The constructor
 * fills the per-table column lists that resolveAccess consults.
 */
package CalnoNex;

import java.util.Enumeration;
import java.util.Hashtable;

public class StripeListStream extends RestListStream {
   /**
    * Request metadata loaded in prepare; its other:isinternal, other:supportslimit and
    * other:nextpagecolumn properties steer report mode and paging.
    */
   private RequestInfo requestInfo = null;
   /**
    * Maps a lower-case table name to the columns that resolveAccess reports with Ultimate filter
    * support; it is filled once in the constructor and only read afterwards.
    */
   private final Hashtable<String, String[]> columnFilters = new Hashtable<String, String[]>();
   /**
    * Statement last passed to createPager; canPaginate casts it to SelectStatement to read its
    * limit.
    */
   private SqlStatement currentStatement;

   @Override
   public void prepare() throws DataSourceException {
      // Each prepare call creates a new handler, replacing any previous one together with its
      // errors and filters.
      this.handler = new StripeResponseHandler();
      this.handler.setTableInfo(this.tableInfo);
      // Only the first table name is used, so the metadata describes a single table.
      String fullTypeName = this.tableInfo.getTableName(0);
      this.requestInfo = RequestInfoLoader.load(super.connection, super.connection.getSchemaLocation(), super.connection.getSchemaName(), fullTypeName, true, false);
      // A missing other:isinternal property defaults to false, so the handler is in report mode
      // only when the property is set to true.
      this.handler.isReport = StringUtil.toBoolean(this.requestInfo.getProperty("other:isinternal"), false);
      this.handler.setRequestInfo(this.requestInfo);
   }

   @Override
   protected void afterPage(QueryStatement statement) {
      if (this.handler != null) {
         // Only a non-null handler error replaces lastError, so a page that succeeds does not
         // clear an earlier error.
         if (this.handler.getError() != null) {
            this.lastError = this.handler.getError();
         }

         // A partial handler result marks the whole result as Partial; a later complete page does
         // not reset the status here.
         if (this.handler.isPartial()) {
            this.setStatus(ResultStatus.Partial);
         }
      }

   }

   @Override
   protected Pager createPager(QueryStatement statement) {
      // Stored before delegating so that canPaginate can later read the statement's limit.
      this.currentStatement = statement;
      return super.createPager(statement);
   }

   @Override
   protected Object resolveAccess(ParseContext pCtx, TableReference table, String columnName) throws DataSourceException {
      // The table name is lower-cased for the lookup, and the column is matched with
      // containsValue. A listed column gets Ultimate support; any other column, including every
      // column of a table missing from the map, gets None. For example, charges.paymentintent is
      // Ultimate and charges.amount is None.
      return this.columnFilters.containsKey(StringUtil.toLowerCase(table.getName())) && StringUtil.containsValue(this.columnFilters.get(StringUtil.toLowerCase(table.getName())), columnName, true) ? new FilterSupport(FilterSupport.Level.Ultimate, -1) : new FilterSupport(FilterSupport.Level.None, -1);
   }

   @Override
   protected boolean canPaginate(Expression page) {
      try {
         // A missing pageSize property defaults to 100.
         int pageSize = StringUtil.toInt(super.connection.getProperty("pageSize"), 100);
         // Every condition must hold: pageSize at most 100, the page value below pageSize, limit
         // support not disabled in the metadata, no LIMIT on the current select (getLimit returns
         // -1), and no next-page column. With pageSize 100, a page value of 50 passes the first
         // two checks and a value of 100 fails. Any exception, such as a non-select statement or
         // unloaded metadata, yields false.
         return pageSize <= 100 && page.getLiteralValue().getInt(0) < pageSize && StringUtil.toBoolean(this.requestInfo.getProperty("other:supportslimit"), true) && ((SelectStatement)this.currentStatement).getLimit() == -1 && StringUtil.isNullOrEmpty(this.requestInfo.getProperty("other:nextpagecolumn"));
      } catch (Exception e) {
         return false;
      }
   }

   @Override
   protected boolean visitCriteria(Expression criteria, VisitContext context) {
      // Without a handler, that is before prepare, every criterion returns false.
      if (this.handler != null) {
         boolean value = super.visitCriteria(criteria, context);
         Hashtable<String, PendingFilter> additional = this.handler.getAdditionalFilters();
         // When the handler has collected additional filters, the result of the base visit can be
         // overridden below.
         if (additional.size() > 0) {
            // If server filters also exist, each additional filter is added through addFilter by
            // its name and value, and the method returns false.
            if (this.handler.getServerFilters().size() > 0) {
               Enumeration<String> en = additional.keys();

               while(en.hasMoreElements()) {
                  String name = en.nextElement();
                  value = false;
                  this.addFilter(additional.get(name).name, additional.get(name).value);
               }
            } else if (criteria instanceof BinaryExpression && ((BinaryExpression)criteria).getOperator() == Operator.Or) {
               value = false;
            }
         }

         return value;
      } else {
         return false;
      }
   }

   @Override
   protected boolean visitColumn(SelectColumn column, VisitContext context) {
      // Plain named columns are added to tableInfo only when it already has columns; function
      // calls and wildcards are skipped. A failure to add is stored in lastError, and the base
      // visit still runs.
      if (!(column instanceof FunctionCall) && !(column instanceof WildcardColumn) && this.tableInfo.getColumnCount() > 0) {
         try {
            this.tableInfo.addColumn(column.getName());
         } catch (Exception e) {
            this.lastError = e;
         }
      }

      return super.visitColumn(column, context);
   }

   @Override
   protected boolean visitOrderBy(OrderByItem item, VisitContext context) {
      // An ORDER BY on a column reference that tableInfo lacks sets lastError with code 393220 and
      // returns false without calling the base visit. Empty names and non-column expressions go
      // straight to the base visit.
      if (item.getExpression() instanceof ColumnReference) {
         String columnName = ((ColumnReference)item.getExpression()).getName();
         if (!StringUtil.isNullOrEmpty(columnName) && !this.tableInfo.hasColumn(columnName)) {
            this.lastError = ErrorFactory.create(ErrorCategory.DATA_SOURCE, 393220, "The column '{0}' was not found.", new Object[]{columnName});
            return false;
         }
      }

      return super.visitOrderBy(item, context);
   }

   public StripeListStream() {
      // Keys must be lower case, because resolveAccess lower-cases the table name before the
      // lookup and a key with capitals would never match. Adding a table or a column here is what
      // makes resolveAccess report Ultimate support for it.
      this.columnFilters.put("charges", new String[]{"accountid", "id", "paymentintent", "transfergroup"});
      this.columnFilters.put("cards", new String[]{"customerid", "id", "accountid"});
      this.columnFilters.put("customers", new String[]{"id", "testclock", "accountid", "email"});
      this.columnFilters.put("accounts", new String[]{"id", "accountid"});
      this.columnFilters.put("balancechangefromactivitysummaryreport", new String[]{"id"});
      this.columnFilters.put("balancesummaryreport", new String[]{"id"});
      this.columnFilters.put("endingbalancereconciliationsummaryreport", new String[]{"id"});
      this.columnFilters.put("itemizedbalancechangefromactivityreport", new String[]{"id"});
      this.columnFilters.put("itemizedendingbalancereconciliationreport", new String[]{"id"});
      this.columnFilters.put("itemizedpayoutreconciliationreport", new String[]{"id"});
      this.columnFilters.put("itemizedpayoutsreport", new String[]{"id"});
      this.columnFilters.put("itemizedreconciliationforasinglepayoutreport", new String[]{"id"});
      this.columnFilters.put("payoutsreconciliationsummaryforasinglepayoutreport", new String[]{"id"});
      this.columnFilters.put("payoutsreconciliationsummaryreport", new String[]{"id"});
      this.columnFilters.put("payoutssummaryreport", new String[]{"id"});
      this.columnFilters.put("reports", new String[]{"id"});
      this.columnFilters.put("reporttypes", new String[]{"id"});
      this.columnFilters.put("subscriptionitems", new String[]{"subscriptionid", "id", "accountid"});
      this.columnFilters.put("invoicelineitems", new String[]{"invoiceid", "accountid"});
      this.columnFilters.put("invoicelineitemdiscounts", new String[]{"invoiceid", "accountid"});
      this.columnFilters.put("paymentmethods", new String[]{"customerid", "id", "accountid", "type"});
      this.columnFilters.put("cashbalance", new String[]{"customerid", "accountid"});
      this.columnFilters.put("valuelists", new String[]{"id", "alias", "accountid"});
      this.columnFilters.put("persons", new String[]{"account", "id"});
      this.columnFilters.put("transfers", new String[]{"Id", "accountid", "destination"});
      this.columnFilters.put("bankaccounts", new String[]{"customerid", "accountid", "id"});
      this.columnFilters.put("disputes", new String[]{"id", "accountid", "charge", "paymentintent"});
      this.columnFilters.put("subscriptions", new String[]{"id", "customerid", "status", "testclock", "accountid", "planid", "collectionmethod"});
      this.columnFilters.put("bankaccounttokens", new String[]{"id", "accountid"});
      this.columnFilters.put("cardtokens", new String[]{"id", "accountid"});
      this.columnFilters.put("coupons", new String[]{"id", "accountid"});
      this.columnFilters.put("creditnotes", new String[]{"id", "customerid", "accountid", "invoiceid"});
      this.columnFilters.put("creditnotelineitems", new String[]{"creditnoteid", "accountid"});
      this.columnFilters.put("creditnotelineitemsdiscounts", new String[]{"creditnoteid", "accountid"});
      this.columnFilters.put("creditnotepreviewlineitems", new String[]{"invoiceid", "accountid"});
      this.columnFilters.put("earlyfraudwarning", new String[]{"id", "chargeid", "accountid", "paymentintentid"});
      this.columnFilters.put("events", new String[]{"id", "type", "accountid"});
      this.columnFilters.put("files", new String[]{"id", "accountid", "purpose"});
      this.columnFilters.put("paymentintent", new String[]{"id", "customer"});
      this.columnFilters.put("paymentlinklineitems", new String[]{"paymentlinkid", "accountid"});
      this.columnFilters.put("paymentlinks", new String[]{"id", "accountid"});
      this.columnFilters.put("products", new String[]{"id", "accountid", "type", "url"});
      this.columnFilters.put("reviews", new String[]{"id", "accountid"});
      this.columnFilters.put("shippingrates", new String[]{"id", "fixedamountcurrency", "accountid"});
      this.columnFilters.put("taxrates", new String[]{"id", "accountid"});
      this.columnFilters.put("topups", new String[]{"id", "accountid", "status", "amount"});
      this.columnFilters.put("transferreversals", new String[]{"transfer", "accountid", "id"});
      this.columnFilters.put("usagerecords", new String[]{"subscriptionitem", "accountid"});
      this.columnFilters.put("valuelistitems", new String[]{"id", "valuelist", "Value", "accountid"});
      this.columnFilters.put("invoiceitems", new String[]{"id", "invoiceid", "customer", "testclock", "accountid"});
      this.columnFilters.put("invoices", new String[]{"id", "customerid", "testclock", "accountid", "collectionmethod"});
      this.columnFilters.put("invoicediscounts", new String[]{"invoiceid", "accountid", "customer"});
      this.columnFilters.put("payouts", new String[]{"id", "destination", "accountid", "status"});
      this.columnFilters.put("plans", new String[]{"id", "productid", "accountid"});
      this.columnFilters.put("prices", new String[]{"id", "product", "accountid", "lookupkey", "currency", "recurringinterval", "recurringusagetype", "type"});
      this.columnFilters.put("promotioncodes", new String[]{"id", "customer", "code", "couponid", "accountid"});
      this.columnFilters.put("quotes", new String[]{"id", "customerid", "testclock", "accountid", "status"});
      this.columnFilters.put("refunds", new String[]{"id", "charge", "accountid", "paymentintent"});
      this.columnFilters.put("countryspecs", new String[]{"id", "accountid"});
      this.columnFilters.put("balancetransactions", new String[]{"id", "payout", "type", "currency", "accountid", "sourceid"});
      this.columnFilters.put("customerbalancetransactions", new String[]{"id", "customerid", "invoice"});
      this.columnFilters.put("applicationfeerefunds", new String[]{"id", "applicationfeeid", "accountid"});
      this.columnFilters.put("setupattempts", new String[]{"setupintent"});
      this.columnFilters.put("checkoutsessionlineitems", new String[]{"checkoutsessionid"});
      this.columnFilters.put("paymentmethodconfigurations", new String[]{"id"});
      this.columnFilters.put("cashbalancetransactions", new String[]{"id", "customerid"});
      this.columnFilters.put("taxcodes", new String[]{"id"});
      this.columnFilters.put("taxids", new String[]{"id", "accountid", "ownertype"});
      this.columnFilters.put("mandates", new String[]{"id"});
      this.columnFilters.put("invoicepayments", new String[]{"id", "invoiceid", "status"});
      this.columnFilters.put("cryptoonrampsessions", new String[]{"id", "status", "transactiondetailsdestinationcurrency", "transactiondetailsdestinationnetwork"});
      this.columnFilters.put("meters", new String[]{"id", "status"});
      this.columnFilters.put("creditgrants", new String[]{"id", "customerid"});
      this.columnFilters.put("billingalerts", new String[]{"id", "meter", "alerttype"});
      this.columnFilters.put("invoicerenderingtemplates", new String[]{"id"});
      this.columnFilters.put("thinevents", new String[]{"id", "relatedobjectid"});
      this.columnFilters.put("eventdestinations", new String[]{"id"});
      this.columnFilters.put("availablebalance", new String[]{"accountid"});
      this.columnFilters.put("checkoutsession", new String[]{"accountid", "id", "customerid", "customerdetailsemail", "paymentintentid", "paymentlinkid", "status", "subscriptionid"});
      this.columnFilters.put("customersubscriptions", new String[]{"accountid"});
      this.columnFilters.put("filelinks", new String[]{"accountid", "id", "file"});
      this.columnFilters.put("invoiceitemdiscounts", new String[]{"accountid", "customer"});
      this.columnFilters.put("issuingcards", new String[]{"accountid"});
      this.columnFilters.put("issuingdisputes", new String[]{"accountid"});
      this.columnFilters.put("pendingbalance", new String[]{"accountid"});
      this.columnFilters.put("testclocks", new String[]{"accountid", "id"});
      this.columnFilters.put("transactions", new String[]{"accountid", "id", "card", "cardholder", "type"});
      this.columnFilters.put("applicationfees", new String[]{"id", "charge"});
      this.columnFilters.put("cardholders", new String[]{"id", "email", "status", "type"});
      this.columnFilters.put("climateproducts", new String[]{"id"});
      this.columnFilters.put("climatesuppliers", new String[]{"id"});
      this.columnFilters.put("authorizations", new String[]{"id", "cardid", "cardcardholderid", "status"});
      this.columnFilters.put("paymentmethoddomains", new String[]{"id", "domainname"});
      this.columnFilters.put("setupintents", new String[]{"id", "customer", "paymentmethod"});
      this.columnFilters.put("subscriptionschedules", new String[]{"id", "customer"});
      this.columnFilters.put("climateorders", new String[]{"id"});
   }
}
