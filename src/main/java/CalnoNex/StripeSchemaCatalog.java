/*
 * Holds fixed descriptions of tables and views as string arrays and turns one of them into a
 * key/value lookup. find builds a schema's row list on first use from addTableDefinitions and
 * caches it under the schema name in a static Hashtable. It then scans that list for the row whose
 * title matches, ignoring case, and copies the row's kind and name/value pairs into a new
 * instance. getProperty answers lookups from that copy, so an instance made with the default
 * constructor has no properties at all. addStripeTables and addEventTables append rows of the same
 * layout to whatever list they are given.
 */
package CalnoNex;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Static catalog of the tables and views: each entry's kind, title, description text and the API
 * paths used to read and write it. Every value is a String, including the "true" and "false"
 * flags, so any check against them compares text rather than booleans. Each row is a String[]
 * whose length stays odd: index 0 is the kind, then name/value pairs. Inserting or dropping a
 * single string shifts every later name onto a value.
 */
public class StripeSchemaCatalog implements RequestInfo {
	/**
	 * Cache of row lists keyed by schema name. find fills the entry on the first lookup for a name
	 * and reuses it afterwards. Every name gets its own list, but each list comes from the same
	 * addTableDefinitions call, so every schema name sees identical rows. Hashtable rejects null
	 * keys, so a null schema name makes computeIfAbsent throw NullPointerException before any row
	 * is scanned.
	 */
	private static Hashtable<String, List<String[]>> tableDefinitions = new Hashtable<String, List<String[]>>();

