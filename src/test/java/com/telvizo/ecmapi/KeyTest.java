/*
 * Tests of user-defined keys: folder defaults that seed the keys of uploaded files, per-file keys,
 * and key sets grouped by filter and key type. They also cover system keys, which have a data
 * type, a regular-expression format and a required flag. The key helper only builds an object.
 * systemKey gives the key a random name and registers it with AddSystemUDK, which assigns its
 * attribute ID.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyTest
{
    @TempDir
    File dir;

    private static UserDefinedKey key(ECM ecm, String name, String value, enumUserDefinedKeyDataType type) throws Exception
    {
        UserDefinedKey key = new UserDefinedKey(ecm);
        key.set_Key(name);
        key.set_Value(value);
        key.set_DataType(type);
        return key;
    }

    private static SystemUDK systemKey(ECM ecm, enumSystemUDKDataType type, String format, boolean required) throws Exception
    {
        SystemUDK udk = new SystemUDK(ecm);
        udk.set_AttributeName("Key-" + UUID.randomUUID());
        udk.set_DataType(type);
        udk.set_KeyFormat(format);
        udk.set_Required(required);
        ecm.AddSystemUDK(udk);
        return udk;
    }

    @Test
    void keepsFileKeysFolderDefaultsAndSystemKeys() throws Exception
    {
        ECM ecm = connect();
        FolderInfo folder = ecm.AddFolder(null, "Keys-" + UUID.randomUUID());
        // Attaching attribute 100 and a Project default to the folder means each file uploaded
        // there starts with both keys, Sample ID first and Project second.
        ecm.AddAttributeToFolder(folder.get_ID(), 100);
        UserDefinedKeyDefault project = new UserDefinedKeyDefault(ecm);
        project.set_Key("Project");
        project.set_Value("Apollo");
        UserDefinedKeyDefaults defaults = new UserDefinedKeyDefaults(ecm);
        defaults.Add(project);
        folder.SetUserDefinedKeyDefaults(defaults);
        // Called with no argument, SaveUserDefinedKeyDefaultsToECM stores the defaults already set
        // on the folder.
        folder.SaveUserDefinedKeyDefaultsToECM();
        UserDefinedKeyDefaults loadedDefaults = new UserDefinedKeyDefaults(ecm);
        loadedDefaults.LoadFromECM(folder.get_ID());
        assertEquals("Apollo", loadedDefaults.Item(0).get_Value());
        assertEquals("Project", folder.GetUserDefinedKeyDefaults().Item(0).get_Key());

        FileInfo file = upload(ecm, folder, dir, "run.txt", "data");
        UserDefinedKeys keys = file.GetUserDefinedKeys();
        assertEquals("Sample ID", keys.Item(0).get_Key());
        assertEquals("Apollo", keys.Item(1).get_Value());
        keys.Item(0).set_Value("S-17");
        // The new Mass key becomes the third entry, index 2, after the two inherited ones.
        keys.Add(key(ecm, "Mass", "12.5", enumUserDefinedKeyDataType.Number));
        keys.SaveToECM(file.get_ID());
        UserDefinedKeys saved = new UserDefinedKeys(ecm);
        saved.LoadFromECM(file.get_ID());
        assertEquals("S-17", saved.Item(0).get_Value());
        assertEquals("Number", saved.Item(2).DataTypeAsString());
        assertTrue(saved.get_FileID().Equals(file.get_ID()));

        // The file's keys come back in two sets. The Samples filter holds the analytical keys
        // Sample ID and Mass, the UserDefined key type holds Project, and an unknown filter gives
        // null.
        FileKeySets sets = file.GetFileKeySets();
        assertEquals(2, sets.Count());
        FileKeySet samples = sets.GetFileKeySetByFilter("Samples");
        assertEquals("Analytical", samples.get_KeyType());
        assertEquals("Mass", samples.Item(1).get_Name());
        assertEquals("Number", samples.Item(1).DataTypeAsString());
        assertEquals("Apollo", sets.GetFileKeySetByKeyType("UserDefined").Item(0).get_Value());
        assertNull(sets.GetFileKeySetByFilter("No such filter"));

        SystemUDK batch = systemKey(ecm, enumSystemUDKDataType.Number, "\\d{3}", true);
        SystemUDKs udks = new SystemUDKs(ecm);
        udks.LoadFromECM();
        // FindByID(100) returns the attribute that was attached to the folder above.
        assertEquals("Sample ID", udks.FindByID(100).get_AttributeName());
        assertEquals("Number", udks.FindByID(batch.get_AttributeID()).DataTypeAsString());
        // "123" fits the three-digit format, so validation passes without an exception. The format
        // is then widened to four digits and reloaded to confirm the update reached the
        // repository.
        ecm.ValidateUDKValue(batch, key(ecm, batch.get_AttributeName(), "123", enumUserDefinedKeyDataType.Number));
        batch.set_KeyFormat("\\d{4}");
        ecm.UpdateSystemUDK(batch);
        udks.LoadFromECM();
        assertEquals("\\d{4}", udks.FindByName(batch.get_AttributeName()).get_KeyFormat());
        ecm.DeleteSystemUDK(batch, "done");
        udks.LoadFromECM();
        assertNull(udks.FindByID(batch.get_AttributeID()));

        // Saving an empty defaults collection drops Project, so the next upload carries only the
        // Sample ID key from the attribute.
        folder.SaveUserDefinedKeyDefaultsToECM(new UserDefinedKeyDefaults(ecm));
        assertEquals(1, upload(ecm, folder, dir, "next.txt", "x").GetUserDefinedKeys().Count());
    }

    @Test
    void refusesBadKeyValuesAndUnknownSystemKeys() throws Exception
    {
        ECM ecm = connect();
        SystemUDK lot = systemKey(ecm, enumSystemUDKDataType.Datetime, "2024-.*", true);
        UserDefinedKey key = key(ecm, lot.get_AttributeName(), "", enumUserDefinedKeyDataType.Datetime);
        // A required date key with a pattern refuses each value: an empty one, an unparseable one,
        // and a date that parses but does not match the format.
        for (String bad : new String[] { "", "yesterday", "2023-05-01" })
        {
            key.set_Value(bad);
            assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.ValidateUDKValue(lot, key)));
        }
        FileInfo file = upload(ecm, ecm.AddFolder(null, "BadKeys-" + UUID.randomUUID()), dir, "a.txt", "a");
        UserDefinedKeys keys = file.GetUserDefinedKeys();
        keys.Add(key);
        // A save that fails validation stores nothing, so the file, in a folder with no
        // attributes, still has no keys.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> keys.SaveToECM(file.get_ID())));
        assertEquals(0, file.GetUserDefinedKeys().Count());
        SystemUDK twin = new SystemUDK(ecm);
        twin.set_AttributeName(lot.get_AttributeName());
        // A second system key with an existing name is refused.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddSystemUDK(twin)));

        ecm.DeleteSystemUDK(lot, "");
        // Once the key is deleted, its ID no longer resolves for update or delete.
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.UpdateSystemUDK(lot)));
        assertEquals(ECMErrorCode.IDIsMissing, codeOf(() -> ecm.DeleteSystemUDK(lot, "")));
    }
}
