/*
 * Loads one partner-class row over JDBC by name or by numeric id, or builds a placeholder record
 * stamped with the current time. Both lookups start from the no-argument defaults and overwrite
 * every column-backed field from the first matching row; a miss keeps the defaults and stores a
 * fixed message in respondError, and a SQLException stores its own message there. copyTo pushes
 * all instance field values onto another object of this class by reflection.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AA_PartnerClass implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private String createdTime;
	private short depth;
	private short disabled;
	private int id;
	private int idMarketingOrgan;
	/**
	 * Boxed, unlike the other ids: a lookup always stores a non-null value (SQL NULL becomes 0),
	 * but setIdparent can set null and copyTo passes that null along.
	 */
	private Integer idparent;
	private String inId;
	private short isEndNode;
	private String madeDate;
	private String name;
	/**
	 * No constructor assigns ts, so it stays null.
	 */
	private String ts;
	private String updated;
	private String updatedBy;
	private String respondError;
	
	public String getRespondError() {
		return respondError;
	}
	public void setRespondError(String respondError) {
		this.respondError = respondError;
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
	public short getDepth() {
		return depth;
	}
	public void setDepth(short depth) {
		this.depth = depth;
	}
	public short getDisabled() {
		return disabled;
	}
	public int getId() {
		return id;
	}
	public int getIdMarketingOrgan() {
		return idMarketingOrgan;
	}
	public Integer getIdparent() {
		return idparent;
	}
	public void setIdparent(Integer idparent) {
		this.idparent = idparent;
	}
	public String getInId() {
		return inId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	public short getIsEndNode() {
		return isEndNode;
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
	public String getTs() {
		return ts;
	}
	public String getUpdated() {
		return updated;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	private transient Connection _conn;

	/**
	 * The three timestamps come from one formatted instant, so they start as equal yyyy-MM-dd
	 * HH:mm:ss strings in the JVM's default time zone.
	 */
	public AA_PartnerClass() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String aDate = df.format(new Date());

		code = "000";
		name = "供应商";
		isEndNode = 1;
		depth = 1;
		disabled = 0;
		updatedBy = "sync.user@vendor.example";
		inId = "1";
		id = 0;
		idMarketingOrgan = 1;
		// Autoboxed to Integer 0, matching what a lookup yields for a NULL parent column.
		idparent = 0;
		madeDate = aDate;
		updated = aDate;
		createdTime = aDate;
	}
	public AA_PartnerClass(Connection conn, String classname) {
		this();
		_conn = conn;

		String aSQL = "select * from AA_PartnerClass where name=?";		
		// Closing the statement also closes its result set. A null conn throws
		// NullPointerException out of the constructor, since only SQLException is caught.
		try (PreparedStatement stmt = _conn.prepareStatement(aSQL)) {
			stmt.setString(1, classname);
			ResultSet rs = stmt.executeQuery();
			// Only the first row is read; without ORDER BY, which of several rows with the same
			// name wins is up to the database.
			if (rs != null && rs.next()) {
				this.code = rs.getString("code");
				this.name = rs.getString("name");
				this.isEndNode = rs.getShort("isEndNode");
				this.depth = rs.getShort("depth");
				this.disabled = rs.getShort("disabled");
				this.updatedBy = rs.getString("updatedBy");
				this.inId = rs.getString("inId");
				this.id = rs.getInt("id");
				// Column labels are matched case-insensitively, so "IdMarketingOrgan" reads the
				// same column as idMarketingOrgan.
				this.idMarketingOrgan = rs.getInt("IdMarketingOrgan");
				this.idparent = rs.getInt("idparent");
				this.madeDate = rs.getString("madeDate");
				this.updated = rs.getString("updated");
				this.createdTime = rs.getString("createdTime");
			}else{
				setRespondError("查询不到数据");
			}
		} catch (SQLException e) {
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	public AA_PartnerClass(Connection conn, int id) {
		this();
		_conn = conn;

		// The int is appended as digits, e.g. id 12 gives "...where id=12"; on a miss getId()
		// stays at the default 0, not 12.
		String aSQL = new StringBuilder("select * from AA_PartnerClass where id=").append(id).toString();		
		try (Statement stmt = _conn.createStatement(); ResultSet rs = stmt.executeQuery(aSQL)) {
			if (rs != null && rs.next()) {
				this.code = rs.getString("code");
				this.name = rs.getString("name");
				this.isEndNode = rs.getShort("isEndNode");
				this.depth = rs.getShort("depth");
				this.disabled = rs.getShort("disabled");
				this.updatedBy = rs.getString("updatedBy");
				this.inId = rs.getString("inId");
				this.id = rs.getInt("id");
				this.idMarketingOrgan = rs.getInt("IdMarketingOrgan");
				this.idparent = rs.getInt("idparent");
				this.madeDate = rs.getString("madeDate");
				this.updated = rs.getString("updated");
				this.createdTime = rs.getString("createdTime");
			}else{
				setRespondError("查询不到数据");
			}
		} catch (SQLException e) {
			// Fields assigned before the failing read keep their row values, the rest keep the
			// defaults.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}

	// 将本对象除serialVersionUID外的字段值复制到目标对象
	public void copyTo(Object arg) throws Exception {
		// Copies every declared instance field of the runtime class, including respondError and
		// the transient connection, onto arg by reference; Field.set throws
		// IllegalArgumentException when arg is not an instance of that class.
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
