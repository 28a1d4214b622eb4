/*
 * Holds one inventory barcode record as a flat set of fields, either filled with fixed defaults or
 * loaded by id from the AA_InventoryBarCode table. The loading constructor first calls the
 * no-argument constructor, then runs a select over the given connection and overwrites each field
 * from the first row's matching column. A missing row leaves the defaults, and an SQLException
 * leaves its message in respondError. Apart from respondError, fields have getters only, so after
 * construction their values change only through copyTo, which uses reflection to copy every
 * declared instance field onto another object.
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

/**
 * Serializable, but the connection field is transient, so a deserialized copy has a null
 * connection and keeps only the loaded values.
 */
public class AA_InventoryBarCode implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Builds a record with fixed placeholder values. Numeric amounts start at zero rather than
	 * null, text extras start as null, and all five date strings share one timestamp.
	 */
	public AA_InventoryBarCode()
	{
		// The pattern yields a 19-character local-time string, and the same value is stored in
		// madeDate, updated, createdTime, failDate and productionDate below.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String aDate=df.format(new Date());
		
		// Fixed starting values for code, name, barcode and editor; name and barCode hold the same
		// string.
		this.code = "0000";
		this.name = "160300001";
		this.barCode = "160300001";
		this.quantity = new BigDecimal("0");
		this.updatedBy = "user@company.example";
		this.freeItem0=null;
		this.freeItem1=null;
		this.freeItem2=null;
		this.freeItem3=null;
		this.freeItem4=null;
		this.freeItem5=null;
		this.freeItem6=null;
		this.freeItem7=null;
		this.freeItem8=null;
		this.freeItem9=null;
		this.batchNumber=null;
		// The custom numeric fields, amount and price start as BigDecimal zero, so a record that
		// is not loaded can be summed without null checks.
		this.detailPriuserdefdecm1=new BigDecimal("0");
		this.detailPriuserdefdecm2=new BigDecimal("0");
		this.detailPriuserdefdecm3=new BigDecimal("0");
		this.detailPriuserdefdecm4=new BigDecimal("0");
		this.detailPriuserdefnvc1=null;
		this.detailPriuserdefnvc2=null;
		this.detailPriuserdefnvc3=null;
		this.detailPriuserdefnvc4=null;
		this.detailPubuserdefdecm1=new BigDecimal("0");
		this.detailPubuserdefdecm2=new BigDecimal("0");
		this.detailPubuserdefdecm3=new BigDecimal("0");
		this.detailPubuserdefdecm4=new BigDecimal("0");
		this.detailPubuserdefnvc1=null;
		this.detailPubuserdefnvc2=null;
		this.detailPubuserdefnvc3=null;
		this.detailPubuserdefnvc4=null;
		this.detailAmount=new BigDecimal("0");
		this.detailPrice=new BigDecimal("0");
		this.headPriuserdefdecm1=new BigDecimal("0");
		this.headPriuserdefdecm2=new BigDecimal("0");
		this.headPriuserdefdecm3=new BigDecimal("0");
		this.headPriuserdefdecm4=new BigDecimal("0");
		this.headPriuserdefdecm5=new BigDecimal("0");
		this.headPriuserdefdecm6=new BigDecimal("0");
		this.headPriuserdefnvc1=null;
		this.headPriuserdefnvc2=null;
		this.headPriuserdefnvc3=null;
		this.headPriuserdefnvc4=null;
		this.headPriuserdefnvc5=null;
		this.headPriuserdefnvc6=null;
		this.headPubuserdefdecm1=new BigDecimal("0");
		this.headPubuserdefdecm2=new BigDecimal("0");
		this.headPubuserdefdecm3=new BigDecimal("0");
		this.headPubuserdefdecm4=new BigDecimal("0");
		this.headPubuserdefdecm5=new BigDecimal("0");
		this.headPubuserdefdecm6=new BigDecimal("0");
		this.headPubuserdefnvc1=null;
		this.headPubuserdefnvc2=null;
		this.headPubuserdefnvc3=null;
		this.headPubuserdefnvc4=null;
		this.headPubuserdefnvc5=null;
		this.headPubuserdefnvc6=null;
		// isDefault starts at 1. All link ids start at 0 except idinventoryDTO and id, which get
		// the fixed values shown.
		this.isDefault=1;
		this.iddepartment=0;
		this.idinventoryDTO=32642;
		this.id=11723;
		this.idcustomer=0;
		this.idpartner=0;
		this.idperson=0;
		this.idunit=0;
		this.idwarehouse=0;
		// Reuses aDate so every date field of a new record holds the same instant, formatted once.
		this.madeDate=aDate;
		this.updated=aDate;
		this.createdTime=aDate;
		this.failDate=aDate;
		this.productionDate=aDate;
	}
	/**
	 * Stays null unless the loading constructor catches an SQLException; a caller can test it for
	 * null to tell a failed load from a successful one.
	 */
	private String respondError;

	public String getRespondError() {
		return respondError;
	}

	/**
	 * The only setter in the class, used by the loading constructor to record the failure message.
	 */
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}
	/**
	 * 条码
	 */
	private java.lang.String barCode;
	public java.lang.String getBarCode(){return barCode;}

	/**
	 * 批号
	 */
	private java.lang.String batchNumber;
	public java.lang.String getBatchNumber(){return batchNumber;}

	/**
	 * 编码
	 */
	private java.lang.String code;
	public java.lang.String getCode(){return code;}

	/**
	 * 创建时间
	 */
	private java.lang.String createdTime;
	public java.lang.String getCreatedTime(){return createdTime;}

	/**
	 * 本位币金额
	 */
	private java.math.BigDecimal detailAmount;
	public java.math.BigDecimal getDetailAmount(){return detailAmount;}

	/**
	 * 本位币单价
	 */
	private java.math.BigDecimal detailPrice;
	public java.math.BigDecimal getDetailPrice(){return detailPrice;}

	/**
	 * 自定义数量1
	 */
	private java.math.BigDecimal detailPriuserdefdecm1;
	public java.math.BigDecimal getDetailPriuserdefdecm1(){return detailPriuserdefdecm1;}

	/**
	 * 自定义数量2
	 */
	private java.math.BigDecimal detailPriuserdefdecm2;
	public java.math.BigDecimal getDetailPriuserdefdecm2(){return detailPriuserdefdecm2;}

	/**
	 * 自定义数量3
	 */
	private java.math.BigDecimal detailPriuserdefdecm3;
	public java.math.BigDecimal getDetailPriuserdefdecm3(){return detailPriuserdefdecm3;}

	/**
	 * 自定义数量4
	 */
	private java.math.BigDecimal detailPriuserdefdecm4;
	public java.math.BigDecimal getDetailPriuserdefdecm4(){return detailPriuserdefdecm4;}

	/**
	 * 自定义字段1
	 */
	private java.lang.String detailPriuserdefnvc1;
	public java.lang.String getDetailPriuserdefnvc1(){return detailPriuserdefnvc1;}

	/**
	 * 自定义字段2
	 */
	private java.lang.String detailPriuserdefnvc2;
	public java.lang.String getDetailPriuserdefnvc2(){return detailPriuserdefnvc2;}

	/**
	 * 自定义字段3
	 */
	private java.lang.String detailPriuserdefnvc3;
	public java.lang.String getDetailPriuserdefnvc3(){return detailPriuserdefnvc3;}

	/**
	 * 自定义字段4
	 */
	private java.lang.String detailPriuserdefnvc4;
	public java.lang.String getDetailPriuserdefnvc4(){return detailPriuserdefnvc4;}

	/**
	 * 自定义数量1
	 */
	private java.math.BigDecimal detailPubuserdefdecm1;
	public java.math.BigDecimal getDetailPubuserdefdecm1(){return detailPubuserdefdecm1;}

	/**
	 * 自定义数量2
	 */
	private java.math.BigDecimal detailPubuserdefdecm2;
	public java.math.BigDecimal getDetailPubuserdefdecm2(){return detailPubuserdefdecm2;}

	/**
	 * 自定义数量3
	 */
	private java.math.BigDecimal detailPubuserdefdecm3;
	public java.math.BigDecimal getDetailPubuserdefdecm3(){return detailPubuserdefdecm3;}

	/**
	 * 自定义数量4
	 */
	private java.math.BigDecimal detailPubuserdefdecm4;
	public java.math.BigDecimal getDetailPubuserdefdecm4(){return detailPubuserdefdecm4;}

	/**
	 * 自定义字段1
	 */
	private java.lang.String detailPubuserdefnvc1;
	public java.lang.String getDetailPubuserdefnvc1(){return detailPubuserdefnvc1;}

	/**
	 * 自定义字段2
	 */
	private java.lang.String detailPubuserdefnvc2;
	public java.lang.String getDetailPubuserdefnvc2(){return detailPubuserdefnvc2;}

	/**
	 * 自定义字段3
	 */
	private java.lang.String detailPubuserdefnvc3;
	public java.lang.String getDetailPubuserdefnvc3(){return detailPubuserdefnvc3;}

	/**
	 * 自定义字段4
	 */
	private java.lang.String detailPubuserdefnvc4;
	public java.lang.String getDetailPubuserdefnvc4(){return detailPubuserdefnvc4;}

	/**
	 * 失效日期
	 */
	private java.lang.String failDate;
	public java.lang.String getFailDate(){return failDate;}

	/**
	 * freeItem0 to freeItem9 start as null and are filled from the columns of the same names when
	 * a row is loaded.
	 */
	private java.lang.String freeItem0;
	public java.lang.String getFreeItem0(){return freeItem0;}

	private java.lang.String freeItem1;
	public java.lang.String getFreeItem1(){return freeItem1;}

	private java.lang.String freeItem2;
	public java.lang.String getFreeItem2(){return freeItem2;}

	private java.lang.String freeItem3;
	public java.lang.String getFreeItem3(){return freeItem3;}

	private java.lang.String freeItem4;
	public java.lang.String getFreeItem4(){return freeItem4;}

	private java.lang.String freeItem5;
	public java.lang.String getFreeItem5(){return freeItem5;}

	private java.lang.String freeItem6;
	public java.lang.String getFreeItem6(){return freeItem6;}

	private java.lang.String freeItem7;
	public java.lang.String getFreeItem7(){return freeItem7;}

	private java.lang.String freeItem8;
	public java.lang.String getFreeItem8(){return freeItem8;}

	private java.lang.String freeItem9;
	public java.lang.String getFreeItem9(){return freeItem9;}

	/**
	 * 自定义数量1
	 */
	private java.math.BigDecimal headPriuserdefdecm1;
	public java.math.BigDecimal getHeadPriuserdefdecm1(){return headPriuserdefdecm1;}

	/**
	 * 自定义数量2
	 */
	private java.math.BigDecimal headPriuserdefdecm2;
	public java.math.BigDecimal getHeadPriuserdefdecm2(){return headPriuserdefdecm2;}

	/**
	 * 自定义数量3
	 */
	private java.math.BigDecimal headPriuserdefdecm3;
	public java.math.BigDecimal getHeadPriuserdefdecm3(){return headPriuserdefdecm3;}

	/**
	 * 自定义数量4
	 */
	private java.math.BigDecimal headPriuserdefdecm4;
	public java.math.BigDecimal getHeadPriuserdefdecm4(){return headPriuserdefdecm4;}

	/**
	 * 自定义数量5
	 */
	private java.math.BigDecimal headPriuserdefdecm5;
	public java.math.BigDecimal getHeadPriuserdefdecm5(){return headPriuserdefdecm5;}

	/**
	 * 自定义数量6
	 */
	private java.math.BigDecimal headPriuserdefdecm6;
	public java.math.BigDecimal getHeadPriuserdefdecm6(){return headPriuserdefdecm6;}

	/**
	 * 自定义字段1
	 */
	private java.lang.String headPriuserdefnvc1;
	public java.lang.String getHeadPriuserdefnvc1(){return headPriuserdefnvc1;}

	/**
	 * 自定义字段2
	 */
	private java.lang.String headPriuserdefnvc2;
	public java.lang.String getHeadPriuserdefnvc2(){return headPriuserdefnvc2;}

	/**
	 * 自定义字段3
	 */
	private java.lang.String headPriuserdefnvc3;
	public java.lang.String getHeadPriuserdefnvc3(){return headPriuserdefnvc3;}

	/**
	 * 自定义字段4
	 */
	private java.lang.String headPriuserdefnvc4;
	public java.lang.String getHeadPriuserdefnvc4(){return headPriuserdefnvc4;}

	/**
	 * 自定义字段5
	 */
	private java.lang.String headPriuserdefnvc5;
	public java.lang.String getHeadPriuserdefnvc5(){return headPriuserdefnvc5;}

	/**
	 * 自定义字段6
	 */
	private java.lang.String headPriuserdefnvc6;
	public java.lang.String getHeadPriuserdefnvc6(){return headPriuserdefnvc6;}

	/**
	 * 自定义数量1
	 */
	private java.math.BigDecimal headPubuserdefdecm1;
	public java.math.BigDecimal getHeadPubuserdefdecm1(){return headPubuserdefdecm1;}

	/**
	 * 自定义数量2
	 */
	private java.math.BigDecimal headPubuserdefdecm2;
	public java.math.BigDecimal getHeadPubuserdefdecm2(){return headPubuserdefdecm2;}

	/**
	 * 自定义数量3
	 */
	private java.math.BigDecimal headPubuserdefdecm3;
	public java.math.BigDecimal getHeadPubuserdefdecm3(){return headPubuserdefdecm3;}

	/**
	 * 自定义数量4
	 */
	private java.math.BigDecimal headPubuserdefdecm4;
	public java.math.BigDecimal getHeadPubuserdefdecm4(){return headPubuserdefdecm4;}

	/**
	 * 自定义数量5
	 */
	private java.math.BigDecimal headPubuserdefdecm5;
	public java.math.BigDecimal getHeadPubuserdefdecm5(){return headPubuserdefdecm5;}

	/**
	 * 自定义数量6
	 */
	private java.math.BigDecimal headPubuserdefdecm6;
	public java.math.BigDecimal getHeadPubuserdefdecm6(){return headPubuserdefdecm6;}

	/**
	 * 自定义字段1
	 */
	private java.lang.String headPubuserdefnvc1;
	public java.lang.String getHeadPubuserdefnvc1(){return headPubuserdefnvc1;}

	/**
	 * 自定义字段2
	 */
	private java.lang.String headPubuserdefnvc2;
	public java.lang.String getHeadPubuserdefnvc2(){return headPubuserdefnvc2;}

	/**
	 * 自定义字段3
	 */
	private java.lang.String headPubuserdefnvc3;
	public java.lang.String getHeadPubuserdefnvc3(){return headPubuserdefnvc3;}

	/**
	 * 自定义字段4
	 */
	private java.lang.String headPubuserdefnvc4;
	public java.lang.String getHeadPubuserdefnvc4(){return headPubuserdefnvc4;}

	/**
	 * 自定义字段5
	 */
	private java.lang.String headPubuserdefnvc5;
	public java.lang.String getHeadPubuserdefnvc5(){return headPubuserdefnvc5;}

	/**
	 * 自定义字段6
	 */
	private java.lang.String headPubuserdefnvc6;
	public java.lang.String getHeadPubuserdefnvc6(){return headPubuserdefnvc6;}

	/**
	 * Set to a fixed value by the default constructor and replaced from the row's id column on a
	 * load. If no row matches, it keeps that fixed value rather than the id that was asked for.
	 */
	private int id;
	public int getId(){return id;}

	/**
	 * 名称
	 */
	private java.lang.String name;
	public java.lang.String getName(){return name;}

	/**
	 * 生产日期
	 */
	private java.lang.String productionDate;
	public java.lang.String getProductionDate(){return productionDate;}

	/**
	 * 数量
	 */
	private java.math.BigDecimal quantity;
	public java.math.BigDecimal getQuantity(){return quantity;}

	/**
	 * No constructor assigns ts and no column is read into it, so it stays null unless copyTo
	 * writes a value from another instance.
	 */
	private java.lang.String ts;
	public java.lang.String getTs(){return ts;}

	private java.lang.String updated;
	public java.lang.String getUpdated(){return updated;}

	private java.lang.String updatedBy;
	public java.lang.String getUpdatedBy(){return updatedBy;}

	private int idcustomer;
	public int getIdcustomer(){return idcustomer;}

	private int iddepartment;
	public int getIddepartment(){return iddepartment;}

	private int idinventoryDTO;
	public int getIdinventoryDTO(){return idinventoryDTO;}

	private int idpartner;
	public int getIdpartner(){return idpartner;}

	private int idperson;
	public int getIdperson(){return idperson;}

	private int idunit;
	public int getIdunit(){return idunit;}

	private int idwarehouse;
	public int getIdwarehouse(){return idwarehouse;}

	/**
	 * Defaults to 1. When a row is loaded it is read with getShort from the IsDefault column,
	 * which gives 0 for an SQL NULL.
	 */
	private short isDefault;
	public short getIsDefault(){return isDefault;}

	private java.lang.String madeDate;
	public java.lang.String getMadeDate(){return madeDate;}

	/**
	 * Transient, so it is skipped by serialization. It holds the connection passed to the loading
	 * constructor, which the constructor does not close.
	 */
	private transient Connection _conn;

	/**
	 * Loads the record whose id equals the given int. Any column the query reads replaces the
	 * default, including with null for SQL NULL in text and BigDecimal columns.
	 */
	public AA_InventoryBarCode(Connection conn,int id)
	{
		// This must run first, so that any column left unread, and ts, keep their
		// defaults and are not left as the bare field defaults.
		this();
		_conn=conn;
		// The id is an int, so the concatenated query reads, for example, "select * from
		// AA_InventoryBarCode where id=5".
		String aSQL="select * from AA_InventoryBarCode where id="+id;
		// Try-with-resources closes the result set and the statement, in that order, when the
		// block ends, but leaves the connection open for the caller.
		try(Statement statement = _conn.createStatement(); ResultSet rs = statement.executeQuery(aSQL)){
			// Only the first row is read. With no match, for example id 5 absent, every field
			// keeps its default and getId() returns the default id with respondError still null.
			if ((rs!=null) && (rs.next()))
			{
				// Column names are given explicitly. A column missing from the result throws
				// SQLException at that line, so fields before it hold loaded values, fields after
				// it keep defaults, and the message goes to respondError.
				this.code=rs.getString("code");
				this.name=rs.getString("name");
				this.barCode=rs.getString("barCode");
				// getBigDecimal returns null for SQL NULL, so a loaded quantity can be null even
				// though the default constructor set zero.
				this.quantity=rs.getBigDecimal("quantity");
				this.updatedBy=rs.getString("updatedBy");
				this.freeItem0=rs.getString("freeItem0");
				this.freeItem1=rs.getString("freeItem1");
				this.freeItem2=rs.getString("freeItem2");
				this.freeItem3=rs.getString("freeItem3");
				this.freeItem4=rs.getString("freeItem4");
				this.freeItem5=rs.getString("freeItem5");
				this.freeItem6=rs.getString("freeItem6");
				this.freeItem7=rs.getString("freeItem7");
				this.freeItem8=rs.getString("freeItem8");
				this.freeItem9=rs.getString("freeItem9");
				this.batchNumber=rs.getString("batchNumber");
				// The detail and head custom columns use underscore names such as
				// detail_priuserdefdecm1, while the fields use camel case without the underscore.
				this.detailPriuserdefdecm1=rs.getBigDecimal("detail_priuserdefdecm1");
				this.detailPriuserdefdecm2=rs.getBigDecimal("detail_priuserdefdecm2");
				this.detailPriuserdefdecm3=rs.getBigDecimal("detail_priuserdefdecm3");
				this.detailPriuserdefdecm4=rs.getBigDecimal("detail_priuserdefdecm4");
				this.detailPriuserdefnvc1=rs.getString("detail_priuserdefnvc1");
				this.detailPriuserdefnvc2=rs.getString("detail_priuserdefnvc2");
				this.detailPriuserdefnvc3=rs.getString("detail_priuserdefnvc3");
				this.detailPriuserdefnvc4=rs.getString("detail_priuserdefnvc4");
				this.detailPubuserdefdecm1=rs.getBigDecimal("detail_pubuserdefdecm1");
				this.detailPubuserdefdecm2=rs.getBigDecimal("detail_pubuserdefdecm2");
				this.detailPubuserdefdecm3=rs.getBigDecimal("detail_pubuserdefdecm3");
				this.detailPubuserdefdecm4=rs.getBigDecimal("detail_pubuserdefdecm4");
				this.detailPubuserdefnvc1=rs.getString("detail_pubuserdefnvc1");
				this.detailPubuserdefnvc2=rs.getString("detail_pubuserdefnvc2");
				this.detailPubuserdefnvc3=rs.getString("detail_pubuserdefnvc3");
				this.detailPubuserdefnvc4=rs.getString("detail_pubuserdefnvc4");
				this.detailAmount=rs.getBigDecimal("detail_amount");
				this.detailPrice=rs.getBigDecimal("detail_price");
				this.headPriuserdefdecm1=rs.getBigDecimal("head_priuserdefdecm1");
				this.headPriuserdefdecm2=rs.getBigDecimal("head_priuserdefdecm2");
				this.headPriuserdefdecm3=rs.getBigDecimal("head_priuserdefdecm3");
				this.headPriuserdefdecm4=rs.getBigDecimal("head_priuserdefdecm4");
				this.headPriuserdefdecm5=rs.getBigDecimal("head_priuserdefdecm5");
				this.headPriuserdefdecm6=rs.getBigDecimal("head_priuserdefdecm6");
				this.headPriuserdefnvc1=rs.getString("head_priuserdefnvc1");
				this.headPriuserdefnvc2=rs.getString("head_priuserdefnvc2");
				this.headPriuserdefnvc3=rs.getString("head_priuserdefnvc3");
				this.headPriuserdefnvc4=rs.getString("head_priuserdefnvc4");
				this.headPriuserdefnvc5=rs.getString("head_priuserdefnvc5");
				this.headPriuserdefnvc6=rs.getString("head_priuserdefnvc6");
				this.headPubuserdefdecm1=rs.getBigDecimal("head_pubuserdefdecm1");
				this.headPubuserdefdecm2=rs.getBigDecimal("head_pubuserdefdecm2");
				this.headPubuserdefdecm3=rs.getBigDecimal("head_pubuserdefdecm3");
				this.headPubuserdefdecm4=rs.getBigDecimal("head_pubuserdefdecm4");
				this.headPubuserdefdecm5=rs.getBigDecimal("head_pubuserdefdecm5");
				this.headPubuserdefdecm6=rs.getBigDecimal("head_pubuserdefdecm6");
				this.headPubuserdefnvc1=rs.getString("head_pubuserdefnvc1");
				this.headPubuserdefnvc2=rs.getString("head_pubuserdefnvc2");
				this.headPubuserdefnvc3=rs.getString("head_pubuserdefnvc3");
				this.headPubuserdefnvc4=rs.getString("head_pubuserdefnvc4");
				this.headPubuserdefnvc5=rs.getString("head_pubuserdefnvc5");
				this.headPubuserdefnvc6=rs.getString("head_pubuserdefnvc6");
				this.isDefault=rs.getShort("IsDefault");
				// getInt returns 0 for SQL NULL, so a null link id cannot be told apart from a
				// stored 0.
				this.iddepartment=rs.getInt("iddepartment");
				this.idinventoryDTO=rs.getInt("idinventoryDTO");
				// The id is read back from the row rather than copied from the argument, so it
				// matches the stored key.
				this.id=rs.getInt("id");
				this.idcustomer=rs.getInt("idcustomer");
				this.idpartner=rs.getInt("idpartner");
				this.idperson=rs.getInt("idperson");
				this.idunit=rs.getInt("idunit");
				this.idwarehouse=rs.getInt("idwarehouse");
				// Date columns are read as strings, so their format is whatever the driver returns
				// and can differ from the constructor's pattern.
				this.madeDate=rs.getString("madeDate");
				this.updated=rs.getString("updated");
				this.createdTime=rs.getString("createdTime");
				this.failDate=rs.getString("failDate");
				// ProductionDate is capitalized here, as IsDefault is above, unlike the other
				// column names.
				this.productionDate=rs.getString("ProductionDate");
			}
		}catch(SQLException e){setRespondError(e.getMessage());e.printStackTrace();}

	}

	/**
	 * Copies every declared field except serialVersionUID onto the target object.
	 */
	public void copyTo(Object obj)  throws Exception {
		// Looks the class up again by name from the runtime class, so for a subclass only that
		// subclass's own declared fields are copied.
		Class<?> clazz = Class.forName(this.getClass().getName());  
		Field[] fs = clazz.getDeclaredFields();
		for(Field f : fs)
		{
			// serialVersionUID is static and final, and Field.set on such a field throws
			// IllegalAccessException, so it is skipped before the copy.
			if (f.getName().equals("serialVersionUID")) continue;
			// Private fields can be read here without setAccessible because the reflective call
			// comes from this class itself. The transient connection and respondError are copied
			// too.
			Object o = f.get(this);
			// Assigns the same object references, so BigDecimal and String values are shared with
			// the target. The target must be an instance of this class, or Field.set throws
			// IllegalArgumentException, which escapes through the throws clause.
			f.set(obj, o);
		}

	}

}
