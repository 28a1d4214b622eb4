/*
 * Holds one classification path of up to fifteen levels, each level with a code, a name and an int
 * id, together with depth, a row id, ts, createTime and respondError. The no-argument constructor
 * fills a fixed default in which only level 1 is set, the other levels are null or zero, depth is
 * "1" and createTime is the current time. The loading constructor runs that default first and then
 * copies one row of table AA_inventoryClass_Ext, looked up by id, over every field through the
 * given connection. Everything is exposed through getters, and respondError alone has a setter.
 * Neither constructor assigns ts.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only code in com.norrovan.tplus.object can build or name it; Serializable,
 * with the connection field kept out of the serialized form.
 */
class AA_inventoryClass_Ext implements Serializable{

	/**
	 * A fixed serialVersionUID keeps streams written before a field change readable, so any field
	 * change must stay compatible with objects already serialized.
	 */
	private static final long serialVersionUID = 1L;
	// variables
	private String inventoryClasscode_lev1;
	/**
	 * Level fields come in code and name pairs, lev1 through lev15. The default constructor sets
	 * only the lev1 pair and leaves lev2 to lev15 null.
	 */
	private String inventoryClassname_lev1;
	private String inventoryClasscode_lev2;
	private String inventoryClassname_lev2;
	private String inventoryClasscode_lev3;
	private String inventoryClassname_lev3;
	private String inventoryClasscode_lev4;
	private String inventoryClassname_lev4;
	private String inventoryClasscode_lev5;
	private String inventoryClassname_lev5;
	private String inventoryClasscode_lev6;
	private String inventoryClassname_lev6;
	private String inventoryClasscode_lev7;
	private String inventoryClassname_lev7;
	private String inventoryClasscode_lev8;
	private String inventoryClassname_lev8;
	private String inventoryClasscode_lev9;
	private String inventoryClassname_lev9;
	private String inventoryClasscode_lev10;
	private String inventoryClassname_lev10;
	private String inventoryClasscode_lev11;
	private String inventoryClassname_lev11;
	private String inventoryClasscode_lev12;
	private String inventoryClassname_lev12;
	private String inventoryClasscode_lev13;
	private String inventoryClassname_lev13;
	private String inventoryClasscode_lev14;
	private String inventoryClassname_lev14;
	private String inventoryClasscode_lev15;
	private String inventoryClassname_lev15;
	/**
	 * Kept as text because the loading constructor reads it with getString. The default "1"
	 * matches the single filled level.
	 */
	private String depth;
	/**
	 * Set to 100 by default, the same value as inventoryClassid_lev1. When loaded it becomes the
	 * row's id column, not the constructor argument.
	 */
	private int id;
	/**
	 * Unused levels hold 0. JDBC getInt returns 0 for an SQL NULL, so a NULL column and a stored 0
	 * look the same here.
	 */
	private int inventoryClassid_lev1;
	private int inventoryClassid_lev10;
	private int inventoryClassid_lev11;
	private int inventoryClassid_lev12;
	private int inventoryClassid_lev13;
	private int inventoryClassid_lev14;
	private int inventoryClassid_lev15;
	private int inventoryClassid_lev2;
	private int inventoryClassid_lev3;
	private int inventoryClassid_lev4;
	private int inventoryClassid_lev5;
	private int inventoryClassid_lev6;
	private int inventoryClassid_lev7;
	private int inventoryClassid_lev8;
	private int inventoryClassid_lev9;
	/**
	 * Neither constructor assigns ts, so objects built by them return null from getTs.
	 */
	private String ts;
	/**
	 * Local time of construction in "yyyy-MM-dd HH:mm:ss" form, always 19 characters. A loaded row
	 * replaces it with the stored string exactly as the database returns it.
	 */
	private String createTime;
  /**
   * Stays null unless the loading constructor caught an SQLException.
   */
  private String respondError;

	public String getRespondError() {
		return respondError;
	}

	/**
	 * Public, so callers can also overwrite or clear the message the loading constructor left.
	 */
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDepth() {
		return this.depth;
	}

	public int getId() {
		return this.id;
	}

	public String getInventoryClasscode_lev1() {
		return this.inventoryClasscode_lev1;
	}

	public String getInventoryClasscode_lev10() {
		return this.inventoryClasscode_lev10;
	}

