package com.norrovan.tplus;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test gets the connection test.main gets, from SQLHelper, on a fresh stand-in database. */
abstract class StandInTest {

	Connection conn;

	@BeforeEach
	void open() {
		System.setProperty("db.url", "jdbc:tsqlstandin:mem:" + UUID.randomUUID());
		conn = SQLHelper.getConnection();
	}

	@AfterEach
	void close() throws SQLException {
		conn.close();
	}

	/** The first column of the first row of a query, or null when it returns no row. */
	String value(String sql) throws SQLException {
		try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
