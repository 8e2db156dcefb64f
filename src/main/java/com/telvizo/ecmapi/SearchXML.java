package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

// /**
// * This class represents a search described in XML.
// */
public class SearchXML extends ActiveXComponent{
	
	/**
	 * Creates a new COM object. Most of its properties have no setter here and get their values
	 * through Parse.
	 */
	public SearchXML(){
		super("Agilent.ECMAPI.SearchXML");
	}
	
	public SearchXML(Dispatch d){
		// Wraps an existing automation object without creating a new one.
		super(d);
	}

	//  * The type of search
	//  */
	public enumSearchType get_SearchType() throws ECMException, Exception
	{
		// SmartSearch is the fallback when the read fails and the exception is not rethrown, so a
		// failed read looks like a smart search.
		enumSearchType value = enumSearchType.SmartSearch;
        try {
    		// The search type is stored as an int on the automation side, and lookup turns it back
    		// into the enum constant.
    		int iValue = Dispatch.get(this, "SearchType").getInt();
    		value = enumSearchType.lookup(iValue);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * The expression to search for
	//  */
	public  String get_Expression() throws ECMException, Exception
	{
		String value="";
        try
        {
        	// Returns "" until Parse has set it, or when a failure is not rethrown.
        	value = Dispatch.get(this, "Expression").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Retrieve the original Xml
	//  */
	public  String get_OriginalXML() throws ECMException, Exception
	{
		String value="";
        try
        {
        	value = Dispatch.get(this, "OriginalXML").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Default values for search
	//  */
	public  String get_DefaultsXML() throws ECMException, Exception
	{
		String value="";
        try
        {
        	value = Dispatch.get(this, "DefaultsXML").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Default values for search
	//  */
	public  void set_DefaultsXML(String value) throws ECMException, Exception
	{
        try
        {
        	Dispatch.put(this, "DefaultsXML", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}

	//  * The ID of the Folder to use for the scope of the search
	//  */
	public  String get_FolderID() throws ECMException, Exception
	{
		String value="";
        try
        {
        	// Returns "" when the read fails and the exception is not rethrown. Also an empty
        	// string from the automation side.
        	value = Dispatch.get(this, "folderID").getString();
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
		return value;
	}

	//  * Parses the XML to initialize the search
	//  * 
	//  * @param Xml The XML description of the search
	//  */
	public  void Parse(String Xml) throws ECMException, Exception
	{
        try
        {
        	// Parse is the only member in this class that fills SearchType, Expression,
        	// OriginalXML and FolderID, because they have no setters.
        	Dispatch.call(this, "Parse", Xml);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
	}

}
