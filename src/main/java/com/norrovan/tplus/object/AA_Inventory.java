/*
 * Holds one inventory item as a flat set of fields that mirror the AA_Inventory table, with
 * getters and a few setters. The no-argument constructor fills the column fields with fixed sample
 * values and stamps five date-like string fields with the current local time. The two loading
 * constructors call it first, then overwrite the column fields from the first matching row, found
 * either by numeric id or by code. A missing row or an SQLException does not throw; it is reported
 * through respondError, so callers must check that field before trusting the other values. copyTo
 * copies every declared field value into another instance by reflection.
 */
package com.norrovan.tplus.object;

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
 * 存货
 * 
 * @table: AA_Inventory
 * @key: Id
 * 
 */
public class AA_Inventory {

	// 数据库连接
	private Connection _conn;

	/* 编码 */
	private String code;

	/* 名称 */
	private String name;


	/* 规格型号 */
	private String specification;

	/* 采购批量 */
	private BigDecimal procureBatch;

	/* 标准成本 */
	private BigDecimal invSCost;

	/* 最新成本 */
	private BigDecimal latestCost;

	/* 平均成本 */
	private BigDecimal avagCost;

	/* 是否限制提货 */
	private short isLimitedWithdraw;

	/* 是否启用批次管理 */
	private short isBatch;

	/* 是否启用保质期管理 */
	private short isQualityPeriod;

	/* 是否销售 */
	private short isSale;

	/* 是否自制 */
	private short isMadeSelf;

	/* 是否采购 */
	private short isPurchase;

	/* 是否启用质检 */
	private short isQualityCheck;

	/* 是否代制 */
	private short isMadeRequest;

	/* 是否材料 */
	private short isMaterial;

	/* 最低库存数 */
	private BigDecimal lowQuantity;

	/* 触顶数 */
	private BigDecimal topQuantity;

	/* 安全库存数 */
	private BigDecimal safeQuantity;

	/* 已停用 */
	private short disabled;

	/* 单位类型 */
	private int unittype;

	/* 是否是单件管理 */
	private short isSingleUnit;

	/* 创建者 */
	private String creater;

	/* 修改人 */
	private String updatedBy;

	/* 创建日期 */
	private String madeDate;

	/* 修改日期 */
	private String updated;

	/* 记录日期 */
	private String madeRecordDate;

	/* 批量 */
	private BigDecimal pickbatch;
	/**
	 * Defaults to zero and is loaded from the BatchRunNumber column. A NULL column makes it null
	 * rather than zero, because getBigDecimal returns null for SQL NULL.
	 */
	private BigDecimal batchRunNumber;

	/* 属性-复选框 */
	// 属性0
	private short userfreeitem0;
	// 属性1
	private short userfreeitem1;
	// 属性2
	private short userfreeitem2;
	// 属性3
	private short userfreeitem3;
	// 属性4
	private short userfreeitem4;
	// 属性5
	private short userfreeitem5;
	// 属性6
	private short userfreeitem6;
	// 属性7
	private short userfreeitem7;
	// 属性8
	private short userfreeitem8;
	// 属性9
	private short userfreeitem9;

	// 是否动态配置清单
	private short isphantom;

	// 属性控制范围
	private short controlRangeFreeitem0;
	/**
	 * The ten controlRangeFreeitem flags default to 0 and are read with getShort, so a NULL column
	 * also comes back as 0. They have getters but no setters.
	 */
	private short controlRangeFreeitem1;
	private short controlRangeFreeitem2;
	private short controlRangeFreeitem3;
	private short controlRangeFreeitem4;
	private short controlRangeFreeitem5;
	private short controlRangeFreeitem6;
	private short controlRangeFreeitem7;
	private short controlRangeFreeitem8;
	private short controlRangeFreeitem9;

	/* 是否工费 */
	private short isLaborCost;

	/* 是否新品 */
	private short isNew;

	/* 必录属性-复选框 */
	// 必输属性0
	private short mustInputFreeitem0;

	// 必输属性1
	private short mustInputFreeitem1;

	// 必输属性2
	private short mustInputFreeitem2;

	// 必输属性3
	private short mustInputFreeitem3;

	// 必输属性4
	private short mustInputFreeitem4;

	// 必输属性5
	private short mustInputFreeitem5;

	// 必输属性6
	private short mustInputFreeitem6;

	// 必输属性7
	private short mustInputFreeitem7;

	// 必输属性8
	private short mustInputFreeitem8;

	// 必输属性9
	private short mustInputFreeitem9;

	/* 生产批量 */
	private BigDecimal produceBatch;

	/* 图片路径 */
	private String imageFile;

	/* 自定义项-文本框 */
	// 自定义项1
	private String priuserdefnvc1;

	// 自定义项2
	private String priuserdefnvc2;

	// 自定义项3
	private String priuserdefnvc3;

	// 自定义项4
	private String priuserdefnvc4;

	// 自定义项5
	private String priuserdefnvc5;

	/* 自定义项-数量类型 */
	// 自定义项1
	private BigDecimal priuserdefdecm1;

	// 自定义项2
	private BigDecimal priuserdefdecm2;

	// 自定义项3
	private BigDecimal priuserdefdecm3;

	// 自定义项4
	private BigDecimal priuserdefdecm4;

	// 自定义项5
	private BigDecimal priuserdefdecm5;

	/* 标准周转天数 */
	private BigDecimal standardturnoverdays;
	/* 变更标准 */
	private String hasEverChanged;

	/* 库位 */
	private int idinvlocation;

	/* 供应商 */
	private int idpartner;

	/* 变更人 */
	private String changer;

	/* 变更日期 */
	private String changedate;

	/* 仓库 */
	private int idwarehouse;

	/* 存货类别 */
	private int idinventoryclass;

