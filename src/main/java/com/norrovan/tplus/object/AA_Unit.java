/*
 * Loads one unit row over JDBC by numeric id or by name, or builds a placeholder unit with a
 * change rate of one and the current time as all three timestamps. Both lookups start from the
 * no-argument defaults and overwrite every column-backed field from the first matching row, so a
 * miss leaves the placeholder values. Errors go into respondError, and the two lookups differ on a
 * miss as their own comments state. copyTo pushes all instance field values onto another object of
 * this class by reflection.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AA_Unit implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * A default-built unit holds 1 at scale 14; BigDecimal.equals compares scale too, so it is not
	 * equal to new BigDecimal("1"), while compareTo returns 0. A lookup stores getBigDecimal's
	 * result, which is null for a SQL NULL.
	 */
	private BigDecimal changeRate;
	private int changeType;
	private int changeType1;
	private String code;
	private String createdTime;
	private short disabled;
	private int idunitgroup;
	private short isGroup;
	private short isMainUnit;
	private short isSingleUnit;
	private String madeDate;
	private String name;
	private String rateDescription;
	/**
	 * No constructor assigns ts, so it stays null.
	 */
	private String ts;
	private String updated;
	private String updatedBy;

	
	public int getId() {
		return id;
	}
	public BigDecimal getChangeRate() {
		return changeRate;
	}
	public int getChangeType() {
		return changeType;
	}
	public int getChangeType1() {
		return changeType1;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public short getDisabled() {
		return disabled;
	}
	public int getIdunitgroup() {
		return idunitgroup;
	}
	public short getIsGroup() {
		return isGroup;
	}
	public short getIsMainUnit() {
		return isMainUnit;
	}
	public short getIsSingleUnit() {
		return isSingleUnit;
	}
	public String getMadeDate() {
		return madeDate;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRateDescription() {
		return rateDescription;
	}
	public String getTs() {
		return ts;
	}
	public String getUpdated() {
		return updated;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	
	/**
	 * Transient, so serialization leaves the connection out.
	 */
	private transient Connection _conn;
	/**
	 * Null after a successful lookup; also null after an id lookup that finds no row.
	 */
	private String respondError;

	public AA_Unit() {
		// madeDate, updated and createdTime all take this one formatted instant, so they start
		// equal.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String aDate = df.format(new Date());

		code = "1"; 
		name = "支";
		isMainUnit=0;
		changeRate = new BigDecimal("1.00000000000000");
		isSingleUnit = 1;
		disabled = 0;
		updatedBy = "sync.user@vendor.example";
		rateDescription = null;
		isGroup = 0;
		id = 0;
		idunitgroup=0;
		changeType = 0;
		changeType1=0;
		madeDate = aDate;
		updated = aDate;
		createdTime = aDate;
	}
	
	public String getRespondError() {
		return respondError;
	}
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}	

	/**
	 * Lookup by id. A miss keeps the defaults and, unlike the name lookup, sets no respondError;
	 * a SQLException sets it to the exception's message.
	 */
	public AA_Unit(Connection conn, int id) {
		this();
		_conn = conn;

		// The int is appended as digits, e.g. id 4 gives "select * from AA_Unit where id=4"; on a
		// miss getId() stays at the default 0, not 4.
		String aSQL = new StringBuilder("select * from AA_Unit where id=").append(id).toString();
		try (Statement stmt = _conn.createStatement(); ResultSet rs = stmt.executeQuery(aSQL)) {
			 // Only the first row is read. getShort and getInt turn SQL NULL into 0, so a NULL
			 // isSingleUnit overwrites the default 1 with 0.
			 if(rs!=null&&rs.next())
			 {
				 this.code = rs.getString("code");
					this.name = rs.getString("name");
					this.isMainUnit = rs.getShort("isMainUnit");
					this.changeRate = rs.getBigDecimal("changeRate");
					this.isSingleUnit = rs.getShort("isSingleUnit");
					this.disabled = rs.getShort("disabled");
					this.updatedBy = rs.getString("updatedBy");
					this.rateDescription = rs.getString("rateDescription");
					this.isGroup = rs.getShort("isGroup");
					this.id=rs.getInt("id");
					this.idunitgroup = rs.getInt("idunitgroup");
					this.changeType = rs.getInt("changeType");
					this.changeType1 = rs.getInt("changeType1");
					
					this.madeDate = rs.getString("madeDate");
					this.updated = rs.getString("updated");
					this.createdTime = rs.getString("createdTime");
					
			}
		} catch (SQLException e) {
			// Fields assigned before the failing read keep their row values, the rest keep the
			// defaults.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}

	}
	public AA_Unit(Connection conn, String unitName) {
		this();
		_conn = conn;

		String aSQL = "select * from AA_Unit where Name=?";
		// Closing the statement also closes the result set it produced. A null conn throws
		// NullPointerException out of the constructor, since only SQLException is caught.
		try (PreparedStatement stmt = _conn.prepareStatement(aSQL)) {
			stmt.setString(1, unitName);
			ResultSet rs = stmt.executeQuery();
			 // Without ORDER BY, which of several units sharing a name is read first is up to the
			 // database.
			 if(rs!=null&&rs.next())
			 {
				 this.code = rs.getString("code");
					this.name = rs.getString("name");
					this.isMainUnit = rs.getShort("isMainUnit");
					this.changeRate = rs.getBigDecimal("changeRate");
					this.isSingleUnit = rs.getShort("isSingleUnit");
					this.disabled = rs.getShort("disabled");
					this.updatedBy = rs.getString("updatedBy");
					this.rateDescription = rs.getString("rateDescription");
					this.isGroup = rs.getShort("isGroup");
					this.id=rs.getInt("id");
					this.idunitgroup = rs.getInt("idunitgroup");
					this.changeType = rs.getInt("changeType");
					this.changeType1 = rs.getInt("changeType1");
					
					this.madeDate = rs.getString("madeDate");
					this.updated = rs.getString("updated");
					this.createdTime = rs.getString("createdTime");
					
			}else{
				// Set when no row matches. A SQLException sets its own message below.
				setRespondError("查询不到数据");
			}

		} catch (SQLException e) {
			setRespondError(e.getMessage());
			e.printStackTrace();
		}

	}

	// 将本对象除serialVersionUID外的字段值复制到目标对象
	public void copyTo(Object arg) throws Exception {
		// Copies every declared instance field of the runtime class onto arg by reference,
		// including respondError and the transient connection, so both objects then share one
		// Connection and one BigDecimal; Field.set throws IllegalArgumentException when arg is not
		// an instance of that class.
		Class myClass = Class.forName(this.getClass().getName());
		Field[] f = myClass.getDeclaredFields();
		for (Field myField : f) {
			if (myField.getName().equals("serialVersionUID"))
				continue;
			Object value = myField.get(this);
			myField.set(arg, value);
		}
	}
	

	
}
