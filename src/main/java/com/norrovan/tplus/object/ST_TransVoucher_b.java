/*
 * Holds one detail row of the ST_TransVoucher_b table as a serializable bean with getters and a
 * few linked setters. The one-argument constructor fills defaults and stamps updated with the
 * current local time. The two-argument constructor runs it first and then overwrites fields from
 * the row with the given id. The JDBC connection passed in is kept in a transient field and reused
 * by setIdinventory to look up the inventory's unit and default bar code. Several setters keep
 * paired fields equal, and Sum derives both amounts from quantity and outPrice, so quantity and
 * the price must be set before Sum for the amounts to reflect them.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ST_TransVoucher_b implements Serializable {

	private static final long serialVersionUID = 1L;

	private java.math.BigDecimal balanceAmount;

	/**
	 * Set to the same value as quantity by setQuantity, but read from its own column when a row is
	 * loaded, so the two can differ after loading.
	 */
	private java.math.BigDecimal baseQuantity;

	private java.lang.String batch;

	private java.lang.String boxNumber;

	private java.lang.String code;

	private java.math.BigDecimal quantity;

	private java.math.BigDecimal quantity2;

	/**
	 * quantity2 has no setter in this class; it stays null unless the loading constructor reads a
	 * value for it.
	 */
	public BigDecimal getQuantity2() {
		return quantity2;
	}

	private java.math.BigDecimal changeRate;

	private java.lang.String compositionQuantity;

	public java.lang.String getCompositionQuantity() {

		return compositionQuantity;
	}

	public void setCompositionQuantity(java.lang.String compositionQuantity) {

		this.compositionQuantity = compositionQuantity;
	}

	private java.lang.String createdtime;

	private java.lang.String expiryDate;

	private java.lang.String freeItem0;

	private java.lang.String freeItem1;

	private java.lang.String freeItem2;

	private java.lang.String freeItem3;

	private java.lang.String freeItem4;

	private java.lang.String freeItem5;

	private java.lang.String freeItem6;

	private java.lang.String freeItem7;

	private java.lang.String freeItem8;

	private java.lang.String freeItem9;

	private java.lang.Integer id;

	private java.lang.Integer idbaseunit;

	private java.lang.Integer idinofinvlocation;

	private java.lang.Integer idinventory;

	private java.lang.Integer idoutofinvlocation;

	private java.lang.Integer idproject;

	private java.lang.Integer idsourcevouchertype;

	private java.lang.Integer idsubunit;

	private java.lang.Integer idTransVoucherDTO;

	private java.lang.Integer idunit;

	private java.lang.Integer idunit2;

	private java.math.BigDecimal inAmount;

	/**
	 * Set together with outPrice by setInPrice, and replaced by outPrice each time Sum runs.
	 */
	private java.math.BigDecimal inPrice;

	private java.math.BigDecimal inPrice2;

	private java.lang.String invBarCode;

	/**
	 * Defaults to 1. When loaded through getShort, a SQL NULL becomes 0, because primitive JDBC
	 * getters return 0 for NULL.
	 */
	private short isManualCost;

	private java.lang.String isNoModify;

	private java.math.BigDecimal outAmount;

	private java.math.BigDecimal outPrice;

	private java.math.BigDecimal outPrice2;

	private java.math.BigDecimal priuserdefdecm1;

	private java.math.BigDecimal priuserdefdecm2;

	private java.math.BigDecimal priuserdefdecm3;

	private java.math.BigDecimal priuserdefdecm4;

	private java.lang.String priuserdefnvc1;

	private java.lang.String priuserdefnvc2;

	private java.lang.String priuserdefnvc3;

	private java.lang.String priuserdefnvc4;

	private java.lang.String productionDate;

	private java.math.BigDecimal pubuserdefdecm1;

	private java.math.BigDecimal pubuserdefdecm2;

	private java.math.BigDecimal pubuserdefdecm3;

	private java.math.BigDecimal pubuserdefdecm4;

	private java.lang.String pubuserdefnvc1;

	private java.lang.String pubuserdefnvc2;

	private java.lang.String pubuserdefnvc3;

	private java.lang.String pubuserdefnvc4;

	private java.lang.String receiveVoucherCode;

	private java.lang.Integer receiveVoucherDetailId;

	private java.lang.Integer receiveVoucherId;

	private java.math.BigDecimal retailPrice;

	private java.lang.String saleOrderCode;

	private java.lang.Integer saleOrderDetailId;

	private java.lang.Integer saleOrderId;

	private java.lang.String sourceVoucherCode;

	private java.lang.Integer sourceVoucherDetailId;

	private java.lang.Integer sourceVoucherId;

	private java.math.BigDecimal subQuantity;

	private java.lang.String ts;

	private java.lang.String updated;

	private java.lang.String updatedBy;

	public java.lang.String getRespondError() {
		return respondError;
	}

	public void setRespondError(java.lang.String respondError) {
		this.respondError = respondError;
	}

	/**
	 * Holds the message of the SQLException caught by the loading constructor; otherwise it stays
	 * null unless a caller sets it.
	 */
	private java.lang.String respondError;

	/**
	 * Transient, so a deserialized copy has a null connection, and setIdinventory on it throws
	 * NullPointerException, which its SQLException handler does not catch.
	 */
	private transient Connection _conn;

	/**
	 * Builds a detached row with defaults and keeps conn for later lookups. No query runs here, so
	 * conn may be used later or not at all.
	 */
	public ST_TransVoucher_b(Connection conn) {
		_conn = conn;

		// The time is formatted in the JVM's default time zone with second precision. It is taken
		// once, so it reflects construction time, not save time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		String createdDate = sdf.format(new Date());

		// Money and quantity fields start at zero so Sum and the getters yield numbers, while
		// optional links and user-defined fields start null.
		code = "0000";
		quantity = new BigDecimal(0);
		quantity2 = null;
		baseQuantity = new BigDecimal(0);
		subQuantity = null;
		outPrice = new BigDecimal(0);
		inPrice = new BigDecimal(0);
		outAmount = new BigDecimal(0);
		inAmount = new BigDecimal(0);
		balanceAmount = new BigDecimal(0);
		changeRate = null;
		isManualCost = 1;
		batch = null;
		receiveVoucherCode = null;
		updated= "";

		freeItem0 = null;
		freeItem1 = null;
		freeItem2 = null;
		freeItem3 = null;
		freeItem4 = null;
		freeItem5 = null;
		freeItem6 = null;
		freeItem7 = null;
		freeItem8 = null;
		freeItem9 = null;
		priuserdefdecm1 = null;
		priuserdefdecm2 = null;
		priuserdefdecm3 = null;
		priuserdefdecm4 = null;
		priuserdefnvc1 = null;
		priuserdefnvc2 = null;
		priuserdefnvc3 = null;
		priuserdefnvc4 = null;
		pubuserdefdecm1 = null;
		pubuserdefdecm2 = null;
		pubuserdefdecm3 = null;
		pubuserdefdecm4 = null;
		pubuserdefnvc1 = null;
		pubuserdefnvc2 = null;
		pubuserdefnvc3 = null;
		pubuserdefnvc4 = null;
		invBarCode = "";
		compositionQuantity = "3Kg";
		// This second assignment overrides the zero set above, so a fresh object has inPrice null
		// but outPrice zero. Calling Sum restores inPrice from outPrice.
		inPrice = null;
		outPrice2 = null;
		saleOrderCode = "";
		sourceVoucherCode = null;
		isNoModify = null;
		boxNumber = "";
		retailPrice = null;

		// Integer links the row needs, such as id, idinventory and the units, default to 0.
		// Optional links default to null.
		id = 0;
		idinventory = 0;
		idinofinvlocation = null;
		idoutofinvlocation = null;
		idproject = null;
		idbaseunit = 0;
		idsubunit = null;
		idunit = 0;
		idunit2 = null;
		sourceVoucherId = null;
		sourceVoucherDetailId = null;
		saleOrderId = null;
		saleOrderDetailId = null;
		idsourcevouchertype = null;
		receiveVoucherId = null;
		receiveVoucherDetailId = null;
		idTransVoucherDTO = 0;

		expiryDate = null;
		createdtime = null;
		// This replaces the empty string assigned earlier, so updated always ends as the formatted
		// creation time here.
		updated = createdDate;
		productionDate = null;

	}

	public java.lang.Integer getId() {
		return this.id;
	}

	public java.math.BigDecimal getBalanceAmount() {
		return this.balanceAmount;
	}

	public java.math.BigDecimal getBaseQuantity() {
		return this.baseQuantity;
	}

	public java.lang.String getBatch() {
		return this.batch;
	}

	public java.lang.String getBoxNumber() {
		return this.boxNumber;
	}

	public java.math.BigDecimal getChangeRate() {
		return this.changeRate;
	}

	public java.lang.String getCode() {
		return this.code;
	}

	public void setCode(java.lang.String code) {
		this.code = code;
	}

	public java.lang.String getCreatedtime() {
		return this.createdtime;
	}

	public java.lang.String getExpiryDate() {

		return this.expiryDate;
	}

	public java.lang.String getFreeItem0() {
		return this.freeItem0;
	}

	public java.lang.String getFreeItem1() {
		return this.freeItem1;
	}

	public java.lang.String getFreeItem2() {
		return this.freeItem2;
	}

	public java.lang.String getFreeItem3() {
		return this.freeItem3;
	}

	public java.lang.String getFreeItem4() {
		return this.freeItem4;
	}

	public java.lang.String getFreeItem5() {
		return this.freeItem5;
	}

	public java.lang.String getFreeItem6() {
		return this.freeItem6;
	}

	public java.lang.String getFreeItem7() {
		return this.freeItem7;
	}

	public java.lang.String getFreeItem8() {
		return this.freeItem8;
	}

	public java.lang.String getFreeItem9() {
		return this.freeItem9;
	}

	public java.lang.Integer getIdbaseunit() {

		return this.idbaseunit;
	}

	public java.lang.Integer getIdinofinvlocation() {
		return this.idinofinvlocation;
	}

	public java.lang.Integer getIdinventory() {
		return this.idinventory;
	}

	/**
	 * Stores the inventory id first, then queries AA_inventory for that id. If a row exists, it
	 * copies its unit through setIdunit, which also sets idbaseunit, and takes its default bar
	 * code. If no row matches, the unit and bar code keep their previous values. A SQLException is
	 * only printed, and idinventory remains changed.
	 */
	public void setIdinventory(int aiInventory) {
		this.idinventory = aiInventory;
		String aSQL = "  select idunit,DefaultBarCode from AA_inventory where id = " + aiInventory;
		try (Statement aStmt = _conn.createStatement(); ResultSet aRst = aStmt.executeQuery(aSQL)) {
			if (aRst.next()) {
				// getInt returns 0 for a NULL unit column, so idunit and idbaseunit would both
				// become 0 rather than null.
				setIdunit(aRst.getInt(1));
				invBarCode = aRst.getString(2);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public java.lang.Integer getIdoutofinvlocation() {
		return this.idoutofinvlocation;
	}

	public java.lang.Integer getIdproject() {
		return this.idproject;
	}

	public void setIdproject(int aiProject) {
		this.idproject = aiProject;
	}

	public java.lang.Integer getIdsourcevouchertype() {
		return this.idsourcevouchertype;
	}

	public java.lang.Integer getIdsubunit() {
		return this.idsubunit;
	}

	public java.lang.Integer getIdTransVoucherDTO() {
		return this.idTransVoucherDTO;
	}

	public void setIdTransVoucherDTO(int idTransVoucherDTO) {
		this.idTransVoucherDTO = idTransVoucherDTO;
	}

	public java.lang.Integer getIdunit() {
		return this.idunit;
	}

	/**
	 * Keeps the base unit equal to the chosen unit. For example, setIdunit(7) leaves both
	 * getIdunit and getIdbaseunit at 7.
	 */
	public void setIdunit(int aiUnit) {
		this.idunit = aiUnit;
		this.idbaseunit = idunit;
	}

	public java.lang.Integer getIdunit2() {
		return this.idunit2;
	}

	public java.math.BigDecimal getInAmount() {

		return this.inAmount;
	}

	public java.math.BigDecimal getInPrice() {
		return this.inPrice;
	}

	/**
	 * Sets both prices to the same reference. For example, setInPrice(2.50) makes getOutPrice
	 * return 2.50 too, and setInPrice(null) clears both, which makes Sum skip both amounts.
	 */
	public void setInPrice(BigDecimal ai) {
		this.inPrice = ai;
		this.outPrice = this.inPrice;
	}

	public java.math.BigDecimal getInPrice2() {
		return this.inPrice2;
	}

	public java.lang.String getInvBarCode() {
		return invBarCode;
	}

	public void setInvBarCode(java.lang.String invBarCode) {
		this.invBarCode = invBarCode;
	}

	public short getIsManualCost() {
		return this.isManualCost;
	}

	public java.lang.String getIsNoModify() {
		return this.isNoModify;
	}

	public java.math.BigDecimal getOutAmount() {
		return this.outAmount;
	}

	public java.math.BigDecimal getOutPrice() {
		return this.outPrice;
	}

	public java.math.BigDecimal getOutPrice2() {
		return this.outPrice2;
	}

	public java.math.BigDecimal getPriuserdefdecm1() {

		return this.priuserdefdecm1;
	}

	public void setPriuserdefdecm1(java.math.BigDecimal priuserdefdecm1) {

		this.priuserdefdecm1 = priuserdefdecm1;
	}

	public java.math.BigDecimal getPriuserdefdecm2() {

		return this.priuserdefdecm2;
	}

	public void setPriuserdefdecm2(java.math.BigDecimal priuserdefdecm2) {

		this.priuserdefdecm2 = priuserdefdecm2;
	}

	public java.math.BigDecimal getPriuserdefdecm3() {

		return this.priuserdefdecm3;
	}

	public void setPriuserdefdecm3(java.math.BigDecimal priuserdefdecm3) {

		this.priuserdefdecm3 = priuserdefdecm3;
	}

	public java.math.BigDecimal getPriuserdefdecm4() {

		return this.priuserdefdecm4;
	}

	public void setPriuserdefdecm4(java.math.BigDecimal priuserdefdecm4) {

		this.priuserdefdecm4 = priuserdefdecm4;
	}

	public java.lang.String getPriuserdefnvc1() {

		return this.priuserdefnvc1;
	}

	public void setPriuserdefnvc1(java.lang.String priuserdefnvc1) {

		this.priuserdefnvc1 = priuserdefnvc1;
	}

	public java.lang.String getPriuserdefnvc2() {

		return this.priuserdefnvc2;
	}

	public void setPriuserdefnvc2(java.lang.String priuserdefnvc2) {

		this.priuserdefnvc2 = priuserdefnvc2;
	}

	public java.lang.String getPriuserdefnvc3() {

		return this.priuserdefnvc3;
	}

	public void setPriuserdefnvc3(java.lang.String priuserdefnvc3) {

		this.priuserdefnvc3 = priuserdefnvc3;
	}

	public java.lang.String getPriuserdefnvc4() {

		return this.priuserdefnvc4;
	}

	public void setPriuserdefnvc4(java.lang.String priuserdefnvc4) {

		this.priuserdefnvc4 = priuserdefnvc4;
	}

	public java.lang.String getProductionDate() {

		return this.productionDate;
	}

	public void setProductionDate(java.lang.String productionDate) {

		this.productionDate = productionDate;
	}

	public java.math.BigDecimal getPubuserdefdecm1() {

		return this.pubuserdefdecm1;
	}

	public void setPubuserdefdecm1(java.math.BigDecimal pubuserdefdecm1) {

		this.pubuserdefdecm1 = pubuserdefdecm1;
	}

	public java.math.BigDecimal getPubuserdefdecm2() {

		return this.pubuserdefdecm2;
	}

	public void setPubuserdefdecm2(java.math.BigDecimal pubuserdefdecm2) {

		this.pubuserdefdecm2 = pubuserdefdecm2;
	}

	public java.math.BigDecimal getPubuserdefdecm3() {

		return this.pubuserdefdecm3;
	}

	public void setPubuserdefdecm3(java.math.BigDecimal pubuserdefdecm3) {

		this.pubuserdefdecm3 = pubuserdefdecm3;
	}

	public java.math.BigDecimal getPubuserdefdecm4() {

		return this.pubuserdefdecm4;
	}

	public void setPubuserdefdecm4(java.math.BigDecimal pubuserdefdecm4) {

		this.pubuserdefdecm4 = pubuserdefdecm4;
	}

	public java.lang.String getPubuserdefnvc1() {

		return this.pubuserdefnvc1;
	}

	public void setPubuserdefnvc1(java.lang.String pubuserdefnvc1) {

		this.pubuserdefnvc1 = pubuserdefnvc1;
	}

	public java.lang.String getPubuserdefnvc2() {

		return this.pubuserdefnvc2;
	}

	public void setPubuserdefnvc2(java.lang.String pubuserdefnvc2) {

		this.pubuserdefnvc2 = pubuserdefnvc2;
	}

	public java.lang.String getPubuserdefnvc3() {

		return this.pubuserdefnvc3;
	}

	public void setPubuserdefnvc3(java.lang.String pubuserdefnvc3) {

		this.pubuserdefnvc3 = pubuserdefnvc3;
	}

	public java.lang.String getPubuserdefnvc4() {

		return this.pubuserdefnvc4;
	}

	public void setPubuserdefnvc4(java.lang.String pubuserdefnvc4) {

		this.pubuserdefnvc4 = pubuserdefnvc4;
	}

	public java.math.BigDecimal getQuantity() {
		return this.quantity;
	}

	/**
	 * Mirrors quantity into baseQuantity. A null argument clears both, and Sum then leaves
	 * inAmount and outAmount unchanged.
	 */
	public void setQuantity(BigDecimal ai) {
		this.quantity = ai;
		this.baseQuantity = this.quantity;
	}

	public java.lang.String getReceiveVoucherCode() {
		return this.receiveVoucherCode;
	}

	public java.lang.Integer getReceiveVoucherDetailId() {
		return this.receiveVoucherDetailId;
	}

	public java.lang.Integer getReceiveVoucherId() {
		return this.receiveVoucherId;
	}

	public java.math.BigDecimal getRetailPrice() {
		return this.retailPrice;
	}

	public java.lang.String getSaleOrderCode() {
		return this.saleOrderCode;
	}

	public java.lang.Integer getSaleOrderDetailId() {
		return this.saleOrderDetailId;
	}

	public java.lang.Integer getSaleOrderId() {
		return this.saleOrderId;
	}

	public java.lang.String getSourceVoucherCode() {
		return this.sourceVoucherCode;
	}

	public java.lang.Integer getSourceVoucherDetailId() {
		return this.sourceVoucherDetailId;
	}

	public java.lang.Integer getSourceVoucherId() {
		return this.sourceVoucherId;
	}

	public java.math.BigDecimal getSubQuantity() {
		return this.subQuantity;
	}

	public java.lang.String getTs() {
		return this.ts;
	}

	public java.lang.String getUpdated() {
		return this.updated;
	}

	public java.lang.String getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Loads one row by id on top of the defaults set by this(conn). If no row matches, the
	 * defaults stay, including id 0. A SQLException, such as one for a missing column, is printed
	 * and recorded in respondError. In that case, fields assigned before the failing read keep
	 * their loaded values and the rest keep their defaults.
	 */
	public ST_TransVoucher_b(Connection conn, int id) {
		// Runs the default constructor first, so any column not reached or no row found leaves the
		// defaults above in place.
		this(conn);
		String aSQL = "select * from ST_TransVoucher_b where id=" + id;

		try (Statement aStmt = _conn.createStatement(); ResultSet aRst = aStmt.executeQuery(aSQL)) {
			// Only the first row is read. With a unique id, that is the single matching row.
			if (aRst != null && aRst.next()) {

				this.code = aRst.getString("code");

				this.quantity = aRst.getBigDecimal("quantity");

				this.quantity2 = aRst.getBigDecimal("quantity2");

				this.baseQuantity = aRst.getBigDecimal("baseQuantity");

				this.subQuantity = aRst.getBigDecimal("subQuantity");

				this.outPrice = aRst.getBigDecimal("outPrice");

				this.outAmount = aRst.getBigDecimal("outAmount");

				this.inPrice = aRst.getBigDecimal("inPrice");

				this.inAmount = aRst.getBigDecimal("inAmount");

				this.balanceAmount = aRst.getBigDecimal("balanceAmount");

				this.changeRate = aRst.getBigDecimal("changeRate");

				// getShort maps SQL NULL to 0, unlike the object-typed fields, which receive null.
				this.isManualCost = aRst.getShort("isManualCost");

				this.batch = aRst.getString("batch");

				this.receiveVoucherCode = aRst.getString("receiveVoucherCode");

				this.updatedBy = aRst.getString("updatedBy");

				this.freeItem0 = aRst.getString("freeItem0");

				this.freeItem1 = aRst.getString("freeItem1");

				this.freeItem2 = aRst.getString("freeItem2");

				this.freeItem3 = aRst.getString("freeItem3");

				this.freeItem4 = aRst.getString("freeItem4");

				this.freeItem5 = aRst.getString("freeItem5");

				this.freeItem6 = aRst.getString("freeItem6");

				this.freeItem7 = aRst.getString("freeItem7");

				this.freeItem8 = aRst.getString("freeItem8");

				this.freeItem9 = aRst.getString("freeItem9");

				this.priuserdefnvc1 = aRst.getString("priuserdefnvc1");

				this.priuserdefdecm1 = aRst.getBigDecimal("priuserdefdecm1");

				this.priuserdefnvc2 = aRst.getString("priuserdefnvc2");

				this.priuserdefdecm2 = aRst.getBigDecimal("priuserdefdecm2");

				this.priuserdefnvc3 = aRst.getString("priuserdefnvc3");

				this.priuserdefdecm3 = aRst.getBigDecimal("priuserdefdecm3");

				this.priuserdefnvc4 = aRst.getString("priuserdefnvc4");

				this.priuserdefdecm4 = aRst.getBigDecimal("priuserdefdecm4");

				this.pubuserdefnvc1 = aRst.getString("pubuserdefnvc1");

				this.pubuserdefdecm1 = aRst.getBigDecimal("pubuserdefdecm1");

				this.pubuserdefnvc2 = aRst.getString("pubuserdefnvc2");

				this.pubuserdefdecm2 = aRst.getBigDecimal("pubuserdefdecm2");

				this.pubuserdefnvc3 = aRst.getString("pubuserdefnvc3");

				this.pubuserdefdecm3 = aRst.getBigDecimal("pubuserdefdecm3");

				this.pubuserdefnvc4 = aRst.getString("pubuserdefnvc4");
				// JDBC column labels are matched case-insensitively, so names such as InvBarCode
				// and SaleOrderCode find their columns regardless of the letter case used here.
				this.invBarCode = aRst.getString("InvBarCode");

				this.pubuserdefdecm4 = aRst.getBigDecimal("pubuserdefdecm4");

				this.compositionQuantity = aRst.getString("compositionQuantity");

				this.inPrice2 = aRst.getBigDecimal("inPrice2");

				this.outPrice2 = aRst.getBigDecimal("outPrice2");

				this.saleOrderCode = aRst.getString("SaleOrderCode");

				this.sourceVoucherCode = aRst.getString("SourceVoucherCode");

				this.isNoModify = aRst.getString("isNoModify");

				this.boxNumber = aRst.getString("BoxNumber");

				this.retailPrice = aRst.getBigDecimal("RetailPrice");

				// getObject returns null for SQL NULL, so these Integer fields can become null
				// even where the defaults were 0. The cast expects the driver to return Integer
				// for these columns.
				this.id = (Integer) aRst.getObject("id");

				this.idinventory = (Integer) aRst.getObject("idinventory");

				this.idinofinvlocation = (Integer) aRst.getObject("idinofinvlocation");

				this.idoutofinvlocation = (Integer) aRst.getObject("idoutofinvlocation");

				this.idproject = (Integer) aRst.getObject("idproject");

				this.idbaseunit = (Integer) aRst.getObject("idbaseunit");

				this.idsubunit = (Integer) aRst.getObject("idsubunit");

				this.idunit = (Integer) aRst.getObject("idunit");

				this.idunit2 = (Integer) aRst.getObject("idunit2");

				this.sourceVoucherId = (Integer) aRst.getObject("SourceVoucherId");

				this.sourceVoucherDetailId = (Integer) aRst.getObject("SourceVoucherDetailId");

				this.saleOrderId = (Integer) aRst.getObject("SaleOrderId");

				this.saleOrderDetailId = (Integer) aRst.getObject("SaleOrderDetailId");

				this.idsourcevouchertype = (Integer) aRst.getObject("idsourcevouchertype");

				this.receiveVoucherId = (Integer) aRst.getObject("receiveVoucherId");

				this.receiveVoucherDetailId = (Integer) aRst.getObject("receiveVoucherDetailId");

				this.idTransVoucherDTO = (Integer) aRst.getObject("idTransVoucherDTO");

				this.expiryDate = aRst.getString("expiryDate");

				this.createdtime = aRst.getString("createdtime");

				// The stored updated value replaces the construction timestamp when the column is
				// reached.
				this.updated = aRst.getString("updated");

				this.productionDate = aRst.getString("ProductionDate");
			}
		} catch (SQLException e) {
			e.printStackTrace();
			setRespondError(e.getMessage());
		}

	}

	/**
	 * Copies each field declared on the runtime class, including private and transient ones such
	 * as _conn, from this object into aTo. Values are shared, not cloned. aTo must be an instance
	 * of the class that declares each field, or Field.set throws IllegalArgumentException. Any
	 * reflection failure propagates, and fields copied before it stay copied.
	 */
	public void copyTo(Object aTo) throws Exception {
		// Looks the runtime class up again by name, so a subclass instance is walked by that
		// subclass's own declared fields, not the inherited ones.
		Class clsb = Class.forName(this.getClass().getName());

		for (Field f : clsb.getDeclaredFields()) {
			// serialVersionUID is static final, and Field.set on a static final field throws
			// IllegalAccessException, so it has to be skipped.
			if (!f.getName().equals("serialVersionUID")) {
				Object obj = f.get(this);
				// For static fields, the target argument is ignored and the shared value is
				// written back onto itself.
				f.set(aTo, obj);

			}
		}
	}

	/**
	 * Sets inPrice to outPrice, then recomputes each amount as quantity times that price. For
	 * example, quantity 3 and outPrice 2.50 give inPrice 2.50 and both amounts 7.50, whose scale 2
	 * is the sum of the operand scales. On a fresh object, both amounts become 0.
	 */
	public void Sum() {
		// outPrice is the source price. Any separate inPrice is discarded, and a null outPrice
		// makes inPrice null too.
		this.inPrice = this.outPrice;
		// Each amount is written only when both of its operands are non-null. Otherwise it keeps
		// its prior value, such as a loaded amount or the default zero.
		if (this.quantity != null && this.inPrice != null) {
			this.inAmount = this.quantity.multiply(this.inPrice);
		}
		if (this.quantity != null && this.outPrice != null) {
			// Because inPrice now equals outPrice, outAmount always ends equal to inAmount
			// whenever both are computed.
			this.outAmount = this.quantity.multiply(this.outPrice);
		}
	}
}
