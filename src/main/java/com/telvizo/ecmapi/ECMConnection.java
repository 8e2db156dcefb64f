/*
 * Wraps a COM connection object through JACOB, giving Java callers its login, server and user
 * properties and its connect, disconnect and activity-update methods. Each member makes one
 * property access or one method call by name on the dispatch interface. Any exception goes to
 * ECMUtils.throwUpAsNeeded, and if that returns, the member returns false, an empty string or
 * null. Connection state lives only in the COM object: Connected, the login properties and the ECM
 * instance are read back from it on every call. DisconnectUsingConfigFile and ConnectPassthrough
 * also return a string through a by-reference argument, which is copied into a StringParameter
 * after the call.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

//////////////////////////////////////////////////////////////////////////////
// Class ECMConnection
//////////////////////////////////////////////////////////////////////////////
public class ECMConnection extends ActiveXComponent
{
	/**
	 * Constructor
	 */
	public ECMConnection()
	{
		// Creates a new COM connection object from its ProgID; the JACOB base constructor throws
		// if it cannot be created.
		super("Agilent.ECMAPI.ECMConnection");
	}

	/**
	 * Constructor
	 */
	public ECMConnection(ECM ecm) throws ECMException, Exception
	{
		super("Agilent.ECMAPI.ECMConnection");
		// Attaches the ECM instance under ixECMInstance right after creation.
		set_ECM(ecm);
	}

	/**
	 * Constructor
	 * @param d JACOB Dispatch object encapsulating an existing COM object
	 */
	public ECMConnection(Dispatch d)
	{
		// Wraps an existing dispatch pointer instead of creating a new COM object.
		super(d);
	}

	/**
	 * Getter for the Connected property.
	 */
	public boolean get_Connected() throws ECMException, Exception
	{
		// The false default is also what comes back when the read fails and
		// ECMUtils.throwUpAsNeeded does not rethrow.
		boolean value = false;
		try
		{
			value = getPropertyAsBoolean("Connected");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the DomainID property.
	 */
	public String get_DomainID() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("domainID");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the DomainName property.
	 */
	public String get_DomainName() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("domainName");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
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
	 * Getter for the LoginID property.
	 */
	public String get_LoginID() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("loginID");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the LoginXML property.
	 */
	public String get_LoginXML() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("loginXML");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Setter for the LoginXML property.
	 */
	public void set_LoginXML(String value) throws ECMException, Exception
	{
		try
		{
			// Stored under loginXML, the same name get_LoginXML reads.
			setProperty("loginXML", value);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Getter for the ServerName property.
	 */
	public String get_ServerName() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("ServerName");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the ServerURL property.
	 */
	public String get_ServerURL() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("serverURL");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the UserID property.
	 */
	public String get_UserID() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("userID");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the UserName property.
	 */
	public String get_UserName() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("userName");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Getter for the AccountName property.
	 */
	public String get_AccountName() throws ECMException, Exception
	{
		String value = "";
		try
		{
			value = getPropertyAsString("AccountName");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}

	/**
	 * Wrapper for the ConnectDialog method.
	 */
	public void ConnectDialog(int timeoutSeconds) throws ECMException, Exception
	{
		try
		{
			// invoke is synchronous, so the calling thread waits until the COM method returns.
			invoke("ConnectDialog", new Variant(timeoutSeconds));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the Connect method.
	 */
	public void Connect(String loginXML) throws ECMException, Exception
	{
		try
		{
			invoke("Connect", new Variant(loginXML));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the ConnectUsingConfigFile method.
	 */
	public void ConnectUsingConfigFile(int timeoutSeconds, String configFile, boolean showDialogIfNeeded) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(timeoutSeconds);
			Variant vArg2 = new Variant(configFile);
			Variant vArg3 = new Variant(showDialogIfNeeded);
			// The order timeout, config file, dialog flag must match the COM method's positional
			// parameters.
			Variant [] vArgs = { vArg1, vArg2, vArg3 };
			invoke("ConnectUsingConfigFile", vArgs);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the ConnectUsingExistingLoginID method.
	 */
	public void ConnectUsingExistingLoginID(String serverURL, String loginID) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(serverURL);
			Variant vArg2 = new Variant(loginID);
			// serverURL goes first and the login ID second; both are strings, so swapping them
			// would still compile.
			Variant [] vArgs = { vArg1, vArg2 };
			invoke("ConnectUsingExistingLoginID", vArgs);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the ConnectUsingExistingUserID method.
	 */
	public void ConnectUsingExistingUserID(String serverURL, String userID) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(serverURL);
			Variant vArg2 = new Variant(userID);
			// Same argument order as ConnectUsingExistingLoginID, with a user ID in second place.
			Variant [] vArgs = { vArg1, vArg2 };
			invoke("ConnectUsingExistingUserID", vArgs);
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the Disconnect method.
	 */
	public void Disconnect() throws ECMException, Exception
	{
		try
		{
			invoke("Disconnect");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the DisconnectUsingConfigFile method.
	 */
	public void DisconnectUsingConfigFile(String configFile, StringParameter loginXML) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(configFile);
			// This by-reference string Variant starts empty and lets the COM method write a value
			// back into it.
			Variant vArg2 = new Variant("", true);
			Variant [] vArgs = { vArg1, vArg2 };
			invoke("DisconnectUsingConfigFile", vArgs);
			// The written string is read with getStringRef only after invoke returns. If invoke
			// fails, the holder keeps its previous value. A null holder throws
			// NullPointerException here, and that exception goes to ECMUtils.throwUpAsNeeded like
			// a COM error.
			loginXML.setValue(vArg2.getStringRef());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the UpdateActivity method.
	 */
	public void UpdateActivity() throws ECMException, Exception
	{
		try
		{
			invoke("UpdateActivity");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the StartUpdateActivityThread method.
	 */
	public void StartUpdateActivityThread(int seconds) throws ECMException, Exception
	{
		try
		{
			// seconds is sent as the only argument, a 32-bit int.
			invoke("StartUpdateActivityThread", new Variant(seconds));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the StopUpdateActivityThread method.
	 */
	public void StopUpdateActivityThread(boolean forceAbort) throws ECMException, Exception
	{
		try
		{
			// forceAbort is sent as a COM boolean, the only argument.
			invoke("StopUpdateActivityThread", new Variant(forceAbort));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the IsUpdateActivityThreadRunning method.
	 */
	public boolean IsUpdateActivityThreadRunning() throws ECMException, Exception
	{
		boolean bRC = false;
		try
		{
			// The result Variant is read with getBoolean; a swallowed failure returns false, the
			// same value as a not-running answer.
			bRC = invoke("IsUpdateActivityThreadRunning").getBoolean();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return bRC;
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
	 * Wrapper for the LoadState method.
	 */
	public void LoadState(String data) throws ECMException, Exception
	{
		try
		{
			// LoadState and SaveState call COM methods separate from LoadFromXML and SaveToXML,
			// though each pair moves a string in one direction.
			invoke("LoadState", new Variant(data));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the SaveState method.
	 */
	public String SaveState() throws ECMException, Exception
	{
		try
		{
			// toString turns the result into Java text; a swallowed failure yields an empty
			// string.
			return (invoke("SaveState").toString());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return "";
	}

	/**
	 * Wrapper for the IsLoginIDActive method.
	 */
	public boolean IsLoginIDActive(String loginID) throws ECMException, Exception
	{
		boolean bRC = false;
		try
		{
			Variant vArg1 = new Variant(loginID);
			Variant [] vArgs = { vArg1 };
			bRC = invoke("IsLoginIDActive", vArgs).getBoolean();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return bRC;
	}

	/**
	 * Wrapper for the IsLoginIDActive method.
	 */
	public boolean IsLoginIDActive() throws ECMException, Exception
	{
		boolean bRC = false;
		try
		{
			// This overload calls the COM member named IsLoginIDActive_2, not IsLoginIDActive, so
			// the two Java overloads reach different COM methods.
			bRC = invoke("IsLoginIDActive_2").getBoolean();
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
		return bRC;
	}

	/**
	 * Wrapper for the RecalculateConnectedStatus method.
	 */
	public void RecalculateConnectedStatus() throws ECMException, Exception
	{
		try
		{
			invoke("RecalculateConnectedStatus");
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the ConnectPassthrough method.
	 */
	public void ConnectPassthrough(String loginXML, StringParameter loginXMLOut) throws ECMException, Exception
	{
		try
		{
			Variant vArg1 = new Variant(loginXML);
			// Same by-reference pattern as DisconnectUsingConfigFile: loginXMLOut receives the
			// string the COM method wrote and stays unchanged if invoke fails.
			Variant vArg2 = new Variant("", true);
			Variant [] vArgs = { vArg1, vArg2 };
			invoke("ConnectPassthrough", vArgs);
			loginXMLOut.setValue(vArg2.getStringRef());
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

	/**
	 * Wrapper for the ConnectSSO method.
	 */
	public void ConnectSSO(String loginXML) throws ECMException, Exception
	{
		try
		{
			// Takes the same single loginXML string as Connect but invokes ConnectSSO.
			invoke("ConnectSSO", new Variant(loginXML));
		}
		catch (Exception e)
		{
			ECMUtils.throwUpAsNeeded(e);
		}
	}

}
