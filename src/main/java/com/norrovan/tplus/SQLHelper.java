package com.norrovan.tplus;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens the connection that test.main hands to every operation. db.url, db.user and db.password come
 * from db.properties on the classpath; a system property of the same name overrides each one.
 */
public class SQLHelper {

	public static Connection getConnection() {
		Properties props = new Properties();
		try (InputStream in = SQLHelper.class.getResourceAsStream("/db.properties")) {
			if (in != null) props.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			return DriverManager.getConnection(setting(props, "db.url"), setting(props, "db.user"), setting(props, "db.password"));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String setting(Properties props, String name) {
		return System.getProperty(name, props.getProperty(name));
	}
}
