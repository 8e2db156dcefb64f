/*
 * Checks that the metadata catalog returned by the server can be walked from bases down to
 * categories and attributes. The walk is done both through each parent's getter and through
 * collections loaded directly by an ID. The names, counts and positions asserted here follow the
 * server's fixed catalog data.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CatalogTest
{
    @Test
    void readsTheMetadataCatalog() throws Exception
    {
        ECM ecm = connect();
        MetaBases bases = new MetaBases(ecm);
        bases.LoadFromECM();
        assertEquals(2, bases.Count());
        MetaBase laboratory = bases.Item(0);
        assertEquals("Laboratory", laboratory.get_Name());
        assertEquals("Analytical", laboratory.get_TypeName());
        MetaCategories categories = laboratory.GetMetaCategories();
        assertEquals(laboratory.get_ID(), categories.get_MetaBaseID());
        assertEquals("Instruments", categories.Item(1).get_Name());
        MetaAttributes attributes = categories.Item(0).GetMetaAttributes();
        assertEquals("Weight", attributes.Item(1).get_Name());
        assertEquals(enumSystemUDKDataType.Number.value(), attributes.Item(1).get_Datatype());

        MetaCategories quality = new MetaCategories(ecm);
        // Loads a category collection by a number rather than through a MetaBase; the first
        // category it yields must be Reviews.
        quality.LoadFromECM(2);
        assertEquals("Reviews", quality.Item(0).get_Name());
        MetaAttributes reviews = new MetaAttributes(ecm);
        reviews.LoadFromECM(quality.Item(0).get_ID());
        assertEquals("Reviewed", reviews.Item(0).get_Name());

        String all = ecm.GetAllMetaAttributesAsXML(true);
        assertTrue(all.contains("<Name>Sample ID</Name>") && all.contains("<Synonym>Specimen</Synonym>"));
        // The flag decides whether synonyms are included: with true the XML carries Synonym
        // elements, and with false the text Specimen is absent.
        assertFalse(ecm.GetAllMetaAttributesAsXML(false).contains("Specimen"));
    }
}
