/*
 * Builds one XA pool over an H2 data source on first use, with the URL taken from Resources, and
 * then lends out connections from it.
 */
package mnp.database;

import java.sql.Connection;

import org.h2.jdbcx.JdbcDataSource;

import com.atomikos.jdbc.AtomikosDataSourceBean;

import mnp.utility.Resources;

/**
 * Connections to the events' database that join the current user transaction.
 */
public class DatabaseUtility {
    private static AtomikosDataSourceBean dataSource;

    public static synchronized Connection getConnection() throws Exception {
        if (dataSource == null) {
            JdbcDataSource h2 = new JdbcDataSource();
            h2.setURL(Resources.getDbUrl());
            AtomikosDataSourceBean bean = new AtomikosDataSourceBean();
            bean.setUniqueResourceName("gispDB");
            bean.setXaDataSource(h2);
            // Set only after full setup, so if getDbUrl fails the field stays null and the next
            // call tries again.
            dataSource = bean;
        }
        return dataSource.getConnection();
    }
}
