/*
 * SQL Server stand-in (not part of the library): takes one T-SQL text as SQL Server would and turns it into the
 * statements H2 runs in its SQL Server mode, one after another, each knowing which JDBC "?" of the text it binds.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Tsql {

	/** One H2 statement and, for each of its "?", the number of the text's own parameter. */
	static final class Text {
		final String sql;
		final List<Integer> params = new ArrayList<>();

		Text(String marked) {
			Matcher m = MARK.matcher(marked);
			StringBuffer sb = new StringBuffer();
			while (m.find()) {
				params.add(Integer.valueOf(m.group(1)));
				m.appendReplacement(sb, "?");
			}
			sql = m.appendTail(sb).toString();
		}
	}

	/** A statement to run, only when condition (if any) returns a row. */
	static final class Piece {
		final Text condition;
		final Text body;

		Piece(Text condition, Text body) {
			this.condition = condition;
			this.body = body;
		}
	}

	// a JDBC "?" becomes \uE000<number>\uE001 while the text is taken apart, so that it can move with its value
	static final Pattern MARK = Pattern.compile("\uE000(\\d+)\uE001");
	static final Pattern STATEMENT_START = Pattern.compile("(?i)(insert|update|delete|exec|execute|set\\s+identity_insert)\\b");
	static final Pattern IDENTITY_INSERT = Pattern.compile("(?is)set\\s+identity_insert\\b.*");
	static final Pattern IF_EXISTS = Pattern.compile("(?is)if\\s+exists\\s*\\(");
	static final Pattern EXECUTESQL = Pattern.compile("(?is)exec(ute)?\\s+sp_executesql\\s+");
	static final Pattern NAME = Pattern.compile("(?<![@\\w])@(\\w+)");

	static List<Piece> translate(String sql) {
		List<Piece> pieces = new ArrayList<>();
		for (String statement : split(markParameters(sql))) {
			addStatement(pieces, null, statement);
		}
		return pieces;
	}

	static void addStatement(List<Piece> pieces, Text condition, String statement) {
		statement = statement.trim();
		if (statement.isEmpty() || IDENTITY_INSERT.matcher(statement).matches()) return;
		Matcher m = IF_EXISTS.matcher(statement);
		if (m.lookingAt()) {
			int end = closingParen(statement, m.end() - 1);
			Text query = new Text(rewrite(statement.substring(m.end(), end)));
			for (String body : split(statement.substring(end + 1))) addStatement(pieces, query, body);
			return;
		}
		m = EXECUTESQL.matcher(statement);
		if (m.lookingAt()) {
			for (String body : split(executeSql(statement.substring(m.end())))) addStatement(pieces, condition, body);
			return;
		}
		pieces.add(new Piece(condition, new Text(rewrite(statement))));
	}

	/**
	 * sp_executesql N'sql', N'declarations', @p=value, ...: the sql with each @p standing for its value, converted
	 * to the type it is declared with (a longer string is cut to the declared length, as SQL Server does).
	 */
	static String executeSql(String args) {
		List<String> parts = splitTopLevel(args, ',');
		Map<String, String> values = new HashMap<>();
		for (String assignment : parts.subList(Math.min(2, parts.size()), parts.size())) {
			int eq = assignment.indexOf('=');
			values.put(assignment.substring(0, eq).trim().substring(1).toLowerCase(), assignment.substring(eq + 1).trim());
		}
		if (parts.size() > 1) {
			for (String declaration : splitTopLevel(literal(parts.get(1)), ',')) {
				String[] nameType = declaration.trim().split("\\s+", 2);
				String name = nameType[0].substring(1).toLowerCase();
				if (nameType.length == 2 && values.containsKey(name)) {
					values.put(name, "CAST(" + values.get(name) + " AS " + nameType[1] + ")");
				}
			}
		}
		String body = literal(parts.get(0));
		Matcher m = NAME.matcher(body);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(values.getOrDefault(m.group(1).toLowerCase(), "NULL")));
		}
		return m.appendTail(sb).toString();
	}

	/** The text of a string literal N'...'. */
	static String literal(String quoted) {
		quoted = quoted.trim();
		return quoted.substring(quoted.indexOf('\'') + 1, quoted.length() - 1).replace("''", "'");
	}

	/** What H2 lacks of T-SQL within one statement. */
	static String rewrite(String s) {
		s = s.replaceAll("(?i)@@identity", "SCOPE_IDENTITY()");
		s = s.replaceAll("(?i)(\\[dbo\\]|\\bdbo)\\.", "");
		s = s.replaceAll("(?i)\\bas\\s+N'([^']*)'", "as \"$1\"");
		s = s.replaceAll("(?i)convert\\s*\\(\\s*n?varchar\\s*\\(\\s*(\\d+)\\s*\\)\\s*,\\s*([^,()]*(\\(\\))?)\\s*,\\s*120\\s*\\)",
				"LEFT(FORMATDATETIME($2, 'yyyy-MM-dd HH:mm:ss'), $1)");
		return s;
	}

	static String markParameters(String sql) {
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (int i = 0; i < sql.length(); i++) {
			int skip = skipQuoted(sql, i);
			if (skip > i) {
				sb.append(sql, i, skip);
				i = skip - 1;
			} else if (sql.charAt(i) == '?') {
				sb.append('\uE000').append(++n).append('\uE001');
			} else {
				sb.append(sql.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The statements of one text: split at ";" and, as SQL Server reads a batch, where a new statement starts
	 * with no separator before it. "if exists (...)" keeps the statement that follows it.
	 */
	static List<String> split(String sql) {
		List<String> out = new ArrayList<>();
		int start = 0, depth = 0;
		boolean heldByIf = false;
		for (int i = 0; i < sql.length(); i++) {
			int skip = skipQuoted(sql, i);
			if (skip > i) {
				i = skip - 1;
				continue;
			}
			char c = sql.charAt(i);
			if (c == '(') depth++;
			else if (c == ')') depth--;
			else if (c == ';' && depth == 0) {
				out.add(sql.substring(start, i));
				start = i + 1;
				heldByIf = false;
			} else if (depth == 0 && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)) && sql.charAt(i - 1) != '_' && sql.charAt(i - 1) != '@')) {
				Matcher m = STATEMENT_START.matcher(sql).region(i, sql.length());
				if (m.lookingAt() && !sql.substring(start, i).isBlank()) {
					if (heldByIf) {
						heldByIf = false;
					} else {
						out.add(sql.substring(start, i));
						start = i;
					}
				} else if (IF_EXISTS.matcher(sql).region(i, sql.length()).lookingAt()) {
					if (!sql.substring(start, i).isBlank()) {
						out.add(sql.substring(start, i));
						start = i;
					}
					heldByIf = true;
				}
			}
		}
		out.add(sql.substring(start));
		return out;
	}

	/** The index just past a quoted string, bracketed name or comment starting at i, or i itself. */
	static int skipQuoted(String s, int i) {
		char c = s.charAt(i);
		if (c == '\'') {
			int j = i + 1;
			while (j < s.length()) {
				if (s.charAt(j) == '\'') {
					if (j + 1 < s.length() && s.charAt(j + 1) == '\'') j += 2;
					else return j + 1;
				} else j++;
			}
			return s.length();
		}
		if (c == '[') {
			int j = s.indexOf(']', i);
			return j < 0 ? s.length() : j + 1;
		}
		if (s.startsWith("/*", i)) {
			int j = s.indexOf("*/", i + 2);
			return j < 0 ? s.length() : j + 2;
		}
		if (s.startsWith("--", i)) {
			int j = s.indexOf('\n', i);
			return j < 0 ? s.length() : j + 1;
		}
		return i;
	}

	static int closingParen(String s, int open) {
		int depth = 0;
		for (int i = open; i < s.length(); i++) {
			int skip = skipQuoted(s, i);
			if (skip > i) {
				i = skip - 1;
				continue;
			}
			if (s.charAt(i) == '(') depth++;
			else if (s.charAt(i) == ')' && --depth == 0) return i;
		}
		return s.length() - 1;
	}

	static List<String> splitTopLevel(String s, char sep) {
		List<String> out = new ArrayList<>();
		int start = 0, depth = 0;
		for (int i = 0; i < s.length(); i++) {
			int skip = skipQuoted(s, i);
			if (skip > i) {
				i = skip - 1;
				continue;
			}
			char c = s.charAt(i);
			if (c == '(') depth++;
			else if (c == ')') depth--;
			else if (c == sep && depth == 0) {
				out.add(s.substring(start, i));
				start = i + 1;
			}
		}
		out.add(s.substring(start));
		return out;
	}
}