	public String getInventoryClasscode_lev11() {
		return this.inventoryClasscode_lev11;
	}

	public String getInventoryClasscode_lev12() {
		return this.inventoryClasscode_lev12;
	}

	public String getInventoryClasscode_lev13() {
		return this.inventoryClasscode_lev13;
	}

	public String getInventoryClasscode_lev14() {
		return this.inventoryClasscode_lev14;
	}

	public String getInventoryClasscode_lev15() {
		return this.inventoryClasscode_lev15;
	}

	public String getInventoryClasscode_lev2() {
		return this.inventoryClasscode_lev2;
	}

	public String getInventoryClasscode_lev3() {
		return this.inventoryClasscode_lev3;
	}

	public String getInventoryClasscode_lev4() {
		return this.inventoryClasscode_lev4;
	}

	public String getInventoryClasscode_lev5() {
		return this.inventoryClasscode_lev5;
	}

	public String getInventoryClasscode_lev6() {
		return this.inventoryClasscode_lev6;
	}

	public String getInventoryClasscode_lev7() {
		return this.inventoryClasscode_lev7;
	}

	public String getInventoryClasscode_lev8() {
		return this.inventoryClasscode_lev8;
	}

	public String getInventoryClasscode_lev9() {
		return this.inventoryClasscode_lev9;
	}

	public int getInventoryClassid_lev1() {
		return this.inventoryClassid_lev1;
	}

	public int getInventoryClassid_lev10() {
		return this.inventoryClassid_lev10;
	}

	public int getInventoryClassid_lev11() {
		return this.inventoryClassid_lev11;
	}

	public int getInventoryClassid_lev12() {
		return this.inventoryClassid_lev12;
	}

	public int getInventoryClassid_lev13() {
		return this.inventoryClassid_lev13;
	}

	public int getInventoryClassid_lev14() {
		return this.inventoryClassid_lev14;
	}

	public int getInventoryClassid_lev15() {
		return this.inventoryClassid_lev15;
	}

	public int getInventoryClassid_lev2() {
		return this.inventoryClassid_lev2;
	}

	public int getInventoryClassid_lev3() {
		return this.inventoryClassid_lev3;
	}

	public int getInventoryClassid_lev4() {
		return this.inventoryClassid_lev4;
	}

	public int getInventoryClassid_lev5() {
		return this.inventoryClassid_lev5;
	}

	public int getInventoryClassid_lev6() {
		return this.inventoryClassid_lev6;
	}

	public int getInventoryClassid_lev7() {
		return this.inventoryClassid_lev7;
	}

	public int getInventoryClassid_lev8() {
		return this.inventoryClassid_lev8;
	}

	public int getInventoryClassid_lev9() {
		return this.inventoryClassid_lev9;
	}

	public String getInventoryClassname_lev1() {
		return this.inventoryClassname_lev1;
	}

	public String getInventoryClassname_lev10() {
		return this.inventoryClassname_lev10;
	}

	public String getInventoryClassname_lev11() {
		return this.inventoryClassname_lev11;
	}

	public String getInventoryClassname_lev12() {
		return this.inventoryClassname_lev12;
	}

	public String getInventoryClassname_lev13() {
		return this.inventoryClassname_lev13;
	}

	public String getInventoryClassname_lev14() {
		return this.inventoryClassname_lev14;
	}

	public String getInventoryClassname_lev15() {
		return this.inventoryClassname_lev15;
	}

	public String getInventoryClassname_lev2() {
		return this.inventoryClassname_lev2;
	}

	public String getInventoryClassname_lev3() {
		return this.inventoryClassname_lev3;
	}

	public String getInventoryClassname_lev4() {
		return this.inventoryClassname_lev4;
	}

	public String getInventoryClassname_lev5() {
		return this.inventoryClassname_lev5;
	}

	public String getInventoryClassname_lev6() {
		return this.inventoryClassname_lev6;
	}

	public String getInventoryClassname_lev7() {
		return this.inventoryClassname_lev7;
	}

	public String getInventoryClassname_lev8() {
		return this.inventoryClassname_lev8;
	}

	public String getInventoryClassname_lev9() {
		return this.inventoryClassname_lev9;
	}

	public String getTs() {
		return this.ts;
	}
    
