/*
 * Integration tests for the folder API, run on the connection that Fixture.connect returns. They
 * build a small tree and read it back through cached, chunked and XML-loaded collections, then
 * resolve paths and IDs. They also rename, move, clone, tag and delete folders, and check the
 * errors for bad changes. Each test names its top folder with a random UUID, so runs against the
 * same repository do not collide with one another or with the duplicate-name checks.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class FolderTest
{
    /**
     * Linear search by exact, case-sensitive String.equals on the name. It returns the first
     * match, or -1 so callers can also assert that a folder is absent.
     */
    private static int indexOf(FolderInfos folders, String name) throws Exception
    {
        for (int i = 0; i < folders.Count(); i++) if (folders.Item(i).get_Name().equals(name)) return i;
        return -1;
    }

    @Test
    void browsesTheFolderTree() throws Exception
    {
        ECM ecm = connect();
        String top = "Browse-" + UUID.randomUUID();
        // A null parent makes A a top-level folder; B and D become its children and C a
        // grandchild, giving three levels.
        FolderInfo a = ecm.AddFolder(null, top);
        FolderInfo b = ecm.AddFolder(a.get_ID(), "B");
        FolderInfo c = ecm.AddFolder(b.get_ID(), "C");
        ecm.AddFolder(a.get_ID(), "D");

        FolderInfos tops = ecm.GetFolderInfos();
        FolderInfo loadedA = tops.Item(indexOf(tops, top));
        // A top-level folder reports an empty parent ID, the path "/name" and level 1, and each
        // step down adds one level: B is 2 and C is 3.
        assertTrue(loadedA.get_ParentID().IsEmpty());
        assertEquals("/" + top, loadedA.get_Path());
        assertEquals(1, loadedA.GetFolderLevel());
        FolderInfos children = loadedA.GetFolderInfos();
        // A has exactly the two children B and D, listed with B first.
        assertEquals(2, children.Count());
        assertEquals("B", children.Item(0).get_Name());
        assertEquals(top, children.Item(0).get_ParentFolder().get_Name());
        assertTrue(children.Item(0).get_ParentID().Equals(a.get_ID()));
        assertEquals(2, children.Item(0).GetFolderLevel());
        assertEquals(3, children.Item(0).GetFolderInfos().Item(0).GetFolderLevel());

        // The collection from GetFolderInfos is cached, so a folder added afterwards is not seen
        // until ClearFolderInfos. After the clear, GetFolderInfos(true) is expected to be empty,
        // while the plain call reloads and finds the new folder.
        ecm.AddFolder(null, top + "-later");
        assertEquals(-1, indexOf(ecm.GetFolderInfos(), top + "-later"));
        ecm.ClearFolderInfos();
        assertEquals(0, ecm.GetFolderInfos(true).Count());
        assertTrue(indexOf(ecm.GetFolderInfos(), top + "-later") >= 0);

        // With a chunk size of 1, LoadFromECM fetches only B and sets NextChunkIndex to 1.
        // LoadNextChunk then replaces the contents with D and sets the index to -1, which marks
        // the end. Descending fetch order makes D the first chunk.
        FolderInfos chunks = new FolderInfos(ecm);
        chunks.set_ChunkSize(1);
        chunks.LoadFromECM(a.get_ID(), a);
        assertEquals("B", chunks.Item(0).get_Name());
        assertEquals(1, chunks.get_NextChunkIndex());
        chunks.LoadNextChunk();
        assertEquals("D", chunks.Item(0).get_Name());
        assertEquals(-1, chunks.get_NextChunkIndex());
        chunks.set_ChunkFetchOrder(enumChunkFetchOrder.Descending);
        chunks.LoadFromECM(a.get_ID(), a);
        assertEquals("D", chunks.Item(0).get_Name());
        assertTrue(chunks.get_FolderID().Equals(a.get_ID()));
        // With folder chunking on by default, a new collection takes the default size of 1 without
        // set_ChunkSize, so only one child of A is loaded.
        ecm.set_ChunkFoldersByDefault(true);
        ecm.set_ChunkSizeFolderDefault(1);
        FolderInfos byDefault = new FolderInfos(ecm);
        byDefault.LoadFromECM(a.get_ID(), a);
        assertEquals(1, byDefault.Count());

        FolderInfos fromXML = new FolderInfos(ecm);
        // Loading the XML of A's children with loadedA as the parent argument re-links every item,
        // so even the second one reports A as its parent.
        fromXML.LoadFromXML(children.SaveToXML(), loadedA);
        assertEquals(top, fromXML.Item(1).get_ParentFolder().get_Name());
        // GetDetails fills a FolderInfo from nothing but its ID, including the full path.
        FolderInfo details = new FolderInfo(ecm);
        details.set_ID(c.get_ID());
        details.GetDetails();
        assertEquals("/" + top + "/B/C", details.get_Path());

        assertEquals("/" + top + "/B/C", ecm.GetFullPathFromID(c.get_ID()));
        // A trailing slash on the path still resolves to C's ID.
        assertTrue(ecm.GetObjectIDFromPath("/" + top + "/B/C/").Equals(c.get_ID()));
        // The first argument matches the folder levels above, with C at level 3. With true, the
        // 12-character start of the top name (Browse- plus five UUID characters) finds it at level
        // 1 but not at level 2.
        assertTrue(ecm.GetFoldersByName(3, "C", false).Count() >= 1);
        assertTrue(indexOf(ecm.GetFoldersByName(1, top.substring(0, 12), true), top) >= 0);
        assertEquals(-1, indexOf(ecm.GetFoldersByName(2, top.substring(0, 12), true), top));
        assertTrue(ecm.DoesFolderExist(c.get_ID()));
        assertFalse(ecm.DoesFolderExist(new ECMObjectID("no-such-folder")));

        // The test expects the picker to return without user input. With no preselection under A
        // it yields B, A's first child; with a preselection it yields that folder, whether given
        // as IDs or as paths.
        assertTrue(ecm.FolderPickerDialog(2, null, a.get_ID()).Equals(b.get_ID()));
        assertTrue(ecm.FolderPickerDialog(2, c.get_ID(), a.get_ID()).Equals(c.get_ID()));
        assertTrue(ecm.FolderPickerDialog(3, "/" + top + "/B/C", "/" + top).Equals(c.get_ID()));
        assertNotNull(ecm.FolderPickerDialog(1));
        assertNull(ecm.FolderPickerDialog(99));
        ecm.FolderPropertiesDialog(a.get_ID());
    }

    @Test
    void managesFolders() throws Exception
    {
        ECM ecm = connect();
        FolderInfo root = ecm.AddFolder(null, "Manage-" + UUID.randomUUID());
        FolderInfo projects = ecm.AddFolder(root.get_ID(), "Projects");
        FolderInfo alpha = ecm.AddFolder(projects.get_ID(), "Alpha");
        FolderInfo archive = ecm.AddFolder(root.get_ID(), "Archive");
        ecm.AddFolder(alpha.get_ID(), "Data");

        // Alpha keeps its ID through the rename and the move under Archive, so its new path is
        // read back through that ID.
        ecm.RenameFolder(alpha.get_ID(), "Alpha2");
        ecm.MoveFolder(alpha.get_ID(), archive.get_ID(), "archived");
        assertEquals(root.get_Path() + "/Archive/Alpha2", ecm.GetFullPathFromID(alpha.get_ID()));
        // A copy of the Projects ID is passed so the test can check that the dialog left it
        // unchanged. The dialog is expected to move Alpha2 back under Projects with its Data
        // child, which also empties Archive for the shallow delete at the end.
        ECMObjectID target = projects.get_ID().Copy();
        ecm.MoveFolderDialog(alpha.get_ID(), target);
        assertTrue(target.Equals(projects.get_ID()));
        assertEquals(root.get_Path() + "/Projects/Alpha2/Data", ecm.GetFullPathFromID(ecm.GetObjectIDFromPath(root.get_Path() + "/Projects/Alpha2/Data")));

        // Cloning copies the whole subtree, Data included, under a new name and a new ID.
        ECMObjectID clone = ecm.Clone(projects.get_ID(), "Projects Copy");
        assertEquals(root.get_Path() + "/Projects Copy/Alpha2/Data", ecm.GetFullPathFromID(ecm.GetObjectIDFromPath(root.get_Path() + "/Projects Copy/Alpha2/Data")));
        assertFalse(clone.Equals(projects.get_ID()));
        StringParameter cloneName = new StringParameter();
        // With no name supplied, the dialog is expected to propose "Copy of" plus the source
        // folder name.
        ecm.CloneDialog(projects.get_ID(), cloneName);
        assertEquals("Copy of Projects", cloneName.getValue());

        // Attribute 100 is the system key that the key tests find under the name "Sample ID".
        // Propagating from Projects with the first flag set makes it appear in the XML of the
        // grandchild Data.
        ecm.AddAttributeToFolder(projects.get_ID(), 100);
        ecm.PropagateFolderProperties(projects.get_ID(), true, false, false, false, false, false, false);
        FolderInfo data = new FolderInfo(ecm);
        data.set_ID(ecm.GetObjectIDFromPath(root.get_Path() + "/Projects/Alpha2/Data"));
        data.GetDetails();
        assertTrue(data.SaveToXML().contains("100"));
        ecm.RemoveAttributeFromFolder(projects.get_ID(), 100);

        // Deep removes the clone with its content. Shallow succeeds on Archive only because Alpha2
        // was moved out; the same mode on a non-empty folder is refused in
        // refusesBadFolderChanges.
        ecm.DeleteFolder(clone, "", enumDeleteFolderMode.Deep);
        assertFalse(ecm.DoesFolderExist(clone));
        ecm.DeleteFolder(archive.get_ID(), "", enumDeleteFolderMode.Shallow);
        assertFalse(ecm.DoesFolderExist(archive.get_ID()));
    }

    @Test
    void refusesBadFolderChanges() throws Exception
    {
        ECM ecm = connect();
        FolderInfo root = ecm.AddFolder(null, "Errors-" + UUID.randomUUID());
        FolderInfo child = ecm.AddFolder(root.get_ID(), "Child");
        ECMObjectID unknown = new ECMObjectID("no-such-folder");
        // An unknown folder or parent ID yields CantGetFolderID rather than InvalidInputParm.
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(() -> ecm.RenameFolder(unknown, "x")));
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(() -> ecm.AddFolder(unknown, "x")));
        // "child" clashes with the existing "Child", so sibling names are compared without regard
        // to case.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.AddFolder(root.get_ID(), "child")));
        // Moving a folder into itself, or into one of its own descendants, is refused.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.MoveFolder(root.get_ID(), root.get_ID(), "r")));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.MoveFolder(root.get_ID(), child.get_ID(), "r")));
        // A shallow delete of a folder that still has a child is refused and leaves the child in
        // place.
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(() -> ecm.DeleteFolder(root.get_ID(), "", enumDeleteFolderMode.Shallow)));
        assertTrue(ecm.DoesFolderExist(child.get_ID()));
        // A chunk size of zero is refused both on a collection and as the connection default.
        assertEquals(ECMErrorCode.ChunkSizeNotValid, codeOf(() -> new FolderInfos(ecm).set_ChunkSize(0)));
        assertEquals(ECMErrorCode.ChunkSizeNotValid, codeOf(() -> ecm.set_ChunkSizeFolderDefault(0)));
    }
}