	// Each entry is the kind (TABLE or VIEW) followed by key/value pairs describing the table.
	private static void addTableDefinitions(List<String[]> tableList) {
		// Layout example: this Accounts row has 19 strings. find's pair loop visits k = 1, 3, ...,
		// 17 and stores nine keys, from title through other:isDeletable, plus kind. other:select
		// holds two paths joined by a semicolon, the collection path and then the {id} path, while
		// each write key holds a single path.
		tableList.add(
				new String[] { "TABLE", "title", "Accounts", "description",
						"Returns the connected accounts that you manage in Stripe, including business profile, company, individual, and account settings details.",
						"other:select", "accounts;accounts/{id}", "other:insert", "accounts",
						"other:update", "accounts/{id}", "other:delete", "accounts/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"true" });

		// A read-only view with only a select entry and all three write flags set to the text
		// false. Both select paths carry a {fee} placeholder, and the second one also carries
		// {id}.
		tableList.add(
				new String[] { "VIEW", "title", "ApplicationFeeRefunds", "description",
						"Returns the refunds applied to application fees previously collected, including the refund amount, currency, and associated balance transaction.",
						"other:select",
						"application_fees/{fee}/refunds;application_fees/{fee}/refunds/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Has no insert, update or delete key, so getProperty returns null for those three keys.
		// That absence lines up with the three false flags.
		tableList.add(
				new String[] { "VIEW", "title", "ApplicationFees", "description",
						"Returns the application fees that Connect platforms collect from connected accounts, including the fee amount, currency, and associated charge.",
						"other:select", "application_fees;application_fees/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Same shape as the other plain read-only views: title, description, a semicolon-joined
		// select pair and three false flags. That makes a 13-string row, which yields six keys
		// besides kind.
		tableList.add(
				new String[] { "VIEW", "title", "Authorizations", "description",
						"Returns a list of Issuing Authorization objects. The objects are sorted in descending order by creation date, with the most recently created object appearing first.",
						"other:select", "issuing/authorizations;issuing/authorizations/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Adds an other:supportslimit pair with the value false. Rows without this pair leave the
		// key unset, so getProperty returns null for them rather than a value. other:select here
		// is a single path with no {id} form and no semicolon.
		tableList.add(
				new String[] { "VIEW", "title", "AvailableBalance", "description",
						"Returns the available balance in Stripe, including the amount, currency, and a breakdown by source type.",
						"other:select", "balance", "other:supportslimit", "false", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// An other:isinternal row with no other:select pair, so getProperty("other:select")
		// returns null for it. The same holds for every isinternal row in this list except
		// ReportsInternal.
		tableList.add(
				new String[] { "VIEW", "title", "BalanceChangeFromActivitySummaryReportInternal",
						"description", "Query the Balance change from activity summary report in Stripe.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// Thirteen strings: kind, then the title, description and isinternal pairs and the three
		// false flags.
		tableList.add(
				new String[] { "VIEW", "title", "BalanceSummaryReportInternal", "description",
						"Query the Balance Summary report in Stripe.", "other:isinternal", "true",
						"other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable",
						"false" });

		// Read-only view over balance_transactions. find matches a title such as
		// "balancetransactions" to this row, because it compares titles with equalsIgnoreCase.
		tableList.add(
				new String[] { "VIEW", "title", "BalanceTransactions", "description",
						"Returns the balance transactions that contribute to your Stripe balance, including the amount, fees, net amount, and source of each transaction.",
						"other:select", "balance_transactions;balance_transactions/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Reads use the customers/{customer}/bank_accounts paths, while insert, update and delete
		// go to customers/{customer}/sources. The read and write keys of one row therefore need
		// not share a path. All three flags are true, and each has a matching write key.
		tableList.add(
				new String[] { "TABLE", "title", "BankAccounts", "description",
						"Returns the bank accounts attached to a customer in Stripe, including account holder, routing, and payout details.",
						"other:select", "customers/{customer}/bank_accounts;customers/{customer}/bank_accounts/{id}",
						"other:insert", "customers/{customer}/sources", "other:update",
						"customers/{customer}/sources/{id}", "other:delete",
						"customers/{customer}/sources/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Select has only the tokens/{id} form, with no collection path before a semicolon. Insert
		// is the only write key, which matches isInsertable true and the other two flags false.
		tableList.add(
				new String[] { "TABLE", "title", "BankAccountTokens", "description",
						"Returns the bank account tokens in Stripe, which represent a bank account in a way that can be securely shared and used to create payment sources.",
						"other:select", "tokens/{id}", "other:insert", "tokens", "other:isInsertable",
						"true", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Insert-only table: billing/alerts has a write path for insert but none for update or
		// delete, and the three flags say the same.
		tableList.add(
				new String[] { "TABLE", "title", "BillingAlerts", "description",
						"Returns the billing alerts in Stripe, including the alert type, status, and usage threshold details.",
						"other:select", "billing/alerts;billing/alerts/{id}", "other:insert",
						"billing/alerts", "other:isInsertable", "true", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// The newest-first order appears only in the description text. Nothing in this class sorts
		// rows or results.
		tableList.add(
				new String[] { "VIEW", "title", "Cardholders", "description",
						"Returns a list of Issuing Cardholder objects. The objects are sorted in descending order by creation date, with the most recently created object appearing first.",
						"other:select", "issuing/cardholders;issuing/cardholders/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Like BankAccounts, reads go through customers/{customer}/cards and writes through the
		// customers/{customer}/sources paths. The two rows therefore hold identical insert, update
		// and delete values and differ only in title, description and select.
		tableList.add(
				new String[] { "TABLE", "title", "Cards", "description",
						"Returns the cards attached to a customer in Stripe, including the card brand, expiration, billing address, and funding details.",
						"other:select", "customers/{customer}/cards;customers/{customer}/cards/{id}", "other:insert",
						"customers/{customer}/sources", "other:update",
						"customers/{customer}/sources/{id}", "other:delete",
						"customers/{customer}/sources/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Shares both its select path and its insert path with BankAccountTokens. Only the title
		// and description set the two rows apart, and find chooses between them by title alone.
		tableList.add(
				new String[] { "TABLE", "title", "CardTokens", "description",
						"Returns the card tokens in Stripe, which represent a card in a way that can be securely shared and used to create payment sources.",
						"other:select", "tokens/{id}", "other:insert", "tokens", "other:isInsertable",
						"true", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// The text sits under the key desc rather than description. getProperty("description")
		// therefore returns null for this row, and the text is read under "desc". The select path
		// has no {id} form.
		tableList.add(
				new String[] { "VIEW", "title", "CashBalance", "desc",
						"Returns the cash balance for a customer, including the available balances by currency and reconciliation settings.",
						"other:select", "customers/{customer}/cash_balance", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Both select paths nest under customers/{customer}. Apart from title and text, only
		// select and the three false flags are set.
		tableList.add(
				new String[] { "VIEW", "title", "CashBalanceTransactions", "description",
						"Returns the transactions that change a customer's cash balance in Stripe, including funding, applied payments, refunds, and transfers.",
						"other:select",
						"customers/{customer}/cash_balance_transactions;customers/{customer}/cash_balance_transactions/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Adds other:searchUrl alongside the read and write paths. There is no delete key, so
		// isDeletable is false while isInsertable and isUpdateable are true.
		tableList.add(
				new String[] { "TABLE", "title", "Charges", "description",
						"Returns the charges in Stripe, including the amount, currency, customer, payment method, and status of each charge.",
						"other:select", "charges;charges/{id}", "other:insert", "charges",
						"other:update", "charges/{id}", "other:searchUrl", "charges/search",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// This row also keys its text under desc instead of description. Insert is its only write
		// path, and the flags match that.
		tableList.add(
				new String[] { "TABLE", "title", "CheckoutSession", "desc",
						"Represents a customer's session as they pay for one-time purchases or subscriptions through Checkout or Payment Links, including session status, payment, and customer details.",
						"other:select", "checkout/sessions;checkout/sessions/{id}", "other:insert",
						"checkout/sessions", "other:isInsertable", "true", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// The select path uses a {checkoutsessionid} placeholder instead of {id}, and it is the
		// only placeholder in the path. No semicolon splits the path, so there is a single form.
		tableList.add(
				new String[] { "VIEW", "title", "CheckoutSessionLineItems", "description",
						"Returns the line items associated with a Checkout Session, including pricing, quantity, discount, and tax details.",
						"other:select", "checkout/sessions/{checkoutsessionid}/line_items",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Has insert and update paths but no delete path, giving the flags true, true and false in
		// that order.
		tableList.add(
				new String[] { "TABLE", "title", "ClimateOrders", "description",
						"Represents Climate orders for carbon removal, including order amounts, delivery details, and beneficiary information.",
						"other:select", "climate/orders;climate/orders/{id}", "other:insert",
						"climate/orders", "other:update", "climate/orders/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Read-only view with a collection path and an {id} path under climate/products.
		tableList.add(
				new String[] { "VIEW", "title", "ClimateProducts", "description",
						"Returns Climate products available for carbon removal, including pricing, delivery year, and supplier details.",
						"other:select", "climate/products;climate/products/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under climate/suppliers.
		tableList.add(
				new String[] { "VIEW", "title", "ClimateSuppliers", "description",
						"Returns carbon removal suppliers that fulfill Climate orders, including supplier name, locations, and removal pathway details.",
						"other:select", "climate/suppliers;climate/suppliers/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with the usual collection;{id} select pair and no write keys.
		tableList.add(
				new String[] { "VIEW", "title", "CountrySpecs", "description",
						"Returns the country specifications that determine how accounts can be configured, including supported currencies, payment methods, and verification requirements.",
						"other:select", "country_specs;country_specs/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Carries all four paths and sets all three flags to true. Its 19 strings line up pair for
		// pair with the Accounts row.
		tableList.add(
				new String[] { "TABLE", "title", "Coupons", "description",
						"Represents coupons that apply discounts to customers, including discount amount, duration, redemption limits, and applicability details.",
						"other:select", "coupons;coupons/{id}", "other:insert", "coupons",
						"other:update", "coupons/{id}", "other:delete", "coupons/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"true" });

		// Update is allowed and delete is not. The row carries no other:delete key and ends with
		// isUpdateable true and isDeletable false.
		tableList.add(
				new String[] { "TABLE", "title", "CreditGrants", "description",
						"Represents billing credit grants applied to customers, including credit amount, category, applicability scope, and effective and expiration details.",
						"other:select", "billing/credit_grants;billing/credit_grants/{id}", "other:insert",
						"billing/credit_grants", "other:update",
						"billing/credit_grants/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// The select path is keyed by a {creditnoteid} placeholder and has no {id} form.
		tableList.add(
				new String[] { "VIEW", "title", "CreditNoteLineItems", "description",
						"Returns the line items associated with a credit note, including credited amounts, quantities, discount, and tax details.",
						"other:select", "credit_notes/{creditnoteid}/lines", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Uses exactly the same select path as CreditNoteLineItems. The two rows differ only in
		// title and description text.
		tableList.add(
				new String[] { "VIEW", "title", "CreditNoteLineItemsDiscounts", "description",
						"Returns the discounts applied to credit note line items, including coupon, promotion code, and discount amount details.",
						"other:select", "credit_notes/{creditnoteid}/lines", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// A single fixed select path with no placeholder at all.
		tableList.add(
				new String[] { "VIEW", "title", "CreditNotePreviewLineItems", "description",
						"Returns a preview of the line items that would appear on a credit note before it is created, including amounts, discounts, and tax details.",
						"other:select", "credit_notes/preview/lines", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Insert and update paths only. The delete flag is false and there is no delete key.
		tableList.add(
				new String[] { "TABLE", "title", "CreditNotes", "description",
						"Creates, updates, and queries a credit note to adjust an invoice's amount after the invoice is finalized.",
						"other:select", "credit_notes;credit_notes/{id}", "other:insert", "credit_notes",
						"other:update", "credit_notes/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// The leading DEPRECATED is plain description text. No key or flag in the row marks the
		// view that way.
		tableList.add(
				new String[] { "VIEW", "title", "CryptoOnrampQuotes", "description",
						"DEPRECATED. Returns Crypto Onramp Quote objects, including source amounts, currencies, and destination network quotes.",
						"other:select", "crypto/onramp/quotes", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Insert-only table under crypto/onramp_sessions. Its description also begins with
		// DEPRECATED as text only.
		tableList.add(
				new String[] { "TABLE", "title", "CryptoOnrampSessions", "description",
						"DEPRECATED. Represents Crypto Onramp Sessions that let customers convert fiat to crypto, including session status, transaction details, and wallet addresses.",
						"other:select", "crypto/onramp_sessions;crypto/onramp_sessions/{id}", "other:insert",
						"crypto/onramp_sessions", "other:isInsertable",
						"true", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Both select paths nest under customers/{customer}/balance_transactions. The view has no
		// write keys.
		tableList.add(
				new String[] { "VIEW", "title", "CustomerBalanceTransactions", "description",
						"Returns the transactions that updated a customer's balance, including transaction amounts, types, and related invoice and credit note details.",
						"other:select",
						"customers/{customer}/balance_transactions;customers/{customer}/balance_transactions/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// One of the 21-string rows: four paths, a search path and three true flags. find stores
		// ten keys for it plus kind.
		tableList.add(
				new String[] { "TABLE", "title", "Customers", "description",
						"Represents the customers in a Stripe account, including contact, address, billing, tax, and discount details.",
						"other:select", "customers;customers/{id}", "other:insert", "customers",
						"other:update", "customers/{id}", "other:delete", "customers/{id}",
						"other:searchUrl", "customers/search", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Its select is the plain customers path, the same collection the Customers row reads, and
		// it adds other:nextpagecolumn with the value customerid. The title is what lets find tell
		// this row from Customers.
		tableList.add(
				new String[] { "VIEW", "title", "CustomerSubscriptions", "description",
						"Returns the subscriptions associated with a customer, including plan, billing, and tax details.",
						"other:select", "customers", "other:nextpagecolumn", "customerid", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Update is the only write key, so isInsertable is false while isUpdateable is true.
		tableList.add(
				new String[] { "TABLE", "title", "Disputes", "description",
						"Returns payment disputes, including evidence, dispute reason, and resolution status details.",
						"other:select", "disputes;disputes/{id}", "other:update", "disputes/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "true",
						"other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under radar/early_fraud_warnings.
		tableList.add(
				new String[] { "VIEW", "title", "EarlyFraudWarning", "description",
						"Returns early fraud warnings reported by card issuers, including the associated charge, payment intent, and fraud type details.",
						"other:select", "radar/early_fraud_warnings;radar/early_fraud_warnings/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Another isinternal row with no select pair. Its description is the longer text form, but
		// the keys match those of the other internal reports.
		tableList.add(
				new String[] { "VIEW", "title", "EndingBalanceReconciliationSummaryReportInternal",
						"description",
						"Returns the ending balance reconciliation summary report, including transaction counts and gross, fee, and net amounts grouped by reporting category.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// Carries other:fixedparam, whose value include=webhook_endpoint.url is stored as one
		// string with the equals sign included. find does not split it further. With all four
		// paths, it also reaches 21 strings.
		tableList.add(
				new String[] { "TABLE", "title", "EventDestinations", "description",
						"Returns event destinations, including their type, enabled events, and delivery configuration details.",
						"other:select", "core/event_destinations;core/event_destinations/{id}", "other:insert",
						"core/event_destinations", "other:update",
						"core/event_destinations/{id}", "other:delete", "core/event_destinations/{id}",
						"other:fixedparam", "include=webhook_endpoint.url", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Read-only view with a collection path and an {id} path under events.
		tableList.add(
				new String[] { "VIEW", "title", "Events", "description",
						"Returns events generated by account activity, including the event type, associated object, and request details.",
						"other:select", "events;events/{id}", "other:isInsertable", "false",
						"other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under file_links.
		tableList.add(
				new String[] { "VIEW", "title", "FileLinks", "description",
						"Returns publicly accessible links to files, including their expiration, target file, and download URL details.",
						"other:select", "file_links;file_links/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under files.
		tableList.add(
				new String[] { "VIEW", "title", "Files", "description",
						"Returns files hosted on Stripe's servers, including their purpose, type, size, and download URL details.",
						"other:select", "files;files/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Adds four pairs: nextpagecolumn invoiceid, alwayssendexpand true, subrepeatxpathbykey
		// /json/discounts and tablekey invoiceid. Its select reuses the invoices paths of the
		// Invoices row, so these values are what set it apart beyond the title. The row is 21
		// strings long.
		tableList.add(
				new String[] { "VIEW", "title", "InvoiceDiscounts", "description",
						"Returns the discounts applied to invoices, including coupon, promotion code, and discount period details.",
						"other:select", "invoices;invoices/{id}", "other:nextpagecolumn", "invoiceid",
						"other:alwayssendexpand", "true", "other:subrepeatxpathbykey", "/json/discounts",
						"other:tablekey", "invoiceid", "other:isInsertable", "false",
						"other:isUpdateable", "false", "other:isDeletable", "false" });

		// Select is the bare invoiceitems collection, and other:nextpagecolumn holds
		// invoiceitemid.
		tableList.add(
				new String[] { "VIEW", "title", "InvoiceItemDiscounts", "description",
						"Returns the discounts applied to invoice items, including coupon, promotion code, and discount period details.",
						"other:select", "invoiceitems", "other:nextpagecolumn", "invoiceitemid", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Full insert, update and delete paths with three true flags, but no search path.
		tableList.add(
				new String[] { "TABLE", "title", "InvoiceItems", "description",
						"Returns invoice items, including their amount, customer, billing period, and pricing details.",
						"other:select", "invoiceitems;invoiceitems/{id}", "other:insert", "invoiceitems",
						"other:update", "invoiceitems/{id}",
						"other:delete", "invoiceitems/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Select is nested under invoices/{invoiceid}/lines, and other:nextpagecolumn holds
		// invoicelineitemid.
		tableList.add(
				new String[] { "VIEW", "title", "InvoiceLineItemDiscounts", "description",
						"Returns the discounts applied to invoice line items, including coupon, promotion code, and discount period details.",
						"other:select", "invoices/{invoiceid}/lines", "other:nextpagecolumn",
						"invoicelineitemid", "other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Same select path as InvoiceLineItemDiscounts but without the nextpagecolumn pair, so
		// that key is null for this row.
		tableList.add(
				new String[] { "VIEW", "title", "InvoiceLineItems", "description",
						"Returns the line items of invoices, including their amount, billing period, pricing, and applied discount details.",
						"other:select", "invoices/{invoiceid}/lines", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under invoice_payments.
		tableList.add(
				new String[] { "VIEW", "title", "InvoicePayments", "description",
						"Returns invoice payments, including the associated invoice, paid and requested amounts, payment object, and status details.",
						"other:select", "invoice_payments;invoice_payments/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under
		// invoice_rendering_templates.
		tableList.add(
				new String[] { "VIEW", "title", "InvoiceRenderingTemplates", "description",
						"Returns invoice rendering templates, including their nickname, status, and version details.",
						"other:select", "invoice_rendering_templates;invoice_rendering_templates/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Four paths plus other:searchUrl invoices/search, and all three flags are true.
		tableList.add(
				new String[] { "TABLE", "title", "Invoices", "description",
						"Returns invoices, including their amounts, status, billing, payment, and rendering details.",
						"other:select", "invoices;invoices/{id}", "other:insert",
						"invoices", "other:update", "invoices/{id}",
						"other:delete", "invoices/{id}", "other:searchUrl", "invoices/search",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"true" });

		// Read-only view with a collection path and an {id} path under issuing/cards.
		tableList.add(
				new String[] { "VIEW", "title", "IssuingCards", "description",
						"Returns issued cards, including cardholder, spending control, shipping, and wallet details.",
						"other:select", "issuing/cards;issuing/cards/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under issuing/disputes.
		tableList.add(
				new String[] { "VIEW", "title", "IssuingDisputes", "description",
						"Returns issuing disputes, including the disputed amount, evidence, status, and associated transaction details.",
						"other:select", "issuing/disputes;issuing/disputes/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// An isinternal report row with no select pair. getProperty returns only its title,
		// description, the isinternal flag and the write flags.
		tableList.add(
				new String[] { "VIEW", "title", "ItemizedBalanceChangeFromActivityReportInternal",
						"description",
						"Query the Itemized balance change from Activity report in Stripe.", "other:isinternal",
						"true", "other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// An isinternal report row laid out like the one above, with no paths.
		tableList.add(
				new String[] { "VIEW", "title", "ItemizedEndingBalanceReconciliationReportInternal",
						"description",
						"Query the Itemized ending balance change from activity report in Stripe.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// An isinternal report row with no paths. Only the title and text distinguish it.
		tableList.add(
				new String[] { "VIEW", "title", "ItemizedPayoutReconciliationReportInternal",
						"description",
						"Query the Itemized payout reconciliation report in Stripe.", "other:isinternal",
						"true", "other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// An isinternal report row with no paths, laid out like the other internal reports.
		tableList.add(
				new String[] { "VIEW", "title", "ItemizedPayoutsReportInternal", "description",
						"Query the Itemized payouts report in Stripe.", "other:isinternal", "true",
						"other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable",
						"false" });

		// An isinternal report row with no paths. The long title is matched in full, ignoring
		// case.
		tableList.add(
				new String[] { "VIEW", "title", "ItemizedReconciliationForASinglePayoutReportInternal",
						"description",
						"Query the Itemized reconciliation for a single payout report in Stripe.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// Select holds only the mandates/{id} form, so there is no collection path.
		tableList.add(
				new String[] { "VIEW", "title", "Mandates", "description",
						"Retrieves a Mandate object.", "other:select", "mandates/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable",
						"false" });

		// Insert and update paths under billing/meters, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "Meters", "description",
						"Represents billing meters used to track and aggregate customer usage, including aggregation settings, event mapping, and status details.",
						"other:select", "billing/meters;billing/meters/{id}", "other:insert",
						"billing/meters", "other:update", "billing/meters/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// other:searchUrl comes right after select here rather than after the write keys. find
		// stores pairs by key, so a pair's position in the row does not change what getProperty
		// returns, as long as every name stays on an odd index.
		tableList.add(
				new String[] { "TABLE", "title", "PaymentIntent", "description",
						"A PaymentIntent guides you through the process of collecting a payment from your customer.",
						"other:select", "payment_intents;payment_intents/{id}", "other:searchUrl",
						"payment_intents/search", "other:insert", "payment_intents",
						"other:update", "payment_intents/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// Keys its text under desc. Select is nested under a {paymentlinkid} placeholder.
		tableList.add(
				new String[] { "VIEW", "title", "PaymentLinkLineItems", "desc",
						"Returns the line items associated with a payment link, including quantity, amounts, and price details.",
						"other:select", "payment_links/{paymentlinkid}/line_items", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Keys its text under desc. Has insert and update paths with no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "PaymentLinks", "desc",
						"Represents shareable payment links, including completion behavior, payment configuration, and checkout settings.",
						"other:select", "payment_links;payment_links/{id}", "other:insert", "payment_links",
						"other:update", "payment_links/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Keys its text under desc. Has insert and update paths under
		// payment_method_configurations.
		tableList.add(
				new String[] { "TABLE", "title", "PaymentMethodConfigurations", "desc",
						"Represents payment method configurations that control which payment methods are offered at checkout and their display preferences.",
						"other:select",
						"payment_method_configurations;payment_method_configurations/{id}", "other:insert",
						"payment_method_configurations", "other:update",
						"payment_method_configurations/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under payment_method_domains.
		tableList.add(
				new String[] { "VIEW", "title", "PaymentMethodDomains", "description",
						"Lists the details of existing payment method domains.", "other:select",
						"payment_method_domains;payment_method_domains/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Keys its text under desc. Has insert and update paths with isDeletable false.
		tableList.add(
				new String[] { "TABLE", "title", "PaymentMethods", "desc",
						"Represents payment methods used to collect payments, including billing details and method-specific information such as card, bank account, and wallet data.",
						"other:select", "payment_methods;payment_methods/{id}", "other:insert",
						"payment_methods", "other:update", "payment_methods/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Insert and update paths under payouts, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "Payouts", "description",
						"Represents payouts of funds to a bank account or debit card, including amount, status, destination, and reconciliation details.",
						"other:select", "payouts;payouts/{id}", "other:insert",
						"payouts", "other:update", "payouts/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// An isinternal report row with no paths.
		tableList.add(
				new String[] { "VIEW", "title", "PayoutsReconciliationSummaryForASinglePayoutReportInternal",
						"description",
						"Payouts reconciliation summary for a single payout in Stripe.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// An isinternal report row with no paths.
		tableList.add(
				new String[] { "VIEW", "title", "PayoutsReconciliationSummaryReportInternal",
						"description",
						"Query the Payouts reconciliation summary report in Stripe.",
						"other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable",
						"false", "other:isDeletable", "false" });

		// An isinternal report row with no paths.
		tableList.add(
				new String[] { "VIEW", "title", "PayoutsSummaryReportInternal", "description",
						"Query the Payouts summary report in Stripe.", "other:isinternal", "true",
						"other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable",
						"false" });

		// Has the same select path and the same supportslimit false pair as AvailableBalance. Only
		// the title and description separate the two rows.
		tableList.add(
				new String[] { "VIEW", "title", "PendingBalance", "description",
						"Returns the pending balance, including amounts by currency and a breakdown by source type.",
						"other:select", "balance", "other:supportslimit", "false", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Every path nests under accounts/{account}, and the {id} forms also carry {id}. All three
		// write keys are present.
		tableList.add(
				new String[] { "TABLE", "title", "Persons", "description",
						"Represents persons associated with a connected account, including identity, address, relationship, and verification details.",
						"other:select", "accounts/{account}/persons;accounts/{account}/persons/{id}",
						"other:insert", "accounts/{account}/persons", "other:update",
						"accounts/{account}/persons/{id}", "other:delete",
						"accounts/{account}/persons/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// The deprecation note is part of the description string only. The row still declares full
		// insert, update and delete paths with true flags.
		tableList.add(
				new String[] { "TABLE", "title", "Plans", "description",
						"[DEPRECATED endpoint, use Prices instead.] Represents subscription plans that define recurring pricing, including billing interval, amount, and associated product details.",
						"other:select", "plans;plans/{id}", "other:insert",
						"plans", "other:update", "plans/{id}",
						"other:delete", "plans/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

		// Insert and update paths plus other:searchUrl prices/search. There is no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "Prices", "description",
						"Represents prices that define the cost and billing behavior for products, including unit amounts, currency, and recurring details.",
						"other:select", "prices;prices/{id}", "other:insert", "prices",
						"other:update", "prices/{id}",
						"other:searchUrl", "prices/search", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// searchUrl sits between select and insert. The pair order does not affect find, which
		// stores each pair by key.
		tableList.add(
				new String[] { "TABLE", "title", "Products", "description",
						"Represents products available for sale, including pricing, descriptive, and shipping details.",
						"other:select", "products;products/{id}", "other:searchUrl",
						"products/search", "other:insert", "products", "other:update",
						"products/{id}", "other:delete", "products/{id}", "other:isInsertable",
						"true", "other:isUpdateable", "true", "other:isDeletable", "true" });

		// Insert and update paths under promotion_codes, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "PromotionCodes", "description",
						"Creates, updates, and retrieves a promotion code that represents a customer-redeemable code for a coupon.",
						"other:select", "promotion_codes;promotion_codes/{id}", "other:insert",
						"promotion_codes", "other:update", "promotion_codes/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true",
						"other:isDeletable", "false" });

		// Written on fewer source lines but the same layout: 17 strings, with insert and update
		// paths only.
		tableList.add(new String[] { "TABLE", "title", "Quotes", "description",
				"Creates, updates, and queries the quotes available.", "other:select", "quotes;quotes/{id}",
				"other:insert", "quotes", "other:update", "quotes/{id}", "other:isInsertable", "true",
				"other:isUpdateable", "true", "other:isDeletable", "false" });

		// Insert-only table under refunds.
		tableList.add(
				new String[] { "TABLE", "title", "Refunds", "description",
						"Represents refunds issued against charges or payment intents, including amount, status, and destination details.",
						"other:select", "refunds;refunds/{id}", "other:insert",
						"refunds", "other:isInsertable", "true", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// The only isinternal row in this list that also has other:select. The isinternal pair
		// comes before it.
		tableList.add(
				new String[] { "VIEW", "title", "ReportsInternal", "description",
						"To Create and Query the Report Run object, which represents an instance of a report type generated with specific run parameters. Uses V1 endpoint",
						"other:isinternal", "true", "other:select",
						"reporting/report_runs;reporting/report_runs/{id}", "other:isInsertable", "false",
						"other:isUpdateable", "false", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under reporting/report_types.
		tableList.add(
				new String[] { "VIEW", "title", "ReportTypes", "description",
						"Returns the available report types, including data availability ranges, default columns, and version details.",
						"other:select", "reporting/report_types;reporting/report_types/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under reviews.
		tableList.add(
				new String[] { "VIEW", "title", "Reviews", "description",
						"Returns radar reviews, including the charge or payment intent under review, the reason it was opened or closed, and the originating IP address and session details.",
						"other:select", "reviews;reviews/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Select is the bare setup_attempts path, and other:tablekey holds SetupIntent. Hashtable
		// values keep their case, so this mixed-case value is returned exactly as written.
		tableList.add(
				new String[] { "VIEW", "title", "SetupAttempts", "description",
						"Returns the setup attempts associated with a given setup intent, including payment method details, confirmation results, and any setup errors encountered.",
						"other:select", "setup_attempts", "other:tablekey", "SetupIntent",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under setup_intents.
		tableList.add(
				new String[] { "VIEW", "title", "SetupIntents", "description",
						"Returns setup intents, including payment method configuration, the latest setup attempt, and any setup errors encountered.",
						"other:select", "setup_intents;setup_intents/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Select lists the {id} form first and the collection path second, the reverse of the
		// other rows.
		tableList.add(
				new String[] { "TABLE", "title", "ShippingRates", "description",
						"Returns the available shipping rates, including delivery estimates, fixed amounts, and tax behavior details.",
						"other:select", "shipping_rates/{id};shipping_rates", "other:insert",
						"shipping_rates", "other:update", "shipping_rates/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Full insert, update and delete paths under subscription_items, with three true flags.
		tableList.add(
				new String[] { "TABLE", "title", "SubscriptionItems", "description",
						"Represents the items on a subscription, including the associated plan, price, quantity, tax rates, and billing period details.",
						"other:select", "subscription_items;subscription_items/{id}", "other:insert",
						"subscription_items", "other:update",
						"subscription_items/{id}", "other:delete", "subscription_items/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"true" });

		// Insert, update and search paths with no delete path, so isDeletable is false. The
		// Subscriptions row in addStripeTables also has a delete path and sets isDeletable to
		// true.
		tableList.add(
				new String[] { "TABLE", "title", "Subscriptions", "description",
						"Represents customer subscriptions, including the associated plan, billing cycle and collection settings, trial periods, and applied discounts.",
						"other:select", "subscriptions;subscriptions/{id}", "other:insert",
						"subscriptions", "other:update", "subscriptions/{id}", "other:searchUrl",
						"subscriptions/search", "other:isInsertable", "true", "other:isUpdateable",
						"true", "other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under subscription_schedules.
		tableList.add(
				new String[] { "VIEW", "title", "SubscriptionSchedules", "description",
						"Returns subscription schedules, including phase configurations, default settings, and lifecycle status details.",
						"other:select", "subscription_schedules;subscription_schedules/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Read-only view with a collection path and an {id} path under tax_codes.
		tableList.add(
				new String[] { "VIEW", "title", "TaxCodes", "description",
						"Returns the tax codes that classify goods and services for tax purposes, including the code name and description.",
						"other:select", "tax_codes;tax_codes/{id}", "other:isInsertable",
						"false", "other:isUpdateable", "false", "other:isDeletable", "false" });

		// Insert and delete paths with no update path, giving the flags true, false and true.
		tableList.add(
				new String[] { "TABLE", "title", "TaxIds", "description",
						"Represents tax Ids, including the owner reference, tax Id type and value, and verification status details.",
						"other:select", "tax_ids;tax_ids/{id}", "other:insert", "tax_ids",
						"other:delete", "tax_ids/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable",
						"true" });

		// Insert and update paths under tax_rates, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "TaxRates", "description",
						"Represents the tax rates applied to invoices, subscriptions, and Checkout sessions to collect tax, including the percentage, jurisdiction, and tax type details.",
						"other:select", "tax_rates;tax_rates/{id}", "other:insert", "tax_rates",
						"other:update", "tax_rates/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// Insert and delete paths under test_helpers/test_clocks, with isUpdateable false.
		tableList.add(
				new String[] { "TABLE", "title", "TestClocks", "description",
						"Represents test clocks used to simulate the passage of time in test mode, including the frozen time and current status details.",
						"other:select", "test_helpers/test_clocks;test_helpers/test_clocks/{id}",
						"other:insert", "test_helpers/test_clocks", "other:delete",
						"test_helpers/test_clocks/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "false", "other:isDeletable", "true" });

		// The first select form contains a query string, ?object_id={related_object/id}, whose
		// placeholder holds a slash. The {id} form follows after the semicolon.
		tableList.add(
				new String[] { "VIEW", "title", "ThinEvents", "description",
						"Returns thin events from the last thirty days, including the event type, related object reference, and the request that triggered the event. Query by the event Id or by the Id of the object on which the events occurred.",
						"other:select", "core/events?object_id={related_object/id};core/events/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Insert and update paths under topups, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "TopUps", "description",
						"Represents top-ups of the Stripe balance, including the amount, currency, source, and status details.",
						"other:select", "topups;topups/{id}", "other:insert", "topups",
						"other:update", "topups/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Read-only view with a collection path and an {id} path under issuing/transactions.
		tableList.add(
				new String[] { "VIEW", "title", "Transactions", "description",
						"Returns issuing transactions, including the transaction amount, associated card and cardholder, merchant data, and purchase details. The transactions are sorted in descending order by creation date, with the most recently created transaction appearing first.",
						"other:select", "issuing/transactions;issuing/transactions/{id}",
						"other:isInsertable", "false", "other:isUpdateable", "false",
						"other:isDeletable", "false" });

		// Every path nests under transfers/{transfer}. Insert and update are present and delete is
		// absent.
		tableList.add(
				new String[] { "TABLE", "title", "TransferReversals", "description",
						"Represents the reversals belonging to a specific transfer, including the reversed amount, linked refunds, and balance transaction details.",
						"other:select", "transfers/{transfer}/reversals;transfers/{transfer}/reversals/{id}",
						"other:insert", "transfers/{transfer}/reversals", "other:update",
						"transfers/{transfer}/reversals/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "false" });

		// Insert and update paths under transfers, and no delete path.
		tableList.add(
				new String[] { "TABLE", "title", "Transfers", "description",
						"Represents transfers of funds to connected accounts or bank accounts, including the amount, destination, source transaction, and reversal details.",
						"other:select", "transfers;transfers/{id}", "other:insert", "transfers",
						"other:update", "transfers/{id}",
						"other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable",
						"false" });

		// Select reads usage_record_summaries while insert writes usage_records, both under
		// {subscription_item}. The row adds tablekey subscriptionitem and
		// paginationsupportswithtablekey true.
		tableList.add(
				new String[] { "TABLE", "title", "UsageRecords", "description",
						"[DEPRECATED] Creates and returns customer usage records and summaries for metered billing of subscription prices, including usage quantities and billing periods.",
						"other:select", "subscription_items/{subscription_item}/usage_record_summaries",
						"other:insert", "subscription_items/{subscription_item}/usage_records", "other:tablekey",
						"subscriptionitem", "other:paginationsupportswithtablekey", "true",
						"other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable",
						"false" });

		// Insert and delete paths under radar/value_list_items, with isUpdateable false.
		tableList.add(
				new String[] { "TABLE", "title", "ValueListItems", "description",
						"Represents the items within a radar value list, including the item value and creator details.",
						"other:select", "radar/value_list_items;radar/value_list_items/{id}",
						"other:insert", "radar/value_list_items",
						"other:delete", "radar/value_list_items/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "false", "other:isDeletable", "true" });

		// Last row of the list. find scans in insertion order and returns the first title match,
		// so a later row repeating an existing title, in any case, would never be returned.
		tableList.add(
				new String[] { "TABLE", "title", "ValueLists", "description",
						"Represents radar value lists used in rules, including the list name, alias, item type, and creator details.",
						"other:select", "radar/value_lists;radar/value_lists/{id}", "other:insert",
						"radar/value_lists", "other:update", "radar/value_lists/{id}",
						"other:delete", "radar/value_lists/{id}", "other:isInsertable", "true",
						"other:isUpdateable", "true", "other:isDeletable", "true" });

	}

  /**
   * Keys and values from the matched row, filled only by find. Hashtable keys are case-sensitive,
   * so "other:isinsertable" does not find "other:isInsertable". A repeated name in a row leaves
   * its later value in place.
   */
  private Hashtable<String, String> properties = new Hashtable<String, String>();
  /**
   * Holds the matched row array itself, the same object stored in the cached list. Changing one of
   * its elements would change the row for every later find.
   */
  private List<String[]> definitions = new ArrayList<String[]>();

  /**
   * The entry titled title (ignoring case) in the schema's list, which addTableDefinitions builds
   * once: its values by key, "kind" being the TABLE or VIEW of element 0. Null when there is none.
   */
  static StripeSchemaCatalog find(String schemaName, String title) {
    // Builds and stores the list only when the schema name has no entry yet. Later calls for that
    // name get the same list object. The lambda's name argument is not used, so every schema name
    // gets identical rows.
    List<String[]> tableList = tableDefinitions.computeIfAbsent(schemaName, name -> {
      List<String[]> list = new ArrayList<String[]>();
      addTableDefinitions(list);
      return list;
    });
    // Linear scan in insertion order. The first row whose title matches wins, and the loop returns
    // at once.
    for (String[] definition : tableList) {
      // Index 2 holds the title only because index 1 is "title" in every row. A null title makes
      // equalsIgnoreCase return false for each row, so find returns null.
      if (definition[2].equalsIgnoreCase(title)) {
        // Each call makes a new instance, so two finds for the same title share the row array but
        // not the properties map.
        StripeSchemaCatalog entry = new StripeSchemaCatalog();
        entry.definitions.add(definition);
        // kind is put before the pairs, so a row that also listed a "kind" name would overwrite
        // it.
        entry.properties.put("kind", definition[0]);
        // For an odd length n, the last pair starts at k = n - 2; for the 13-string read-only rows
        // that is k = 11, the isDeletable pair. If a row had an even length, its final string
        // would be skipped.
        for (int k = 1; k + 1 < definition.length; k += 2) {
          entry.properties.put(definition[k], definition[k + 1]);
        }
        return entry;
      }
    }
    // Reached when no title matches, including an empty or unknown title.
    return null;
  }

  /**
   * Exact-case lookup in the copied pairs. "kind" gives TABLE or VIEW, and a name the row does not
   * carry gives null.
   */
  @Override
  public String getProperty(String key) {
    return properties.get(key);
  }

  // Each entry is the object kind (TABLE or VIEW) followed by alternating attribute names and values.
  private static void addStripeTables(final List<String[]> list) {
    // Appends rows in the same layout as addTableDefinitions, with mostly the same titles and
    // paths and shorter description text. The passed list is appended to, never cleared, so
    // calling this twice on one list repeats every title. The climate rows and the two event rows
    // are not in this method.
    list.add(new String[] { "TABLE", "title", "Accounts", "description", "Returns the accounts you manage in Stripe and supports creating, updating, and deleting them.", "other:select", "accounts;accounts/{id}", "other:insert", "accounts", "other:update", "accounts/{id}", "other:delete", "accounts/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "VIEW", "title", "ApplicationFeeRefunds", "description", "Returns a list of application fee refunds you previously collected.", "other:select", "application_fees/{fee}/refunds;application_fees/{fee}/refunds/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ApplicationFees", "description", "Returns a list of application fees.", "other:select", "application_fees;application_fees/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Authorizations", "description", "Returns a list of Issuing Authorization objects. The objects are sorted in descending order by creation date, with the most recently created object appearing first.", "other:select", "issuing/authorizations;issuing/authorizations/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "AvailableBalance", "description", "Returns the available balance in Stripe.", "other:select", "balance", "other:supportslimit", "false", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    // Carries the same isinternal pair and no select, like the matching row in
    // addTableDefinitions.
    list.add(new String[] { "VIEW", "title", "BalanceChangeFromActivitySummaryReportInternal", "description", "Returns the balance change from activity summary report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "BalanceSummaryReportInternal", "description", "Returns the balance summary report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "BalanceTransactions", "description", "Returns the Balance History in Stripe.", "other:select", "balance_transactions;balance_transactions/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "BankAccounts", "description", "Returns the available Bank Accounts in Stripe and supports creating, updating, and deleting them.", "other:select", "customers/{customer}/bank_accounts;customers/{customer}/bank_accounts/{id}", "other:insert", "customers/{customer}/sources", "other:update", "customers/{customer}/sources/{id}", "other:delete", "customers/{customer}/sources/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "BankAccountTokens", "description", "Returns the available Bank Account Tokens in Stripe and supports creating them.", "other:select", "tokens/{id}", "other:insert", "tokens", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "BillingAlerts", "description", "Returns the Billing Alerts in Stripe and supports creating them.", "other:select", "billing/alerts;billing/alerts/{id}", "other:insert", "billing/alerts", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Cardholders", "description", "Returns a list of Issuing Cardholder objects. The objects are sorted in descending order by creation date, with the most recently created object appearing first.", "other:select", "issuing/cardholders;issuing/cardholders/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Cards", "description", "Returns the available Cards in Stripe and supports creating, updating, and deleting them.", "other:select", "customers/{customer}/cards;customers/{customer}/cards/{id}", "other:insert", "customers/{customer}/sources", "other:update", "customers/{customer}/sources/{id}", "other:delete", "customers/{customer}/sources/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "CardTokens", "description", "Returns the available Card Tokens in Stripe and supports creating them.", "other:select", "tokens/{id}", "other:insert", "tokens", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    // This copy also keys its text under desc, so getProperty("description") is null for it.
    list.add(new String[] { "VIEW", "title", "CashBalance", "desc", "Returns the cash balance for the customer.", "other:select", "customers/{customer}/cash_balance", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CashBalanceTransactions", "description", "Returns Cash Balance Transactions in Stripe.", "other:select", "customers/{customer}/cash_balance_transactions;customers/{customer}/cash_balance_transactions/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Charges", "description", "Returns the available Charges in Stripe and supports creating and updating them.", "other:select", "charges;charges/{id}", "other:insert", "charges", "other:update", "charges/{id}", "other:searchUrl", "charges/search", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "CheckoutSession", "desc", "Creates and queries the customer's session as they pay for one-time purchases or subscriptions through Checkout or Payment Links.", "other:select", "checkout/sessions;checkout/sessions/{id}", "other:insert", "checkout/sessions", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CheckoutSessionLineItems", "description", "Returns a list of Checkout Session line items.", "other:select", "checkout/sessions/{checkoutsessionid}/line_items", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CountrySpecs", "description", "Returns the country specifications available in Stripe.", "other:select", "country_specs;country_specs/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Coupons", "description", "Returns the available discount of a Subscription and supports creating, updating, and deleting them.", "other:select", "coupons;coupons/{id}", "other:insert", "coupons", "other:update", "coupons/{id}", "other:delete", "coupons/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "CreditGrants", "description", "Returns the credit grants you manage in Stripe and supports creating and updating them.", "other:select", "billing/credit_grants;billing/credit_grants/{id}", "other:insert", "billing/credit_grants", "other:update", "billing/credit_grants/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CreditNoteLineItems", "description", "Returns the available Credit Note line items in Stripe.", "other:select", "credit_notes/{creditnoteid}/lines", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CreditNoteLineItemsDiscounts", "description", "Returns the available discounts from Credit Note line items in Stripe.", "other:select", "credit_notes/{creditnoteid}/lines", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CreditNotePreviewLineItems", "description", "Returns the available Credit Note preview line items in Stripe.", "other:select", "credit_notes/preview/lines", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "CreditNotes", "description", "Returns credit notes that adjust an invoice's amount after the invoice is finalized and supports creating and updating them.", "other:select", "credit_notes;credit_notes/{id}", "other:insert", "credit_notes", "other:update", "credit_notes/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CryptoOnrampQuotes", "description", "Returns Crypto Onramp Quote objects in Stripe.", "other:select", "crypto/onramp/quotes", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "CryptoOnrampSessions", "description", "Returns Crypto Onramp Sessions in Stripe and supports creating them.", "other:select", "crypto/onramp_sessions;crypto/onramp_sessions/{id}", "other:insert", "crypto/onramp_sessions", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "CustomerBalanceTransactions", "description", "Returns a list of transactions that updated the customers balances.", "other:select", "customers/{customer}/balance_transactions;customers/{customer}/balance_transactions/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Customers", "description", "Returns the available Customers in Stripe and supports creating, updating, and deleting them.", "other:select", "customers;customers/{id}", "other:insert", "customers", "other:update", "customers/{id}", "other:delete", "customers/{id}", "other:searchUrl", "customers/search", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    // Same select customers and nextpagecolumn customerid as the row in addTableDefinitions.
    list.add(new String[] { "VIEW", "title", "CustomerSubscriptions", "description", "Returns the available subscriptions of a Customer.", "other:select", "customers", "other:nextpagecolumn", "customerid", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Disputes", "description", "Returns the available Disputes in Stripe.", "other:select", "disputes;disputes/{id}", "other:update", "disputes/{id}", "other:isInsertable", "false", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "EarlyFraudWarning", "description", "Returns an early fraud reported by the customer.", "other:select", "radar/early_fraud_warnings;radar/early_fraud_warnings/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "EndingBalanceReconciliationSummaryReportInternal", "description", "Returns the ending balance reconciliation summary report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Events", "description", "Returns the available events in Stripe.", "other:select", "events;events/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "FileLinks", "description", "Returns a list of file links.", "other:select", "file_links;file_links/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Files", "description", "Retrieves a file hosted on Stripe's servers.", "other:select", "files;files/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    // Same four extra pairs as the InvoiceDiscounts row in addTableDefinitions, with the same
    // values.
    list.add(new String[] { "VIEW", "title", "InvoiceDiscounts", "description", "Returns the available discounts of invoices in Stripe.", "other:select", "invoices;invoices/{id}", "other:nextpagecolumn", "invoiceid", "other:alwayssendexpand", "true", "other:subrepeatxpathbykey", "/json/discounts", "other:tablekey", "invoiceid", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "InvoiceItemDiscounts", "description", "Returns the available discounts from invoice items in Stripe.", "other:select", "invoiceitems", "other:nextpagecolumn", "invoiceitemid", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "InvoiceItems", "description", "Returns the available invoice items in Stripe and supports creating, updating, and deleting them.", "other:select", "invoiceitems;invoiceitems/{id}", "other:insert", "invoiceitems", "other:update", "invoiceitems/{id}", "other:delete", "invoiceitems/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "VIEW", "title", "InvoiceLineItemDiscounts", "description", "Returns the available discounts from invoice line items in Stripe.", "other:select", "invoices/{invoiceid}/lines", "other:nextpagecolumn", "invoicelineitemid", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "InvoiceLineItems", "description", "Returns the available invoice line items in Stripe.", "other:select", "invoices/{invoiceid}/lines", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "InvoicePayments", "description", "Returns the available invoice payment objects in Stripe.", "other:select", "invoice_payments;invoice_payments/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "InvoiceRenderingTemplates", "description", "Returns the invoice rendering templates in Stripe.", "other:select", "invoice_rendering_templates;invoice_rendering_templates/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Invoices", "description", "Returns the available Invoices in Stripe and supports creating, updating, and deleting them.", "other:select", "invoices;invoices/{id}", "other:insert", "invoices", "other:update", "invoices/{id}", "other:delete", "invoices/{id}", "other:searchUrl", "invoices/search", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "VIEW", "title", "IssuingCards", "description", "Returns a list of Issuing Card objects.", "other:select", "issuing/cards;issuing/cards/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "IssuingDisputes", "description", "Returns a list of Issuing Dispute objects.", "other:select", "issuing/disputes;issuing/disputes/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ItemizedBalanceChangeFromActivityReportInternal", "description", "Returns the Itemized balance change from activity report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ItemizedEndingBalanceReconciliationReportInternal", "description", "Returns the Itemized ending balance reconciliation report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ItemizedPayoutReconciliationReportInternal", "description", "Returns the Itemized payout reconciliation report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ItemizedPayoutsReportInternal", "description", "Query the Itemized payouts report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ItemizedReconciliationForASinglePayoutReportInternal", "description", "Query the Itemized reconciliation for a single payout report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Mandates", "description", "Returns a Mandate object.", "other:select", "mandates/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Meters", "description", "Returns the configured meters in Stripe and supports creating and updating them.", "other:select", "billing/meters;billing/meters/{id}", "other:insert", "billing/meters", "other:update", "billing/meters/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    // Keeps the same pair order as its counterpart, with searchUrl placed right after select.
    list.add(new String[] { "TABLE", "title", "PaymentIntent", "description", "A PaymentIntent guides you through the process of collecting a payment from your customer.", "other:select", "payment_intents;payment_intents/{id}", "other:searchUrl", "payment_intents/search", "other:insert", "payment_intents", "other:update", "payment_intents/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "PaymentLinkLineItems", "desc", "Returns the available PaymentLink line items in Stripe.", "other:select", "payment_links/{paymentlinkid}/line_items", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "PaymentLinks", "desc", "Returns the PaymentLinks in Stripe and supports creating and updating them.", "other:select", "payment_links;payment_links/{id}", "other:insert", "payment_links", "other:update", "payment_links/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "PaymentMethodConfigurations", "desc", "Returns the Payment Method Configurations in Stripe and supports creating and updating them.", "other:select", "payment_method_configurations;payment_method_configurations/{id}", "other:insert", "payment_method_configurations", "other:update", "payment_method_configurations/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "PaymentMethodDomains", "description", "Returns the details of existing payment method domains in Stripe.", "other:select", "payment_method_domains;payment_method_domains/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "PaymentMethods", "desc", "Returns the available PaymentMethods in Stripe and supports creating and updating them.", "other:select", "payment_methods;payment_methods/{id}", "other:insert", "payment_methods", "other:update", "payment_methods/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Payouts", "description", "Returns the available Payouts in Stripe and supports creating and updating them.", "other:select", "payouts;payouts/{id}", "other:insert", "payouts", "other:update", "payouts/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "PayoutsReconciliationSummaryForASinglePayoutReportInternal", "description", "Returns the payouts reconciliation summary for a single payout in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "PayoutsReconciliationSummaryReportInternal", "description", "Query the Payouts reconciliation summary report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "PayoutsSummaryReportInternal", "description", "Query the Payouts summary report in Stripe.", "other:isinternal", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    // Same balance select and supportslimit false pair as AvailableBalance in this list.
    list.add(new String[] { "VIEW", "title", "PendingBalance", "description", "Returns the available balance in Stripe.", "other:select", "balance", "other:supportslimit", "false", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Persons", "description", "Returns the persons in Stripe and supports creating, updating, and deleting them.", "other:select", "accounts/{account}/persons;accounts/{account}/persons/{id}", "other:insert", "accounts/{account}/persons", "other:update", "accounts/{account}/persons/{id}", "other:delete", "accounts/{account}/persons/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "Plans", "description", "[DEPRECATED endpoint, use Prices instead.] Returns the available Plans in Stripe and supports creating, updating, and deleting them.", "other:select", "plans;plans/{id}", "other:insert", "plans", "other:update", "plans/{id}", "other:delete", "plans/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "Prices", "description", "Returns the available prices in Stripe and supports creating and updating them.", "other:select", "prices;prices/{id}", "other:insert", "prices", "other:update", "prices/{id}", "other:searchUrl", "prices/search", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Products", "description", "Returns the available products in Stripe and supports creating, updating, and deleting them.", "other:select", "products;products/{id}", "other:searchUrl", "products/search", "other:insert", "products", "other:update", "products/{id}", "other:delete", "products/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "PromotionCodes", "description", "Returns the promotion codes in Stripe and supports creating and updating them.", "other:select", "promotion_codes;promotion_codes/{id}", "other:insert", "promotion_codes", "other:update", "promotion_codes/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Quotes", "description", "Returns the quotes in Stripe and supports creating and updating them.", "other:select", "quotes;quotes/{id}", "other:insert", "quotes", "other:update", "quotes/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Refunds", "description", "Returns the available refunds in Stripe and supports creating them.", "other:select", "refunds;refunds/{id}", "other:insert", "refunds", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ReportsInternal", "description", "Returns the Report Run objects in Stripe and supports creating them. A Report Run represents an instance of a report type generated with specific run parameters.", "other:isinternal", "true", "other:select", "reporting/report_runs;reporting/report_runs/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "ReportTypes", "description", "Returns the available report types in Stripe.", "other:select", "reporting/report_types;reporting/report_types/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Reviews", "description", "Returns the reviews in Stripe.", "other:select", "reviews;reviews/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    // Unlike the SetupAttempts row in addTableDefinitions, this one has no other:tablekey pair, so
    // that key is null here.
    list.add(new String[] { "VIEW", "title", "SetupAttempts", "description", "Returns a list of SetupAttempts that associate with a provided SetupIntent.", "other:select", "setup_attempts", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "SetupIntents", "description", "Returns a list of SetupIntents.", "other:select", "setup_intents;setup_intents/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "ShippingRates", "description", "Returns the available Shipping rates in Stripe.", "other:select", "shipping_rates/{id};shipping_rates", "other:insert", "shipping_rates", "other:update", "shipping_rates/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "SubscriptionItems", "description", "Returns the available subscription items in Stripe and supports creating, updating, and deleting them.", "other:select", "subscription_items;subscription_items/{id}", "other:insert", "subscription_items", "other:update", "subscription_items/{id}", "other:delete", "subscription_items/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    // Has an other:delete path and isDeletable true, which the Subscriptions row in
    // addTableDefinitions lacks. The row reaches 21 strings with the search path.
    list.add(new String[] { "TABLE", "title", "Subscriptions", "description", "Returns the available Subscriptions in Stripe and supports creating, updating, and deleting them.", "other:select", "subscriptions;subscriptions/{id}", "other:insert", "subscriptions", "other:update", "subscriptions/{id}", "other:delete", "subscriptions/{id}", "other:searchUrl", "subscriptions/search", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    list.add(new String[] { "VIEW", "title", "SubscriptionSchedules", "description", "Returns the subscription schedules in Stripe.", "other:select", "subscription_schedules;subscription_schedules/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "TaxCodes", "description", "Returns the tax codes that classify goods and services for tax purposes in Stripe.", "other:select", "tax_codes;tax_codes/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "TaxIds", "description", "Returns the tax Ids in Stripe and supports creating and deleting them.", "other:select", "tax_ids;tax_ids/{id}", "other:insert", "tax_ids", "other:delete", "tax_ids/{id}", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "TaxRates", "description", "Returns the tax rates that apply to Invoices, Subscriptions, and Checkout Sessions to collect tax in Stripe and supports creating and updating them.", "other:select", "tax_rates;tax_rates/{id}", "other:insert", "tax_rates", "other:update", "tax_rates/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "TestClocks", "description", "Returns the available TestClocks in Stripe and supports creating and deleting them.", "other:select", "test_helpers/test_clocks;test_helpers/test_clocks/{id}", "other:insert", "test_helpers/test_clocks", "other:delete", "test_helpers/test_clocks/{id}", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "true" });
    list.add(new String[] { "TABLE", "title", "TopUps", "description", "Returns the top-ups of the Stripe balance and supports creating and updating them.", "other:select", "topups;topups/{id}", "other:insert", "topups", "other:update", "topups/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "VIEW", "title", "Transactions", "description", "Returns a list of Issuing Transaction objects. The objects are sorted in descending order by creation date, with the most recently created object appearing first.", "other:select", "issuing/transactions;issuing/transactions/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "TransferReversals", "description", "Returns the available reversals belonging to a specific transfer and supports creating and updating them.", "other:select", "transfers/{transfer}/reversals;transfers/{transfer}/reversals/{id}", "other:insert", "transfers/{transfer}/reversals", "other:update", "transfers/{transfer}/reversals/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "Transfers", "description", "Returns the available transfers in Stripe and supports creating and updating them.", "other:select", "transfers;transfers/{id}", "other:insert", "transfers", "other:update", "transfers/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false" });
    // Same tablekey and paginationsupportswithtablekey pairs as the UsageRecords row in
    // addTableDefinitions.
    list.add(new String[] { "TABLE", "title", "UsageRecords", "description", "Returns the customer usage and metrics in Stripe for metered billing for subscription prices and supports creating them.", "other:select", "subscription_items/{subscription_item}/usage_record_summaries", "other:insert", "subscription_items/{subscription_item}/usage_records", "other:tablekey", "subscriptionitem", "other:paginationsupportswithtablekey", "true", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "false" });
    list.add(new String[] { "TABLE", "title", "ValueListItems", "description", "Returns the value list items in Stripe and supports creating and deleting them.", "other:select", "radar/value_list_items;radar/value_list_items/{id}", "other:insert", "radar/value_list_items", "other:delete", "radar/value_list_items/{id}", "other:isInsertable", "true", "other:isUpdateable", "false", "other:isDeletable", "true" });
    // Last row appended by this method. It carries full insert, update and delete paths.
    list.add(new String[] { "TABLE", "title", "ValueLists", "description", "Returns the value lists in Stripe and supports creating, updating, and deleting them.", "other:select", "radar/value_lists;radar/value_lists/{id}", "other:insert", "radar/value_lists", "other:update", "radar/value_lists/{id}", "other:delete", "radar/value_lists/{id}", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
  }

  /**
   * Appends the two event rows, EventDestinations and ThinEvents, in the same kind-then-pairs
   * layout. Both titles also appear in addTableDefinitions with longer descriptions.
   */
  private static void addEventTables(final List<String[]> list) {
    // Keeps the fixedparam pair include=webhook_endpoint.url stored as one string, and sets all
    // three flags to true.
    list.add(new String[] { "TABLE", "title", "EventDestinations", "description", "Returns event destinations and supports creating, updating, and deleting them.", "other:select", "core/event_destinations;core/event_destinations/{id}", "other:insert", "core/event_destinations", "other:update", "core/event_destinations/{id}", "other:delete", "core/event_destinations/{id}", "other:fixedparam", "include=webhook_endpoint.url", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true" });
    // Keeps the query-string select form with the {related_object/id} placeholder ahead of the
    // {id} form.
    list.add(new String[] { "VIEW", "title", "ThinEvents", "description", "Returns the available thin events in Stripe using the event's Id or the Id of the object on which events have happened over the last thirty days.", "other:select", "core/events?object_id={related_object/id};core/events/{id}", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false" });
  }

}
