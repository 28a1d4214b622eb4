/*
 * Reads one AA_ParentPartnerClass row by numeric id into a package-private value object that
 * starts from fixed defaults (depth 1, id 2, idParent 0, idSon 1, isEndNode 1). A match overwrites
 * those five fields from the first row; a miss keeps the defaults and sets no respondError, so
 * callers cannot tell an unfound id from a row holding those values. A SQLException keeps the
 * defaults and stores its message in respondError.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class AA_ParentPartnerClass implements Serializable {
	private static final long serialVersionUID = 1L;
	private int depth;
	private int id;
	private int idParent;
	private int idSon;
	private int isEndNode;
	/**
	 * Never assigned by either constructor, so getTs() returns null.
	 */
	private String ts;
	private String respondError;
	
	public String getRespondError() {
		return respondError;
	}
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}
	public int getDepth() {
		return depth;
	}
	public int getId() {
		return id;
	}
	public int getIdParent() {
		return idParent;
	}
	public int getIdSon() {
		return idSon;
	}
	public int getIsEndNode() {
		return isEndNode;
	}
	public String getTs() {
		return ts;
	}
	private transient Connection _conn;
	
	public AA_ParentPartnerClass(){
		depth = 1;
		id = 2;
		idParent = 0;
		idSon = 1;
		isEndNode = 1;
	}
	/**
	 * 按id从AA_ParentPartnerClass读取记录
	 */
	public AA_ParentPartnerClass(Connection conn, int id) {
		this();
		_conn = conn;

		// The int is appended as digits, e.g. id 7 gives "...where id=7".
		String aSQL = new StringBuilder("select * from AA_ParentPartnerClass where id=").append(id).toString();
		try (Statement stmt = _conn.createStatement(); ResultSet rs = stmt.executeQuery(aSQL)) {
			if (rs != null && rs.next()) {
				this.depth = rs.getInt("Depth");
				this.isEndNode = rs.getInt("isEndNode");
				this.id = rs.getInt("id");
				this.idParent = rs.getInt("idParent");
				this.idSon = rs.getInt("idSon");
			
			}
		} catch (SQLException e) {
			setRespondError(e.getMessage());
			e.printStackTrace();
		}

	}

}
