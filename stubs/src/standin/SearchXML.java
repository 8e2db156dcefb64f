// Stand-in server: the SearchXML COM class, a search described in the stand-in's own XML:
// <Search><SearchType>3</SearchType><Expression>...</Expression><FolderID>...</FolderID></Search>.
package standin;

import com.telvizo.ecmapi.ECMErrorCode;

public class SearchXML extends Record
{
    /** The XML of a search of that type and expression under that folder. */
    static String xml(int type, String expression, String folderID)
    {
        return "<Search><SearchType>" + type + "</SearchType><Expression>" + escape(expression) + "</Expression><FolderID>"
            + escape(folderID) + "</FolderID></Search>";
    }

    /** Reads the type (SmartSearch, 3, when it has none), expression and folder ID of a search XML. */
    public void Parse(String xml)
    {
        if (xml == null || !xml.matches("(?s)\\s*<Search>.*</Search>\\s*"))
        {
            throw new ServerError(ECMErrorCode.RequiredXMLMissing, "A search XML is <Search>...</Search>");
        }
        String type = Server.tag(xml, "SearchType");
        set("SearchType", type.matches("\\d+") ? Integer.valueOf(type) : 3).set("Expression", Server.tag(xml, "Expression"))
            .set("folderID", Server.tag(xml, "FolderID")).set("OriginalXML", xml);
    }
}
