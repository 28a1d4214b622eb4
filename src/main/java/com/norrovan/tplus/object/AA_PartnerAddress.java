/*
 * Holds one AA_PartnerAddress row, read by numeric id and exposed through getters only. The lookup
 * constructor copies each named column from the first matching row; with no default data to fall
 * back on, callers must check fields or respondError to see whether anything was loaded.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class AA_PartnerAddress implements Serializable {

	private static final long serialVersionUID = 1L;
	private String birthday;
	private String code;
	private String contact;
	private String createdTime;
	private int deliveryMode;
	private String emailAddr;
	private String fax;
	private int id;
	private int idpartner;
	private short isDefaultAddress;
	private String madeDate;
	private String mobilePhone;
	private String msnAddress;
	private String name;
	private String position;
	private String qqNo;
	private String shipmentAddress;
	private String telephoneNo;
	/**
	 * No constructor reads the ts column, so this stays null even after a successful lookup.
	 */
	private String ts;
	private String updated;
	private String updatedBy;
	private String uuNo;
	private String respondError;
	
	public String getRespondError() {
		return respondError;
	}
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getCode() {
		return code;
	}
	public String getContact() {
		return contact;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public int getDeliveryMode() {
		return deliveryMode;
	}
	public String getEmailAddr() {
		return emailAddr;
	}
	public String getFax() {
		return fax;
	}
	public int getId() {
		return id;
	}
	public int getIdpartner() {
		return idpartner;
	}
	public short getIsDefaultAddress() {
		return isDefaultAddress;
	}
	public String getMadeDate() {
		return madeDate;
	}
	public String getMobilePhone() {
		return mobilePhone;
	}
	public String getMsnAddress() {
		return msnAddress;
	}
	public String getName() {
		return name;
	}
	public String getPosition() {
		return position;
	}
	public String getQqNo() {
		return qqNo;
	}
	public String getShipmentAddress() {
		return shipmentAddress;
	}
	public String getTelephoneNo() {
		return telephoneNo;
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
	public String getUuNo() {
		return uuNo;
	}
	/**
	 * Transient, so serialization leaves the connection out.
	 */
	private transient Connection _conn;
	
	/**
	 * Leaves every field at its Java default: null strings and zero numbers. A lookup that finds
	 * no row or throws keeps them. A failed lookup sets respondError; an empty result shows only
	 * as unfilled fields.
	 */
	public AA_PartnerAddress(){
		
	}
	
	public AA_PartnerAddress(Connection conn, int id) {
		this();
		_conn = conn;

		// The int is appended as digits, e.g. id 5 gives "select * from AA_PartnerAddress where
		// id=5"; on a miss getId() stays 0 rather than 5.
		String aSQL = new StringBuilder("select * from AA_PartnerAddress where id=").append(id).toString();
		try (Statement stmt = _conn.createStatement(); ResultSet rs = stmt.executeQuery(aSQL)) {
			// Only the first row is read. getShort and getInt return 0 for SQL NULL, so
			// isDefaultAddress, idpartner or deliveryMode of 0 can mean either a stored 0 or no
			// value.
			if (rs != null && rs.next()) {
				this.code = rs.getString("code");
				this.name = rs.getString("name");
				this.contact = rs.getString("contact");
				this.telephoneNo = rs.getString("telephoneNo");
				this.fax = rs.getString("fax");
				this.emailAddr = rs.getString("emailAddr");
				this.mobilePhone = rs.getString("mobilePhone");
				this.qqNo = rs.getString("qqNo");
				this.msnAddress = rs.getString("msnAddress");
				this.uuNo = rs.getString("uuNo");
				this.shipmentAddress = rs.getString("shipmentAddress");
				this.isDefaultAddress = rs.getShort("isDefaultAddress");
	
				this.updatedBy = rs.getString("updatedBy");
				// Column labels passed to ResultSet getters are matched case-insensitively, so
				// "Position" and "Birthday" read the same columns as their lower-case forms would.
				this.position = rs.getString("Position");
				this.birthday = rs.getString("Birthday");
				this.idpartner = rs.getInt("idpartner");
				this.id = rs.getInt("id");
				this.deliveryMode = rs.getInt("deliveryMode");
				this.madeDate = rs.getString("madeDate");
				this.updated = rs.getString("updated");
				this.createdTime = rs.getString("createdTime");			
						
			}
		} catch (SQLException e) {
			// A failure partway through the column reads leaves earlier fields filled and later
			// ones at their Java defaults.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
}