	/**
	 * Gives the default record. The loading constructor also relies on it to fill every field when
	 * no row matches.
	 */
	public AA_inventoryClass_Ext(){
    // A new SimpleDateFormat is built on each call, using the JVM's default time zone and locale,
    // so no formatter is shared between threads.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String aDate = df.format(new Date());
		// A fixed level-1 code and name pair. The name string begins with the code.
		this.inventoryClasscode_lev1="A017";
		this.inventoryClassname_lev1="A017避雷器、保护器";
		// Levels 2 to 15 start null, so a caller must check for null before using any name or code
		// beyond depth.
		this.inventoryClasscode_lev2=null;
		this.inventoryClassname_lev2=null;
		this.inventoryClasscode_lev3=null;
		this.inventoryClassname_lev3=null;
		this.inventoryClasscode_lev4=null;
		this.inventoryClassname_lev4=null;
		this.inventoryClasscode_lev5=null;
		this.inventoryClassname_lev5=null;
		this.inventoryClasscode_lev6=null;
		this.inventoryClassname_lev6=null;
		this.inventoryClasscode_lev7=null;
		this.inventoryClassname_lev7=null;
		this.inventoryClasscode_lev8=null;
		this.inventoryClassname_lev8=null;
		this.inventoryClasscode_lev9=null;
		this.inventoryClassname_lev9=null;
		this.inventoryClasscode_lev10=null;
		this.inventoryClassname_lev10=null;
		this.inventoryClasscode_lev11=null;
		this.inventoryClassname_lev11=null;
		this.inventoryClasscode_lev12=null;
		this.inventoryClassname_lev12=null;
		this.inventoryClasscode_lev13=null;
		this.inventoryClassname_lev13=null;
		this.inventoryClasscode_lev14=null;
		this.inventoryClassname_lev14=null;
		this.inventoryClasscode_lev15=null;
		this.inventoryClassname_lev15=null;
		this.depth="1";
		// id and inventoryClassid_lev1 share the value 100 in the default record.
		this.id=100;
		this.inventoryClassid_lev1=100;
		this.inventoryClassid_lev10=0;
		this.inventoryClassid_lev11=0;
		this.inventoryClassid_lev12=0;
		this.inventoryClassid_lev13=0;
		this.inventoryClassid_lev14=0;
		this.inventoryClassid_lev15=0;
		this.inventoryClassid_lev2=0;
		this.inventoryClassid_lev3=0;
		this.inventoryClassid_lev4=0;
		this.inventoryClassid_lev5=0;
		this.inventoryClassid_lev6=0;
		this.inventoryClassid_lev7=0;
		this.inventoryClassid_lev8=0;
		this.inventoryClassid_lev9=0;
		// Written last, but nothing in the constructor reads it, so its position in the sequence
		// has no effect.
		this.createTime=aDate;
	}
	// constructor based on row id
    private transient Connection _conn;
	/**
	 * Loads one row by id. It never throws SQLException to the caller: on failure it returns a
	 * partly filled object with respondError set.
	 */
	public AA_inventoryClass_Ext(Connection _conn,int id){
		// Must come first, so that the defaults are in place before any row value overwrites them
		// and remain when the row is missing.
		this();
		this._conn=_conn;
		// select * lets the columns be read by name below, so each column name must match the
		// string passed to getString or getInt. A missing column throws SQLException and lands in
		// the catch.
		String aSQL="select * from AA_inventoryClass_Ext where id="+id;
		// try-with-resources closes the ResultSet and then the Statement even when an exception is
		// thrown. The connection itself stays open.
		try(Statement stmt=_conn.createStatement();ResultSet rs=stmt.executeQuery(aSQL)){
			// Only the first row is read. If none matches, every field keeps its default and
			// respondError stays null, so callers cannot tell a missing row apart from the default
			// record except by comparing values.
			if(rs!=null && rs.next()){
				this.inventoryClasscode_lev1=rs.getString("inventoryClasscode_lev1");
				this.inventoryClassname_lev1=rs.getString("inventoryClassname_lev1");
				this.inventoryClasscode_lev2=rs.getString("inventoryClasscode_lev2");
				this.inventoryClassname_lev2=rs.getString("inventoryClassname_lev2");
				this.inventoryClasscode_lev3=rs.getString("inventoryClasscode_lev3");
				this.inventoryClassname_lev3=rs.getString("inventoryClassname_lev3");
				this.inventoryClasscode_lev4=rs.getString("inventoryClasscode_lev4");
				this.inventoryClassname_lev4=rs.getString("inventoryClassname_lev4");
				this.inventoryClasscode_lev5=rs.getString("inventoryClasscode_lev5");
				this.inventoryClassname_lev5=rs.getString("inventoryClassname_lev5");
				this.inventoryClasscode_lev6=rs.getString("inventoryClasscode_lev6");
				this.inventoryClassname_lev6=rs.getString("inventoryClassname_lev6");
				this.inventoryClasscode_lev7=rs.getString("inventoryClasscode_lev7");
				this.inventoryClassname_lev7=rs.getString("inventoryClassname_lev7");
				this.inventoryClasscode_lev8=rs.getString("inventoryClasscode_lev8");
				this.inventoryClassname_lev8=rs.getString("inventoryClassname_lev8");
				this.inventoryClasscode_lev9=rs.getString("inventoryClasscode_lev9");
				this.inventoryClassname_lev9=rs.getString("inventoryClassname_lev9");
				this.inventoryClasscode_lev10=rs.getString("inventoryClasscode_lev10");
				this.inventoryClassname_lev10=rs.getString("inventoryClassname_lev10");
				this.inventoryClasscode_lev11=rs.getString("inventoryClasscode_lev11");
				this.inventoryClassname_lev11=rs.getString("inventoryClassname_lev11");
				this.inventoryClasscode_lev12=rs.getString("inventoryClasscode_lev12");
				this.inventoryClassname_lev12=rs.getString("inventoryClassname_lev12");
				this.inventoryClasscode_lev13=rs.getString("inventoryClasscode_lev13");
				this.inventoryClassname_lev13=rs.getString("inventoryClassname_lev13");
				this.inventoryClasscode_lev14=rs.getString("inventoryClasscode_lev14");
				this.inventoryClassname_lev14=rs.getString("inventoryClassname_lev14");
				this.inventoryClasscode_lev15=rs.getString("inventoryClasscode_lev15");
				this.inventoryClassname_lev15=rs.getString("inventoryClassname_lev15");
				// getString returns null for an SQL NULL, so depth can become null here even
				// though the default is "1".
				this.depth=rs.getString("depth");
				// Overwrites the default 100 with the row's own id. For a matching row this equals
				// the argument, and a NULL column gives 0.
				this.id=rs.getInt("id");
				this.inventoryClassid_lev1=rs.getInt("inventoryClassid_lev1");
				this.inventoryClassid_lev10=rs.getInt("inventoryClassid_lev10");
				this.inventoryClassid_lev11=rs.getInt("inventoryClassid_lev11");
				this.inventoryClassid_lev12=rs.getInt("inventoryClassid_lev12");
				this.inventoryClassid_lev13=rs.getInt("inventoryClassid_lev13");
				this.inventoryClassid_lev14=rs.getInt("inventoryClassid_lev14");
				this.inventoryClassid_lev15=rs.getInt("inventoryClassid_lev15");
				this.inventoryClassid_lev2=rs.getInt("inventoryClassid_lev2");
				this.inventoryClassid_lev3=rs.getInt("inventoryClassid_lev3");
				this.inventoryClassid_lev4=rs.getInt("inventoryClassid_lev4");
				this.inventoryClassid_lev5=rs.getInt("inventoryClassid_lev5");
				this.inventoryClassid_lev6=rs.getInt("inventoryClassid_lev6");
				this.inventoryClassid_lev7=rs.getInt("inventoryClassid_lev7");
				this.inventoryClassid_lev8=rs.getInt("inventoryClassid_lev8");
				this.inventoryClassid_lev9=rs.getInt("inventoryClassid_lev9");
				// The stored text replaces the construction timestamp as is. It is not parsed or
				// reformatted, so it need not follow the "yyyy-MM-dd HH:mm:ss" pattern.
				this.createTime=rs.getString("createTime");
			}
		}catch(SQLException e){
			// The trace is printed and not rethrown. Fields assigned before the failure keep the
			// row's values, and the rest keep the defaults. respondError holds the exception's
			// message, which tells this case apart from a missing row.
			setRespondError(e.getMessage());
			// Writes the trace to standard error after recording the message, and then the
			// constructor returns normally.
			e.printStackTrace();
		}
	}
}
