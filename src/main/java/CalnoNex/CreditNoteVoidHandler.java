/*
 * Voids a credit note by sending a POST to credit_notes/{CreditNoteId}/void under the base URL.
 * The JSON response is streamed to handleResponse, which pushes a Success true row. Service errors
 * instead push a single Success false row, and other failures are rethrown.
 */
package CalnoNex;

/**
 * Class : CreditNoteVoidHandler.java
 */
public class CreditNoteVoidHandler extends RequestHandlerBase implements
		ResponseHandler, RequestProcessor {
	
	@Override
	public void handleRequest(MultiRequest request) throws ProcessingException 
	{		
		prepare (request);
		
		String creditnoteId = request.getInput("CreditNoteId");
		if (TextUtil.isNullOrEmpty(creditnoteId))
			throw ErrorFactory.create(393219, "Column {0} is required", "CreditNoteId");
		
		String url = baseUrl+"credit_notes/"+creditnoteId+"/void";
		requestOptions.put("url", url);
		requestOptions.put("requesttype", "POST");	
		requestOptions.put ("repeatElementXpath", "/json");
		try{
			request.streamRequest (new JsonResponseReader (), requestOptions ,this);
		}
		catch(ProcessingException e)
			{
				if(!ErrorClassifier.isServiceError(e))
					throw e;
				request.resetOutput("*"); 
				// The output is reset and the row values cleared before Success false is set, so
				// no partial response data goes out with the failure row.
				request.getOutputRow().getValues().clear();
				request.setOutput("Success", "false");
	            request.pushRow();      
			}			
		}	

	@Override
	public void handleResponse (Response response) throws ProcessingException
    {
    	// A response whose error.code is resource_missing produces no row at all; any other
    	// response pushes Success true.
    	if(!TextUtil.equalsText(response.get("error.code"),"resource_missing"))
    	{    		
    		response.getValues().clear ();
    		currentRequest.setOutput("Success", "true");
    		currentRequest.pushRow();
    	}

    }
	
	@Override
	public String getPathSuffix()
	{
		return ("");
	}   
	
}