	/* 库存组织 */
	private int idMarketingOrgan;

	/* Id */
	private int id;

	/* 单位 */
	private int idunit;

	/* 条码解决方案 */
	private int idbarcodesolution;

	/* 创建时间 */
	private String createdTime;

	/* 默认条码 */
	private String defaultBarCode;

	/* 计价方法 */
	private int valueType;

	/* 税率 */
	private int taxRate;

	/* 有效期控制 */
	private int expired;

	/* 有效期控制单位 */
	private int expiredUnit;

	/* 物料需求计划属性 */
	private int planattribute;

	/* 提货批次规则 */
	private int pickbatchmethod;

	/* 零售计量单位 */
	private int idUnitByRetail;

	/* 库存单位 */
	private int idUnitByStock;

	/* 销售计量单位 */
	private int idUnitBySale;

	/* 生产单位 */
	private int idunitbymanufacture;

	/* 报表计量单位 */
	private int idSubUnitByReport;

	/* 采购单位 */
	private int idUnitByPurchase;

	/* 单位组 */
	private int idunitgroup;

	/* 新品期 */
	private int newProductPeriod;

	/* 常规销售天数 */
	private int reNewGoodSellDays;

	/* 提前销售天数 */
	private int reNewGoodAheadDays;

	/* 描述 */
	private String inventoryDescript;

	/* 配套件 */
	private short isSuite;

	/* 是否称重管理 */
	private short isWeigh;

	/* 产品信息 */
	private int productInfo;

	/* 补货规则 */
	private int customerReplenishmentRule;

	/* 门店补货规则 */
	private int storeReplenishmentRule;

	/* 时间戳 */
	private String ts;

	/* 图片 */
	private String picture;

	// 查询失败时的错误信息
	private String respondError;

	/**
	 * Null after the no-argument constructor and after a successful load. A loading constructor
	 * sets it to a fixed no-data message when no row matches, or to the SQLException's message on
	 * failure. A non-null value therefore means the other fields may still hold defaults.
	 */
	public String getRespondError() {
		return respondError;
	}

