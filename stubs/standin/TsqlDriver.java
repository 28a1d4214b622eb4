/*
 * SQL Server stand-in (not part of the library): a JDBC driver for URLs "jdbc:tsqlstandin:<h2 url part>"
 * that opens an H2 database in its SQL Server mode, loads standin/schema.sql into a new database, and takes
 * each SQL text as SQL Server would, handing H2 what it can run (see Tsql).
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Opens an H2 database in SQL Server mode, loads the schema script only when table AA_Unit is
 * missing, and returns a Connection proxy whose createStatement and prepareStatement give
 * TStatement proxies while other calls go to H2. Each execution runs Tsql's pieces in order and
 * keeps their results, with result sets wrapped by hexStrings.
 */
public class TsqlDriver implements Driver {

	static final String PREFIX = "jdbc:tsqlstandin:";
	static final String H2_MODE = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";

	static {
		try {
			DriverManager.registerDriver(new TsqlDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** ISNUMERIC as SQL Server gives it for the texts the library tests: 1 for a number, else 0. */
	public static int isNumeric(String s) {
		// Unlike SQL Server, whose ISNUMERIC gives 1 for texts such as "$", "." or "-", BigDecimal
		// rejects these, so here they give 0.
		if (s == null) return 0;
		try {
			new java.math.BigDecimal(s.trim());
			return 1;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) return null;
		Connection h2 = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length()) + H2_MODE, info);
		try (Statement s = h2.createStatement();
				ResultSet rs = s.executeQuery("select count(*) from INFORMATION_SCHEMA.TABLES where TABLE_NAME = 'AA_Unit'")) {
			rs.next();
			if (rs.getInt(1) == 0) s.execute("RUNSCRIPT FROM 'classpath:standin/schema.sql'");
		}
		return (Connection) Proxy.newProxyInstance(TsqlDriver.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, m, args) -> {
					switch (m.getName()) {
					case "createStatement":
						return new TStatement(h2, null).proxy();
					case "prepareStatement":
						return new TStatement(h2, (String) args[0]).proxy();
					default:
						return call(m, h2, args);
					}
				});
	}

	static Object call(Method m, Object target, Object[] args) throws Throwable {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	/**
	 * A Statement or PreparedStatement: the parameters set on it are kept, and each execution runs the
	 * statements that Tsql makes of the text one after another, keeping their results in SQL Server's order.
	 */
	static class TStatement implements InvocationHandler {
		final Connection h2;
		final String sql;
		final TreeMap<Integer, Object[]> params = new TreeMap<>();
		final List<Statement> open = new ArrayList<>();
		final List<Object> results = new ArrayList<>();
		int current;
		boolean closed;

		TStatement(Connection h2, String sql) {
			this.h2 = h2;
			this.sql = sql;
		}

		Object proxy() {
			return Proxy.newProxyInstance(TsqlDriver.class.getClassLoader(), new Class<?>[] { PreparedStatement.class }, this);
		}

		@Override
		public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
			String name = m.getName();
			if (name.startsWith("set") && args != null && args.length >= 2 && m.getParameterTypes()[0] == int.class) {
				params.put((Integer) args[0], new Object[] { m, args });
				return null;
			}
			switch (name) {
			case "clearParameters":
				params.clear();
				return null;
			case "execute":
				run(args == null ? sql : (String) args[0]);
				return current < results.size() && results.get(current) instanceof ResultSet;
			case "executeQuery":
				run(args == null ? sql : (String) args[0]);
				while (current < results.size() && !(results.get(current) instanceof ResultSet)) current++;
				if (current == results.size()) throw new SQLException("The statement did not return a result set.");
				return results.get(current);
			case "executeUpdate":
				run(args == null ? sql : (String) args[0]);
				for (Object r : results) {
					if (r instanceof Integer) return r;
				}
				return 0;
			case "getResultSet":
				return current < results.size() && results.get(current) instanceof ResultSet ? results.get(current) : null;
			case "getUpdateCount":
				return current < results.size() && results.get(current) instanceof Integer ? results.get(current) : -1;
			case "getMoreResults":
				current++;
				return current < results.size() && results.get(current) instanceof ResultSet;
			case "getConnection":
				return h2;
			case "close":
				closeOpen();
				closed = true;
				return null;
			case "isClosed":
				return closed;
			// Returns this proxy whatever interface is asked for, where a JDBC driver throws
			// SQLException for one it does not wrap.
			case "unwrap":
				return proxy;
			case "isWrapperFor":
				return false;
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			case "toString":
				return "TStatement[" + sql + "]";
			default:
				// Batches, generated keys, setMaxRows, setFetchSize and the other Statement
				// methods not listed throw here, though the SQL Server driver supports them.
				throw new SQLFeatureNotSupportedException("stand-in: " + name);
			}
		}

		void closeOpen() throws SQLException {
			for (Statement s : open) s.close();
			open.clear();
			results.clear();
			current = 0;
		}

		void run(String text) throws Throwable {
			closeOpen();
			for (Tsql.Piece piece : Tsql.translate(text)) {
				if (piece.condition != null) {
					PreparedStatement c = prepare(piece.condition);
					try (ResultSet rs = c.executeQuery()) {
						if (!rs.next()) continue;
					}
				}
				PreparedStatement ps = prepare(piece.body);
				if (ps.execute()) results.add(hexStrings(ps.getResultSet()));
				else results.add(ps.getUpdateCount());
			}
		}

		PreparedStatement prepare(Tsql.Text text) throws Throwable {
			PreparedStatement ps = h2.prepareStatement(text.sql);
			open.add(ps);
			for (int i = 0; i < text.params.size(); i++) {
				Object[] set = params.get(text.params.get(i));
				if (set == null) throw new SQLException("The value is not set for the parameter number " + text.params.get(i) + ".");
				Object[] args = ((Object[]) set[1]).clone();
				args[0] = i + 1;
				call((Method) set[0], ps, args);
			}
			return ps;
		}
	}

	/** getString on a binary column gives upper-case hex digits, as the SQL Server driver does. */
	static ResultSet hexStrings(ResultSet rs) {
		return (ResultSet) Proxy.newProxyInstance(TsqlDriver.class.getClassLoader(), new Class<?>[] { ResultSet.class },
				(proxy, m, args) -> {
					if (m.getName().equals("getString")) {
						int col = args[0] instanceof String ? rs.findColumn((String) args[0]) : (Integer) args[0];
						int type = rs.getMetaData().getColumnType(col);
						if (type == Types.BINARY || type == Types.VARBINARY) {
							byte[] b = rs.getBytes(col);
							if (b == null) return null;
							StringBuilder hex = new StringBuilder();
							for (byte x : b) hex.append(String.format("%02X", x));
							return hex.toString();
						}
					}
					return call(m, rs, args);
				});
	}
}
