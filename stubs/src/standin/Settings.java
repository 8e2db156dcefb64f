// Stand-in server: the ECM members about the server's configuration: global, local (per computer
// name), user and general configurations, the version and the server's clock.
package standin;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.telvizo.ecmapi.ECMErrorCode;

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

    public String Version()
    {
        return Server.setting("version");
    }

    public String FullVersion()
    {
        return Server.setting("fullVersion");
    }

    public String GetServerGMTDate()
    {
        m_ecm.server();
        return Server.now();
    }

    /** AES-GCM with the settings' key: Base64 of a random 12-byte IV followed by the cipher text. */
    static String encrypt(String value) throws Exception
    {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.getBytes("UTF-8"));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
    }

    static String decrypt(String value) throws Exception
    {
        byte[] all = Base64.getDecoder().decode(value);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(all, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), "UTF-8");
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(Server.setting("encryptionKey")), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    private static Record find(List<Record> configs, String name)
    {
        for (Record config : configs) if (config.str("name").equalsIgnoreCase(name)) return config;
        return null;
    }

    /** Adds (adding) or updates a configuration of that list, its value encrypted when asked. */
    private static void put(List<Record> configs, String type, String name, String value, int dataType, boolean encrypt, boolean adding)
        throws Exception
    {
        Record config = find(configs, name);
        if (adding && config != null) throw new ServerError(ECMErrorCode.InvalidInputParm, "The configuration '" + name + "' already exists");
        if (!adding && config == null) throw new ServerError(ECMErrorCode.InvalidInputParm, "There is no configuration '" + name + "'");
        if (config == null) configs.add(config = Record.create(type).set("name", name));
        config.set("value", encrypt ? encrypt(value == null ? "" : value) : value).set("SourceType", dataType).set("Encrypted", encrypt);
    }

    private static void delete(List<Record> configs, String name)
    {
        if (!configs.remove(find(configs, name))) throw new ServerError(ECMErrorCode.InvalidInputParm, "There is no configuration '" + name + "'");
    }

    /** A copy of the configuration, its value decrypted when asked; null when there is none. */
    private Record get(List<Record> configs, String name, boolean decrypt) throws Exception
    {
        Record config = find(configs, name);
        if (config == null) return null;
        Record copy = config.ixCopy().set("ixECMInstance", m_ecm);
        return decrypt && config.flag("Encrypted") ? copy.set("value", decrypt(config.str("value"))) : copy;
    }

    private List<Record> globals()
    {
        return m_ecm.server().m_globalConfigs;
    }

    public void AddGlobalConfiguration(String configName, String configValue, int dataType, boolean encrypt) throws Exception
    {
        put(globals(), "GlobalConfiguration", configName, configValue, dataType, encrypt, true);
    }

    public void UpdateGlobalConfiguration(String configName, String configValue, int dataType, boolean encrypt) throws Exception
    {
        put(globals(), "GlobalConfiguration", configName, configValue, dataType, encrypt, false);
    }

    public void DeleteGlobalConfiguration(String configName)
    {
        delete(globals(), configName);
    }

    public Record ixGetGlobalConfiguration(String configName, boolean decrypt) throws Exception
    {
        return get(globals(), configName, decrypt);
    }

    public List<Record> loadGlobalConfigurations(Items list)
    {
        return m_ecm.copies(globals());
    }

    /** The local configurations of this computer. */
    private List<Record> locals()
    {
        Server s = m_ecm.server();
        String computer = Server.computerName().toLowerCase();
        if (!s.m_localConfigs.containsKey(computer)) s.m_localConfigs.put(computer, new ArrayList<Record>());
        return s.m_localConfigs.get(computer);
    }

    public void AddLocalConfiguration(String configName, String configValue, int dataType, boolean encrypt) throws Exception
    {
        put(locals(), "LocalConfiguration", configName, configValue, dataType, encrypt, true);
    }

    public void UpdateLocalConfiguration(String configName, String configValue, int dataType, boolean encrypt) throws Exception
    {
        put(locals(), "LocalConfiguration", configName, configValue, dataType, encrypt, false);
    }

    public void DeleteLocalConfiguration(String configName)
    {
        delete(locals(), configName);
    }

    public Record ixGetLocalConfiguration(String configName, boolean decrypt) throws Exception
    {
        return get(locals(), configName, decrypt);
    }

    public List<Record> loadLocalConfigurations(Items list)
    {
        return m_ecm.copies(locals());
    }

    private Record userConfig(String userID, String configName)
    {
        for (Record config : m_ecm.server().m_userConfigs)
        {
            if (config.str("userID").equalsIgnoreCase(userID) && config.str("name").equalsIgnoreCase(configName)) return config;
        }
        return null;
    }

    /** Sets a user's setting: a new one gets its create date, an existing one its new value and modify date. */
    public void AddUserConfiguration(String userID, String configName, String configValue)
    {
        Record config = userConfig(userID, configName);
        String now = Server.now();
        if (config == null)
        {
            config = Record.create("UserConfiguration").set("userID", userID).set("name", configName).set("CreateDate", now);
            m_ecm.server().m_userConfigs.add(config);
        }
        config.set("value", configValue).set("ModifiedDate", now);
    }

    public void DeleteUserConfiguration(String userID, String configName)
    {
        Record config = userConfig(userID, configName);
        if (config == null) throw new ServerError(ECMErrorCode.InvalidInputParm, "The user has no configuration '" + configName + "'");
        m_ecm.server().m_userConfigs.remove(config);
    }

    public Record ixGetUserConfiguration(String userID, String configName)
    {
        Record config = userConfig(userID, configName);
        return config == null ? null : config.ixCopy().set("ixECMInstance", m_ecm);
    }
}
