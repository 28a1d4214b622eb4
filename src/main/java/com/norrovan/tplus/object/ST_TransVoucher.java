package com.norrovan.tplus.object;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 移仓单主表
 *
 */
public class ST_TransVoucher implements Serializable {
	// 用默认的序列化id
	private static final long serialVersionUID = 1L;
	// 数据库连接
	private transient Connection _conn;
	// 以下是各项字段

	// 错误信息
	private String respondError;
    /**
     * Date-like fields are held as strings. The default constructor fills them as yyyy-MM-dd
     * HH:mm:ss text. Loaded rows keep whatever text the driver returns for each column.
     */
    private String code;   
    private java.math.BigDecimal diffAmount;   
    private String memo;   
    private java.math.BigDecimal totalInAmount;   
    private java.math.BigDecimal totalOutAmount;   
    private String maker;   
    private String auditor;   
    private String reviser;   
    /**
     * These three flags are primitive shorts, so they are never null. A NULL column read with
     * getShort becomes 0.
     */
    private short iscarriedforwardout;
    private short iscarriedforwardin;
    private short ismodifiedcode;   
    private String docid;   
    private String updatedBy;   
    private String priuserdefnvc1;   
    private java.math.BigDecimal priuserdefdecm1;   
    private String priuserdefnvc2;   
    private java.math.BigDecimal priuserdefdecm2;   
    private String priuserdefnvc3;   
    private java.math.BigDecimal priuserdefdecm3;   
    private String priuserdefnvc4;   
    private java.math.BigDecimal priuserdefdecm4;   
    private String priuserdefnvc5;   
    private java.math.BigDecimal priuserdefdecm5;   
    private String priuserdefnvc6;   
    private java.math.BigDecimal priuserdefdecm6;   
    private String pubuserdefnvc1;   
    private java.math.BigDecimal pubuserdefdecm1;   
    private String pubuserdefnvc2;   
    private java.math.BigDecimal pubuserdefdecm2;   
    private String pubuserdefnvc3;   
    private java.math.BigDecimal pubuserdefdecm3;   
    private String pubuserdefnvc4;   
    private java.math.BigDecimal pubuserdefdecm4;   
    private String pubuserdefnvc5;   
    private java.math.BigDecimal pubuserdefdecm5;   
    private String pubuserdefnvc6;   
    private java.math.BigDecimal pubuserdefdecm6;   
    private String saleOrderCode;   
    private String sourceVoucherCode;   
    private String sourceVoucherDate;   
    private String isNoModify;   
    /**
     * The Integer fields below may hold null. The loading constructor reads them with getObject,
     * which gives null for SQL NULL, and some of them get no default at all.
     */
    private Integer printCount;   
    private Integer id;   
    private Integer idbusitype;   
    private Integer iddepartment;   
    private Integer idMarketingOrgan;   
    private Integer idclerk;   
    private Integer idproject;   
    private Integer iddispatchstyle;   
    private Integer idreceivestyle;   
    /**
     * Neither warehouse id gets a default, so both stay null until set or loaded. The int setters
     * can set them but never clear them back to null.
     */
    private Integer idinwarehouse;   
    private Integer idoutwarehouse;   
    private Integer sourceVoucherId;   
    private Integer voucherState;   
    private Integer auditorid;   
    private Integer makerid;   
    private Integer saleOrderId;   
    private Integer idsourcevouchertype;   
    private Integer idvouchertype;   
    private String voucherdate;   
    private String madedate;   
    private String auditeddate;   
    private String createdtime;   
    private String updated;   
    private String ts;   

