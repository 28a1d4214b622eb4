/*
 * SQL Server stand-in (not part of the library): gives a table's "ts" column SQL Server's rowversion
 * behaviour on update. SQL Server sets a rowversion anew on every update of the row, even one that leaves
 * every value as it was; H2's ON UPDATE only fires when some value changes. schema.sql calls this trigger
 * before each update of such a table, and it draws ts from the sequence <table>_ts_seq, as the column's
 * default does on insert.
 */
package standin;

import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class RowVersion implements org.h2.api.Trigger {

	int column;
	String sequence;

	@Override
	public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before, int type)
			throws SQLException {
		try (ResultSet rs = conn.getMetaData().getColumns(null, schemaName, tableName, "ts")) {
			rs.next();
			column = rs.getInt("ORDINAL_POSITION");
		}
		sequence = tableName + "_ts_seq";
	}

	@Override
	public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
		try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("select next value for " + sequence)) {
			rs.next();
			newRow[column - 1] = ByteBuffer.allocate(8).putLong(rs.getLong(1)).array();
		}
	}
}
