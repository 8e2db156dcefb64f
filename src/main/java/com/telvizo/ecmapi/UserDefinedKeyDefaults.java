/*
 * Wraps a COM object created from the program ID Agilent.ECMAPI.UserDefinedKeyDefaults through
 * Jacob, and exposes its properties and methods as Java calls. Instances either create a new COM
 * object or wrap an existing Dispatch. The ECM constructor also attaches a server session through
 * the ixECMInstance property. Every accessor routes exceptions through ECMUtils.throwUpAsNeeded
 * and returns a default (null, false, 0 or an empty string) if that call returns. Entries are read
 * by calling Count and then Item, and each returned COM item is wrapped as a
 * UserDefinedKeyDefault.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class UserDefinedKeyDefaults extends ActiveXComponent{
	/**
	 *	Creates a new instance of UserDefinedKeyDefaults
	 */
	public UserDefinedKeyDefaults(){
		// Creates a new COM object from its registered program ID; unlike the ECM constructor, no
		// ECM session is attached here.
		super("Agilent.ECMAPI.UserDefinedKeyDefaults");
	}
	
	/**
	 * Creates a new instance of UserDefinedKeyDefaults wrapping an IDispatch
	 * object
	 * 
	 * @param dispatch
	 */
	public UserDefinedKeyDefaults(Dispatch dispatch){
		// Wraps a COM object that already exists, such as one returned by another call, without
		// creating a new one.
		super(dispatch);
	}

    public UserDefinedKeyDefaults(ECM ecm) throws ECMException,
        Exception{
    	super("Agilent.ECMAPI.UserDefinedKeyDefaults");
        // Runs after super so that the COM object exists before its ixECMInstance property is
        // written.
        set_ECM(ecm);
    }

    public ECM get_ECM() throws ECMException, Exception{

        try{

            Dispatch ixECMInstanceDispatch = this.getProperty("ixECMInstance").getDispatch();
            // Either a null Dispatch or a zero native pointer means no ECM is attached, so null is
            // returned rather than a wrapper around nothing.
            if ((ixECMInstanceDispatch == null) || (ixECMInstanceDispatch.m_pDispatch == 0)){

                return null;
            }

            return new ECM(ixECMInstanceDispatch);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // Reached only when throwUpAsNeeded returns without throwing.
        return null;
    }

    public void set_ECM(ECM oECM) throws ECMException, Exception{

        try{

            setProperty("ixECMInstance", oECM);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    public boolean get_Loaded() throws ECMException, Exception{

        boolean bReturn = false;

        try{

            bReturn = getPropertyAsBoolean("Loaded");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return bReturn;
    }

    public ECMObjectID get_FolderID() throws ECMException, Exception{

        ECMObjectID ixFolderID = null;

        try{

            Dispatch ixFolderIDDispatch = this.getProperty("ixFolderID").getDispatch();
            // Uses the same empty-dispatch test as get_ECM, so the result stays null when the COM
            // side holds no folder ID.
            if ((ixFolderIDDispatch != null) && (ixFolderIDDispatch.m_pDispatch != 0)){

                ixFolderID = new ECMObjectID(ixFolderIDDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return ixFolderID;
    }

    public void LoadFromECM(ECMObjectID ixFolderID) throws ECMException,
        Exception{

        try{

            invoke("ixLoadFromECM", new Variant(ixFolderID));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    public void LoadFromXML(String sXML) throws ECMException, Exception{

        try{

            invoke("LoadFromXML", new Variant(sXML));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    public String SaveToXML() throws ECMException, Exception{

        try{

            return invoke("SaveToXML").toString();
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // An empty string is returned only if throwUpAsNeeded returns normally.
        return "";
    }

    public int Count() throws ECMException, Exception{

        int nReturn = 0;

        try{

            nReturn = getPropertyAsInt("ixCount");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return nReturn;
    }

    public UserDefinedKeyDefault Item(int nIndex) throws ECMException, Exception{

        UserDefinedKeyDefault oReturn = null;

        try{

            // nIndex is passed unchanged to the COM ixItem method, so the valid range and starting
            // index come from the COM collection; Count gives its size.
            Dispatch oReturnDispatch = invoke("ixItem", new Variant(nIndex)).toDispatch();
            // An empty dispatch leaves the result null, so callers must check it before use.
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch != 0)){

                oReturn = new UserDefinedKeyDefault(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    public void Add(UserDefinedKeyDefault oUserDefinedKeyDefault) throws ECMException,
        Exception{

        try{

            invoke("ixAdd", new Variant(oUserDefinedKeyDefault));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    public void Remove(UserDefinedKeyDefault oUserDefinedKeyDefault) throws ECMException,
        Exception{

        try{

            invoke("ixRemove", new Variant(oUserDefinedKeyDefault));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
}