	/**
	 * A null value means no problem was recorded. ST_TransVoucherBill treats any non-null text as
	 * a failure.
	 */
	public String getRespondError() {
		return respondError;
	}
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}

    /**  * 属性名 ID 内部码 Integer 主键   */   
	public Integer getId() {
		// This is 0 for an object not filled from the database. ST_TransVoucherBill takes a value
		// above 0 as proof that a row was found.
		return id;
	}
    /**  * 属性名 AuditedDate 审核日期 AuditedDate String doc yyyyMMdd HHmmss Y   */   
	public String getAuditeddate() {
		return auditeddate;
	}
    /**  * 属性名 Auditor 审核人 AuditorID String docpeople   */   
	public String getAuditor() {
		return auditor;
	}
    /**  * 属性名 AuditorID 审核人内码 AuditID Integer AuditIDiAuditID是YYY   */   
	public Integer getAuditorid() {
		return auditorid;
	}
    /**  * 属性名 Code 编号 Code String doccode 是YYYY30   */   
    public String getCode() {
		return code;
	}

    /**  * 属性名 Code 编号 Code String doccode 是YYYY30   */   
	public void setCode(String code) {
		this.code = code;
	}
    /**  * 属性名 CreatedTime 创建时间 CreatedDate String doc yyyyMMdd HHmmss Y   */   
	public String getCreatedtime() {
		return createdtime;
	}
    /**  * 属性名 DiffAmount 差异金额 DiffAmount java.math.BigDecimal float Y   */   
	public java.math.BigDecimal getDiffAmount() {
		return diffAmount;
	}
    /**  * 属性名 DocId 文档ID DocID String medium 是   */   
	public String getDocid() {
		return docid;
	}
    /**  * 属性名 IdBusiType 业务类型 IdBusiType Integer iBusiTypeiBusiTypeiBusiTypeiBusiTypeiBusiTypeiBusiType是YYY   */   
	public Integer getIdbusitype() {
		return idbusitype;
	}

	public Integer getIdclerk() {
		return idclerk;
	}

    /**  * 属性名 Iddepartment 部门 iDepartmentID Integer iDepartmentiDepartmentiDepartmentiDepartmentiDepartmentiDepartmentYnamebillgroup1   */   
    public Integer getIddepartment() {
		return iddepartment;
	}
    
    /**
     * 设置部门ID
     * @param idDepartment
     */
    public void setIddepartment(int idDepartment) {
        // The parameter is a primitive int, so this setter cannot store null, unlike the loading
        // constructor.
        iddepartment = idDepartment;
    }

    /**  * 属性名 Iddispatchstyle 发运方式 iShipModeID Integer   */   
	public Integer getIddispatchstyle() {
		return iddispatchstyle;
	}
    /**  * 属性名 Idinwarehouse 转入仓库 iInWhID Integer warehouse iInWhID iInWhID YidInWhIdidInWhIdidInWhIdiInWhIdidWarehousenamestockgroup1 Y   */   
	public Integer getIdinwarehouse() {
		return idinwarehouse;
	}
	
	public void setIdinwarehouse(int idInWarehouse) {
		this.idinwarehouse = idInWarehouse;
	}

    /**  * 属性名 IdMarketingOrgan 营销组织 iMarketingOrganID Integer MarketingOrgan iMarketingOrganID iMarketingOrganID YiMarketingOrganIdiMarketingOrganIdiMarketingOrganIdiMarketingOrganIdMarketingOrganiMarketingOrganIdIdentity nameorgnameorgnameorgnameorg   */   
	public Integer getIdMarketingOrgan() {
		return idMarketingOrgan;
	}

    /**  * 属性名 Idoutwarehouse 转出仓库 iOutWhID Integer warehouse iOutWhID iOutWhID YidOutWhIdidOutWhIdidOutWhIdiOutWhIdidWarehousenamestockgroup1 Y   */   
	public Integer getIdoutwarehouse() {
		return idoutwarehouse;
	}
	
	public void setIdoutwarehouse(int idOutWarehouse) {
		this.idoutwarehouse = idOutWarehouse;
	}

    /**  * 属性名 Idproject 项目 iProjectID Integer Project iProjectID iProjectID YidProjectIdidProjectIdidProjectIdProjectProjectiProjectIdIdentity projectprojectnameprojectprojectnameprojectgroup2   */   
	public Integer getIdproject() {
		return idproject;
	}
	public void setIdproject(int idproject) {
		this.idproject = idproject;
	}
    /**  * 属性名 Idreceivestyle 收发方式 iSendModeID Integer   */   
	public Integer getIdreceivestyle() {
		return idreceivestyle;
	}
    /**  * 属性名 Idsourcevouchertype 来源单据类型 iSourceType Integer   */   
	public Integer getIdsourcevouchertype() {
		return idsourcevouchertype;
	}
    /**  * 属性名 Idvouchertype 单据类型 iVouTypeID Integer VoucherType       33移仓单   */   
	public Integer getIdvouchertype() {
		return idvouchertype;
	}
    /**  * 属性名 IsCarriedForwardIn 转入否结转 IsCarriedForwardIn short BillAffair       转入、转出否结转   */   
	public short getIscarriedforwardin() {
		return iscarriedforwardin;
	}
    /**  * 属性名 IsCarriedForwardOut 转出否结转 IsCarriedForwardOut short BillAffair       转入、转出否结转   */   
	public short getIscarriedforwardout() {
		return iscarriedforwardout;
	}
    /**  * 属性名 IsModifiedCode 是否可修改编号 IsModifiedCode short doc       是否可修改编号   */   
	public short getIsmodifiedcode() {
		return ismodifiedcode;
	}
    /**  * 属性名 IsNoModify 不可以修改 IsNoModify String   */   
	public String getIsNoModify() {
		return isNoModify;
	}
    /**  * 属性名 MadeDate 制单日期 MadeDate String doc yyyyMMdd HHmmss Y   */   
	public String getMadedate() {
		return madedate;
	}
    /**  * 属性名 Maker 制单人 MakerID String docpeople       制单人   */   
	public String getMaker() {
		return maker;
	}

    /**  * 属性名 Maker 制单人 iMakerID String docpeople       制单人   */   
	public void setMaker(String maker) {
		this.maker = maker;
	}
    /**  * 属性名 MakerID 制单人内码 MakerID Integer   */   
	public Integer getMakerid() {
		return makerid;
	}
    /**  * 属性名 Makerid 制单人ID iMakerID Integer iMakerID iMakerID iMakerIDiMakerIDiMakerIDYYY       制单人ID   */   
	public void setMakerid(int makerid) {
		// This is independent of setMaker, so the name and the id can disagree if only one of them
		// is set.
		this.makerid = makerid;
	}
    /**  * 属性名 Memo 备注 Memo String memo 是75   */   
	public String getMemo() {
		return memo;
	}
    /**  * 属性名 Memo 备注 Memo String memo 是75   */   
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Integer getPrintCount() {
		return printCount;
	}
    /**  * 属性名 PriUserDefDecm1 自定义实数项1 PriUserDefDecm1 java.math.BigDecimal pubufdm PriUserDefDecm1 PriUserDefDecm1 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm1Priuserdefdecm1   */   
	public java.math.BigDecimal getPriuserdefdecm1() {
		return priuserdefdecm1;
	}
    /**  * 属性名 PriUserDefDecm1 自定义实数项1 PriUserDefDecm1 java.math.BigDecimal pubufdm PriUserDefDecm1 PriUserDefDecm1 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm1Priuserdefdecm1   */   
	public void setPriuserdefdecm1(java.math.BigDecimal priuserdefdecm1) {
		this.priuserdefdecm1 = priuserdefdecm1;
	}
    /**  * 属性名 PriUserDefDecm2 自定义实数项2 PriUserDefDecm2 java.math.BigDecimal pubufdm PriUserDefDecm2 PriUserDefDecm2 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm2Priuserdefdecm2   */   
	public java.math.BigDecimal getPriuserdefdecm2() {
		return priuserdefdecm2;
	}
    /**  * 属性名 PriUserDefDecm2 自定义实数项2 PriUserDefDecm2 java.math.BigDecimal pubufdm PriUserDefDecm2 PriUserDefDecm2 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm2Priuserdefdecm2   */   
	public void setPriuserdefdecm2(java.math.BigDecimal priuserdefdecm2) {
		this.priuserdefdecm2 = priuserdefdecm2;
	}
    /**  * 属性名 PriUserDefDecm3 自定义实数项3 PriUserDefDecm3 java.math.BigDecimal pubufdm PriUserDefDecm3 PriUserDefDecm3 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm3Priuserdefdecm3   */   
	public java.math.BigDecimal getPriuserdefdecm3() {
		return priuserdefdecm3;
	}
    /**  * 属性名 PriUserDefDecm3 自定义实数项3 PriUserDefDecm3 java.math.BigDecimal pubufdm PriUserDefDecm3 PriUserDefDecm3 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm3Priuserdefdecm3   */   
	public void setPriuserdefdecm3(java.math.BigDecimal priuserdefdecm3) {
		this.priuserdefdecm3 = priuserdefdecm3;
	}
    /**  * 属性名 PriUserDefDecm4 自定义实数项4 PriUserDefDecm4 java.math.BigDecimal pubufdm PriUserDefDecm4 PriUserDefDecm4 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm4Priuserdefdecm4   */   
	public java.math.BigDecimal getPriuserdefdecm4() {
		return priuserdefdecm4;
	}
    /**  * 属性名 PriUserDefDecm4 自定义实数项4 PriUserDefDecm4 java.math.BigDecimal pubufdm PriUserDefDecm4 PriUserDefDecm4 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm4Priuserdefdecm4   */   
	public void setPriuserdefdecm4(java.math.BigDecimal priuserdefdecm4) {
		this.priuserdefdecm4 = priuserdefdecm4;
	}
    /**  * 属性名 PriUserDefDecm5 自定义实数项5 PriUserDefDecm5 java.math.BigDecimal pubufdm PriUserDefDecm5 PriUserDefDecm5 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm5Priuserdefdecm5   */   
	public java.math.BigDecimal getPriuserdefdecm5() {
		return priuserdefdecm5;
	}
    /**  * 属性名 PriUserDefDecm5 自定义实数项5 PriUserDefDecm5 java.math.BigDecimal pubufdm PriUserDefDecm5 PriUserDefDecm5 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm5Priuserdefdecm5   */   
	public void setPriuserdefdecm5(java.math.BigDecimal priuserdefdecm5) {
		this.priuserdefdecm5 = priuserdefdecm5;
	}
    /**  * 属性名 PriUserDefDecm6 自定义实数项6 PriUserDefDecm6 java.math.BigDecimal pubufdm PriUserDefDecm6 PriUserDefDecm6 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm6Priuserdefdecm6   */   
	public java.math.BigDecimal getPriuserdefdecm6() {
		return priuserdefdecm6;
	}

    /**  * 属性名 PriUserDefDecm6 自定义实数项6 PriUserDefDecm6 java.math.BigDecimal pubufdm PriUserDefDecm6 PriUserDefDecm6 YufdefdecmufdefdecmufdefdecmufdefdecmPriUserDefDecm6Priuserdefdecm6   */   
	public void setPriuserdefdecm6(java.math.BigDecimal priuserdefdecm6) {
		this.priuserdefdecm6 = priuserdefdecm6;
	}
    /**  * 属性名 PriUserDefNvc1 自定义项1 PriUserDefNvc1 String pubufnvc PriUserDefNvc1 PriUserDefNvc1 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc1Pubuserdefnvc1 20   */   
	public String getPriuserdefnvc1() {
		return priuserdefnvc1;
	}
    /**  * 属性名 PriUserDefNvc1 自定义项1 PriUserDefNvc1 String pubufnvc PriUserDefNvc1 PriUserDefNvc1 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc1Pubuserdefnvc1 20   */   
	public void setPriuserdefnvc1(String priuserdefnvc1) {
		this.priuserdefnvc1 = priuserdefnvc1;
	}
    /**  * 属性名 PriUserDefNvc2 自定义项2 PriUserDefNvc2 String pubufnvc PriUserDefNvc2 PriUserDefNvc2 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc2Pubuserdefnvc2 20   */   
	public String getPriuserdefnvc2() {
		return priuserdefnvc2;
	}
    /**  * 属性名 PriUserDefNvc2 自定义项2 PriUserDefNvc2 String pubufnvc PriUserDefNvc2 PriUserDefNvc2 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc2Pubuserdefnvc2 20   */   
	public void setPriuserdefnvc2(String priuserdefnvc2) {
		this.priuserdefnvc2 = priuserdefnvc2;
	}
    /**  * 属性名 PriUserDefNvc3 自定义项3 PriUserDefNvc3 String pubufnvc PriUserDefNvc3 PriUserDefNvc3 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc3Pubuserdefnvc3 20   */   
	public String getPriuserdefnvc3() {
		return priuserdefnvc3;
	}
    /**  * 属性名 PriUserDefNvc3 自定义项3 PriUserDefNvc3 String pubufnvc PriUserDefNvc3 PriUserDefNvc3 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc3Pubuserdefnvc3 20   */   
	public void setPriuserdefnvc3(String priuserdefnvc3) {
		this.priuserdefnvc3 = priuserdefnvc3;
	}
    /**  * 属性名 PriUserDefNvc4 自定义项4 PriUserDefNvc4 String pubufnvc PriUserDefNvc4 PriUserDefNvc4 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc4Pubuserdefnvc4 20   */   
	public String getPriuserdefnvc4() {
		return priuserdefnvc4;
	}
    /**  * 属性名 PriUserDefNvc4 自定义项4 PriUserDefNvc4 String pubufnvc PriUserDefNvc4 PriUserDefNvc4 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc4Pubuserdefnvc4 20   */   
	public void setPriuserdefnvc4(String priuserdefnvc4) {
		this.priuserdefnvc4 = priuserdefnvc4;
	}
    /**  * 属性名 PriUserDefNvc5 自定义项5 PriUserDefNvc5 String pubufnvc PriUserDefNvc5 PriUserDefNvc5 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc5Pubuserdefnvc5 20   */   
	public String getPriuserdefnvc5() {
		return priuserdefnvc5;
	}
    /**  * 属性名 PriUserDefNvc5 自定义项5 PriUserDefNvc5 String pubufnvc PriUserDefNvc5 PriUserDefNvc5 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc5Pubuserdefnvc5 20   */   
	public void setPriuserdefnvc5(String priuserdefnvc5) {
		this.priuserdefnvc5 = priuserdefnvc5;
	}
    /**  * 属性名 PriUserDefNvc6 自定义项6 PriUserDefNvc6 String pubufnvc PriUserDefNvc6 PriUserDefNvc6 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc6Pubuserdefnvc6 20   */   
	public String getPriuserdefnvc6() {
		return priuserdefnvc6;
	}
    /**  * 属性名 PriUserDefNvc6 自定义项6 PriUserDefNvc6 String pubufnvc PriUserDefNvc6 PriUserDefNvc6 YufdefnvcufdefnvcufdefnvcufdefnvcPriUserDefNvc6Pubuserdefnvc6 20   */   
	public void setPriuserdefnvc6(String priuserdefnvc6) {
		this.priuserdefnvc6 = priuserdefnvc6;
	}
    /**  * 属性名 PubUserDefDecm1 自定义实数项1 PubUserDefDecm1 java.math.BigDecimal pubufdm PubUserDefDecm1 PubUserDefDecm1 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm1Pubuserdefdecm1   */   
	public java.math.BigDecimal getPubuserdefdecm1() {
		return pubuserdefdecm1;
	}
    /**  * 属性名 PubUserDefDecm1 自定义实数项1 PubUserDefDecm1 java.math.BigDecimal pubufdm PubUserDefDecm1 PubUserDefDecm1 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm1Pubuserdefdecm1   */   
	public void setPubuserdefdecm1(java.math.BigDecimal pubuserdefdecm1) {
		this.pubuserdefdecm1 = pubuserdefdecm1;
	}
    /**  * 属性名 PubUserDefDecm2 自定义实数项2 PubUserDefDecm2 java.math.BigDecimal pubufdm PubUserDefDecm2 PubUserDefDecm2 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm2Pubuserdefdecm2   */   
	public java.math.BigDecimal getPubuserdefdecm2() {
		return pubuserdefdecm2;
	}
    /**  * 属性名 PubUserDefDecm2 自定义实数项2 PubUserDefDecm2 java.math.BigDecimal pubufdm PubUserDefDecm2 PubUserDefDecm2 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm2Pubuserdefdecm2   */   
	public void setPubuserdefdecm2(java.math.BigDecimal pubuserdefdecm2) {
		this.pubuserdefdecm2 = pubuserdefdecm2;
	}
    /**  * 属性名 PubUserDefDecm3 自定义实数项3 PubUserDefDecm3 java.math.BigDecimal pubufdm PubUserDefDecm3 PubUserDefDecm3 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm3Pubuserdefdecm3   */   
	public java.math.BigDecimal getPubuserdefdecm3() {
		return pubuserdefdecm3;
	}
    /**  * 属性名 PubUserDefDecm3 自定义实数项3 PubUserDefDecm3 java.math.BigDecimal pubufdm PubUserDefDecm3 PubUserDefDecm3 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm3Pubuserdefdecm3   */   
	public void setPubuserdefdecm3(java.math.BigDecimal pubuserdefdecm3) {
		this.pubuserdefdecm3 = pubuserdefdecm3;
	}
    /**  * 属性名 PubUserDefDecm4 自定义实数项4 PubUserDefDecm4 java.math.BigDecimal pubufdm PubUserDefDecm4 PubUserDefDecm4 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm4Pubuserdefdecm4   */   
	public java.math.BigDecimal getPubuserdefdecm4() {
		return pubuserdefdecm4;
	}
    /**  * 属性名 PubUserDefDecm4 自定义实数项4 PubUserDefDecm4 java.math.BigDecimal pubufdm PubUserDefDecm4 PubUserDefDecm4 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm4Pubuserdefdecm4   */   
	public void setPubuserdefdecm4(java.math.BigDecimal pubuserdefdecm4) {
		this.pubuserdefdecm4 = pubuserdefdecm4;
	}
    /**  * 属性名 PubUserDefDecm5 自定义实数项5 PubUserDefDecm5 java.math.BigDecimal pubufdm PubUserDefDecm5 PubUserDefDecm5 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm5Pubuserdefdecm5   */   
	public java.math.BigDecimal getPubuserdefdecm5() {
		return pubuserdefdecm5;
	}
    /**  * 属性名 PubUserDefDecm5 自定义实数项5 PubUserDefDecm5 java.math.BigDecimal pubufdm PubUserDefDecm5 PubUserDefDecm5 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm5Pubuserdefdecm5   */   
	public void setPubuserdefdecm5(java.math.BigDecimal pubuserdefdecm5) {
		this.pubuserdefdecm5 = pubuserdefdecm5;
	}
    /**  * 属性名 PubUserDefDecm6 自定义实数项6 PubUserDefDecm6 java.math.BigDecimal pubufdm PubUserDefDecm6 PubUserDefDecm6 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm6Pubuserdefdecm6   */   
	public java.math.BigDecimal getPubuserdefdecm6() {
		return pubuserdefdecm6;
	}
    /**  * 属性名 PubUserDefDecm6 自定义实数项6 PubUserDefDecm6 java.math.BigDecimal pubufdm PubUserDefDecm6 PubUserDefDecm6 YufdefdecmufdefdecmufdefdecmufdefdecmPubUserDefDecm6Pubuserdefdecm6   */   
	public void setPubuserdefdecm6(java.math.BigDecimal pubuserdefdecm6) {
		this.pubuserdefdecm6 = pubuserdefdecm6;
	}
    /**  * 属性名 PubUserDefNvc1 自定义项1 PubUserDefNvc1 String pubufnvc PubUserDefNvc1 PubUserDefNvc1 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc1Pubuserdefnvc1 20   */   
	public String getPubuserdefnvc1() {
		return pubuserdefnvc1;
	}
    /**  * 属性名 PubUserDefNvc1 自定义项1 PubUserDefNvc1 String pubufnvc PubUserDefNvc1 PubUserDefNvc1 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc1Pubuserdefnvc1 20   */   
	public void setPubuserdefnvc1(String pubuserdefnvc1) {
		this.pubuserdefnvc1 = pubuserdefnvc1;
	}
    /**  * 属性名 PubUserDefNvc2 自定义项2 PubUserDefNvc2 String pubufnvc PubUserDefNvc2 PubUserDefNvc2 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc2Pubuserdefnvc2 20   */   
	public String getPubuserdefnvc2() {
		return pubuserdefnvc2;
	}
    /**  * 属性名 PubUserDefNvc2 自定义项2 PubUserDefNvc2 String pubufnvc PubUserDefNvc2 PubUserDefNvc2 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc2Pubuserdefnvc2 20   */   
	public void setPubuserdefnvc2(String pubuserdefnvc2) {
		this.pubuserdefnvc2 = pubuserdefnvc2;
	}
    /**  * 属性名 PubUserDefNvc3 自定义项3 PubUserDefNvc3 String pubufnvc PubUserDefNvc3 PubUserDefNvc3 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc3Pubuserdefnvc3 20   */   
	public String getPubuserdefnvc3() {
		return pubuserdefnvc3;
	}
    /**  * 属性名 PubUserDefNvc3 自定义项3 PubUserDefNvc3 String pubufnvc PubUserDefNvc3 PubUserDefNvc3 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc3Pubuserdefnvc3 20   */   
	public void setPubuserdefnvc3(String pubuserdefnvc3) {
		this.pubuserdefnvc3 = pubuserdefnvc3;
	}
    /**  * 属性名 PubUserDefNvc4 自定义项4 PubUserDefNvc4 String pubufnvc PubUserDefNvc4 PubUserDefNvc4 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc4Pubuserdefnvc4 20   */   
	public String getPubuserdefnvc4() {
		return pubuserdefnvc4;
	}
    /**  * 属性名 PubUserDefNvc4 自定义项4 PubUserDefNvc4 String pubufnvc PubUserDefNvc4 PubUserDefNvc4 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc4Pubuserdefnvc4 20   */   
	public void setPubuserdefnvc4(String pubuserdefnvc4) {
		this.pubuserdefnvc4 = pubuserdefnvc4;
	}
    /**  * 属性名 PubUserDefNvc5 自定义项5 PubUserDefNvc5 String pubufnvc PubUserDefNvc5 PubUserDefNvc5 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc5Pubuserdefnvc5 20   */   
	public String getPubuserdefnvc5() {
		return pubuserdefnvc5;
	}
    /**  * 属性名 PubUserDefNvc5 自定义项5 PubUserDefNvc5 String pubufnvc PubUserDefNvc5 PubUserDefNvc5 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc5Pubuserdefnvc5 20   */   
	public void setPubuserdefnvc5(String pubuserdefnvc5) {
		this.pubuserdefnvc5 = pubuserdefnvc5;
	}
    /**  * 属性名 PubUserDefNvc6 自定义项6 PubUserDefNvc6 String pubufnvc PubUserDefNvc6 PubUserDefNvc6 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc6Pubuserdefnvc6 20   */   
	public String getPubuserdefnvc6() {
		return pubuserdefnvc6;
	}
    /**  * 属性名 PubUserDefNvc6 自定义项6 PubUserDefNvc6 String pubufnvc PubUserDefNvc6 PubUserDefNvc6 YufdefnvcufdefnvcufdefnvcufdefnvcPubUserDefNvc6Pubuserdefnvc6 20   */   
	public void setPubuserdefnvc6(String pubuserdefnvc6) {
		this.pubuserdefnvc6 = pubuserdefnvc6;
	}
    /**  * 属性名 Reviser 修改人 ModifiedBy String docpeople   */   
	public String getReviser() {
		return reviser;
	}
    /**  * 属性名 SaleOrderCode 销售订单编号 SaleOrderCode String doccode       销售订单号   */   
	public String getSaleOrderCode() {
		return saleOrderCode;
	}
    /**  * 属性名 SaleOrderId 销售订单 SaleOrderId Integer SaleOrder SaleOrderId SaleOrderId YSaleOrderIdSaleOrderIdSaleOrderIdSaleOrderIdSaleOrderSaleOrderIdIdentity codecodecodecodecode YY   */   
	public Integer getSaleOrderId() {
		return saleOrderId;
	}
    /**  * 属性名 SourceVoucherCode 来源单据号 SourceVoucherCode String docno       来源单据的编号   */   
	public String getSourceVoucherCode() {
		return sourceVoucherCode;
	}
    /**  * 属性名 SourceVoucherDate 来源日期 SourceVoucherDate String doc Y   */   
	public String getSourceVoucherDate() {
		return sourceVoucherDate;
	}

    /**  * 属性名 SourceVoucherDate 来源日期 SourceVoucherDate String doc Y   */   
	public void setSourceVoucherDate(String sourceVoucherDate) {
		this.sourceVoucherDate = sourceVoucherDate;
	}
    /**  * 属性名 SourceVoucherId 来源单据内码 SourceVoucherID Integer SourceVoucherId SourceVoucherId SourceVoucherId YSourceVoucherIdSourceVoucherIdSourceVoucherIdSourceVoucherIdInteger   */   
	public Integer getSourceVoucherId() {
		return sourceVoucherId;
	}
    /**  * 属性名 TotalInAmount 转入金额 TotalInAmount java.math.BigDecimal float Y   */   
	public java.math.BigDecimal getTotalInAmount() {
		return totalInAmount;
	}
	// 转入金额与转出金额保持一致
	public void setTotalInAmount(java.math.BigDecimal TotalInAmount)
	{
		// Both totals end up holding the same BigDecimal. totalOutAmount has no setter of its own,
		// so after construction this call (or copyTo) is the only way to change it, and the two
		// stay equal. For example, setTotalInAmount(new BigDecimal("150.00")) makes
		// getTotalOutAmount() also return 150.00. diffAmount is not recomputed.
		totalInAmount = TotalInAmount;
		totalOutAmount = TotalInAmount;
	}
	
    /**  * 属性名 TotalOutAmount 转出金额 TotalOutAmount java.math.BigDecimal float Y   */   
	public java.math.BigDecimal getTotalOutAmount() {
		return totalOutAmount;
	}
    /**  * 属性名 TS ts String time   */   
	public String getTs() {
		return ts;
	}
    /**  * 属性名 Updated 最近修改时间 UpdatedTime String Aging yyyyMMdd HHmmss Y   */   
	public String getUpdated() {
		return updated;
	}
    /**  * 属性名 UpdatedBy 最近修改人 ModifiedBy String docpeople   */   
	public String getUpdatedBy() {
		return updatedBy;
	}
    /**  * 属性名 UpdatedBy 最近修改人 iModifiedBy String docpeople   */   
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
    /**  * 属性名 VoucherDate 单据日期 VoucherDate String doc yyyyMMdd HHmmss Y   */   
	public String getVoucherdate() {
		return voucherdate;
	}
    /**  * 属性名 VoucherDate 单据日期 VoucherDate String doc yyyyMMdd HHmmss Y   */   
	public void setVoucherdate(String voucherdate) {
		this.voucherdate = voucherdate;
	}
    /**  * 属性名 VoucherState 单据状态 VoucherState Integer   */   
	public Integer getVoucherState() {
		return voucherState;
	}

	/**
	 * Builds a voucher not yet read from the database, with fixed defaults. One timestamp string
	 * is shared by voucherdate, madedate, createdtime and updated, so all four are equal on a
	 * fresh object.
	 */
	public ST_TransVoucher() {
	   // The formatter is local to this call, so no SimpleDateFormat instance is shared between
	   // threads.
	   SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//创建一个时间格式化的类
       Date currentTime = new Date();//获取当前时间
       // The text uses the JVM default time zone and is 19 characters long, laid out as yyyy-MM-dd
       // HH:mm:ss. That layout differs from the yyyyMMdd HHmmss noted on the date getters.
       String dateString = formatter.format(currentTime);//将事件按照时间格式转换为字符串类型
		// The code starts as the literal "????" and keeps it until setCode is called or a row is
		// loaded.
		code = "????";
		// Amounts start at zero rather than null, so a fresh object can be summed without null
		// checks. Loading a row may replace them with null.
		diffAmount = new java.math.BigDecimal(0);
		memo = "";
		totalInAmount = new java.math.BigDecimal(0);
		totalOutAmount = new java.math.BigDecimal(0);
		maker = "";
		auditor = "";
		reviser = "";
		iscarriedforwardout = 0;
		iscarriedforwardin = 0;
		ismodifiedcode = 0;
		docid = null;
		updatedBy = "";
		// User-defined fields start as null. The loading constructor overwrites them, and leaves
		// null wherever the column is NULL.
		priuserdefnvc1 = null;
		priuserdefdecm1 = null;
		priuserdefnvc2 = null;
		priuserdefdecm2 = null;
		priuserdefnvc3 = null;
		priuserdefdecm3 = null;
		priuserdefnvc4 = null;
		priuserdefdecm4 = null;
		priuserdefnvc5 = null;
		priuserdefdecm5 = null;
		priuserdefnvc6 = null;
		priuserdefdecm6 = null;
		pubuserdefnvc1 = null;
		pubuserdefdecm1 = null;
		pubuserdefnvc2 = null;
		pubuserdefdecm2 = null;
		pubuserdefnvc3 = null;
		pubuserdefdecm3 = null;
		pubuserdefnvc4 = null;
		pubuserdefdecm4 = null;
		pubuserdefnvc5 = null;
		pubuserdefdecm5 = null;
		pubuserdefnvc6 = null;
		pubuserdefdecm6 = null;
		saleOrderCode = null;
		sourceVoucherCode = null;
		sourceVoucherDate = null;
		isNoModify = "";
		// printCount starts at 0, but a loaded row with a NULL column sets it to null.
		printCount = 0;
		// An id of 0 marks an object not read from the database. The loading constructor replaces
		// it with the row's ID.
		id = 0;
		// These fixed ids are defaults only. The loading constructor overwrites each of them with
		// its column value, null included.
		idbusitype = 58;
		iddepartment = null;
		idMarketingOrgan = 1;
		idclerk = null;
		idproject = null;
		iddispatchstyle = 10;
		idreceivestyle = 11;
		voucherState = 181;
		auditorid = null;
		// makerid gets a default while maker is left empty, so the two do not match on a fresh
		// object.
		makerid = 20;
		saleOrderId = null;
		idsourcevouchertype = null;
		idvouchertype = 33; //移仓单类型
		voucherdate = dateString; //当前的日期
		madedate = dateString;
		auditeddate = null;
		createdtime = dateString;
		updated = dateString;
	}
	
	/**
	 * Loads one row by primary key. It calls this() first, so if no row matches, every field keeps
	 * its default, id stays 0 and respondError stays null. Callers can tell that nothing was found
	 * only from getId(). If the query or a column read fails, respondError holds the reason.
	 */
	public ST_TransVoucher(Connection conn, int ID) {
		this();
		_conn = conn;
		// ID is an int, so only a numeric literal is appended to the SQL text.
		String sql = new StringBuilder(
			    "select * from ST_TransVoucher where id=").append(ID).toString();
		try (Statement stat = _conn.createStatement(); ResultSet rs = stat.executeQuery(sql)) {
			// Only the first row is read. With no row, nothing here changes the defaults.
			if(rs != null && rs.next()) {
				code = rs.getString("code");
				// getBigDecimal gives null for a NULL column, replacing the zero default.
				diffAmount = rs.getBigDecimal("diffAmount");
				memo = rs.getString("memo");
				
				totalInAmount = rs.getBigDecimal("totalInAmount");
				totalOutAmount = rs.getBigDecimal("totalOutAmount");
				maker = rs.getString("maker");
				auditor = rs.getString("auditor");
				reviser = rs.getString("reviser");
				// getShort gives 0 for a NULL column, so a stored NULL and a stored 0 look the
				// same.
				iscarriedforwardout = rs.getShort("iscarriedforwardout");
				iscarriedforwardin = rs.getShort("iscarriedforwardin");
				ismodifiedcode = rs.getShort("ismodifiedcode");
				docid = rs.getString("docid");
				updatedBy = rs.getString("updatedBy");
				priuserdefnvc1 = rs.getString("priuserdefnvc1");
				
				priuserdefdecm1 = rs.getBigDecimal("priuserdefdecm1");
				priuserdefnvc2 = rs.getString("priuserdefnvc2");
				
				priuserdefdecm2 = rs.getBigDecimal("priuserdefdecm2");
				priuserdefnvc3 = rs.getString("priuserdefnvc3");
				
				priuserdefdecm3 = rs.getBigDecimal("priuserdefdecm3");
				priuserdefnvc4 = rs.getString("priuserdefnvc4");
				
				priuserdefdecm4 = rs.getBigDecimal("priuserdefdecm4");
				priuserdefnvc5 = rs.getString("priuserdefnvc5");
				
				priuserdefdecm5 = rs.getBigDecimal("priuserdefdecm5");
				priuserdefnvc6 = rs.getString("priuserdefnvc6");
				
				priuserdefdecm6 = rs.getBigDecimal("priuserdefdecm6");
				pubuserdefnvc1 = rs.getString("pubuserdefnvc1");
				
				pubuserdefdecm1 = rs.getBigDecimal("pubuserdefdecm1");
				pubuserdefnvc2 = rs.getString("pubuserdefnvc2");
				pubuserdefdecm2 = rs.getBigDecimal("pubuserdefdecm2");
				pubuserdefnvc3 = rs.getString("pubuserdefnvc3");
				pubuserdefdecm3 = rs.getBigDecimal("pubuserdefdecm3");
				pubuserdefnvc4 = rs.getString("pubuserdefnvc4");
				pubuserdefdecm4 = rs.getBigDecimal("pubuserdefdecm4");
				pubuserdefnvc5 = rs.getString("pubuserdefnvc5");
				pubuserdefdecm5 = rs.getBigDecimal("pubuserdefdecm5");
				pubuserdefnvc6 = rs.getString("pubuserdefnvc6");
				pubuserdefdecm6 = rs.getBigDecimal("pubuserdefdecm6");
				saleOrderCode = rs.getString("SaleOrderCode");
				sourceVoucherCode = rs.getString("SourceVoucherCode");
				sourceVoucherDate = rs.getString("SourceVoucherDate");
				isNoModify = rs.getString("isNoModify");
				// The casts require the driver to return Integer for these columns. Any other
				// type, such as Long, throws ClassCastException, which the catch below does not
				// handle.
				printCount = (Integer)rs.getObject("PrintCount");
				
				// id is assigned partway through. An SQLException on a later column leaves a
				// partly filled object whose id is already above 0, with respondError set.
				id = (Integer)rs.getObject("ID");
				idbusitype = (Integer)rs.getObject("idbusitype");
				iddepartment =(Integer) rs.getObject("iddepartment");
				idMarketingOrgan = (Integer)rs.getObject("IdMarketingOrgan");
				idclerk = (Integer)rs.getObject("idclerk");
				idproject = (Integer)rs.getObject("idproject");
				iddispatchstyle = (Integer)rs.getObject("iddispatchstyle");
				idreceivestyle = (Integer)rs.getObject("idreceivestyle");
				idinwarehouse = (Integer)rs.getObject("idinwarehouse");
				idoutwarehouse = (Integer)rs.getObject("idoutwarehouse");
				sourceVoucherId = (Integer)rs.getObject("SourceVoucherId");
				voucherState = (Integer)rs.getObject("voucherState");
				auditorid = (Integer)rs.getObject("auditorid");
				makerid = (Integer)rs.getObject("makerid");
				saleOrderId = (Integer)rs.getObject("SaleOrderId");
				idsourcevouchertype = (Integer)rs.getObject("idsourcevouchertype");
				idvouchertype = (Integer)rs.getObject("idvouchertype");
				voucherdate = rs.getString("voucherdate");
				madedate = rs.getString("madedate");
				auditeddate = rs.getString("auditeddate");
				createdtime = rs.getString("createdtime");
				updated = rs.getString("updated");
			}
		} catch (SQLException e) {
			// The error is printed and recorded, so callers know the defaults or partly loaded
			// row they hold did not load.
			e.printStackTrace();
			setRespondError(e.getMessage());
		}
	}
	
	// 通过反射把本对象的字段值复制到目标对象
	public void copyTo(Object aim) throws Exception {
		 // This is the runtime class, so for a subclass only that subclass's own declared fields
		 // would be walked.
		 Class c = Class.forName(getClass().getName());
		 // getDeclaredFields covers fields declared in that one class, not inherited ones. It
		 // includes private ones such as _conn and respondError, so the target ends up sharing the
		 // same connection and error text.
		 Field f[] = c.getDeclaredFields();
		 for(Field tf : f) {
			// Only serialVersionUID is skipped. It is static final, and Field.set would throw on
			// it.
			if(!tf.getName().equals("serialVersionUID")){ 
				Object temp = tf.get(this);
				// aim must be an instance of the declaring class, or set throws
				// IllegalArgumentException. Values are copied by reference, giving a shallow copy.
				tf.set(aim, temp);
			 }
		 }
	}
}
