/*
 * Wraps a COM activity-log object through JACOB so Java code can read and set its properties and
 * call its methods by name. Every member makes one property get or put, or one method call, on the
 * dispatch interface. Any exception goes to ECMUtils.throwUpAsNeeded, and if that returns, the
 * member returns a default value. The class keeps no fields of its own: ChunkSize, NextChunkIndex,
 * LogType and the ECM instance stored under ixECMInstance all live in the COM object and are read
 * fresh on each call. Search hands this log's ECM instance on to the entries object it returns.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

//////////////////////////////////////////////////////////////////////////////
// Class ActivityLog
//////////////////////////////////////////////////////////////////////////////
public class ActivityLog extends ActiveXComponent
{
	/**
	 * Constructor
	 */
	public ActivityLog()
	{
		// Creates a new COM object from its ProgID rather than wrapping an existing one; the JACOB
		// base constructor throws if the class cannot be created.
		super("Agilent.ECMAPI.ActivityLog");
	}

	/**
	 * Constructor
	 */
	public ActivityLog(ECM ecm, enumActivityLogType type) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.ActivityLog");
		// The log type is set on the new COM object before the ECM instance is attached; an
		// exception from either setter leaves the constructor only if ECMUtils.throwUpAsNeeded
		// rethrows it.
		set_LogType(type);
		set_ECM(ecm);
	}

	/**
	 * Constructor
	 * @param d JACOB Dispatch object encapsulating an existing COM object
	 */
	public ActivityLog(Dispatch d)
	{
		// Wraps a dispatch pointer that already exists, which is the path for objects handed back
		// by other COM calls.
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
			// A Variant with no object can give either a null Dispatch or one whose native pointer
			// m_pDispatch is 0. Both mean no ECM instance is attached, so null is returned instead
			// of a wrapper around a null COM pointer.
			if ((dp == null) || (dp.m_pDispatch == 0)) return null;
			return new ECM(dp);
		}
		catch (Exception e)
		{
			// Whether the failure reaches the caller is decided by ECMUtils.throwUpAsNeeded; if it
			// returns normally, control falls through to the null below, and the other members
			// follow the same pattern.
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
			// Stored under ixECMInstance, the same name get_ECM reads back.
			setProperty("ixECMInstance", value);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Getter for the ChunkSize property.
	 */
	public int get_ChunkSize() throws ECMException, Exception
	{
		int value = 0;
		try
		{
			value = getPropertyAsInt("ChunkSize");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Setter for the ChunkSize property.
	 */
	public void set_ChunkSize(int value) throws ECMException, Exception
	{
		try
		{
			setProperty("ChunkSize", value);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Getter for the LogType property.
	 */
	public enumActivityLogType get_LogType() throws ECMException, Exception
	{
		// AuditTrail is only the fallback when the read fails and is not rethrown; otherwise the
		// stored int code is mapped through enumActivityLogType.lookup.
		enumActivityLogType value = enumActivityLogType.AuditTrail;
		try
		{
			int iValue = getPropertyAsInt("LogType");
			value = enumActivityLogType.lookup(iValue);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Setter for the LogType property.
	 */
	public void set_LogType(enumActivityLogType value) throws ECMException, Exception
	{
		try
		{
			// The enum is sent as its int code, the form get_LogType converts back. A null value
			// throws NullPointerException here, and that exception reaches the catch block like a
			// COM error.
			int iValue = value.value();
			setProperty("LogType", iValue);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the AddEntry method.
	 */
	public void AddEntry(String description, String reason, enumLogActivityType logActivityType, String computerName, String application, String objectID, enumLogObjectType logObjectType) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(description);
			Variant vArg2 = new Variant(reason);
			Variant vArg3 = new Variant(logActivityType.value());
			Variant vArg4 = new Variant(computerName);
			Variant vArg5 = new Variant(application);
			Variant vArg6 = new Variant(objectID);
			Variant vArg7 = new Variant(logObjectType.value());
			// The arguments are positional, so this order must match the COM method's parameter
			// list. The two enum arguments are sent as int codes.
			Variant [] vArgs = { vArg1, vArg2, vArg3, vArg4, vArg5, vArg6, vArg7 };
			invoke("AddEntry", vArgs);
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
	 * Wrapper for the ResetNextChunkIndex method.
	 */
	public void ResetNextChunkIndex() throws ECMException, Exception
	{
		try
		{
			invoke("ResetNextChunkIndex");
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
			// toString turns the result Variant into Java text; a swallowed failure gives an empty
			// string.
			return (invoke("SaveToXML").toString());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return "";
	}

	/**
	 * Wrapper for the Search method.
	 */
	public ActivityLogEntries Search(String objectID, String fromDatetime, String toDatetime, String user, String description, String reason, boolean files, boolean folders, boolean system, boolean scheduler, boolean instrument) throws ECMException, Exception
	{
		ActivityLogEntries activityLogEntries = null;
		try
		{
			Variant vArg1 = new Variant(objectID);
			// The date bounds stay strings and are not parsed here, so their format is whatever
			// the COM method accepts.
			Variant vArg2 = new Variant(fromDatetime);
			Variant vArg3 = new Variant(toDatetime);
			Variant vArg4 = new Variant(user);
			Variant vArg5 = new Variant(description);
			Variant vArg6 = new Variant(reason);
			Variant vArg7 = new Variant(files);
			Variant vArg8 = new Variant(folders);
			Variant vArg9 = new Variant(system);
			Variant vArg10 = new Variant(scheduler);
			Variant vArg11 = new Variant(instrument);
			// There are eleven positional arguments, six strings followed by five booleans, and
			// the order must match ixSearch's parameters.
			Variant [] vArgs = { vArg1, vArg2, vArg3, vArg4, vArg5, vArg6, vArg7, vArg8, vArg9, vArg10, vArg11 };
			Dispatch dp = invoke("ixSearch", vArgs).toDispatch();
			if (dp != null)
			{
				activityLogEntries = new ActivityLogEntries(dp);
				// The entries object receives this log's ECM instance, which costs a second COM
				// round trip to read ixECMInstance.
				activityLogEntries.set_ECM(get_ECM());
			}
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		// null comes back when no Dispatch is produced or the failure is swallowed.
		return activityLogEntries;
	}

	/**
	 * Getter for the NextChunkIndex property.
	 */
	public int get_NextChunkIndex() throws ECMException, Exception
	{
		int value = 0;
		try
		{
			value = getPropertyAsInt("NextChunkIndex");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Setter for the NextChunkIndex property.
	 */
	public void set_NextChunkIndex(int value) throws ECMException, Exception
	{
		try
		{
			setProperty("NextChunkIndex", value);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

}
