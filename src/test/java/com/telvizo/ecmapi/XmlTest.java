/*
 * Round-trips objects and lists through SaveToXML and LoadFromXML and checks Copy and CopyFrom,
 * using objects built without an ECM and with no connect call. The second test checks that
 * malformed XML is refused with InvalidInputParm.
 */
package com.telvizo.ecmapi;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class XmlTest
{
    @Test
    void savesLoadsAndCopiesObjectsAndLists() throws Exception
    {
        UserInfo user = new UserInfo();
        user.set_UserName("jdoe");
        // The <, > and & in the name must survive saving and loading, and saving the loaded copy
        // must give the same XML.
        user.set_FullName("Jane <Doe> & Co");
        user.set_AccountDisabled(true);
        user.set_DaysToExpire(42);
        user.set_ID(new ECMObjectID("user-1"));
        UserInfo loaded = new UserInfo();
        loaded.LoadFromXML(user.SaveToXML());
        assertEquals("jdoe", loaded.get_UserName());
        assertEquals("Jane <Doe> & Co", loaded.get_FullName());
        assertTrue(loaded.get_AccountDisabled());
        assertEquals(42, loaded.get_DaysToExpire());
        assertEquals("user-1", loaded.get_ID().get_StringValue());
        assertEquals(user.SaveToXML(), loaded.SaveToXML());

        GroupInfos groups = new GroupInfos();
        for (String name : new String[] { "Chemists", "Auditors" })
        {
            GroupInfo group = new GroupInfo();
            group.set_Name(name);
            groups.Add(group);
        }
        GroupInfos loadedGroups = new GroupInfos();
        loadedGroups.LoadFromXML(groups.SaveToXML());
        assertEquals(2, loadedGroups.Count());
        assertEquals("Auditors", loadedGroups.Item(1).get_Name());

        GeneralConfiguration config = new GeneralConfiguration();
        config.set_MinPasswordLength(8);
        // Copy is independent of its source: setting 9 on config leaves the copy at 8 until
        // CopyFrom brings it over.
        GeneralConfiguration copy = config.Copy();
        config.set_MinPasswordLength(9);
        assertEquals(8, copy.get_MinPasswordLength());
        copy.CopyFrom(config);
        assertEquals(9, copy.get_MinPasswordLength());

        ECMObjectID id = new ECMObjectID("folder-7");
        // An ECMObjectID made without a value is empty, and CopyFrom gives it the value so Equals
        // holds.
        ECMObjectID other = new ECMObjectID();
        assertTrue(other.IsEmpty());
        other.CopyFrom(id);
        assertTrue(other.Equals(id));
        assertFalse(id.Copy().Equals(new ECMObjectID("folder-8")));
    }

    @Test
    void refusesXmlThatIsNotWellFormed() throws Exception
    {
        assertEquals(ECMErrorCode.InvalidInputParm, Fixture.codeOf(() -> new GroupInfo().LoadFromXML("<GroupInfo><name>")));
    }
}
