package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

//////////////////////////////////////////////////////////////////////////////
// Class ActivityLogEntries
//////////////////////////////////////////////////////////////////////////////
public class ActivityLogEntries extends ActiveXComponent
{
	/**
	 * Constructor
	 */
	public ActivityLogEntries()
	{
		// Creates a new COM collection by ProgID. The Dispatch constructor wraps an existing
		// collection, as ActivityLog.Search does.
		super("Agilent.ECMAPI.ActivityLogEntries");
	}

	/**
	 * Constructor
	 */
	public ActivityLogEntries(ECM ecm) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.ActivityLogEntries");
		set_ECM(ecm);
	}

	/**
	 * Constructor
	 * @param d JACOB Dispatch object encapsulating an existing COM object
	 */
	public ActivityLogEntries(Dispatch d)
	{
		super(d);
	}

	/**
	 * Getter for the ECM property.
	 */
	public ECM get_ECM() throws ECMException, Exception
	{
		try
		{
			Dispatch dp = getProperty("ixECMInstance").getDispatch();
			// A zero native pointer means no ECM instance is attached.
			if ((dp == null) || (dp.m_pDispatch == 0)) return null;
			return new ECM(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return null;
	}

	/**
	 * Setter for the ECM property.
	 */
	public void set_ECM(ECM value) throws ECMException, Exception
	{
		try
		{
			setProperty("ixECMInstance", value);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the LoadFromXML method.
	 */
	public void LoadFromXML(String data) throws ECMException, Exception
	{
		try
		{
			invoke("LoadFromXML", new Variant(data));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the SaveToXML method.
	 */
	public String SaveToXML() throws ECMException, Exception
	{
		try
		{
			return (invoke("SaveToXML").toString());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return "";
	}

	/**
	 * Getter for the Count property.
	 */
	public int Count() throws ECMException, Exception
	{
		int value = 0;
		try
		{
			// Zero is also what a failed read returns if throwUpAsNeeded does not rethrow, so it
			// does not prove the collection is empty.
			value = getPropertyAsInt("ixCount");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Wrapper for the Item method.
	 */
	public ActivityLogEntry Item(int index) throws ECMException, Exception
	{
		ActivityLogEntry value = null;
		try
		{
			// Unlike get_ECM, the returned Dispatch is wrapped without checking for a null
			// pointer.
			Dispatch dp = invoke("ixItem", new Variant(index)).toDispatch();
			value = new ActivityLogEntry(dp);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Wrapper for the Add method.
	 */
	public void Add(ActivityLogEntry item) throws ECMException, Exception
	{
		try
		{
			// The item is passed as a dispatch reference to its COM object, so it must wrap a live
			// instance.
			invoke("ixAdd", new Variant(item));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the Remove method.
	 */
	public void Remove(ActivityLogEntry item) throws ECMException, Exception
	{
		try
		{
			invoke("ixRemove", new Variant(item));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

}
