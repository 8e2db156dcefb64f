/*
 * Gives a read-only view of a COM UserGroupInfo object, exposing its userID, groupID, domainName
 * and userName properties as strings. Instances are either created new by program ID or made by
 * wrapping a Dispatch, as UserGroupInfos.Item does. Each getter starts from an empty string and
 * returns it if the property read fails and throwUpAsNeeded returns without throwing.
 */
package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

public class UserGroupInfo extends ActiveXComponent{

	/**
	 *	Creates a new instance of UserGroupInfo
	 */
	public UserGroupInfo(){
		super("Agilent.ECMAPI.UserGroupInfo");
	}
	
	/**
	 * Creates a new instance of UserGroupInfo wrapping an IDispatch object
	 * 
	 * @param dispatch
	 */
	public UserGroupInfo(Dispatch dispatch){
		// UserGroupInfos.Item uses this constructor to wrap each COM item the collection returns.
		super(dispatch);
	}

    public UserGroupInfo(ECM ecm) throws ECMException,
        Exception{
    	super("Agilent.ECMAPI.UserGroupInfo");
    }

    public String get_UserID() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("userID");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    public String get_GroupID() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("groupID");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    public String get_DomainName() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("domainName");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    public String get_UserName() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("userName");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }
}
