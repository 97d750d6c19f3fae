/*
 * Sends a POST to quotes/{QuoteId}/{status} under the base URL and pushes one output row with
 * Success, plus InvoiceId when status is accept. Service errors become a Success false row, while
 * other failures propagate to the caller.
 */
package CalnoNex;

public class QuoteAcceptHandler extends RequestHandlerBase
                              implements RequestProcessor

{

/**
* Handles the request
* @param req - request object.
* @throws ProcessingException - Application Exception
*/
@Override
public void handleRequest(MultiRequest req)throws ProcessingException
   {

   prepare (req);    

   String quoteId =req.getInput("QuoteId");
   String status = req.getInput("status");
   if (TextUtil.isNullOrEmpty(quoteId))
      throw ErrorFactory.create(393219, "Column {0} is required", "QuoteId");

   // For QuoteId q1 and status accept, this is baseUrl followed by quotes/q1/accept; only that
   // accept case later reads the invoice field from the first response.
   String finalUrl = this.baseUrl+"quotes/"+quoteId+"/"+status;

   requestOptions.put("url",finalUrl );
   requestOptions.put("requesttype", "POST");

   try{
         Response[] responses = req.sendRequest(new JsonResponseReader(), requestOptions);

         req.resetOutput("*");
         if(TextUtil.equalsText("accept",status)){
            req.setOutput("InvoiceId", responses[0].get("invoice"));
         }
         req.setOutput("Success", "true");
         req.pushRow();
      }
    catch(ProcessingException e){
         // Only errors classified as service errors are turned into a failed row; anything else is
         // rethrown unchanged.
         if(!ErrorClassifier.isServiceError(e))
         {
            throw e;
         }
        req.resetOutput("*"); 
        req.setOutput("Success", "false");
        req.pushRow();
    }   
   }


@Override
public String getPathSuffix()
{
   return ("");
}   

}
