/*
 * Wraps a COM collection of user group entries and returns its members as UserGroupInfo wrappers.
 * Callers read Count and then fetch entries with Item. Add and Remove pass UserGroupInfo objects
 * back to the COM collection as Variants. Failures go to ECMUtils.throwUpAsNeeded, after which a
 * default of 0 or null is returned if it did not throw.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Represents a collection of UserGroupInfo objects
 *
 * @see UserGroupInfo
 */
public class UserGroupInfos extends ActiveXComponent{

	/**
	 *	Creates a new instance of UserGroupInfos
	 */
	public UserGroupInfos(){
		super("Agilent.ECMAPI.UserGroupInfos");
	}
	
	/**
	 * Creates a new instance of UserGroupInfos wrapping an IDispatch object
	 * 
	 * @param dispatch
	 */
	public UserGroupInfos(Dispatch dispatch){
		super(dispatch);
	}

	public UserGroupInfos(ECM ecm) throws ECMException,
        Exception{
		super("Agilent.ECMAPI.UserGroupInfos");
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

    /**
     * nIndex goes unchanged to the COM ixItem method, so the COM collection defines the valid
     * range, and Count reports its size.
     */
    public UserGroupInfo Item(int nIndex) throws ECMException, Exception{

        UserGroupInfo oReturn = null;

        try{

            Dispatch oReturnDispatch = invoke("ixItem", new Variant(nIndex)).toDispatch();
            // A null Dispatch or a zero native pointer leaves the result null, so callers must
            // check it before use.
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch != 0)){

                oReturn = new UserGroupInfo(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    public void Add(UserGroupInfo oUserGroupInfo) throws ECMException,
        Exception{

        try{

            // Wrapping the object in a Variant hands the COM side its underlying dispatch
            // interface rather than the Java wrapper.
            invoke("ixAdd", new Variant(oUserGroupInfo));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    public void Remove(UserGroupInfo oUserGroupInfo) throws ECMException,
        Exception{

        try{

            invoke("ixRemove", new Variant(oUserGroupInfo));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
}