	/**
	 * Public, so callers can overwrite or clear the load status. The loading constructors use it
	 * for both the no-row case and the exception case.
	 */
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}

	/**
	 * Returns 0 after the no-argument constructor and after a failed load. A successful load, by
	 * id or by code, replaces it with the row's id column.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Zero from the defaults, but null if the loaded row holds NULL, since getBigDecimal maps SQL
	 * NULL to null. The same holds for every BigDecimal getter here, so arithmetic on them must
	 * handle both cases.
	 */
	public BigDecimal getAvagCost() {
		return avagCost;
	}

	public BigDecimal getBatchRunNumber() {
		return batchRunNumber;
	}

	/**
	 * Defaults to the construction timestamp, even though changer defaults to null.
	 */
	public String getChangedate() {
		return changedate;
	}

	public String getChanger() {
		return changer;
	}

	/**
	 * Starts as a fixed sample code set by the no-argument constructor, then is replaced by a load
	 * or by setCode.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Changes only this object; nothing in this class writes fields back to the table.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public short getControlRangeFreeitem0() {
		return controlRangeFreeitem0;
	}

	public short getControlRangeFreeitem1() {
		return controlRangeFreeitem1;
	}

	public short getControlRangeFreeitem2() {
		return controlRangeFreeitem2;
	}

	public short getControlRangeFreeitem3() {
		return controlRangeFreeitem3;
	}

	public short getControlRangeFreeitem4() {
		return controlRangeFreeitem4;
	}

	public short getControlRangeFreeitem5() {
		return controlRangeFreeitem5;
	}

	public short getControlRangeFreeitem6() {
		return controlRangeFreeitem6;
	}

	public short getControlRangeFreeitem7() {
		return controlRangeFreeitem7;
	}

	public short getControlRangeFreeitem8() {
		return controlRangeFreeitem8;
	}

	public short getControlRangeFreeitem9() {
		return controlRangeFreeitem9;
	}

	/**
	 * A String, not a Date. By default it holds the construction time as yyyy-MM-dd HH:mm:ss.
	 * After a load it holds whatever string the driver's getString gives for the column, and that
	 * format may differ.
	 */
	public String getCreatedTime() {
		return createdTime;
	}

	public String getCreater() {
		return creater;
	}

	public int getCustomerReplenishmentRule() {
		return customerReplenishmentRule;
	}

	/**
	 * Null by default. setBarCode also writes here, so this matches barCode until a load replaces
	 * it.
	 */
	public String getDefaultBarCode() {
		return defaultBarCode;
	}

	/**
	 * A short flag that is 0 by default. It is loaded with getShort, so a NULL column also yields
	 * 0.
	 */
	public short getDisabled() {
		return disabled;
	}

	public int getExpired() {
		return expired;
	}

	public int getExpiredUnit() {
		return expiredUnit;
	}

	public String getHasEverChanged() {
		return hasEverChanged;
	}

	public int getIdbarcodesolution() {
		return idbarcodesolution;
	}

	/**
	 * Defaults to a fixed nonzero id in the no-argument constructor, unlike most other id fields,
	 * which start at 0.
	 */
	public int getIdinventoryclass() {
		return idinventoryclass;
	}

	/**
	 * Replaces the default or loaded class id on this object only.
	 */
	public void setIdinventoryclass(int idinventoryclass) {
		this.idinventoryclass = idinventoryclass;
	}

	public int getIdinvlocation() {
		return idinvlocation;
	}

	/**
	 * Defaults to 1 rather than 0.
	 */
	public int getIdMarketingOrgan() {
		return idMarketingOrgan;
	}

	public int getIdpartner() {
		return idpartner;
	}

	public int getIdSubUnitByReport() {
		return idSubUnitByReport;
	}

	/**
	 * The base unit id. The five per-role unit ids are separate fields; they follow this value
	 * only when setIdunit is called, not when a row is loaded.
	 */
	public int getIdunit() {
		return idunit;
	}

	/**
	 * Sets the base unit and copies the same id into the purchase, retail, sale, stock and
	 * manufacture unit fields, so setIdunit(7) leaves all six at 7. idunitgroup and
	 * idSubUnitByReport are left unchanged. Calling it after a load overwrites any differing
	 * per-role units the row had.
	 */
	public void setIdunit(int idunit) {
		this.idunit = idunit;

		// These are the only writes to the per-role unit fields outside the constructors and
		// copyTo; the per-role fields have no setters of their own.
		this.idUnitByPurchase = idunit;
		this.idUnitByRetail = idunit;
		this.idUnitBySale = idunit;
		this.idUnitByStock = idunit;
		this.idunitbymanufacture = idunit;
	}

	public int getIdunitbymanufacture() {
		return idunitbymanufacture;
	}

	public int getIdUnitByPurchase() {
		return idUnitByPurchase;
	}

	public int getIdUnitByRetail() {
		return idUnitByRetail;
	}

	public int getIdUnitBySale() {
		return idUnitBySale;
	}

	public int getIdUnitByStock() {
		return idUnitByStock;
	}

	public int getIdunitgroup() {
		return idunitgroup;
	}

	public int getIdwarehouse() {
		return idwarehouse;
	}

	public String getImageFile() {
		return imageFile;
	}

	public String getInventoryDescript() {
		return inventoryDescript;
	}

	public BigDecimal getInvSCost() {
		return invSCost;
	}

	public short getIsBatch() {
		return isBatch;
	}

	public short getIsLaborCost() {
		return isLaborCost;
	}

	public short getIsLimitedWithdraw() {
		return isLimitedWithdraw;
	}

	public short getIsMadeRequest() {
		return isMadeRequest;
	}

	public short getIsMadeSelf() {
		return isMadeSelf;
	}

	public short getIsMaterial() {
		return isMaterial;
	}

	public short getIsNew() {
		return isNew;
	}

	public short getIsphantom() {
		return isphantom;
	}

	public short getIsPurchase() {
		return isPurchase;
	}

	public short getIsQualityCheck() {
		return isQualityCheck;
	}

	public short getIsQualityPeriod() {
		return isQualityPeriod;
	}

	public short getIsSale() {
		return isSale;
	}

	public short getIsSingleUnit() {
		return isSingleUnit;
	}

	public short getIsSuite() {
		return isSuite;
	}

	public short getIsWeigh() {
		return isWeigh;
	}

	public BigDecimal getLatestCost() {
		return latestCost;
	}

	public BigDecimal getLowQuantity() {
		return lowQuantity;
	}

	public String getMadeDate() {
		return madeDate;
	}

	public String getMadeRecordDate() {
		return madeRecordDate;
	}

	public short getMustInputFreeitem0() {
		return mustInputFreeitem0;
	}

	public short getMustInputFreeitem1() {
		return mustInputFreeitem1;
	}

	public short getMustInputFreeitem2() {
		return mustInputFreeitem2;
	}

	public short getMustInputFreeitem3() {
		return mustInputFreeitem3;
	}

	public short getMustInputFreeitem4() {
		return mustInputFreeitem4;
	}

	public short getMustInputFreeitem5() {
		return mustInputFreeitem5;
	}

	public short getMustInputFreeitem6() {
		return mustInputFreeitem6;
	}

	public short getMustInputFreeitem7() {
		return mustInputFreeitem7;
	}

	public short getMustInputFreeitem8() {
		return mustInputFreeitem8;
	}

	public short getMustInputFreeitem9() {
		return mustInputFreeitem9;
	}

	public String getName() {
		return name;
	}

	/**
	 * Like the other setters, this changes only this object.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getNewProductPeriod() {
		return newProductPeriod;
	}

	public BigDecimal getPickbatch() {
		return pickbatch;
	}

	public int getPickbatchmethod() {
		return pickbatchmethod;
	}

	public String getPicture() {
		return picture;
	}

	public int getPlanattribute() {
		return planattribute;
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

	/**
	 * The only setter among the custom items. The other four text items and all five decimal items
	 * can be set only by the constructors or by copyTo.
	 */
	public void setPriuserdefnvc1(String priuserdefnvc1) {
		this.priuserdefnvc1 = priuserdefnvc1;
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

	public BigDecimal getProcureBatch() {
		return procureBatch;
	}

	public BigDecimal getProduceBatch() {
		return produceBatch;
	}

	public int getProductInfo() {
		return productInfo;
	}

	public int getReNewGoodAheadDays() {
		return reNewGoodAheadDays;
	}

	public int getReNewGoodSellDays() {
		return reNewGoodSellDays;
	}

	public BigDecimal getSafeQuantity() {
		return safeQuantity;
	}

	/**
	 * Defaults to a one-character placeholder and is loaded from the shorthand column.
	 */
	public String getShorthand() {
		return shorthand;
	}

	public void setShorthand(String shorthand) {
		this.shorthand = shorthand;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public BigDecimal getStandardturnoverdays() {
		return standardturnoverdays;
	}

	public int getStoreReplenishmentRule() {
		return storeReplenishmentRule;
	}

	/**
	 * Defaults to a fixed nonzero integer, as do unittype and valueType. A load replaces all three
	 * with the row's values.
	 */
	public int getTaxRate() {
		return taxRate;
	}

	public BigDecimal getTopQuantity() {
		return topQuantity;
	}

	/**
	 * Never assigned in this class: every constructor leaves it null and there is no setter, so
	 * only copyTo from another instance can carry a value here.
	 */
	public String getTs() {
		return ts;
	}

	public int getUnittype() {
		return unittype;
	}

	public String getUpdated() {
		return updated;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public short getUserfreeitem0() {
		return userfreeitem0;
	}

	public short getUserfreeitem1() {
		return userfreeitem1;
	}

	public short getUserfreeitem2() {
		return userfreeitem2;
	}

	public short getUserfreeitem3() {
		return userfreeitem3;
	}

	public short getUserfreeitem4() {
		return userfreeitem4;
	}

	public short getUserfreeitem5() {
		return userfreeitem5;
	}

	public short getUserfreeitem6() {
		return userfreeitem6;
	}

	public short getUserfreeitem7() {
		return userfreeitem7;
	}

	public short getUserfreeitem8() {
		return userfreeitem8;
	}

	public short getUserfreeitem9() {
		return userfreeitem9;
	}
	/**
	 * Declared among the accessors, but handled like the other columns: it gets a default, is
	 * loaded from shorthand, and is included by copyTo, which finds fields regardless of where
	 * they are declared.
	 */
	private String shorthand;
	
	public int getValueType() {
		return valueType;
	}

	/**
	 * Loads one row by primary key on top of the defaults from this(). If no row matches, the
	 * defaults stay and respondError is set. On SQLException the defaults, plus any columns
	 * already copied, stay, and respondError holds the exception's message.
	 */
	public AA_Inventory(Connection conn, int id) {
		// 先填入默认值
		this();
		// 获取数据库连接
		this._conn = conn;

		// The int is appended as decimal text, so id 42 gives the query ending where id=42. As an
		// int it can add only digits and an optional minus sign.
		String aSQL = new StringBuilder("select * from AA_Inventory where id=").append(id).toString();
		// Both the Statement and the ResultSet close when the try ends, in reverse order, whether
		// the copy finishes or throws. A null conn raises a NullPointerException here, which the
		// catch does not handle because it covers only SQLException.
		try (Statement statement = _conn.createStatement(); ResultSet resultSet = statement.executeQuery(aSQL)) {
			// Only the first row is read; a match on the key yields at most one. The null check
			// routes a null result to the no-data branch instead of a NullPointerException.
			if (resultSet != null && resultSet.next()) {
				// copy数据
				this.code = resultSet.getString("code");
				this.name = resultSet.getString("name");
				this.shorthand = resultSet.getString("shorthand");
				this.specification = resultSet.getString("specification");
				this.procureBatch = resultSet.getBigDecimal("procureBatch");
				this.invSCost = resultSet.getBigDecimal("invSCost");
				this.latestCost = resultSet.getBigDecimal("latestCost");
				this.avagCost = resultSet.getBigDecimal("avagCost");
				this.isLimitedWithdraw = resultSet.getShort("isLimitedWithdraw");
				this.isBatch = resultSet.getShort("isBatch");
				this.isQualityPeriod = resultSet.getShort("isQualityPeriod");
				this.isSale = resultSet.getShort("isSale");
				this.isMadeSelf = resultSet.getShort("isMadeSelf");
				this.isPurchase = resultSet.getShort("isPurchase");
				this.isMaterial = resultSet.getShort("isMaterial");
				this.lowQuantity = resultSet.getBigDecimal("lowQuantity");
				this.topQuantity = resultSet.getBigDecimal("topQuantity");
				this.safeQuantity = resultSet.getBigDecimal("safeQuantity");
				this.picture = resultSet.getString("picture");
				this.disabled = resultSet.getShort("disabled");
				this.isQualityCheck = resultSet.getShort("isQualityCheck");
				this.isMadeRequest = resultSet.getShort("isMadeRequest");
				this.isSingleUnit = resultSet.getShort("isSingleUnit");
				this.updatedBy = resultSet.getString("updatedBy");
				// The flag columns are read in a mixed index order. The order has no effect,
				// because each getter names its own column.
				this.userfreeitem7 = resultSet.getShort("Userfreeitem7");
				this.userfreeitem6 = resultSet.getShort("Userfreeitem6");
				this.userfreeitem2 = resultSet.getShort("Userfreeitem2");
				this.userfreeitem1 = resultSet.getShort("Userfreeitem1");
				this.userfreeitem9 = resultSet.getShort("Userfreeitem9");
				this.userfreeitem0 = resultSet.getShort("Userfreeitem0");
				this.userfreeitem8 = resultSet.getShort("Userfreeitem8");
				this.userfreeitem5 = resultSet.getShort("Userfreeitem5");
				this.userfreeitem4 = resultSet.getShort("Userfreeitem4");
				this.userfreeitem3 = resultSet.getShort("Userfreeitem3");
				this.mustInputFreeitem7 = resultSet.getShort("MustInputFreeitem7");
				this.mustInputFreeitem2 = resultSet.getShort("MustInputFreeitem2");
				this.mustInputFreeitem6 = resultSet.getShort("MustInputFreeitem6");
				this.mustInputFreeitem3 = resultSet.getShort("MustInputFreeitem3");
				this.mustInputFreeitem5 = resultSet.getShort("MustInputFreeitem5");
				this.mustInputFreeitem4 = resultSet.getShort("MustInputFreeitem4");
				this.mustInputFreeitem9 = resultSet.getShort("MustInputFreeitem9");
				this.mustInputFreeitem1 = resultSet.getShort("MustInputFreeitem1");
				this.mustInputFreeitem8 = resultSet.getShort("MustInputFreeitem8");
				this.mustInputFreeitem0 = resultSet.getShort("MustInputFreeitem0");
				this.produceBatch = resultSet.getBigDecimal("produceBatch");
				this.imageFile = resultSet.getString("imageFile");
				this.priuserdefnvc1 = resultSet.getString("priuserdefnvc1");
				this.priuserdefdecm1 = resultSet.getBigDecimal("priuserdefdecm1");
				this.priuserdefnvc2 = resultSet.getString("priuserdefnvc2");
				this.priuserdefdecm2 = resultSet.getBigDecimal("priuserdefdecm2");
				this.priuserdefnvc3 = resultSet.getString("priuserdefnvc3");
				this.priuserdefdecm3 = resultSet.getBigDecimal("priuserdefdecm3");
				this.priuserdefnvc4 = resultSet.getString("priuserdefnvc4");
				this.priuserdefdecm4 = resultSet.getBigDecimal("priuserdefdecm4");
				this.priuserdefnvc5 = resultSet.getString("priuserdefnvc5");
				this.priuserdefdecm5 = resultSet.getBigDecimal("priuserdefdecm5");
				this.standardturnoverdays = resultSet.getBigDecimal("standardturnoverdays");
				this.hasEverChanged = resultSet.getString("HasEverChanged");
				this.pickbatch = resultSet.getBigDecimal("pickbatch");
				this.isphantom = resultSet.getShort("isphantom");
				this.controlRangeFreeitem0 = resultSet.getShort("ControlRangeFreeitem0");
				this.controlRangeFreeitem1 = resultSet.getShort("ControlRangeFreeitem1");
				this.controlRangeFreeitem2 = resultSet.getShort("ControlRangeFreeitem2");
				this.controlRangeFreeitem3 = resultSet.getShort("ControlRangeFreeitem3");
				this.controlRangeFreeitem4 = resultSet.getShort("ControlRangeFreeitem4");
				this.controlRangeFreeitem5 = resultSet.getShort("ControlRangeFreeitem5");
				this.controlRangeFreeitem6 = resultSet.getShort("ControlRangeFreeitem6");
				this.controlRangeFreeitem7 = resultSet.getShort("ControlRangeFreeitem7");
				this.controlRangeFreeitem8 = resultSet.getShort("ControlRangeFreeitem8");
				this.controlRangeFreeitem9 = resultSet.getShort("ControlRangeFreeitem9");
				this.isLaborCost = resultSet.getShort("IsLaborCost");
				this.batchRunNumber = resultSet.getBigDecimal("BatchRunNumber");
				this.isNew = resultSet.getShort("IsNew");
				this.madeRecordDate = resultSet.getString("MadeRecordDate");
				this.inventoryDescript = resultSet.getString("InventoryDescript");
				this.reNewGoodSellDays = resultSet.getInt("ReNewGoodSellDays");
				this.reNewGoodAheadDays = resultSet.getInt("ReNewGoodAheadDays");
				this.isSuite = resultSet.getShort("IsSuite");
				this.isWeigh = resultSet.getShort("IsWeigh");
				this.defaultBarCode = resultSet.getString("DefaultBarCode");
				this.newProductPeriod = resultSet.getInt("NewProductPeriod");
				this.expired = resultSet.getInt("Expired");
				this.idbarcodesolution = resultSet.getInt("idbarcodesolution");
				// id is taken from the row rather than from the parameter; for this query the two
				// are equal.
				this.id = resultSet.getInt("id");
				this.idinventoryclass = resultSet.getInt("idinventoryclass");
				this.idinvlocation = resultSet.getInt("idinvlocation");
				this.idMarketingOrgan = resultSet.getInt("idMarketingOrgan");
				this.idpartner = resultSet.getInt("idpartner");
				// Unlike setIdunit, loading reads each per-role unit id from its own column, so
				// they can differ from idunit.
				this.idunit = resultSet.getInt("idunit");
				this.idunitbymanufacture = resultSet.getInt("idunitbymanufacture");
				this.idUnitByPurchase = resultSet.getInt("idUnitByPurchase");
				this.idUnitByRetail = resultSet.getInt("idUnitByRetail");
				this.idUnitBySale = resultSet.getInt("idUnitBySale");
				this.idUnitByStock = resultSet.getInt("idUnitByStock");
				this.idunitgroup = resultSet.getInt("idunitgroup");
				this.idSubUnitByReport = resultSet.getInt("idSubUnitByReport");
				this.expiredUnit = resultSet.getInt("ExpiredUnit");
				this.idwarehouse = resultSet.getInt("idwarehouse");
				this.customerReplenishmentRule = resultSet.getInt("customerReplenishmentRule");
				this.pickbatchmethod = resultSet.getInt("pickbatchmethod");
				this.planattribute = resultSet.getInt("planattribute");
				this.productInfo = resultSet.getInt("productInfo");
				this.storeReplenishmentRule = resultSet.getInt("storeReplenishmentRule");
				this.taxRate = resultSet.getInt("taxRate");
				this.unittype = resultSet.getInt("unittype");
				this.valueType = resultSet.getInt("valueType");
				this.madeDate = resultSet.getString("madeDate");
				this.updated = resultSet.getString("updated");
				this.createdTime = resultSet.getString("createdTime");
				this.creater = resultSet.getString("Creater");
				this.changer = resultSet.getString("Changer");
				this.changedate = resultSet.getString("Changedate");
			} else {
				// No row: respondError says so. A SQLException sets it in the catch below.
				this.setRespondError("查询不到数据");
			}

		} catch (SQLException e) {
			// The exception is not rethrown; its message is left in respondError.
			setRespondError(e.getMessage());
			// printStackTrace writes to standard error, and the constructor then returns normally,
			// so a caller gets a partly filled object whose state is signalled only by
			// respondError.
			e.printStackTrace();
		}
	}

	/**
	 * Performs the same load as the id constructor, but matches the Code column through a bound
	 * parameter, so the code string reaches the driver as a value rather than as part of the SQL
	 * text. If several rows share a code, only the first one returned is used; with no ORDER BY,
	 * the database decides which row that is.
	 */
	public AA_Inventory(Connection conn, String code) {
		// 先填入默认值
		this();
		// 获取数据库连接
		this._conn = conn;

		String aSQL = "select * from AA_Inventory where Code=?";
		try (PreparedStatement statement = _conn.prepareStatement(aSQL)) {
			statement.setString(1, code);
			// The ResultSet is not declared in the try header. It closes along with its Statement
			// at the end of the try, because closing a Statement closes its current ResultSet.
			ResultSet resultSet = statement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				// copy数据
				this.code = resultSet.getString("code");
				this.name = resultSet.getString("name");
				this.shorthand = resultSet.getString("shorthand");
				this.specification = resultSet.getString("specification");
				this.procureBatch = resultSet.getBigDecimal("procureBatch");
				this.invSCost = resultSet.getBigDecimal("invSCost");
				this.latestCost = resultSet.getBigDecimal("latestCost");
				this.avagCost = resultSet.getBigDecimal("avagCost");
				this.isLimitedWithdraw = resultSet.getShort("isLimitedWithdraw");
				this.isBatch = resultSet.getShort("isBatch");
				this.isQualityPeriod = resultSet.getShort("isQualityPeriod");
				this.isSale = resultSet.getShort("isSale");
				this.isMadeSelf = resultSet.getShort("isMadeSelf");
				this.isPurchase = resultSet.getShort("isPurchase");
				this.isMaterial = resultSet.getShort("isMaterial");
				this.lowQuantity = resultSet.getBigDecimal("lowQuantity");
				this.topQuantity = resultSet.getBigDecimal("topQuantity");
				this.safeQuantity = resultSet.getBigDecimal("safeQuantity");
				this.picture = resultSet.getString("picture");
				this.disabled = resultSet.getShort("disabled");
				this.isQualityCheck = resultSet.getShort("isQualityCheck");
				this.isMadeRequest = resultSet.getShort("isMadeRequest");
				this.isSingleUnit = resultSet.getShort("isSingleUnit");
				this.updatedBy = resultSet.getString("updatedBy");
				this.userfreeitem7 = resultSet.getShort("Userfreeitem7");
				this.userfreeitem6 = resultSet.getShort("Userfreeitem6");
				this.userfreeitem2 = resultSet.getShort("Userfreeitem2");
				this.userfreeitem1 = resultSet.getShort("Userfreeitem1");
				this.userfreeitem9 = resultSet.getShort("Userfreeitem9");
				this.userfreeitem0 = resultSet.getShort("Userfreeitem0");
				this.userfreeitem8 = resultSet.getShort("Userfreeitem8");
				this.userfreeitem5 = resultSet.getShort("Userfreeitem5");
				this.userfreeitem4 = resultSet.getShort("Userfreeitem4");
				this.userfreeitem3 = resultSet.getShort("Userfreeitem3");
				this.mustInputFreeitem7 = resultSet.getShort("MustInputFreeitem7");
				this.mustInputFreeitem2 = resultSet.getShort("MustInputFreeitem2");
				this.mustInputFreeitem6 = resultSet.getShort("MustInputFreeitem6");
				this.mustInputFreeitem3 = resultSet.getShort("MustInputFreeitem3");
				this.mustInputFreeitem5 = resultSet.getShort("MustInputFreeitem5");
				this.mustInputFreeitem4 = resultSet.getShort("MustInputFreeitem4");
				this.mustInputFreeitem9 = resultSet.getShort("MustInputFreeitem9");
				this.mustInputFreeitem1 = resultSet.getShort("MustInputFreeitem1");
				this.mustInputFreeitem8 = resultSet.getShort("MustInputFreeitem8");
				this.mustInputFreeitem0 = resultSet.getShort("MustInputFreeitem0");
				this.produceBatch = resultSet.getBigDecimal("produceBatch");
				this.imageFile = resultSet.getString("imageFile");
				this.priuserdefnvc1 = resultSet.getString("priuserdefnvc1");
				this.priuserdefdecm1 = resultSet.getBigDecimal("priuserdefdecm1");
				this.priuserdefnvc2 = resultSet.getString("priuserdefnvc2");
				this.priuserdefdecm2 = resultSet.getBigDecimal("priuserdefdecm2");
				this.priuserdefnvc3 = resultSet.getString("priuserdefnvc3");
				this.priuserdefdecm3 = resultSet.getBigDecimal("priuserdefdecm3");
				this.priuserdefnvc4 = resultSet.getString("priuserdefnvc4");
				this.priuserdefdecm4 = resultSet.getBigDecimal("priuserdefdecm4");
				this.priuserdefnvc5 = resultSet.getString("priuserdefnvc5");
				this.priuserdefdecm5 = resultSet.getBigDecimal("priuserdefdecm5");
				this.standardturnoverdays = resultSet.getBigDecimal("standardturnoverdays");
				this.hasEverChanged = resultSet.getString("HasEverChanged");
				this.pickbatch = resultSet.getBigDecimal("pickbatch");
				this.isphantom = resultSet.getShort("isphantom");
				this.controlRangeFreeitem0 = resultSet.getShort("ControlRangeFreeitem0");
				this.controlRangeFreeitem1 = resultSet.getShort("ControlRangeFreeitem1");
				this.controlRangeFreeitem2 = resultSet.getShort("ControlRangeFreeitem2");
				this.controlRangeFreeitem3 = resultSet.getShort("ControlRangeFreeitem3");
				this.controlRangeFreeitem4 = resultSet.getShort("ControlRangeFreeitem4");
				this.controlRangeFreeitem5 = resultSet.getShort("ControlRangeFreeitem5");
				this.controlRangeFreeitem6 = resultSet.getShort("ControlRangeFreeitem6");
				this.controlRangeFreeitem7 = resultSet.getShort("ControlRangeFreeitem7");
				this.controlRangeFreeitem8 = resultSet.getShort("ControlRangeFreeitem8");
				this.controlRangeFreeitem9 = resultSet.getShort("ControlRangeFreeitem9");
				this.isLaborCost = resultSet.getShort("IsLaborCost");
				this.batchRunNumber = resultSet.getBigDecimal("BatchRunNumber");
				this.isNew = resultSet.getShort("IsNew");
				this.madeRecordDate = resultSet.getString("MadeRecordDate");
				this.inventoryDescript = resultSet.getString("InventoryDescript");
				this.reNewGoodSellDays = resultSet.getInt("ReNewGoodSellDays");
				this.reNewGoodAheadDays = resultSet.getInt("ReNewGoodAheadDays");
				this.isSuite = resultSet.getShort("IsSuite");
				this.isWeigh = resultSet.getShort("IsWeigh");
				this.defaultBarCode = resultSet.getString("DefaultBarCode");
				this.newProductPeriod = resultSet.getInt("NewProductPeriod");
				this.expired = resultSet.getInt("Expired");
				this.idbarcodesolution = resultSet.getInt("idbarcodesolution");
				this.id = resultSet.getInt("id");
				this.idinventoryclass = resultSet.getInt("idinventoryclass");
				this.idinvlocation = resultSet.getInt("idinvlocation");
				this.idMarketingOrgan = resultSet.getInt("idMarketingOrgan");
				this.idpartner = resultSet.getInt("idpartner");
				this.idunit = resultSet.getInt("idunit");
				this.idunitbymanufacture = resultSet.getInt("idunitbymanufacture");
				this.idUnitByPurchase = resultSet.getInt("idUnitByPurchase");
				this.idUnitByRetail = resultSet.getInt("idUnitByRetail");
				this.idUnitBySale = resultSet.getInt("idUnitBySale");
				this.idUnitByStock = resultSet.getInt("idUnitByStock");
				this.idunitgroup = resultSet.getInt("idunitgroup");
				this.idSubUnitByReport = resultSet.getInt("idSubUnitByReport");
				this.expiredUnit = resultSet.getInt("ExpiredUnit");
				this.idwarehouse = resultSet.getInt("idwarehouse");
				this.customerReplenishmentRule = resultSet.getInt("customerReplenishmentRule");
				this.pickbatchmethod = resultSet.getInt("pickbatchmethod");
				this.planattribute = resultSet.getInt("planattribute");
				this.productInfo = resultSet.getInt("productInfo");
				this.storeReplenishmentRule = resultSet.getInt("storeReplenishmentRule");
				this.taxRate = resultSet.getInt("taxRate");
				this.unittype = resultSet.getInt("unittype");
				this.valueType = resultSet.getInt("valueType");
				this.madeDate = resultSet.getString("madeDate");
				this.updated = resultSet.getString("updated");
				this.createdTime = resultSet.getString("createdTime");
				this.creater = resultSet.getString("Creater");
				this.changer = resultSet.getString("Changer");
				this.changedate = resultSet.getString("Changedate");
			} else {
				// The message is identical to the one in the id constructor, so the text alone
				// does not show which lookup missed.
				this.setRespondError("查询不到数据");
			}

		} catch (SQLException e) {
			// The text comes from the driver and varies by failure, unlike the fixed no-data
			// message.
			setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Fills every column field with fixed sample values, so an object built without a row is fully
	 * populated. The loading constructors rely on this by calling it before their query. _conn,
	 * ts, barCode and respondError are not set here and stay null.
	 */
	public AA_Inventory() {
		// A new SimpleDateFormat is created on each call. It uses the JVM default time zone, so
		// the stamp is local time with second precision.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
		// One formatted string is reused for madeRecordDate, madeDate, updated, createdTime and
		// changedate, so all five are equal in a fresh object.
		String aDate= df.format(new Date());
		this.code = "A001-0001";

		this.name = "肯通红外摄像机";

		this.shorthand = ".";

		this.specification = "CAR-312H";

		// Decimal defaults are created with scale 0. BigDecimal.equals treats 0 and 0.00 as
		// different, so compare against loaded values with compareTo.
		this.procureBatch = new BigDecimal("0");

		this.invSCost = new BigDecimal("0");

		this.latestCost = new BigDecimal("0");

		this.avagCost = new BigDecimal("0");

		this.isLimitedWithdraw = 0;

		this.isBatch = 0;

		this.isQualityPeriod = 0;
		// 是否销售
		this.isSale = 1;
		// 是否自制
		this.isMadeSelf = 1;
		// 是否采购
		this.isPurchase = 1;
		// 是否材料
		this.isMaterial = 1;

		this.lowQuantity = new BigDecimal("0");

		this.topQuantity = new BigDecimal("0");

		this.safeQuantity = new BigDecimal("0");
		// 图片
		this.picture = null;
		// 已停用
		this.disabled = 0;
		// 是否启用质检
		this.isQualityCheck = 0;
		// 是否代制
		this.isMadeRequest = 0;
		// 是否为单件管理
		this.isSingleUnit = 1;
		// 最新修改人
		this.updatedBy = "operator@company.example";
		// 以下为物料属性
		this.userfreeitem7 = 0;
		this.userfreeitem6 = 0;
		this.userfreeitem2 = 0;
		this.userfreeitem1 = 0;
		this.userfreeitem9 = 0;
		this.userfreeitem0 = 0;
		this.userfreeitem8 = 0;
		this.userfreeitem5 = 0;
		this.userfreeitem4 = 0;
		this.userfreeitem3 = 0;
		// 以下字段需要录入的属性
		this.mustInputFreeitem7 = 0;
		this.mustInputFreeitem2 = 0;
		this.mustInputFreeitem6 = 0;
		this.mustInputFreeitem3 = 0;
		this.mustInputFreeitem5 = 0;
		this.mustInputFreeitem4 = 0;
		this.mustInputFreeitem9 = 0;
		this.mustInputFreeitem1 = 0;
		this.mustInputFreeitem8 = 0;
		this.mustInputFreeitem0 = 0;

		this.produceBatch = new BigDecimal("0");

		this.imageFile = null;
		this.priuserdefnvc1 = null;

		this.priuserdefdecm1 = new BigDecimal("0");

		this.priuserdefnvc2 = null;

		this.priuserdefdecm2 = new BigDecimal("0");

		this.priuserdefnvc3 = null;

		this.priuserdefdecm3 = new BigDecimal("0");

		this.priuserdefnvc4 = null;

		this.priuserdefdecm4 = new BigDecimal("0");

		this.priuserdefnvc5 = null;

		this.priuserdefdecm5 = new BigDecimal("0");
		// 标准周转天数
		this.standardturnoverdays = new BigDecimal("0");

		this.hasEverChanged = null;
		// 批量
		this.pickbatch = new BigDecimal("0");
		// 动态配置清单
		this.isphantom = 0;
		// 属性控制范围
		this.controlRangeFreeitem0 = 0;
		this.controlRangeFreeitem1 = 0;
		this.controlRangeFreeitem2 = 0;
		this.controlRangeFreeitem3 = 0;
		this.controlRangeFreeitem4 = 0;
		this.controlRangeFreeitem5 = 0;
		this.controlRangeFreeitem6 = 0;
		this.controlRangeFreeitem7 = 0;
		this.controlRangeFreeitem8 = 0;
		this.controlRangeFreeitem9 = 0;

		this.isLaborCost = 0;

		this.batchRunNumber = new BigDecimal("0");

		this.isNew = 0;
		// 记录日期
		this.madeRecordDate = aDate;
		// 存货描述
		this.inventoryDescript = null;
		// 常规销售天数
		this.reNewGoodSellDays = 0;
		this.reNewGoodAheadDays = 0;
		// 是否配套件
		this.isSuite = 0;
		// 是否称重管理
		this.isWeigh = 0;
		// 默认条码
		this.defaultBarCode = null;
		// 新品期
		this.newProductPeriod = 0;
		// 有效期控制
		this.expired = 0;
		// 条码
		this.idbarcodesolution = 0;
		// An id of 0 is what both a default object and an object from a failed load report.
		this.id = 0;
		// Of the id fields, only idinventoryclass and idMarketingOrgan get nonzero defaults; all
		// others start at 0.
		this.idinventoryclass = 84;
		this.idinvlocation = 0;
		this.idMarketingOrgan = 1;
		this.idpartner = 0;
		this.idunit = 0;
		this.idunitbymanufacture = 0;
		// 采购单位
		this.idUnitByPurchase = 0;
		this.idUnitByRetail = 0;
		this.idUnitBySale = 0;
		this.idUnitByStock = 0;
		this.idunitgroup = 0;
		this.idSubUnitByReport = 0;
		// 有效期控制单位
		this.expiredUnit = 0;
		this.idwarehouse = 0;
		// 补货规则
		this.customerReplenishmentRule = 0;
		// 提货批次规则
		this.pickbatchmethod = 0;
		// 物料需求计划属性
		this.planattribute = 0;
		// 产品信息
		this.productInfo = 0;

		// taxRate, unittype and valueType, which follow, get fixed nonzero integer defaults. Those
		// values have meaning only against the table's reference data, not inside this class.
		this.storeReplenishmentRule = 0;
		// 税率
		this.taxRate = 108;
		// 单位类型
		this.unittype = 595;
		// 计价方法
		this.valueType = 199;
		// 制单日期
		this.madeDate = aDate;
		// 修改日期
		this.updated = aDate;
		// 创建时间
		this.createdTime = aDate;
		//创建者
		this.creater = "operator";
		//修改者
		this.changer = null;
		//修改时间
		this.changedate = aDate;
	}

	/*
	 * 把本对象声明的所有字段值拷贝到_target中
	 */
	public void copyTo(Object _target) throws Exception {
		// Resolves the runtime class by name, so for a subclass instance this is the subclass.
		// getDeclaredFields then returns only the fields declared directly in that class, at every
		// access level, including private ones such as _conn.
		Class<?> cType = Class.forName(this.getClass().getName());
		Field[] _fields = cType.getDeclaredFields();

		// Each field value is read from this and written to _target. _target must be an instance
		// of the declaring class, otherwise Field.set throws IllegalArgumentException, and a null
		// _target gives a NullPointerException. Object values are copied by reference, so both
		// objects share the same String, BigDecimal and Connection instances.
		for (Field _field : _fields) {
			String fName = _field.getName();
			// The name check would skip a serialization id, but none is declared here, so every
			// field is copied, including respondError, _conn and barCode.
			if (!fName.equals("serialVersionUID")) {
				Object fObject = _field.get(this);
				_field.set(_target, fObject);
			}
		}
	}

	/**条形码**/
    private String barCode;
	/**
	 * Null unless setBarCode was called; neither loading constructor reads a bar-code column into
	 * it.
	 */
	public String getBarCode() {
		return barCode;
	}

	/**
	 * Writes the same string to both barCode and defaultBarCode, so getDefaultBarCode reflects it
	 * afterwards. setBarCode(null) clears both fields.
	 */
	public void setBarCode(String barCode) {
		this.barCode=barCode;
		this.defaultBarCode=barCode;	
	}


}
