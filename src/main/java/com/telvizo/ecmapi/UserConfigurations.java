/*
 * Wraps a COM collection of UserConfiguration entries, with a count, indexed access, add, remove,
 * and XML import and export. Item builds a new UserConfiguration around each dispatch it gets
 * back, while the collection's contents stay in the COM object.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * UserConfigurations class
 *
 */
public class UserConfigurations extends ActiveXComponent
{
	public UserConfigurations()
    {
	  super("Agilent.ECMAPI.UserConfigurations");
    }
	
	public UserConfigurations(ECM ecm) throws ECMException, Exception
    {
	  super("Agilent.ECMAPI.UserConfigurations");
    }
	
	public UserConfigurations(Dispatch d)
	{
		super(d);
	}
	
	// ===========================================================================
	// Methods
	// ===========================================================================
	
	public void LoadFromXML(String data) throws ECMException, Exception
    {
		try	{
			invoke("LoadFromXML", new Variant(data));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// SaveToXML
	public String SaveToXML() throws ECMException, Exception
    {
		try	{
			return invoke("SaveToXML").toString();
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
			return "";
		}
	}
	
	// ===========================================================================
	// Collection Methods
	// ===========================================================================
	
	// Count
	public int Count() throws ECMException, Exception
    {
		int iValue = 0;
			
		try	{
			// 0 is returned both for an empty collection and for a failed read that
			// throwUpAsNeeded lets pass, so callers cannot tell the two apart from this value.
			iValue = getPropertyAsInt("ixCount");
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
		return iValue;
	}
	
	// Item
	public UserConfiguration Item(int index) throws ECMException, Exception
    {
		UserConfiguration value = null;
		
		try	{
			Variant oUserConfiguration = invoke("ixItem",new Variant(index));
			Dispatch dp = oUserConfiguration.toDispatch();
			// A null or zero-pointer dispatch leaves value null, so callers should check the
			// result before they use it.
			if (dp != null && dp.m_pDispatch != 0) {
				value = new UserConfiguration(dp);
			}
		} catch (Exception e) {
			ECMUtils.throwUpAsNeeded(e);
		}
		return value;
	}
	
	// Add
	public void Add(UserConfiguration item) throws ECMException, Exception
    {
		try	{
			invoke("ixAdd",new Variant(item));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
	
	// Remove
	public void Remove(UserConfiguration item) throws ECMException, Exception
    {
		try	{
			invoke("ixRemove", new Variant(item));
		}catch(Exception e){
			ECMUtils.throwUpAsNeeded(e);
		}
	}
}
