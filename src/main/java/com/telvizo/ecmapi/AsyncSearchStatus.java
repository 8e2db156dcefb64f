/*
 * Reports the state of an asynchronous search held by a COM object: a status code, a numeric error
 * code and an error message. Each getter makes a fresh property read on the dispatch interface and
 * caches nothing, so repeated calls show the current COM-side values.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

//////////////////////////////////////////////////////////////////////////////
// Class AsyncSearchStatus
//////////////////////////////////////////////////////////////////////////////
public class AsyncSearchStatus extends ActiveXComponent
{
	/**
	 * Constructor
	 */
	public AsyncSearchStatus()
	{
		super("Agilent.ECMAPI.AsyncSearchStatus");
	}

	/**
	 * Constructor
	 */
	public AsyncSearchStatus(ECM ecm)
	{
		super("Agilent.ECMAPI.AsyncSearchStatus");
	}

	/**
	 * Constructor
	 * @param d JACOB Dispatch object encapsulating an existing COM object
	 */
	public AsyncSearchStatus(Dispatch d)
	{
		super(d);
	}

	/**
	 * Getter for the StatusCode property.
	 */
	public enumAsyncSearchStatusCode get_StatusCode() throws ECMException, Exception
	{
		// Complete is only the fallback when the read fails and is not rethrown; otherwise the int
		// is mapped through enumAsyncSearchStatusCode.lookup.
		enumAsyncSearchStatusCode value = enumAsyncSearchStatusCode.Complete;
		try
		{
			int iValue = getPropertyAsInt("StatusCode");
			value = enumAsyncSearchStatusCode.lookup(iValue);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the ErrorCode property.
	 */
	public long get_ErrorCode() throws ECMException, Exception
	{
		long value = 0;
		try
		{
			// The property is read as a 32-bit int and widened to long with its sign kept, so a
			// value such as -1 stays -1.
			value = getProperty("ErrorCode").getInt();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the ErrorMessage property.
	 */
	public String get_ErrorMessage() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("ErrorMessage");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

}
