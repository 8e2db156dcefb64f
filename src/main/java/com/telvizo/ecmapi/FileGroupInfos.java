package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * The FileGroupInfos class is a collection of FileGroupInfo objects
 * This will likely be a collection of execute file groups (technically DB entries)
 * that all point to the same FileID
 *
 */
public class FileGroupInfos extends ActiveXComponent {
    /** Creates a new instance of FileGroupInfos with null references */
    public FileGroupInfos() {
        // Creates a new, empty COM collection with no ECM attached.
        super( "Agilent.ECMAPI.FileGroupInfos" );
    }

    /** Creates a new instance of FileGroupInfos, using the specified ECM object as the connection */
    public FileGroupInfos( final ECM ecm ) throws ECMException, Exception {
        // The COM object must exist before set_ECM can write to it, so super runs first.
        super( "Agilent.ECMAPI.FileGroupInfos" );
        set_ECM( ecm );
    }

    /** Creates a new instance of FileGroupInfos using the specified Dispatch object */
    public FileGroupInfos( final Dispatch d )
    {
        // Wraps an existing COM collection and keeps its items.
        super(d);
    }

    /**
     * Gets the ECM object to which this FileGroupInfos belongs
     *
     *
     * @return  The ECM object to which this FileGroupInfos belongs
     */
    public ECM get_ECM() throws ECMException, Exception {
        ECM value = null;
        try {
            // An empty Variant or a 0 native pointer means no ECM is attached, and null is
            // returned.
            Dispatch dp = getProperty( "ixECMInstance" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return null;
            }

            value = new ECM(dp);
         }
         catch( Exception e ) {
             ECMUtils.throwUpAsNeeded(e);
         }
         return value;
    }

    /**
     * Sets the ECM object which this FileGroupInfos object will use
     *
     *
     * @param value   The ECM object
     */
    public void set_ECM( final ECM value ) throws ECMException, Exception {
        try {
            setProperty( "ixECMInstance", value );
         }
         catch( Exception e ) {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /** True if this collection of FileGroupInfo objects has been loaded from the ECM database */
    public boolean get_Loaded() throws ECMException, Exception {
        boolean value = false;
        try {
            // false is also the result when the read fails and throwUpAsNeeded returns.
            value = getPropertyAsBoolean( "Loaded" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** Loads a list of FileGroup information (EXECUTE DB entries) associated with a file
     * using the file.  This will likely pull information from multiple rows in the DB
     */
    public void LoadFromECM( final ECMObjectID parentID, final FolderInfo parentFolder ) throws ECMException, Exception {
      try
      {
         // Both arguments are boxed in Variants and passed in order: the ID first, then the
         // folder.
         invoke( "ixLoadFromECM", new Variant( parentID ), new Variant( parentFolder) );
      }
      catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Initializes this collection from the specified XML String */
    public void LoadFromXML( final String data ) throws ECMException, Exception {
        try
        {
            invoke( "LoadFromXML", data );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Load the metadata for the specified fileID */
    public void LoadFromECM( final ECMObjectID fileID ) throws ECMException, Exception {
        try
        {
            // This overload passes only the ID to the same COM method.
            invoke( "ixLoadFromECM", new Variant( fileID ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Returns an XML representation of this FileGroupInfos object */
    public String SaveToXML() throws ECMException, Exception {
        String value = "";
        try
        {
            // The empty string is returned when the call fails and throwUpAsNeeded does not throw.
            value = invoke( "SaveToXML" ).toString();
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /**  The number of FileGroupInfos in this collection */
    public int Count() throws ECMException, Exception {
        int value = 0;
        try
        {
            // 0 is returned when the read fails and throwUpAsNeeded does not throw.
            value = getPropertyAsInt( "ixCount" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** A fileGroupInfo item from this collection */
    public FileGroupInfo Item( int index ) throws ECMException, Exception
    {
        FileGroupInfo value = null;
        try
        {
            // The index is passed to COM unchecked, so its valid range is whatever the COM
            // collection accepts.
            final Dispatch dp = invoke( "ixItem", new Variant( index ) ).toDispatch();
            // Null is returned when the call yields no object.
            if( (null!=dp) && (dp.m_pDispatch!=0) )
            {
                value = new FileGroupInfo(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /**  Adds a FileGroupInfo to this collection */
    public void Add(FileGroupInfo item) throws ECMException, Exception {
        try
        {
            // The item is passed as an object reference inside a Variant.
            invoke( "ixAdd", new Variant( item ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /**  Removes the specified FileGroupInfo from this collection */
    public void Remove(FileGroupInfo item) throws ECMException, Exception {
        try
        {
            // The item is passed as an object reference inside a Variant.
            invoke( "ixRemove", new Variant( item ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

}
