/*
 * Loads mnp.properties from the classpath root on the first lookup and answers all later lookups
 * from that cached table. Each public getter names one key, and a missing key yields null rather
 * than an error.
 */
package mnp.utility;

import java.io.InputStream;
import java.util.Properties;

/**
 * The service's settings, read once from mnp.properties on the classpath.
 */
public class Resources {
    private static Properties properties;

    private static synchronized String get(String chiave) throws Exception {
        if (properties == null) {
            Properties letti = new Properties();
            // If the file is absent the stream is null and load throws, leaving properties null so
            // a later call retries.
            try (InputStream in = Resources.class.getResourceAsStream("/mnp.properties")) {
                letti.load(in);
            }
            // The field is set only after a full load, so lookups never read a partially filled
            // table.
            properties = letti;
        }
        return properties.getProperty(chiave);
    }

    public static String getLogPath() throws Exception {
        return get("log.path");
    }

    public static String getTypeInfo() throws Exception {
        return get("log.type.info");
    }

    public static String getTypeDebug() throws Exception {
        return get("log.type.debug");
    }

    public static String getTypeError() throws Exception {
        return get("log.type.error");
    }

    public static String getDbUrl() throws Exception {
        return get("db.url");
    }
}
