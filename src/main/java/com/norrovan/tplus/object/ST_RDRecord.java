/*
 * Holds one ST_RDRecord row as a bean: a private constructor fills baseline defaults, and the
 * public constructors either add per-voucher-type presets on top of them or overwrite them from
 * the database row with a given id. Loading runs from the constructor through getRdrecord to
 * setRD, which share the _conn field. Loading records any SQLException message in respondError
 * instead of throwing. Several setters keep paired fields in step: accounting year and period are
 * mirrored into the voucher year and period, and the amount feeds both tax totals. copyTo clones
 * each declared field except serialVersionUID onto another instance by reflection.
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
 * Both public constructors chain to the private no-argument one, so every instance starts from the
 * same baseline before presets or loaded values are applied.
 */
public class ST_RDRecord implements Serializable {

	/**
	 * copyTo skips this field by name, because Field.set cannot assign a static final field and
	 * would throw.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null unless a SQLException occurred while loading, in which case it holds that exception's
	 * message. The loading constructor does not throw, so this is how a caller can tell that a
	 * load failed.
	 */
	public String getRespondError() {
		return respondError;
	}

	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}

	/**
	 * Transient, so a deserialized instance has it null. Only the loading constructor sets it, but
	 * copyTo still copies its reference to the target, because the copy never checks the transient
	 * modifier.
	 */
	private transient Connection _conn;

	/**
	 * Has no setter and no default. Only setRD fills it, so a null id means no row matched, or the
	 * load stopped before the id column was read.
	 */
	private Integer id;
	/// <summary>   /// 会计期   /// </summary>  
	private Integer accountingperiod;
	/// <summary>   /// 会计年   /// </summary>  
	private Integer accountingyear;
	/// <summary>   /// 生效状态   /// </summary>  
	private Integer accountState;
	/// <summary>   /// 送货地址   /// </summary>  
	private String address;
	/// <summary>   /// 金额   /// </summary>  
	private BigDecimal amount;
	/// <summary>   /// 审核日期   /// </summary>  
	private String auditeddate;
	/// <summary>   /// 审核人   /// </summary>  
	private String auditor;
	/// <summary>   /// 审核人ID   /// </summary>  
	private Integer auditorid;
	/// <summary>   /// 企业管理升级前单据   /// </summary>  
	private String beforeUpgrade;
	/// <summary>   /// 编码   /// </summary>  
	private String code;
	/// <summary>   /// 联系人   /// </summary>  
	private String contact;
	/// <summary>   /// 联系人电话   /// </summary>  
	private String contactPhone;
	/// <summary>   /// 建立日期   /// </summary>  
	private String createdtime;
	/**
	 * Starts null and changes only when setRD loads the DataSource column.
	 */
	private Integer dataSource;
	/// <summary>   /// 委外发货单号   /// </summary>  
	private String delegateDispatchCode;
	/// <summary>   /// 发货状态   /// </summary>  
	private Integer deliveryState;
	/// <summary>   /// 发货地址   /// </summary>  
	private String dispatchAddress;
	/// <summary>   /// 双据变更版本   /// </summary>  
	private String docid;
	/// <summary>   /// 汇率   /// </summary>  
	private BigDecimal exchangeRate;
	/// <summary>   /// 外部单号   /// </summary>  
	private String externalCode;
	/// <summary>   /// idbusitype   /// </summary>  
	private Integer idbusitype;
	/// <summary>   /// idclerk   /// </summary>  
	private Integer idclerk;
	/// <summary>   /// 协同上游单据ID   /// </summary>  
	private Integer idCollaborateUpVoucher;
	/// <summary>   /// 协同上游单据类型   /// </summary>  
	private Integer idCollaborateUpVoucherType;
	/// <summary>   /// idcurrency   /// </summary>  
	private Integer idcurrency;
	/// <summary>   /// iddepartment   /// </summary>  
	private Integer iddepartment;

	/// <summary>   /// iddistrict   /// </summary>  
	private Integer iddistrict;
	/// <summary>   /// 入库仓库   /// </summary>  
	private Integer idinwarehouse;
	/// <summary>   /// 所属营销门店ID   /// </summary>  
	private Integer idMarketingOrgan;
	/// <summary>   /// idmember   /// </summary>  
	private Integer idmember;
	/// <summary>   /// idpartner   /// </summary>  
	private Integer idpartner;
	/// <summary>   /// idproject   /// </summary>  
	private Integer idproject;
	/// <summary>   /// 质检人   /// </summary>  
	private Integer idqualityinspector;
	/// <summary>   /// idrdstyle   /// </summary>  
	private Integer idrdstyle;
	/// <summary>   /// idsettleCustomer   /// </summary>  
	private Integer idsettleCustomer;
	/// <summary>   /// 源单类型   /// </summary>  
	private Integer idsourcevouchertype;
	/// <summary>   /// 所属渠道门店   /// </summary>  
	private Integer idStore;
	/// <summary>   /// idvouchertype   /// </summary>  
	private Integer idvouchertype;
	/// <summary>   /// 出库仓库   /// </summary>  
	private Integer idwarehouse;
	/// <summary>   /// 是否系统自动生成   /// </summary>  
	private short isAutoGenerate;
	/// <summary>   /// iscarriedforwardin   /// </summary>  
	private short iscarriedforwardin;
	/// <summary>   /// iscarriedforwardout   /// </summary>  
	private short iscarriedforwardout;
	/// <summary>   /// 是否成本核算单据   /// </summary>  
	private short isCostAccount;
	/// <summary>   /// 是否合并流转   /// </summary>  
	private short isMergedFlow;
	/// <summary>   /// ismodifiedcode   /// </summary>  
	private short ismodifiedcode;
	/// <summary>   /// 不能修改项目   /// </summary>  
	private String isNoModify;
	/// <summary>   /// 制单日期   /// </summary>  
	private String madedate;
	/// <summary>   /// 制单人   /// </summary>  
	private String maker;
	/// <summary>   /// 制单人ID   /// </summary>  
	private Integer makerid;
	/// <summary>   /// 生产订单号   /// </summary>  
	private String manufactureOrderCode;
	/// <summary>   /// maturityDate   /// </summary>  
	private String maturityDate;
	/// <summary>   /// memo   /// </summary>  
	private String memo;
	/// <summary>   /// 移动电话   /// </summary>  
	private String mobilephone;
	/// <summary>   /// 打印次数   /// </summary>  
	private Integer printCount;
	/**
	 * Starts at 0. Loading casts the printTime column to Integer, so a SQL NULL there makes it
	 * null.
	 */
	private Integer printTime;
	/// <summary>   /// priuserdefdecm1   /// </summary>  
	private BigDecimal priuserdefdecm1;
	/// <summary>   /// priuserdefdecm2   /// </summary>  
	private BigDecimal priuserdefdecm2;
	/// <summary>   /// priuserdefdecm3   /// </summary>  
	private BigDecimal priuserdefdecm3;
	/// <summary>   /// priuserdefdecm4   /// </summary>  
	private BigDecimal priuserdefdecm4;
	/// <summary>   /// priuserdefdecm5   /// </summary>  
	private BigDecimal priuserdefdecm5;
	/// <summary>   /// priuserdefdecm6   /// </summary>  
	private BigDecimal priuserdefdecm6;
	/// <summary>   /// priuserdefnvc1   /// </summary>  
	private String priuserdefnvc1;
	/// <summary>   /// priuserdefnvc2   /// </summary>  
	private String priuserdefnvc2;
	/// <summary>   /// priuserdefnvc3   /// </summary>  
	private String priuserdefnvc3;
	/// <summary>   /// priuserdefnvc4   /// </summary>  
	private String priuserdefnvc4;
	/// <summary>   /// priuserdefnvc5   /// </summary>  
	private String priuserdefnvc5;
	/// <summary>   /// priuserdefnvc6   /// </summary>  
	private String priuserdefnvc6;
	/// <summary>   /// 产成品入库单号   /// </summary>  
	private String productReceiveCode;
	/// <summary>   /// productReceiveId   /// </summary>  
	private Integer productReceiveId;
	/// <summary>   /// pubuserdefdecm1   /// </summary>  
	private BigDecimal pubuserdefdecm1;
	/// <summary>   /// pubuserdefdecm2   /// </summary>  
	private BigDecimal pubuserdefdecm2;
	/// <summary>   /// pubuserdefdecm3   /// </summary>  
	private BigDecimal pubuserdefdecm3;
	/// <summary>   /// pubuserdefdecm4   /// </summary>  
	private BigDecimal pubuserdefdecm4;
	/// <summary>   /// pubuserdefdecm5   /// </summary>  
	private BigDecimal pubuserdefdecm5;
	/// <summary>   /// pubuserdefdecm6   /// </summary>  
	private BigDecimal pubuserdefdecm6;
	/// <summary>   /// pubuserdefnvc1   /// </summary>  
	private String pubuserdefnvc1;
	/// <summary>   /// pubuserdefnvc2   /// </summary>  
	private String pubuserdefnvc2;
	/// <summary>   /// pubuserdefnvc3   /// </summary>  
	private String pubuserdefnvc3;
	/// <summary>   /// pubuserdefnvc4   /// </summary>  
	private String pubuserdefnvc4;
	/// <summary>   /// pubuserdefnvc5   /// </summary>  
	private String pubuserdefnvc5;
	/// <summary>   /// pubuserdefnvc6   /// </summary>  
	private String pubuserdefnvc6;
	/// <summary>   /// 采购到货单号   /// </summary>  
	private String purchaseArrivalCode;
	/// <summary>   /// purchaseArrivalId   /// </summary>  
	private Integer purchaseArrivalId;
	/// <summary>   /// rdDirectionFlag   /// </summary>  
	private short rdDirectionFlag;
	/// <summary>   /// 修改人   /// </summary>  
	private String reviser;
	/// <summary>   /// 销售发货单号   /// </summary>  
	private String saleDeliveryCode;
	/// <summary>   /// saleDeliveryId   /// </summary>  
	private Integer saleDeliveryId;
	/// <summary>   /// 销售订单号   /// </summary>  
	private String saleOrderCode;
	/// <summary>   /// saleOrderId   /// </summary>  
	private Integer saleOrderId;
	/// <summary>   /// 结算状态   /// </summary>  
	private Integer settleStatus;
	/// <summary>   /// 来源单号   /// </summary>  
	private String sourceVoucherCode;
	/// <summary>   /// 来源单据   /// </summary>  
	private String sourceVoucherDate;
	/// <summary>   /// sourceVoucherId   /// </summary>  
	private Integer sourceVoucherId;
	/// <summary>   /// 所有明细行不含税合计   /// </summary>  
	private BigDecimal totalOrigTaxAmount;
	/// <summary>   /// 所有明细行含税合计   /// </summary>  
	private BigDecimal totalTaxAmount;
	/// <summary>   /// 运输方式   /// </summary>  
	private Integer transportType;
	/// <summary>   /// 时间戳   /// </summary>  
	private String ts;
	/// <summary>   /// 修改日期   /// </summary>  
	private String updated;
	/// <summary>   /// 修改操作员   /// </summary>  
	private String updatedBy;
	/// <summary>   /// 单据日期   /// </summary>  
	private String voucherdate;
	/// <summary>   /// 凭证期   /// </summary>  
	private Integer voucherPeriod;
	/// <summary>   /// 单据状态   /// </summary>  
	private Integer voucherState;
	/// <summary>   /// 凭证年   /// </summary>  
	private Integer voucherYear;
	/**
	 * Not transient, so it is serialized and copied by copyTo together with the data fields.
	 */
	private String respondError;

	/**
	 * Assigns this record's field values onto aObject by reference, so afterwards both objects
	 * share the same BigDecimal, String and Connection instances. aObject must be an instance of
	 * this record's runtime class, or Field.get/set throws IllegalArgumentException, which leaves
	 * through the declared Exception.
	 */
	public void copyTo(Object aObject) throws Exception {
		// Class.forName on the runtime class name resolves the same Class as getClass().
		// getDeclaredFields then lists only fields declared by that class, not inherited ones.
		Class classType = Class.forName(this.getClass().getName());
		Field[] aryField = classType.getDeclaredFields();
		for (Field fld : aryField) {
			if (fld.getName().equals("serialVersionUID"))
				continue;
			// When the runtime class is ST_RDRecord itself, private fields are readable here
			// without setAccessible, because the reflective caller is the declaring class.
			Object aValue = fld.get(this);
			fld.set(aObject, aValue);

		}
	}

	/**
	 * Baseline shared by both public constructors: codes and names empty or null, flags 0, amount
	 * 0, exchangeRate 1, and fixed ids idcurrency 4, idMarketingOrgan 1, makerid 20, voucherState
	 * 181, idwarehouse 0 and idvouchertype 0. Fields not assigned here (id, ts, isAutoGenerate,
	 * respondError) keep Java defaults: null, or 0 for the short.
	 */
	private ST_RDRecord() {
		// The time is formatted once and reused for voucherdate, madedate, createdtime and
		// updated, so all four hold the identical string in the default time zone.
		SimpleDateFormat df = new SimpleDateFormat(
		"yyyy-MM-dd HH:mm:ss");// 设置日期格式
		String aDate = df.format(new Date());
		// code starts as an empty string, while the other code fields below start null.
		code = "";
		dispatchAddress = null;
		contact = null;
		contactPhone = null;
		sourceVoucherCode = null;
		saleOrderCode = null;
		purchaseArrivalCode = null;
		productReceiveCode = null;
		saleDeliveryCode = null;
		printTime = 0;
		// amount starts at zero while totalOrigTaxAmount and totalTaxAmount start null. The three
		// only agree after setAmount.
		amount = new BigDecimal(0);
		rdDirectionFlag = 0;
		isCostAccount = 0;
		isMergedFlow = 0;
		memo = "";
		isNoModify = "";
		maker = "";
		auditor = "";
		reviser = "";
		iscarriedforwardin = 0;
		iscarriedforwardout = 0;
		ismodifiedcode = 0;
		// These zeros for the accounting and voucher year and period are temporary: setVoucherdate
		// near the end of this constructor overwrites all four from the current timestamp.
		accountingperiod = 0;
		docid = null;
		accountingyear = 0;
		updatedBy = "";
		priuserdefdecm1 = null;
		priuserdefdecm2 = null;
		priuserdefdecm3 = null;
		priuserdefdecm4 = null;
		priuserdefdecm5 = null;
		priuserdefdecm6 = null;
		priuserdefnvc1 = null;
		priuserdefnvc2 = null;
		priuserdefnvc3 = null;
		priuserdefnvc4 = null;
		priuserdefnvc5 = null;
		priuserdefnvc6 = null;
		pubuserdefdecm1 = null;
		pubuserdefdecm2 = null;
		pubuserdefdecm3 = null;
		pubuserdefdecm4 = null;
		pubuserdefdecm5 = null;
		pubuserdefdecm6 = null;
		pubuserdefnvc1 = null;
		pubuserdefnvc2 = null;
		pubuserdefnvc3 = null;
		pubuserdefnvc4 = null;
		pubuserdefnvc5 = null;
		pubuserdefnvc6 = null;
		voucherYear = 0;
		voucherPeriod = 0;
		sourceVoucherDate = null;
		// exchangeRate starts at 1, not null, so a fresh record can be multiplied by it without a
		// null check.
		exchangeRate = new BigDecimal(1);
		manufactureOrderCode = "";
		delegateDispatchCode = null;
		beforeUpgrade = null;
		totalOrigTaxAmount = null;
		totalTaxAmount = null;
		printCount = 0;
		mobilephone = null;
		address = null;
		externalCode = null;
		idbusitype = 0;
		idcurrency = 4;
		iddepartment = null;
		iddistrict = null;
		idmember = null;
		idStore = null;
		idMarketingOrgan = 1;
		idpartner = null;
		idsettleCustomer = null;
		idclerk = null;
		idqualityinspector = null;
		idproject = null;
		idrdstyle = null;
		idinwarehouse = null;
		idwarehouse = 0;
		idCollaborateUpVoucherType = null;
		idCollaborateUpVoucher = null;
		accountState = null;
		deliveryState = null;
		settleStatus = null;
		transportType = null;
		voucherState = 181;
		auditorid = null;
		makerid = 20;
		sourceVoucherId = null;
		purchaseArrivalId = null;
		saleDeliveryId = null;
		saleOrderId = null;
		idsourcevouchertype = null;
		idvouchertype = 0;
		productReceiveId = null;
		maturityDate = null;
		voucherdate = aDate;
		// This call is what derives the year and period. Without it, accountingyear,
		// accountingperiod, voucherYear and voucherPeriod would stay 0. The timestamp is 19
		// characters, so the length check in setVoucherdate always passes here.
		setVoucherdate(aDate);
		madedate = aDate;
		auditeddate = null;
		createdtime = aDate;
		updated = aDate;
		dataSource = null;
	}

	/**
	 * Stores idVoucherType and applies presets for it. Values 8, 17, 19, 21 and 30 are stored as
	 * given. Values 108, 117, 119, 121 and 130 store the type minus 100 but pick other presets.
	 * Any other value is stored unchanged with no presets, because the switch has no default
	 * branch.
	 */
	public ST_RDRecord(int idVoucherType) {
		this();

		// Assigned before the switch so that unlisted types keep the argument. The 1xx cases
		// overwrite it inside their branches.
		idvouchertype = idVoucherType;
		// Worked example: new ST_RDRecord(121) ends with idvouchertype 21 and idbusitype 54, while
		// new ST_RDRecord(21) gives idvouchertype 21 and idbusitype 53. Every other field the two
		// cases set is equal; the same holds for 8/108 (1 vs 2) and 19/119 (65 vs 66).
		switch (idVoucherType) {
		// Matches case 108 except for idbusitype. accountState 338 is set only here and in cases
		// 21, 108 and 121; other types leave it null.
		case 8:
			rdDirectionFlag = 1;
			isNoModify = "";
			isMergedFlow = 0;
			auditor = "";
			reviser = "";
			ismodifiedcode = 0;
			idbusitype = 1;
			idrdstyle = 2;
			accountState = 338;
			break;
		// Unlike the baseline, auditor and reviser become null instead of empty, and
		// ismodifiedcode and isMergedFlow become 1. idsourcevouchertype 33 is set only here and in
		// case 30. accountState stays null.
		case 17:
			rdDirectionFlag = 1;
			isMergedFlow = 1;
			// A plain string of field names, each followed by '#', including the last. Getters
			// return it as is.
			isNoModify = "BusiType#Warehouse#Project#RdStyle#Department#Clerk#Memo#VoucherDate#VoucherDate#Code#SourceVoucherType#SourceVoucherCode#SaleOrderCode#";
			auditor = null;
			reviser = null;
			ismodifiedcode = 1;
			idbusitype = 58;
			idrdstyle = 11;
			idsourcevouchertype = 33;
			break;
		// Matches case 121 except for idbusitype.
		case 21:
			rdDirectionFlag = 0;
			isNoModify = "";
			isMergedFlow = 0;
			auditor = "";
			reviser = "";
			ismodifiedcode = 0;
			idbusitype = 53;
			idrdstyle = 1;
			accountState = 338;
			break;
		// Same shape as case 17, but with rdDirectionFlag 0, idrdstyle 10 and a shorter isNoModify
		// list that ends at the first VoucherDate.
		case 30:
			rdDirectionFlag = 0;
			isMergedFlow = 1;
			isNoModify = "BusiType#Warehouse#Project#RdStyle#Department#Clerk#Memo#VoucherDate#";
			auditor = null;
			reviser = null;
			ismodifiedcode = 1;
			idbusitype = 58;
			idrdstyle = 10;
			idsourcevouchertype = 33;
			break;
		// Sets only the direction, deliveryState, idrdstyle and idbusitype. Everything else,
		// including isNoModify and accountState, stays at the baseline.
		case 19:
			rdDirectionFlag = 0;
			deliveryState = 302;
			idrdstyle = 17;
			idbusitype = 65;
			break;
		// Stores idvouchertype 17 but does not share case 17's presets. It clears idrdstyle to
		// null and keeps the baseline auditor, reviser, isNoModify and flags.
		case 117:
			idvouchertype = 17;
			idbusitype = 8;
			idrdstyle = null;
			rdDirectionFlag = 1;
			break;
		case 121:
			idvouchertype = 21;
			rdDirectionFlag = 0;
			isNoModify = "";
			isMergedFlow = 0;
			auditor = "";
			reviser = "";
			ismodifiedcode = 0;
			idbusitype = 54;
			idrdstyle = 1;
			accountState = 338;
			break;
		// Matches case 19 except for idbusitype.
		case 119:
			idvouchertype = 19;
			rdDirectionFlag = 0;
			idbusitype = 66;
			deliveryState = 302;
			idrdstyle = 17;
			break;
		case 108:
			idvouchertype = 8;
			rdDirectionFlag = 1;
			isNoModify = "";
			isMergedFlow = 0;
			auditor = "";
			reviser = "";
			ismodifiedcode = 0;
			idbusitype = 2;
			idrdstyle = 2;
			accountState = 338;
			break;
		// Mirror of case 117 for idvouchertype 30, with rdDirectionFlag 0.
		case 130:
			idvouchertype = 30;
			idbusitype = 8;
			idrdstyle = null;
			rdDirectionFlag = 0;
			break;

		}

	}

	/**
	 * Null until a row has been loaded, because no constructor or setter assigns it.
	 */
	public Integer getId() {
		return id;
	}

	public Integer getAccountingperiod() {
		return accountingperiod;
	}

	/**
	 * Also copies the value into voucherPeriod so the two periods agree. The parameter is a
	 * primitive int, so this setter cannot make either one null, although loading can.
	 */
	public void setAccountingperiod(int accountingperiod) {
		this.accountingperiod = accountingperiod;
		this.voucherPeriod = accountingperiod;
	}

	public Integer getAccountingyear() {
		return accountingyear;
	}

	/**
	 * Same pairing as setAccountingperiod: voucherYear always follows the accounting year set
	 * here.
	 */
	public void setAccountingyear(int accountingyear) {
		this.accountingyear = accountingyear;
		this.voucherYear = accountingyear;
	}

	public Integer getAccountState() {
		return accountState;
	}

	public String getAddress() {
		return address;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Overwrites both tax totals with the same reference, discarding any loaded totals. Passing
	 * null makes all three null.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
		this.totalOrigTaxAmount = amount;
		this.totalTaxAmount = amount;
	}

	public String getAuditeddate() {
		return auditeddate;
	}

	public String getAuditor() {
		return auditor;
	}

	public Integer getAuditorid() {
		return auditorid;
	}

	public String getBeforeUpgrade() {
		return beforeUpgrade;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getContact() {
		return contact;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getCreatedtime() {
		return createdtime;
	}

	public Integer getDataSource() {
		return dataSource;
	}

	public String getDelegateDispatchCode() {
		return delegateDispatchCode;
	}

	public Integer getDeliveryState() {
		return deliveryState;
	}

	public String getDispatchAddress() {
		return dispatchAddress;
	}

	public String getDocid() {
		return docid;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public Integer getIdbusitype() {
		return idbusitype;
	}

	public Integer getIdclerk() {
		return idclerk;
	}

	/**
	 * Takes a primitive int, as do setIdpartner, setIdsettleCustomer, setIdwarehouse, setMakerid
	 * and setSourceVoucherId, so none of these can reset a field to null. setIddepartment and
	 * setIdproject take Integer and can.
	 */
	public void setIdclerk(int idclerk) {
		this.idclerk = idclerk;
	}

	public Integer getIdCollaborateUpVoucher() {
		return idCollaborateUpVoucher;
	}

	public Integer getIdCollaborateUpVoucherType() {
		return idCollaborateUpVoucherType;
	}

	public Integer getIdcurrency() {
		return idcurrency;
	}

	public Integer getIddepartment() {
		return iddepartment;
	}

	public void setIddepartment(Integer d) {
		this.iddepartment = d;
	}

	public Integer getIddistrict() {
		return iddistrict;
	}

	public Integer getIdinwarehouse() {
		return idinwarehouse;
	}

	public Integer getIdMarketingOrgan() {
		return idMarketingOrgan;
	}

	public Integer getIdmember() {
		return idmember;
	}

	public Integer getIdpartner() {
		return idpartner;
	}

	public void setIdpartner(int idpartner) {
		this.idpartner = idpartner;
	}

	public Integer getIdproject() {
		return idproject;
	}

	public void setIdproject(Integer idproject) {
		this.idproject = idproject;
	}

	public Integer getIdqualityinspector() {
		return idqualityinspector;
	}

	public Integer getIdrdstyle() {
		return idrdstyle;
	}

	public Integer getIdsettleCustomer() {
		return idsettleCustomer;
	}

	public void setIdsettleCustomer(int idsettleCustomer) {
		this.idsettleCustomer = idsettleCustomer;
	}

	public Integer getIdsourcevouchertype() {
		return idsourcevouchertype;
	}

	public Integer getIdStore() {
		return idStore;
	}

	public Integer getIdvouchertype() {
		return idvouchertype;
	}

	public Integer getIdwarehouse() {
		return idwarehouse;
	}

	public void setIdwarehouse(int idwarehouse) {
		this.idwarehouse = idwarehouse;
	}

	/**
	 * No constructor assigns it, so it is 0 unless setRD loads the isAutoGenerate column.
	 */
	public short getIsAutoGenerate() {
		return isAutoGenerate;
	}

	public short getIscarriedforwardin() {
		return iscarriedforwardin;
	}

	public short getIscarriedforwardout() {
		return iscarriedforwardout;
	}

	public short getIsCostAccount() {
		return isCostAccount;
	}

	public short getIsMergedFlow() {
		return isMergedFlow;
	}

	public short getIsmodifiedcode() {
		return ismodifiedcode;
	}

	/**
	 * Empty from the baseline, the '#'-terminated name list from case 17 or 30, or whatever the
	 * loaded column holds.
	 */
	public String getIsNoModify() {
		return isNoModify;
	}

	public String getMadedate() {
		return madedate;
	}

	public String getMaker() {
		return maker;
	}

	public void setMaker(String n) {
		maker = n;
	}

	public Integer getMakerid() {
		return makerid;
	}

	public void setMakerid(int makerid) {
		this.makerid = makerid;
	}

	public String getManufactureOrderCode() {
		return manufactureOrderCode;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String n) {
		memo = n;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public Integer getPrintCount() {
		return printCount;
	}

	public Integer getPrintTime() {
		return printTime;
	}

	public BigDecimal getPriuserdefdecm1() {
		return priuserdefdecm1;
	}

	public void setPriuserdefdecm1(BigDecimal priuserdefdecm1) {
		this.priuserdefdecm1 = priuserdefdecm1;
	}

	public BigDecimal getPriuserdefdecm2() {
		return priuserdefdecm2;
	}

	public void setPriuserdefdecm2(BigDecimal priuserdefdecm2) {
		this.priuserdefdecm2 = priuserdefdecm2;
	}

	public BigDecimal getPriuserdefdecm3() {
		return priuserdefdecm3;
	}

	public void setPriuserdefdecm3(BigDecimal priuserdefdecm3) {
		this.priuserdefdecm3 = priuserdefdecm3;
	}

	public BigDecimal getPriuserdefdecm4() {
		return priuserdefdecm4;
	}

	public void setPriuserdefdecm4(BigDecimal priuserdefdecm4) {
		this.priuserdefdecm4 = priuserdefdecm4;
	}

	public BigDecimal getPriuserdefdecm5() {
		return priuserdefdecm5;
	}

	public void setPriuserdefdecm5(BigDecimal priuserdefdecm5) {
		this.priuserdefdecm5 = priuserdefdecm5;
	}

	public BigDecimal getPriuserdefdecm6() {
		return priuserdefdecm6;
	}

	public void setPriuserdefdecm6(BigDecimal priuserdefdecm6) {
		this.priuserdefdecm6 = priuserdefdecm6;
	}

	public String getPriuserdefnvc1() {
		return priuserdefnvc1;
	}

	public void setPriuserdefnvc1(String priuserdefnvc1) {
		this.priuserdefnvc1 = priuserdefnvc1;
	}

	public String getPriuserdefnvc2() {
		return priuserdefnvc2;
	}

	public void setPriuserdefnvc2(String priuserdefnvc2) {
		this.priuserdefnvc2 = priuserdefnvc2;
	}

	public String getPriuserdefnvc3() {
		return priuserdefnvc3;
	}

	public void setPriuserdefnvc3(String priuserdefnvc3) {
		this.priuserdefnvc3 = priuserdefnvc3;
	}

	public String getPriuserdefnvc4() {
		return priuserdefnvc4;
	}

	public void setPriuserdefnvc4(String priuserdefnvc4) {
		this.priuserdefnvc4 = priuserdefnvc4;
	}

	public String getPriuserdefnvc5() {
		return priuserdefnvc5;
	}

	public void setPriuserdefnvc5(String priuserdefnvc5) {
		this.priuserdefnvc5 = priuserdefnvc5;
	}

	public String getPriuserdefnvc6() {
		return priuserdefnvc6;
	}

	public void setPriuserdefnvc6(String priuserdefnvc6) {
		this.priuserdefnvc6 = priuserdefnvc6;
	}

	public String getProductReceiveCode() {
		return productReceiveCode;
	}

	public Integer getProductReceiveId() {
		return productReceiveId;
	}

	public BigDecimal getPubuserdefdecm1() {
		return pubuserdefdecm1;
	}

	public void setPubuserdefdecm1(BigDecimal pubuserdefdecm1) {
		this.pubuserdefdecm1 = pubuserdefdecm1;
	}

	public BigDecimal getPubuserdefdecm2() {
		return pubuserdefdecm2;
	}

	public void setPubuserdefdecm2(BigDecimal pubuserdefdecm2) {
		this.pubuserdefdecm2 = pubuserdefdecm2;
	}

	public BigDecimal getPubuserdefdecm3() {
		return pubuserdefdecm3;
	}

	public void setPubuserdefdecm3(BigDecimal pubuserdefdecm3) {
		this.pubuserdefdecm3 = pubuserdefdecm3;
	}

	public BigDecimal getPubuserdefdecm4() {
		return pubuserdefdecm4;
	}

	public void setPubuserdefdecm4(BigDecimal pubuserdefdecm4) {
		this.pubuserdefdecm4 = pubuserdefdecm4;
	}

	public BigDecimal getPubuserdefdecm5() {
		return pubuserdefdecm5;
	}

	public void setPubuserdefdecm5(BigDecimal pubuserdefdecm5) {
		this.pubuserdefdecm5 = pubuserdefdecm5;
	}

	public BigDecimal getPubuserdefdecm6() {
		return pubuserdefdecm6;
	}

	public void setPubuserdefdecm6(BigDecimal pubuserdefdecm6) {
		this.pubuserdefdecm6 = pubuserdefdecm6;
	}

	public String getPubuserdefnvc1() {
		return pubuserdefnvc1;
	}

	public void setPubuserdefnvc1(String pubuserdefnvc1) {
		this.pubuserdefnvc1 = pubuserdefnvc1;
	}

	public String getPubuserdefnvc2() {
		return pubuserdefnvc2;
	}

	public void setPubuserdefnvc2(String pubuserdefnvc2) {
		this.pubuserdefnvc2 = pubuserdefnvc2;
	}

	public String getPubuserdefnvc3() {
		return pubuserdefnvc3;
	}

	public void setPubuserdefnvc3(String pubuserdefnvc3) {
		this.pubuserdefnvc3 = pubuserdefnvc3;
	}

	public String getPubuserdefnvc4() {
		return pubuserdefnvc4;
	}

	public void setPubuserdefnvc4(String pubuserdefnvc4) {
		this.pubuserdefnvc4 = pubuserdefnvc4;
	}

	public String getPubuserdefnvc5() {
		return pubuserdefnvc5;
	}

	public void setPubuserdefnvc5(String pubuserdefnvc5) {
		this.pubuserdefnvc5 = pubuserdefnvc5;
	}

	public String getPubuserdefnvc6() {
		return pubuserdefnvc6;
	}

	public void setPubuserdefnvc6(String pubuserdefnvc6) {
		this.pubuserdefnvc6 = pubuserdefnvc6;
	}

	public String getPurchaseArrivalCode() {
		return purchaseArrivalCode;
	}

	public Integer getPurchaseArrivalId() {
		return purchaseArrivalId;
	}

	public short getRdDirectionFlag() {
		return rdDirectionFlag;
	}

	public String getReviser() {
		return reviser;
	}

	public String getSaleDeliveryCode() {
		return saleDeliveryCode;
	}

	public Integer getSaleDeliveryId() {
		return saleDeliveryId;
	}

	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	public Integer getSaleOrderId() {
		return saleOrderId;
	}

	public Integer getSettleStatus() {
		return settleStatus;
	}

	public String getSourceVoucherCode() {
		return sourceVoucherCode;
	}

	public void setSourceVoucherCode(String sourceVoucherCode) {
		this.sourceVoucherCode = sourceVoucherCode;
	}

	public String getSourceVoucherDate() {
		return sourceVoucherDate;
	}

	public Integer getSourceVoucherId() {
		return sourceVoucherId;
	}

	public void setSourceVoucherId(int sourceVoucherId) {
		this.sourceVoucherId = sourceVoucherId;
	}

	public BigDecimal getTotalOrigTaxAmount() {
		return totalOrigTaxAmount;
	}

	public BigDecimal getTotalTaxAmount() {
		return totalTaxAmount;
	}

	public Integer getTransportType() {
		return transportType;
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

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getVoucherdate() {
		return voucherdate;
	}

	/**
	 * Stores vd, and when it is longer than 7 characters it reads the year from characters 0–3 and
	 * the period from characters 5–6. Both are copied into the accounting and voucher fields. A
	 * null vd throws NullPointerException. A string of 7 or fewer characters changes only
	 * voucherdate.
	 */
	public void setVoucherdate(String vd) {
		voucherdate = vd;
		// Example: for a yyyy-MM-dd value whose month part is "03", substring(5, 7) gives "03" and
		// Integer.valueOf returns 3. A non-digit in either slice, as with a single-digit month
		// followed by a separator, throws NumberFormatException after voucherdate has already been
		// assigned.
		if (vd.length() > 7) {
			String year = vd.substring(0, 4);
			String period = vd.substring(5, 7);
			this.accountingyear = Integer.valueOf(year);
			this.accountingperiod = Integer.valueOf(period);
			// Keeps the voucher period and year equal to the parsed accounting values, the same
			// pairing the two accounting setters maintain.
			this.voucherPeriod = this.accountingperiod;
			voucherYear = this.accountingyear;
		}
	}

	public Integer getVoucherPeriod() {
		return voucherPeriod;
	}

	public Integer getVoucherState() {
		return voucherState;
	}

	public Integer getVoucherYear() {
		return voucherYear;
	}

	/**
	 * Starts from the baseline defaults, then overwrites them from the row with this id. If no row
	 * matches, the object keeps the defaults, and id stays null. If the query fails, respondError
	 * holds the reason.
	 */
	public ST_RDRecord(Connection conn, int id) {
		this();
		// _conn must be assigned before getRdrecord runs, because that method creates its
		// Statement from the field, not from its conn parameter.
		_conn = conn;

		// id is an int formatted in decimal, so 42 gives "select * from ST_RDRecord where id=42".
		// select * supplies every column that setRD reads by name.
		String aSQL = "select * from ST_RDRecord where id="
				+ String.valueOf(id);
		getRdrecord(_conn, aSQL);

	}

	/**
	 * Runs aSQL on _conn and hands the first row to setRD. try-with-resources closes the ResultSet
	 * and Statement on every path but leaves the connection open for its owner. An empty result
	 * keeps the defaults and leaves respondError null.
	 */
	private void getRdrecord(Connection conn, String aSQL) {
		try (Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL)) {
			// only the first matching row is loaded
			if (resultSet != null && resultSet.next()) {
				setRD(conn, resultSet);
			}
		} catch (SQLException e) {
			// The SQLException is printed and recorded, so the caller sees that the load failed.
			e.printStackTrace();
			// setRD catches its own SQLExceptions, so this handler only sees failures from
			// createStatement, executeQuery, next or closing the resources.
			setRespondError(e.getMessage());
		}
	}

	/**
	 * Copies the columns in order. If a SQLException occurs partway through, the fields before the
	 * failing column hold row values, the rest keep their defaults, and respondError holds the
	 * reason. Column names are matched by JDBC without regard to case, so the mixed casing makes no
	 * difference.
	 */
	private void setRD(Connection conn, ResultSet resultSet) {
		try {
			// getString and getBigDecimal return null for SQL NULL. So loaded fields such as memo,
			// maker, amount and exchangeRate can become null where the baseline had "" or a
			// number.
			code = resultSet.getString("code");
			dispatchAddress = resultSet.getString("dispatchAddress");
			contact = resultSet.getString("contact");
			contactPhone = resultSet.getString("contactPhone");
			sourceVoucherCode = resultSet.getString("sourceVoucherCode");
			saleOrderCode = resultSet.getString("saleOrderCode");
			purchaseArrivalCode = resultSet.getString("purchaseArrivalCode");
			productReceiveCode = resultSet.getString("productReceiveCode");
			saleDeliveryCode = resultSet.getString("saleDeliveryCode");
			// Each (Integer) cast needs the driver to return an Integer for that column. SQL NULL
			// yields null. Any other Java type throws ClassCastException, which the SQLException
			// handler below does not catch, so it propagates out of the constructor.
			printTime = (Integer) resultSet.getObject("printTime");
			amount = resultSet.getBigDecimal("amount");
			// getShort returns 0 for SQL NULL, so the short flags never become null.
			rdDirectionFlag = resultSet.getShort("rdDirectionFlag");
			isCostAccount = resultSet.getShort("isCostAccount");
			isMergedFlow = resultSet.getShort("isMergedFlow");
			isAutoGenerate = resultSet.getShort("isAutoGenerate");
			memo = resultSet.getString("memo");
			isNoModify = resultSet.getString("isNoModify");
			maker = resultSet.getString("maker");
			auditor = resultSet.getString("auditor");
			reviser = resultSet.getString("reviser");
			iscarriedforwardout = resultSet.getShort("iscarriedforwardout");
			iscarriedforwardin = resultSet.getShort("iscarriedforwardin");
			ismodifiedcode = resultSet.getShort("ismodifiedcode");
			accountingperiod = (Integer) resultSet.getObject("accountingperiod");
			docid = resultSet.getString("docid");
			accountingyear = (Integer) resultSet.getObject("accountingyear");
			updatedBy = resultSet.getString("updatedBy");
			priuserdefnvc1 = resultSet.getString("priuserdefnvc1");
			priuserdefdecm1 = resultSet.getBigDecimal("priuserdefdecm1");
			priuserdefnvc2 = resultSet.getString("priuserdefnvc2");
			priuserdefdecm2 = resultSet.getBigDecimal("priuserdefdecm2");
			priuserdefnvc3 = resultSet.getString("priuserdefnvc3");
			priuserdefdecm3 = resultSet.getBigDecimal("priuserdefdecm3");
			priuserdefnvc4 = resultSet.getString("priuserdefnvc4");
			priuserdefdecm4 = resultSet.getBigDecimal("priuserdefdecm4");
			priuserdefnvc5 = resultSet.getString("priuserdefnvc5");
			priuserdefdecm5 = resultSet.getBigDecimal("priuserdefdecm5");
			priuserdefnvc6 = resultSet.getString("priuserdefnvc6");
			priuserdefdecm6 = resultSet.getBigDecimal("priuserdefdecm6");
			pubuserdefnvc1 = resultSet.getString("pubuserdefnvc1");
			pubuserdefdecm1 = resultSet.getBigDecimal("pubuserdefdecm1");
			pubuserdefnvc2 = resultSet.getString("pubuserdefnvc2");
			pubuserdefdecm2 = resultSet.getBigDecimal("pubuserdefdecm2");
			pubuserdefnvc3 = resultSet.getString("pubuserdefnvc3");
			pubuserdefdecm3 = resultSet.getBigDecimal("pubuserdefdecm3");
			pubuserdefnvc4 = resultSet.getString("pubuserdefnvc4");
			pubuserdefdecm4 = resultSet.getBigDecimal("pubuserdefdecm4");
			pubuserdefnvc5 = resultSet.getString("pubuserdefnvc5");
			pubuserdefdecm5 = resultSet.getBigDecimal("pubuserdefdecm5");
			pubuserdefnvc6 = resultSet.getString("pubuserdefnvc6");
			pubuserdefdecm6 = resultSet.getBigDecimal("pubuserdefdecm6");
			// Read from their own columns rather than derived from the accounting fields, so after
			// loading they may differ from accountingyear and accountingperiod.
			voucherYear = (Integer) resultSet.getObject("VoucherYear");
			voucherPeriod = (Integer) resultSet.getObject("VoucherPeriod");
			sourceVoucherDate = resultSet.getString("SourceVoucherDate");
			exchangeRate = resultSet.getBigDecimal("exchangeRate");
			manufactureOrderCode = resultSet.getString("ManufactureOrderCode");
			delegateDispatchCode = resultSet.getString("DelegateDispatchCode");
			beforeUpgrade = resultSet.getString("BeforeUpgrade");
			totalOrigTaxAmount = resultSet.getBigDecimal("TotalOrigTaxAmount");
			totalTaxAmount = resultSet.getBigDecimal("TotalTaxAmount");
			printCount = (Integer) resultSet.getObject("PrintCount");
			mobilephone = resultSet.getString("Mobilephone");
			address = resultSet.getString("Address");
			externalCode = resultSet.getString("ExternalCode");
			// Read partway through, so a SQLException on any earlier column leaves id null even
			// though some fields already hold row values.
			id = (Integer) resultSet.getObject("id");
			idbusitype = (Integer) resultSet.getObject("idbusitype");
			idcurrency = (Integer) resultSet.getObject("idcurrency");
			iddepartment = (Integer) resultSet.getObject("iddepartment");
			iddistrict = (Integer) resultSet.getObject("iddistrict");
			idmember = (Integer) resultSet.getObject("idmember");
			idStore = (Integer) resultSet.getObject("IdStore");
			idMarketingOrgan = (Integer) resultSet.getObject("IdMarketingOrgan");
			idpartner = (Integer) resultSet.getObject("idpartner");
			idsettleCustomer = (Integer) resultSet.getObject("idsettleCustomer");
			idclerk = (Integer) resultSet.getObject("idclerk");
			idqualityinspector = (Integer) resultSet.getObject("idqualityinspector");
			idproject = (Integer) resultSet.getObject("idproject");
			idrdstyle = (Integer) resultSet.getObject("idrdstyle");
			idinwarehouse = (Integer) resultSet.getObject("idinwarehouse");
			// Can become null here even though the baseline sets 0; the same applies to
			// idvouchertype below.
			idwarehouse = (Integer) resultSet.getObject("idwarehouse");
			idCollaborateUpVoucherType = (Integer) resultSet.getObject("idCollaborateUpVoucherType");
			idCollaborateUpVoucher = (Integer) resultSet.getObject("idCollaborateUpVoucher");
			accountState = (Integer) resultSet.getObject("accountState");
			deliveryState = (Integer) resultSet.getObject("deliveryState");
			settleStatus = (Integer) resultSet.getObject("settleStatus");
			transportType = (Integer) resultSet.getObject("transportType");
			voucherState = (Integer) resultSet.getObject("voucherState");
			auditorid = (Integer) resultSet.getObject("auditorid");
			makerid = (Integer) resultSet.getObject("makerid");
			sourceVoucherId = (Integer) resultSet.getObject("sourceVoucherId");
			purchaseArrivalId = (Integer) resultSet.getObject("purchaseArrivalId");
			saleDeliveryId = (Integer) resultSet.getObject("saleDeliveryId");
			saleOrderId = (Integer) resultSet.getObject("saleOrderId");
			idsourcevouchertype = (Integer) resultSet.getObject("idsourcevouchertype");
			idvouchertype = (Integer) resultSet.getObject("idvouchertype");
			productReceiveId = (Integer) resultSet.getObject("productReceiveId");
			maturityDate = resultSet.getString("maturityDate");
			// Assigned directly, not through setVoucherdate, so the year and period fields keep
			// the values loaded from their own columns.
			voucherdate = resultSet.getString("voucherdate");
			madedate = resultSet.getString("madedate");
			auditeddate = resultSet.getString("auditeddate");
			createdtime = resultSet.getString("createdtime");
			updated = resultSet.getString("updated");
			dataSource = (Integer) resultSet.getObject("DataSource");
		} catch (SQLException e) {
			e.printStackTrace();
			setRespondError(e.getMessage());
		}

	}

}
