/*
 * Wraps a COM collection of system user-defined keys, giving a count, indexed access, lookup by ID
 * or by name, add and remove, plus XML import and export. Each lookup wraps the dispatch the
 * collection returns in a new SystemUDK, or returns null when that dispatch is empty. The ECM
 * instance, set at construction or through set_ECM, sits in the COM property ixECMInstance.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * SystemUDKs class
 *
 */
public class SystemUDKs extends ActiveXComponent
{
	public SystemUDKs()
    {
	  super("Agilent.ECMAPI.SystemUDKs");
    }
	
	public SystemUDKs(ECM ecm) throws ECMException, Exception
    {
	  super("Agilent.ECMAPI.SystemUDKs");
	  set_ECM(ecm);
    }
	
	public SystemUDKs(Dispatch d)
	{
		super(d);
	}
	
	// ===========================================================================
	// Properties
	// ===========================================================================
	
	// Returns Dispatch property
	public ECM get_ECM() throws ECMException, Exception
    {
		try{
			Variant oECM = getProperty("ixECMInstance");
			Dispatch dp = oECM.getDispatch();
			// A null Dispatch or a zero pointer means no ECM is attached, so null is returned.
			if (dp == null || dp.m_pDispatch == 0)
				return null;
			else
				return new ECM(dp);
		} catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
			return null;
		}
	}
	
	// Sets Dispatch property
	public void set_ECM(ECM value) throws ECMException, Exception
    {
		try	{
			setProperty("ixECMInstance",value);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// get_Loaded
	public boolean get_Loaded() throws ECMException, Exception
    {
		boolean bValue=false;
			
		try	{
			// False is also what the caller receives when the read fails and is not rethrown.
			bValue=getPropertyAsBoolean("Loaded");
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
		return bValue;
	}
	// ===========================================================================
	// Methods
	// ===========================================================================
	
	public SystemUDK FindByID(int id) throws ECMException, Exception
    {		
		SystemUDK value = null;
		
		try	{
			// If the returned Variant carries no dispatch or a zero pointer, no wrapper is built
			// and the method returns null.
			Variant oUDK = invoke("ixFindByID",new Variant(id));
			Dispatch dp = oUDK.toDispatch();
			if(dp != null && dp.m_pDispatch != 0)
				value = new SystemUDK(dp);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// FindByName
	public SystemUDK FindByName(String name) throws ECMException, Exception
    {		
		SystemUDK value = null;
		
		try	{
			// Works like FindByID but is keyed by name; any matching rules live in the COM object.
			Variant oUDK = invoke("ixFindByName",new Variant(name));
			Dispatch dp = oUDK.toDispatch();
			if(dp != null && dp.m_pDispatch != 0)
				value = new SystemUDK(dp);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// LoadFromECM
	public void LoadFromECM() throws ECMException, Exception
    {
		try	{
			// Takes no arguments, so whatever it loads must come from state the COM object already
			// holds.
			invoke("LoadFromECM");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// LoadFromXML
	public void LoadFromXML(String data) throws ECMException, Exception
    {
		try	{
			// The string is passed to invoke as is, and JACOB converts it to a Variant itself.
			invoke("LoadFromXML", data);
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// SaveToXML
	public String SaveToXML() throws ECMException, Exception
    {
		String szValue="";
			
		try {
			szValue = invoke("SaveToXML").toString();
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return szValue;
	}
	
	// ===========================================================================
	// Collection Methods
	// ===========================================================================
	
	// Count
	public int Count() throws ECMException, Exception
    {
		int iValue = 0;
			
		try	{
			// 0 both for an empty collection and for a failed read that is not rethrown.
			iValue = getPropertyAsInt("ixCount");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return iValue;
	}
	
	// Item
	public SystemUDK Item(int index) throws ECMException, Exception
    {
		SystemUDK value = null;
		
		try	{
			// The index is passed through unchanged; its base and the handling of out-of-range
			// values are decided by the COM collection.
			Variant oUDK = invoke("ixItem",new Variant(index));
			Dispatch dp = oUDK.toDispatch();
			if (dp != null && dp.m_pDispatch != 0) {
				value = new SystemUDK(dp);
			}
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// Add
	public void Add(SystemUDK item) throws ECMException, Exception
    {
		try	{
			invoke("ixAdd",new Variant(item));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// Remove
	public void Remove(SystemUDK item) throws ECMException, Exception
    {
		try	{
			invoke("ixRemove", new Variant(item));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
}
