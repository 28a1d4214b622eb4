/*
 * Holds one row of the AA_Partner table as a serializable object made of strings, ints, shorts and
 * BigDecimals. The no-argument constructor fills most fields with fixed defaults and the current
 * time. Each of the three lookup constructors calls it first, then queries by id, code or name on
 * a connection the caller supplies, and overwrites the fields from the first matching row. The
 * outcome is reported only through respondError: null after a hit, a fixed not-found message when
 * no row matches, or the SQLException message on failure. Getters expose the fields, and copyTo
 * copies every instance field onto another AA_Partner by reflection.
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

/**
 * Serializable with a fixed serialVersionUID. The connection field is transient, so a serialized
 * instance carries only the partner data and respondError, and a deserialized copy has no
 * connection.
 */
public class AA_Partner implements Serializable{
	
	/**
	 * Outcome slot of the lookup constructors. It stays null when a row was found or when only the
	 * no-argument constructor ran. A lookup that returns no row puts a fixed not-found message
	 * here, and a SQLException puts its message here. A miss leaves every default in place,
	 * including the default code and name, so callers must test this value before trusting the
	 * fields.
	 */
	private String respondError;
	/**
	 * copyTo skips this field by name. Changing the value stops earlier serialized instances from
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return the respondError
	 */
	public String getRespondError() {
		return respondError;
	}

	/**
	 * @param respondError the respondError to set
	 */
	public void setRespondError(String respondError) {
		// The lookup constructors use this setter for both the not-found and the exception
		// outcome. Callers may also set or clear it themselves.
		this.respondError = respondError;
	}

	//查询数据库用的全局连接； 查询到的为空返回respondError标志
	private transient Connection _conn;

	//在构造函数中设置默认值

	public AA_Partner() {
		// A new formatter is built on each call, so no formatter instance is shared between
		// threads. It formats the current instant in the JVM default time zone to second
		// precision, and that one text is reused for every date field below.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateTemp = df.format(new Date());

		// Fixed code, name, abbreviation and shorthand defaults. A lookup replaces them only when
		// a row is found, so a not-found object still reports these values.
		this.code				= "A0001";
		this.name				= "示例公司";
		this.partnerAbbName		= "示例公司";
		this.shortHand			= "SLGS";
		this.representative		= null;
		this.bankAccount		= null;
		this.taxRegcode			= null;
		// The scale of each BigDecimal comes from its text, so these zeros have scale 0, while the
		// balance defaults below have scale 14.
		this.saleCreditLine		= new BigDecimal("0");
		this.saleCreditDays		= new BigDecimal("0");
		this.purchaseCreditDays	= new BigDecimal("0");
		this.saleSpaceMonth		= 0;
		this.saleCheckMonth		= 0;
		this.saleCheckDate		= 0;
		this.purchaseSpaceMonth	= 0;
		this.purchaseCheckMonth	= 0;
		this.purchaseCheckDate	= 0;
		this.customeraddressphone= null;
		// A scale-14 zero: new BigDecimal("0.00000000000000").equals(new BigDecimal("0")) is
		// false, while compareTo returns 0. Compare balances with compareTo or signum rather than
		// equals.
		this.aRBalance			= new BigDecimal("0.00000000000000");
		this.aPBalance			= new BigDecimal("0.00000000000000");
		this.disabled			= 0;
		// Fixed default for updatedBy. A loaded row replaces it with the stored column value,
		// which can be null.
		this.updatedBy			= "admin@partner.example";
		this.priuserdefnvc1		= null;
		this.priuserdefdecm1	= new BigDecimal("0");
		this.priuserdefnvc2		= null;
		this.priuserdefdecm2	= new BigDecimal("0");
		this.priuserdefnvc3		= null;
		this.priuserdefdecm3	= new BigDecimal("0");
		this.priuserdefnvc4		= null;
		this.priuserdefdecm4	= new BigDecimal("0");
		this.priuserdefnvc5		= null;
		this.priuserdefdecm5	= new BigDecimal("0");
		this.isContainTaxOnPurchase = 0;
		this.hasEverChanged 	= null;
		this.codeSettlementPartner = null;
		this.advRBalance		= new BigDecimal("0.00000000000000");
		this.advPBalance		= new BigDecimal("0.00000000000000");
		this.addressJC			= null;
		this.shipmentAddress	= null;
		this.contact			= null;
		this.mobilePhone		= null;
		this.telephoneNo		= null;
		this.fax				= null;
		this.emailAddr			= null;
		this.qqNo				= null;
		this.msnAddress			= null;
		this.uuNo				= null;
		this.creditBalance		= new BigDecimal("0");
		this.extendedAccounts	= new BigDecimal("0");
		this.sellCustomer		= 0;
		// madeRecordDate, birthday, both start dates, madeDate, updated and createdTime all
		// receive the same dateTemp text. They therefore match exactly on a fresh object.
		this.madeRecordDate		= dateTemp;
		this.position			= null;
		this.runShop			= 0;
		this.checkAddress		= null;
		this.customerAddress	= null;
		this.birthday			= dateTemp;
		this.autoCreateMember	= 0;
		// Default id is 0. After a successful lookup it holds the id read back from the row.
		this.id					= 0;
		this.idsaledepartment	= 0;
		this.iddistrict			= 0;
		// idMarketingOrgan and idpartnerclass default to 1, while the other id fields default to
		// 0. partnerType, purchaseSettleStyle and taxRate also get fixed non-zero values. A loaded
		// row replaces all of them, and a NULL column becomes 0 through getInt.
		this.idMarketingOrgan	= 1;
		this.idPmarketingOrgan	= 0;
		this.idsettlementPartner= 0;
		this.idpartnerclass		= 1;
		this.idsaleman			= 0;
		this.idMemberType		= 0;
		this.accbank			= 0;
		this.customerType		= 0;
		this.partnerType		= 226;
		this.priceGrade			= 0;
		this.purchaseSettleStyle= 7;
		this.saleSettleStyle	= 0;
		this.taxRate			= 108;
		this.saleStartDate		= dateTemp;
		this.purchaseStartDate	= dateTemp;
		this.madeDate			= dateTemp;
		this.updated			= dateTemp;
		// ts, respondError and the connection are not touched here, so ts and respondError start
		// as null and the connection is null until a lookup constructor stores one.
		this.createdTime		= dateTemp;
	}


