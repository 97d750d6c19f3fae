/*
 * Implements the TO_DAYS SQL function. The single argument is converted to a date and null yields
 * null; otherwise the result is the difference from 1582-10-15 plus dayOffset.
 */
package CalnoNex;

public class ToDaysFunction extends SqlFunction
{
	private static CalendarDate gregorianEpoch = new CalendarDate(1582, 10, 15, 0, 0, 0);
	
	private static int dayOffset = 578101;
	
	public ToDaysFunction() 
	{
		super("TO_DAYS", 4, 1, 1);
	}

	@Override
	public Object evaluate(EvaluationContext context, Object[] values) throws Exception 
	{
        checkArguments(values);
        CalendarDate value = DateValues.toDate(values[0], null);

        if (value == null)
        {
            return null;
        }

        // Dates before 1582-10-15 raise an error instead of returning a number. The epoch date
        // itself maps to dayOffset, since its difference is zero.
        if (value.getTicks() >= gregorianEpoch.getTicks())
        	return (int)value.difference(gregorianEpoch,0) + dayOffset;
        else
        	throw ErrorBuilder.build("Function", "The parameter '{0}' shouldn't be earlier than 1582-10-15, since for date earlier than 1582-10-15, the TO_DAYS function is not reliable.", new Object[]{value.toString()});	
	}
}
