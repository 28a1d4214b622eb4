/*
 * Loads one inventory-class row over JDBC into a serializable value object, or builds a
 * placeholder record stamped with the current time. Each lookup constructor first runs the
 * no-argument constructor for defaults, then overwrites every column-backed field from the first
 * matching row, so a miss leaves the defaults in place. No lookup throws SQLException to the
 * caller: a miss or a SQLException is reported through respondError instead, which stays null on
 * success. copyTo then pushes all instance field values onto another object of this class by
 * reflection.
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

/**
 * 存货分类表
 * 
 */
public class AA_InventoryClass implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private String name;
	private short isEndNode;
	private short depth;
	private short disabled;
	private String updatedBy;
	private String inid;
	private int id;
	private int idMarketingOrgan;
	private int idparent;
	private String madeDate;
	private String updated;
	private String createdTime;
	/**
	 * No constructor assigns ts, so it stays null on every object built here, and copyTo carries
	 * that null to its target.
	 */
	private String ts;
	/**
	 * Null after a successful lookup; otherwise holds either the fixed no-row message or a
	 * SQLException message.
	 */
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
	public int getIdparent() {
		return idparent;
	}
	public void setIdparent(int idparent) {
		this.idparent = idparent;
	}
	public String getInId() {
		return inid;
	}
	public void setInId(String inId) {
		this.inid = inId;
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
	/**
	 * Transient, so serialization skips the connection; only the lookup constructors set it.
	 */
	private transient Connection _conn;
	
	/**
	 * All three timestamps come from one formatted instant in the JVM's default time zone, so
	 * madeDate, updated and createdTime start as equal yyyy-MM-dd HH:mm:ss strings.
	 */
	public AA_InventoryClass(){
		code = "T002"; 
		name = "T002服务器（原材料）";
		isEndNode = 1;
		depth = 1;
		disabled = 0;
		updatedBy = "sync.user@vendor.example";
		inid = "83";
		id = 0;
		idMarketingOrgan = 0;
		idparent = 0;
		
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String aDate = df.format(new Date());
		madeDate = aDate;		
		updated = aDate;
		createdTime = aDate;
	}

	public AA_InventoryClass(Connection conn, String className) {
		this();
		_conn = conn;

		String aSQL = "select * from AA_InventoryClass where Name=?";
		// Closing the statement at the end of the try also closes the result set it produced, so
		// rs needs no resource entry of its own. A null conn throws NullPointerException out of
		// the constructor, since only SQLException is caught.
		try (PreparedStatement stmt = _conn.prepareStatement(aSQL)) {
			stmt.setString(1, className);
			ResultSet rs = stmt.executeQuery();

				// Only the first row is read; with no ORDER BY, which of several same-named rows
				// wins is left to the database. A SQL NULL comes back as null from getString and 0
				// from getShort or getInt, replacing defaults such as isEndNode 1.
				if (rs != null && rs.next()) {
					code = rs.getString("code");
					name = rs.getString("name");
					isEndNode = rs.getShort("isEndNode");
					depth = rs.getShort("depth");
					disabled = rs.getShort("disabled");
					updatedBy = rs.getString("updatedBy");
					inid = rs.getString("inId");
					id = rs.getInt("id");
					idMarketingOrgan = rs.getInt("idMarketingOrgan");
					idparent = rs.getInt("idparent");
					madeDate = rs.getString("madeDate");
					updated = rs.getString("updated");
					createdTime = rs.getString("createdTime");			
				}else{
					setRespondError("查询不到数据");
				}
		} catch (SQLException e) {
			// The fields keep whatever was assigned before the failure: the defaults, or a mix of
			// defaults and row values if a column read threw midway.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Takes (String, Connection) where the name lookup takes (Connection, String); swapping the
	 * argument order selects the other query.
	 */
	public AA_InventoryClass(String classCode,Connection conn){
		this();
		this._conn=conn;
		
		String aSQL="select * from AA_InventoryClass where Code=?";
		try(PreparedStatement stmt=_conn.prepareStatement(aSQL)){
			stmt.setString(1, classCode);
			ResultSet rs = stmt.executeQuery();
			if(rs!=null&&rs.next()){
				code = rs.getString("code");
				name = rs.getString("name");
				isEndNode = rs.getShort("isEndNode");
				depth = rs.getShort("depth");
				disabled = rs.getShort("disabled");
				updatedBy = rs.getString("updatedBy");
				inid = rs.getString("inId");
				id = rs.getInt("id");
				idMarketingOrgan = rs.getInt("idMarketingOrgan");
				idparent = rs.getInt("idparent");
				madeDate = rs.getString("madeDate");
				updated = rs.getString("updated");
				createdTime = rs.getString("createdTime");
			}else{
				setRespondError("查询不到数据");
			}
		} catch (SQLException e) {
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	public AA_InventoryClass(Connection conn, int id) {
		this();
		_conn = conn;

		// The int is appended as digits, e.g. id 83 gives "select * from AA_InventoryClass where
		// id=83". The argument itself is not stored, so on a miss getId() still returns the
		// default 0.
		String aSQL = new StringBuilder("select * from AA_InventoryClass where id=").append(id).toString();
		try (Statement stmt = _conn.createStatement(); ResultSet rs = stmt.executeQuery(aSQL)) {
			if (rs != null && rs.next()) {
				this.code = rs.getString("code");
				this.name = rs.getString("name");
				this.isEndNode = rs.getShort("isEndNode");
				this.depth = rs.getShort("depth");
				this.disabled = rs.getShort("disabled");
				this.updatedBy = rs.getString("updatedBy");
				this.inid = rs.getString("inId");
				this.id = rs.getInt("id");
				this.idMarketingOrgan = rs.getInt("idMarketingOrgan");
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

	// 将本对象除serialVersionUID外的字段值复制到目标对象
	public void copyTo(Object arg) throws Exception {
		// Copies every declared instance field of the runtime class, including respondError and
		// the transient connection, from this object onto arg; Field.set throws
		// IllegalArgumentException when arg is not an instance of that class. Values are assigned
		// by reference, so both objects then share the same Connection instance.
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