	public int getId() {
		return id;
	}

	public int getAccbank() {
		return accbank;
	}

	public String getAddressJC() {
		return addressJC;
	}

	/**
	 * Balance and amount getters return the stored BigDecimal reference. After a lookup they
	 * return null wherever the column was NULL, because getBigDecimal maps SQL NULL to null, so
	 * check for null before doing arithmetic.
	 */
	public BigDecimal getAdvPBalance() {
		return advPBalance;
	}

	public BigDecimal getAdvRBalance() {
		return advRBalance;
	}

	public BigDecimal getAPBalance() {
		return aPBalance;
	}

	public BigDecimal getARBalance() {
		return aRBalance;
	}

	/**
	 * Short-typed columns are read with getShort, which maps NULL to 0, the same value as the
	 * default.
	 */
	public short getAutoCreateMember() {
		return autoCreateMember;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	/**
	 * Dates are kept as text. A fresh object holds the dateTemp text, while a loaded one holds
	 * whatever getString yields for the column, so the format can differ between the two.
	 */
	public String getBirthday() {
		return birthday;
	}

	public String getCheckAddress() {
		return checkAddress;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Changes only this object. Nothing in this class writes a value back to the database.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeSettlementPartner() {
		return codeSettlementPartner;
	}

	public String getContact() {
		return contact;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public BigDecimal getCreditBalance() {
		return creditBalance;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public String getCustomeraddressphone() {
		return customeraddressphone;
	}

	public int getCustomerType() {
		return customerType;
	}

	public short getDisabled() {
		return disabled;
	}

	public String getEmailAddr() {
		return emailAddr;
	}

	public BigDecimal getExtendedAccounts() {
		return extendedAccounts;
	}

	public String getFax() {
		return fax;
	}

	public String getHasEverChanged() {
		return hasEverChanged;
	}

	public int getIddistrict() {
		return iddistrict;
	}

	public int getIdMarketingOrgan() {
		return idMarketingOrgan;
	}

	public int getIdMemberType() {
		return idMemberType;
	}

	public int getIdpartnerclass() {
		return idpartnerclass;
	}
	
	/**
	 * Along with setCode and setName, this is one of three record fields that can be changed after
	 * construction without reflection.
	 */
	public void setIdpartnerclass(int idpartnerclass) {
		this.idpartnerclass = idpartnerclass;
	}

	public int getIdPmarketingOrgan() {
		return idPmarketingOrgan;
	}

	public int getIdsaledepartment() {
		return idsaledepartment;
	}

	public int getIdsaleman() {
		return idsaleman;
	}

	public int getIdsettlementPartner() {
		return idsettlementPartner;
	}

	public short getIsContainTaxOnPurchase() {
		return isContainTaxOnPurchase;
	}

	public String getMadeDate() {
		return madeDate;
	}

	public String getMadeRecordDate() {
		return madeRecordDate;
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

	public void setName(String name) {
		this.name = name;
	}

	public String getPartnerAbbName() {
		return partnerAbbName;
	}

	public int getPartnerType() {
		return partnerType;
	}

	public String getPosition() {
		return position;
	}

	public int getPriceGrade() {
		return priceGrade;
	}

	public BigDecimal getPriuserdefdecm1() {
		return priuserdefdecm1;
	}

	public BigDecimal getPriuserdefdecm2() {
		return priuserdefdecm2;
	}

	public BigDecimal getPriuserdefdecm3() {
		return priuserdefdecm3;
	}

	public BigDecimal getPriuserdefdecm4() {
		return priuserdefdecm4;
	}

	public BigDecimal getPriuserdefdecm5() {
		return priuserdefdecm5;
	}

	public String getPriuserdefnvc1() {
		return priuserdefnvc1;
	}

	public String getPriuserdefnvc2() {
		return priuserdefnvc2;
	}

	public String getPriuserdefnvc3() {
		return priuserdefnvc3;
	}

	public String getPriuserdefnvc4() {
		return priuserdefnvc4;
	}

	public String getPriuserdefnvc5() {
		return priuserdefnvc5;
	}

	public int getPurchaseCheckDate() {
		return purchaseCheckDate;
	}

	public int getPurchaseCheckMonth() {
		return purchaseCheckMonth;
	}

	public BigDecimal getPurchaseCreditDays() {
		return purchaseCreditDays;
	}

	public int getPurchaseSettleStyle() {
		return purchaseSettleStyle;
	}

	public int getPurchaseSpaceMonth() {
		return purchaseSpaceMonth;
	}

	public String getPurchaseStartDate() {
		return purchaseStartDate;
	}

	public String getQqNo() {
		return qqNo;
	}

	public String getRepresentative() {
		return representative;
	}

	public short getRunShop() {
		return runShop;
	}

	public int getSaleCheckDate() {
		return saleCheckDate;
	}

	public int getSaleCheckMonth() {
		return saleCheckMonth;
	}

	public BigDecimal getSaleCreditDays() {
		return saleCreditDays;
	}

	public BigDecimal getSaleCreditLine() {
		return saleCreditLine;
	}

	public int getSaleSettleStyle() {
		return saleSettleStyle;
	}

	public int getSaleSpaceMonth() {
		return saleSpaceMonth;
	}

	public String getSaleStartDate() {
		return saleStartDate;
	}

	public short getSellCustomer() {
		return sellCustomer;
	}

	public String getShipmentAddress() {
		return shipmentAddress;
	}

	public String getShortHand() {
		return shortHand;
	}

	public int getTaxRate() {
		return taxRate;
	}

	public String getTaxRegcode() {
		return taxRegcode;
	}

	public String getTelephoneNo() {
		return telephoneNo;
	}

	/**
	 * None of the constructors assigns ts, so this returns null for objects built by them.
	 */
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
	 * Looks up a row by its numeric id, for example id 42 runs select * from AA_Partner where
	 * id=42. The int is appended as decimal digits, with a leading minus for negative values.
	 */
	public AA_Partner(Connection conn,int id){
		
		// The defaults must be set before the query. The row overwrites them only on a hit, and on
		// a miss or an error they are what the getters return.
		this();
		
		// The connection is stored but never closed here; closing it stays with the caller. A null
		// connection throws NullPointerException on the next line, and the catch below handles
		// only SQLException, so that exception leaves the constructor.
		_conn = conn;
		
		String sql = new StringBuilder("select * from AA_Partner where id=").append(id).toString();
		
		// The statement and the result set are both resources of this try, so they are closed on
		// success, on a miss and on exception.
		try (Statement statement = _conn.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
			
			// Only the first row is read. Any further rows the query returns are ignored.
			if (rs != null && rs.next()) {
				
				// JDBC column labels are matched case-insensitively, so labels such as
				// HasEverChanged and AdvRBalance find their columns whatever case the table uses.
				this.code = rs.getString("code");

				this.name = rs.getString("name");

				this.partnerAbbName = rs.getString("partnerAbbName");

				this.shortHand = rs.getString("shortHand");

				this.representative = rs.getString("representative");

				this.bankAccount = rs.getString("bankAccount");

				this.taxRegcode = rs.getString("taxRegcode");

				// getBigDecimal returns null for a NULL column, which replaces the zero default
				// with null.
				this.saleCreditLine = rs.getBigDecimal("saleCreditLine");

				this.saleCreditDays = rs.getBigDecimal("saleCreditDays");

				this.purchaseCreditDays = rs.getBigDecimal("purchaseCreditDays");

				// getInt returns 0 for a NULL column, so afterwards a NULL and a stored 0 cannot
				// be told apart.
				this.saleSpaceMonth = rs.getInt("saleSpaceMonth");

				this.saleCheckMonth = rs.getInt("saleCheckMonth");

				this.saleCheckDate = rs.getInt("saleCheckDate");

				this.purchaseSpaceMonth = rs.getInt("purchaseSpaceMonth");

				this.purchaseCheckMonth = rs.getInt("purchaseCheckMonth");

				this.purchaseCheckDate = rs.getInt("purchaseCheckDate");

				this.customeraddressphone = rs.getString("customeraddressphone");

				this.aRBalance = rs.getBigDecimal("aRBalance");

				this.aPBalance = rs.getBigDecimal("aPBalance");

				this.disabled = rs.getShort("disabled");

				this.updatedBy = rs.getString("updatedBy");

				this.priuserdefnvc1 = rs.getString("priuserdefnvc1");

				this.priuserdefdecm1 = rs.getBigDecimal("priuserdefdecm1");

				this.priuserdefnvc2 = rs.getString("priuserdefnvc2");

				this.priuserdefdecm2 = rs.getBigDecimal("priuserdefdecm2");

				this.priuserdefnvc3 = rs.getString("priuserdefnvc3");

				this.priuserdefdecm3 = rs.getBigDecimal("priuserdefdecm3");

				this.priuserdefnvc4 = rs.getString("priuserdefnvc4");

				this.priuserdefdecm4 = rs.getBigDecimal("priuserdefdecm4");

				this.priuserdefnvc5 = rs.getString("priuserdefnvc5");

				this.priuserdefdecm5 = rs.getBigDecimal("priuserdefdecm5");

				this.isContainTaxOnPurchase = rs.getShort("isContainTaxOnPurchase");

				this.hasEverChanged = rs.getString("HasEverChanged");

				this.codeSettlementPartner = rs.getString("codeSettlementPartner");

				this.advRBalance = rs.getBigDecimal("AdvRBalance");

				this.advPBalance = rs.getBigDecimal("AdvPBalance");

				this.addressJC = rs.getString("addressJC");

				this.shipmentAddress = rs.getString("ShipmentAddress");

				this.contact = rs.getString("Contact");

				this.mobilePhone = rs.getString("MobilePhone");

				this.telephoneNo = rs.getString("TelephoneNo");

				this.fax = rs.getString("Fax");

				this.emailAddr = rs.getString("EmailAddr");

				this.qqNo = rs.getString("QqNo");

				this.msnAddress = rs.getString("MsnAddress");

				this.uuNo = rs.getString("UuNo");

				this.creditBalance = rs.getBigDecimal("creditBalance");

				this.extendedAccounts = rs.getBigDecimal("extendedAccounts");

				this.sellCustomer = rs.getShort("SellCustomer");

				this.madeRecordDate = rs.getString("MadeRecordDate");

				this.position = rs.getString("Position");

				this.runShop = rs.getShort("RunShop");

				this.checkAddress = rs.getString("CheckAddress");

				this.customerAddress = rs.getString("CustomerAddress");

				this.birthday = rs.getString("Birthday");

				this.autoCreateMember = rs.getShort("AutoCreateMember");

				this.id = rs.getInt("id");

				this.idsaledepartment = rs.getInt("idsaledepartment");

				this.iddistrict = rs.getInt("iddistrict");

				this.idMarketingOrgan = rs.getInt("idMarketingOrgan");

				this.idPmarketingOrgan = rs.getInt("idPmarketingOrgan");

				this.idsettlementPartner = rs.getInt("idsettlementPartner");

				this.idpartnerclass = rs.getInt("idpartnerclass");

				this.idsaleman = rs.getInt("idsaleman");

				this.idMemberType = rs.getInt("idMemberType");

				this.accbank = rs.getInt("accbank");

				this.customerType = rs.getInt("customerType");

				this.partnerType = rs.getInt("partnerType");

				this.priceGrade = rs.getInt("priceGrade");

				this.purchaseSettleStyle = rs.getInt("purchaseSettleStyle");

				this.saleSettleStyle = rs.getInt("saleSettleStyle");

				this.taxRate = rs.getInt("taxRate");

				// These strings come straight from getString, so their format is set by the column
				// type and the driver, not by the pattern used for the defaults.
				this.saleStartDate = rs.getString("saleStartDate");

				this.purchaseStartDate = rs.getString("purchaseStartDate");

				this.madeDate = rs.getString("madeDate");

				this.updated = rs.getString("updated");

				this.createdTime = rs.getString("createdTime");

			}
			else
			{
				//用户不存在
				setRespondError("查询不到数据");
			}
		} catch (SQLException e) {
			// On SQLException the stack trace is printed and the message is kept in respondError.
			// Fields assigned before the failure keep row values and the rest keep defaults.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The (Connection, String) order searches by code, while the (String, Connection) constructor
	 * searches by name; the swapped order is what lets both take a String. The code is bound as a
	 * parameter value, not concatenated into the SQL text.
	 */
	public AA_Partner(Connection conn,String code){
		
		// Defaults first, as in the id lookup, so that a miss still leaves a fully initialised
		// object.
		this();//初始化
		_conn = conn;
		String sql = "select * from AA_Partner where code=?";
		
		// Only the statement is a resource here. The result set is closed with it, because closing
		// a JDBC statement closes its current result set.
		try (PreparedStatement statement = _conn.prepareStatement(sql)) {
			statement.setString(1, code);
			
			ResultSet rs = statement.executeQuery();
			
			// If several rows share the code, only the first row the database returns is loaded.
			// The query has no ORDER BY, so which row comes first is up to the database.
			if (rs != null && rs.next()) {
				
				this.code = rs.getString("code");

				this.name = rs.getString("name");

				this.partnerAbbName = rs.getString("partnerAbbName");

				this.shortHand = rs.getString("shortHand");

				this.representative = rs.getString("representative");

				this.bankAccount = rs.getString("bankAccount");

				this.taxRegcode = rs.getString("taxRegcode");

				this.saleCreditLine = rs.getBigDecimal("saleCreditLine");

				this.saleCreditDays = rs.getBigDecimal("saleCreditDays");

				this.purchaseCreditDays = rs.getBigDecimal("purchaseCreditDays");

				this.saleSpaceMonth = rs.getInt("saleSpaceMonth");

				this.saleCheckMonth = rs.getInt("saleCheckMonth");

				this.saleCheckDate = rs.getInt("saleCheckDate");

				this.purchaseSpaceMonth = rs.getInt("purchaseSpaceMonth");

				this.purchaseCheckMonth = rs.getInt("purchaseCheckMonth");

				this.purchaseCheckDate = rs.getInt("purchaseCheckDate");

				this.customeraddressphone = rs.getString("customeraddressphone");

				this.aRBalance = rs.getBigDecimal("aRBalance");

				this.aPBalance = rs.getBigDecimal("aPBalance");

				this.disabled = rs.getShort("disabled");

				this.updatedBy = rs.getString("updatedBy");

				this.priuserdefnvc1 = rs.getString("priuserdefnvc1");

				this.priuserdefdecm1 = rs.getBigDecimal("priuserdefdecm1");

				this.priuserdefnvc2 = rs.getString("priuserdefnvc2");

				this.priuserdefdecm2 = rs.getBigDecimal("priuserdefdecm2");

				this.priuserdefnvc3 = rs.getString("priuserdefnvc3");

				this.priuserdefdecm3 = rs.getBigDecimal("priuserdefdecm3");

				this.priuserdefnvc4 = rs.getString("priuserdefnvc4");

				this.priuserdefdecm4 = rs.getBigDecimal("priuserdefdecm4");

				this.priuserdefnvc5 = rs.getString("priuserdefnvc5");

				this.priuserdefdecm5 = rs.getBigDecimal("priuserdefdecm5");

				this.isContainTaxOnPurchase = rs.getShort("isContainTaxOnPurchase");

				this.hasEverChanged = rs.getString("HasEverChanged");

				this.codeSettlementPartner = rs.getString("codeSettlementPartner");

				this.advRBalance = rs.getBigDecimal("AdvRBalance");

				this.advPBalance = rs.getBigDecimal("AdvPBalance");

				this.addressJC = rs.getString("addressJC");

				this.shipmentAddress = rs.getString("ShipmentAddress");

				this.contact = rs.getString("Contact");

				this.mobilePhone = rs.getString("MobilePhone");

				this.telephoneNo = rs.getString("TelephoneNo");

				this.fax = rs.getString("Fax");

				this.emailAddr = rs.getString("EmailAddr");

				this.qqNo = rs.getString("QqNo");

				this.msnAddress = rs.getString("MsnAddress");

				this.uuNo = rs.getString("UuNo");

				this.creditBalance = rs.getBigDecimal("creditBalance");

				this.extendedAccounts = rs.getBigDecimal("extendedAccounts");

				this.sellCustomer = rs.getShort("SellCustomer");

				this.madeRecordDate = rs.getString("MadeRecordDate");

				this.position = rs.getString("Position");

				this.runShop = rs.getShort("RunShop");

				this.checkAddress = rs.getString("CheckAddress");

				this.customerAddress = rs.getString("CustomerAddress");

				this.birthday = rs.getString("Birthday");

				this.autoCreateMember = rs.getShort("AutoCreateMember");

				this.id = rs.getInt("id");

				this.idsaledepartment = rs.getInt("idsaledepartment");

				this.iddistrict = rs.getInt("iddistrict");

				this.idMarketingOrgan = rs.getInt("idMarketingOrgan");

				this.idPmarketingOrgan = rs.getInt("idPmarketingOrgan");

				this.idsettlementPartner = rs.getInt("idsettlementPartner");

				this.idpartnerclass = rs.getInt("idpartnerclass");

				this.idsaleman = rs.getInt("idsaleman");

				this.idMemberType = rs.getInt("idMemberType");

				this.accbank = rs.getInt("accbank");

				this.customerType = rs.getInt("customerType");

				this.partnerType = rs.getInt("partnerType");

				this.priceGrade = rs.getInt("priceGrade");

				this.purchaseSettleStyle = rs.getInt("purchaseSettleStyle");

				this.saleSettleStyle = rs.getInt("saleSettleStyle");

				this.taxRate = rs.getInt("taxRate");

				this.saleStartDate = rs.getString("saleStartDate");

				this.purchaseStartDate = rs.getString("purchaseStartDate");

				this.madeDate = rs.getString("madeDate");

				this.updated = rs.getString("updated");

				this.createdTime = rs.getString("createdTime");

			}
			else
			{
				//用户不存在
				setRespondError("查询不到数据");
			}
		
		} catch (SQLException e) {
			// Same failure handling as the id lookup: the trace is printed, defaults and any
			// values read so far remain, and respondError is set.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
		
	}

	/**
	 * Searches by the name column. The String comes first only to tell this constructor apart from
	 * the code lookup, which takes (Connection, String).
	 */
	public AA_Partner(String name,Connection conn) {
		
		this();
		//传参构造函数，查询用户是否存在
		
		_conn = conn;
		String sql = "select * from AA_Partner where name=?";
		
		try (PreparedStatement statement = _conn.prepareStatement(sql)) {
			// The name must match the stored value exactly under the database's comparison rules.
			// No trimming or pattern matching is applied.
			statement.setString(1, name);
			
			ResultSet rs = statement.executeQuery();
			
			// When several partners share a name, the first row returned wins. Its code and id may
			// then differ from those of the other matches.
			if (rs != null && rs.next()) {
				
				this.code = rs.getString("code");

				this.name = rs.getString("name");

				this.partnerAbbName = rs.getString("partnerAbbName");

				this.shortHand = rs.getString("shortHand");

				this.representative = rs.getString("representative");

				this.bankAccount = rs.getString("bankAccount");

				this.taxRegcode = rs.getString("taxRegcode");

				this.saleCreditLine = rs.getBigDecimal("saleCreditLine");

				this.saleCreditDays = rs.getBigDecimal("saleCreditDays");

				this.purchaseCreditDays = rs.getBigDecimal("purchaseCreditDays");

				this.saleSpaceMonth = rs.getInt("saleSpaceMonth");

				this.saleCheckMonth = rs.getInt("saleCheckMonth");

				this.saleCheckDate = rs.getInt("saleCheckDate");

				this.purchaseSpaceMonth = rs.getInt("purchaseSpaceMonth");

				this.purchaseCheckMonth = rs.getInt("purchaseCheckMonth");

				this.purchaseCheckDate = rs.getInt("purchaseCheckDate");

				this.customeraddressphone = rs.getString("customeraddressphone");

				this.aRBalance = rs.getBigDecimal("aRBalance");

				this.aPBalance = rs.getBigDecimal("aPBalance");

				this.disabled = rs.getShort("disabled");

				this.updatedBy = rs.getString("updatedBy");

				this.priuserdefnvc1 = rs.getString("priuserdefnvc1");

				this.priuserdefdecm1 = rs.getBigDecimal("priuserdefdecm1");

				this.priuserdefnvc2 = rs.getString("priuserdefnvc2");

				this.priuserdefdecm2 = rs.getBigDecimal("priuserdefdecm2");

				this.priuserdefnvc3 = rs.getString("priuserdefnvc3");

				this.priuserdefdecm3 = rs.getBigDecimal("priuserdefdecm3");

				this.priuserdefnvc4 = rs.getString("priuserdefnvc4");

				this.priuserdefdecm4 = rs.getBigDecimal("priuserdefdecm4");

				this.priuserdefnvc5 = rs.getString("priuserdefnvc5");

				this.priuserdefdecm5 = rs.getBigDecimal("priuserdefdecm5");

				this.isContainTaxOnPurchase = rs.getShort("isContainTaxOnPurchase");

				this.hasEverChanged = rs.getString("HasEverChanged");

				this.codeSettlementPartner = rs.getString("codeSettlementPartner");

				this.advRBalance = rs.getBigDecimal("AdvRBalance");

				this.advPBalance = rs.getBigDecimal("AdvPBalance");

				this.addressJC = rs.getString("addressJC");

				this.shipmentAddress = rs.getString("ShipmentAddress");

				this.contact = rs.getString("Contact");

				this.mobilePhone = rs.getString("MobilePhone");

				this.telephoneNo = rs.getString("TelephoneNo");

				this.fax = rs.getString("Fax");

				this.emailAddr = rs.getString("EmailAddr");

				this.qqNo = rs.getString("QqNo");

				this.msnAddress = rs.getString("MsnAddress");

				this.uuNo = rs.getString("UuNo");

				this.creditBalance = rs.getBigDecimal("creditBalance");

				this.extendedAccounts = rs.getBigDecimal("extendedAccounts");

				this.sellCustomer = rs.getShort("SellCustomer");

				this.madeRecordDate = rs.getString("MadeRecordDate");

				this.position = rs.getString("Position");

				this.runShop = rs.getShort("RunShop");

				this.checkAddress = rs.getString("CheckAddress");

				this.customerAddress = rs.getString("CustomerAddress");

				this.birthday = rs.getString("Birthday");

				this.autoCreateMember = rs.getShort("AutoCreateMember");

				this.id = rs.getInt("id");

				this.idsaledepartment = rs.getInt("idsaledepartment");

				this.iddistrict = rs.getInt("iddistrict");

				this.idMarketingOrgan = rs.getInt("idMarketingOrgan");

				this.idPmarketingOrgan = rs.getInt("idPmarketingOrgan");

				this.idsettlementPartner = rs.getInt("idsettlementPartner");

				this.idpartnerclass = rs.getInt("idpartnerclass");

				this.idsaleman = rs.getInt("idsaleman");

				this.idMemberType = rs.getInt("idMemberType");

				this.accbank = rs.getInt("accbank");

				this.customerType = rs.getInt("customerType");

				this.partnerType = rs.getInt("partnerType");

				this.priceGrade = rs.getInt("priceGrade");

				this.purchaseSettleStyle = rs.getInt("purchaseSettleStyle");

				this.saleSettleStyle = rs.getInt("saleSettleStyle");

				this.taxRate = rs.getInt("taxRate");

				this.saleStartDate = rs.getString("saleStartDate");

				this.purchaseStartDate = rs.getString("purchaseStartDate");

				this.madeDate = rs.getString("madeDate");

				this.updated = rs.getString("updated");

				this.createdTime = rs.getString("createdTime");

			}
			else
			{
				//用户不存在
				setRespondError("查询不到数据");
			}
			

		} catch (SQLException e) {
			// The driver's message is kept, so callers can tell a failed query apart from the
			// fixed not-found message set in the else branch.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}

	}
	
	/*
	 * 
	 * 	对象拷贝函数，可以将本对象复制给目标
	 */
	public void copyTo(Object object) throws Exception {
		// Resolves the runtime class again by name and lists the fields declared directly on it.
		// For an AA_Partner these are all the record fields, respondError, the connection and
		// serialVersionUID. Private fields can be read and written here without setAccessible
		// because the calling code belongs to the declaring class. The target must be an
		// AA_Partner, or field.set throws IllegalArgumentException. A null target throws
		// NullPointerException.
		Class<?> clz1 = Class.forName(this.getClass().getName());

		//获取该类的字段
		Field[] fields = clz1.getDeclaredFields();
		//复制每个字段
		for (Field field : fields) {
			
			// serialVersionUID is static final, and setting it through reflection throws
			// IllegalAccessException, so it is skipped by name.
			if(field.getName().equals("serialVersionUID"))
					continue;
			
			// References are assigned, not cloned. Source and target then share the same String,
			// BigDecimal and Connection objects, and respondError carries over as well.
			Object temp = field.get(this);
			field.set(object, temp);
		}
	}
	
	/**
	 * Key used by the int lookup constructor. It is read back from the row after a hit.
	 */
	private int id;//0
	
	/**
	 * Matched by the (Connection, String) constructor and settable through setCode.
	 */
	private String code;//编码

	private int idsaledepartment;//0

	private int iddistrict;//0

	private int idMarketingOrgan;//1

	private int idPmarketingOrgan;//0

	private int idsettlementPartner;//0

	/**
	 * Matched by the (String, Connection) constructor and settable through setName.
	 */
	private String name;

	private String partnerAbbName;

	private String shortHand;

	private int idpartnerclass;//1

	private int idsaleman;//0

	private int idMemberType;//0

	private int customerType;//0

	private int accbank;//0

	private String bankAccount;

	private int partnerType;//226

	private int priceGrade;//0

	private int purchaseSettleStyle;//7

	private String taxRegcode;

	private int taxRate;//108

	private String contact;

	private String mobilePhone;

	private String emailAddr;

	private String qqNo;

	private String msnAddress;

	private String uuNo;

	/**
	 * Starts as a scale-0 zero and becomes null after a lookup if the column is NULL.
	 */
	private BigDecimal creditBalance;//0

	private String codeSettlementPartner;

	private String updatedBy;

	private short isContainTaxOnPurchase;

	private int purchaseCheckDate;//0

	private int purchaseCheckMonth;//0

	private int purchaseSpaceMonth;//0

	private BigDecimal purchaseCreditDays;//0

	/**
	 * Text date. It defaults to the construction time and is otherwise whatever the column yields.
	 */
	private String purchaseStartDate;

	private short autoCreateMember;//0

	private String representative;

	private int saleCheckDate;//0

	private int saleCheckMonth;//0

	private int saleSpaceMonth;//0

	private BigDecimal saleCreditLine;//0

	private BigDecimal extendedAccounts;//0

	private BigDecimal saleCreditDays;//0

	private String saleStartDate;

	private String birthday;

	private int saleSettleStyle;//0

	private String telephoneNo;

	private String fax;

	private String customerAddress;

	private String shipmentAddress;

	private String checkAddress;

	private short disabled;//0

	/**
	 * getTs returns this field; the constructors here leave it null.
	 */
	private String ts;

	private String priuserdefnvc1;

	private BigDecimal priuserdefdecm1;//0

	private String priuserdefnvc2;

	private BigDecimal priuserdefdecm2;//0

	private String priuserdefnvc3;

	private BigDecimal priuserdefdecm3;//0

	private String priuserdefnvc4;

	private BigDecimal priuserdefdecm4;//0

	private String priuserdefnvc5;

	private BigDecimal priuserdefdecm5;//0

	/**
	 * Defaults to a scale-14 zero, unlike the scale-0 zeros of the credit and user-defined decimal
	 * fields, so equals between the two kinds of zero is false.
	 */
	private BigDecimal aRBalance;//0

	private BigDecimal aPBalance;//0

	private BigDecimal advRBalance;//0

	private BigDecimal advPBalance;//0

	private short sellCustomer;//0

	private String addressJC;

	private String customeraddressphone;

	private short runShop;//0

	private String position;

	private String hasEverChanged;

	/**
	 * The last four text dates, like birthday and the start dates, all default to the same
	 * construction-time text.
	 */
	private String createdTime;

	private	String updated;

	private String	madeDate;

	private	String	madeRecordDate;
}
