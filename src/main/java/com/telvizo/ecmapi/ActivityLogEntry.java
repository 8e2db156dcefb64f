/*
 * Presents one activity-log record, held by a COM object, through read-only Java getters, plus XML
 * load and save and the ECM-instance property. Each getter reads one named property from the
 * dispatch interface. String properties are returned as they are, and integer codes are mapped to
 * enumLogActivityType or enumLogObjectType through their lookup methods. A failure goes to
 * ECMUtils.throwUpAsNeeded, and if that returns, the getter yields an empty string or the None
 * constant. ActivityLogEntries.Item builds these wrappers around the dispatch pointers it gets
 * back.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

//////////////////////////////////////////////////////////////////////////////
// Class ActivityLogEntry
//////////////////////////////////////////////////////////////////////////////
public class ActivityLogEntry extends ActiveXComponent
{
	/**
	 * Constructor
	 */
	public ActivityLogEntry()
	{
		// Creates a new COM record object from its ProgID instead of wrapping an existing one.
		super("Agilent.ECMAPI.ActivityLogEntry");
	}

	/**
	 * Constructor
	 */
	public ActivityLogEntry(ECM ecm) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.ActivityLogEntry");
		// Stores the ECM instance under ixECMInstance right after creation.
		set_ECM(ecm);
	}

	/**
	 * Constructor
	 * @param d JACOB Dispatch object encapsulating an existing COM object
	 */
	public ActivityLogEntry(Dispatch d)
	{
		// This is the constructor ActivityLogEntries.Item uses for each entry it returns.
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
			// A null Dispatch and a zero native pointer both mean no ECM instance is attached, so
			// null is returned instead of a wrapper around a null COM pointer.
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
	 * Getter for the DateTime property.
	 */
	public String get_DateTime() throws ECMException, Exception
	{
		String value = "";
		try
		{
			// DateTime arrives as text rather than a date type, so any parsing is left to the
			// caller; an empty string means the read failed and was not rethrown.
			value = getPropertyAsString("DateTime");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the User property.
	 */
	public String get_User() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("user");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the Description property.
	 */
	public String get_Description() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("description");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the Reason property.
	 */
	public String get_Reason() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("reason");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the LogActivityType property.
	 */
	public enumLogActivityType get_LogActivityType() throws ECMException, Exception
	{
		// None is the fallback for a swallowed failure; otherwise the int from logActivityType is
		// mapped through enumLogActivityType.lookup.
		enumLogActivityType value = enumLogActivityType.None;
		try
		{
			int iValue = getPropertyAsInt("logActivityType");
			value = enumLogActivityType.lookup(iValue);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the LogObjectType property.
	 */
	public enumLogObjectType get_enumLogObjectType() throws ECMException, Exception
	{
		// This getter reads the logObjectType property even though its Java name differs, and it
		// falls back to None when the failure is swallowed.
		enumLogObjectType value = enumLogObjectType.None;
		try
		{
			int iValue = getPropertyAsInt("logObjectType");
			value = enumLogObjectType.lookup(iValue);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the ComputerName property.
	 */
	public String get_ComputerName() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("computerName");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the Application property.
	 */
	public String get_Application() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("application");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the ObjectID property.
	 */
	public String get_ObjectID() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("objectID");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Wrapper for the LoadFromXML method.
	 */
	public void LoadFromXML(String data) throws ECMException, Exception
	{
		try
		{
			// LoadFromXML and SaveToXML are the only members here that change or export the record
			// as a whole, since its fields have getters but no setters.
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
			// toString on the result Variant gives the XML text; a swallowed failure yields an
			// empty string.
			return (invoke("SaveToXML").toString());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return "";
	}

}
