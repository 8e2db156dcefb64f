// Stand-in server: the ECM members about the server's configuration.
package standin;

public class Settings
{
    private final ECM m_ecm;

    Settings(ECM ecm)
    {
        m_ecm = ecm;
    }

    /** The server's general configuration, for that domain and user. */
    public Record ixGetGeneralConfiguration(String domainID, String userID)
    {
        return m_ecm.server().m_general.ixCopy().set("domainID", domainID).set("userID", userID).set("ixECMInstance", m_ecm);
    }

    /** Sends a general configuration to the server, which applies it from then on. */
    public void ixUpdateGeneralConfiguration(Record configuration)
    {
        Record general = m_ecm.server().m_general;
        general.ixCopyFrom(configuration);
        general.m_props.remove("domainID");
        general.m_props.remove("userID");
        general.set("ixECMInstance", null);
    }
}
