/*
 * Holds one inventory detail line as a serializable bean whose fields mirror the columns of table
 * ST_RDRecord_b: quantities, unit and source-voucher ids, prices and amounts, free items and
 * user-defined slots. Every public constructor first runs the private one, which sets defaults and
 * stamps createdtime and updated with the current time. The header constructor then applies rules
 * that depend on the header's voucher type, while the connection constructor overwrites the
 * defaults from the row with the given id. setQuantity, setPrice and Sum multiply quantity by
 * price and pass the product to setAmount, which copies it into five more amount fields, and
 * copyTo copies every declared field except serialVersionUID onto another object by reflection.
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
 * 单据-存货明细表 ST_RDRecord_b
 */
public class ST_RDRecord_b implements Serializable {

	/**
	 * This is the only static field, and the only one copyTo skips by name. Being static final, it
	 * cannot be written through Field.set, so the name check is what keeps copyTo from throwing
	 * IllegalAccessException on it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Set only by the database constructor and null otherwise. copyTo hands the same connection to
	 * its target. It is transient, so Java serialization of the object leaves it out.
	 */
	private transient Connection _conn;
	/**
	 * Written through its setter, and by the database constructor when loading fails.
	 */
	private String respondError;

	/**
	 * Returns null for a new object and after a load that read its row without error. After a
	 * failed database load it holds the SQLException message, which is the only sign of the
	 * failure because that constructor catches the exception instead of rethrowing it.
	 */
	public String getRespondError() {
		return respondError;
	}

	/**
	 * Lets callers attach their own message. The database constructor writes the same field when a
	 * read fails, so a later call here replaces that message, and copyTo carries whatever is
	 * stored here over to its target.
	 */
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}

	// region 字段
	private Integer id;
	/**
	 * Line amount. Each call to setAmount gives estimatedAmount, taxAmount, totalAmount,
	 * origAmount and origTaxAmount the same BigDecimal reference without making a copy. BigDecimal
	 * values cannot change, so changing one of these fields later means reassigning it, which
	 * leaves the others as they were.
	 */
	private BigDecimal amount;
	private BigDecimal arrivalQuantity;
	private BigDecimal arrivalQuantity2;
	private BigDecimal baseEstimatedPrice;
	private BigDecimal baseManuPrice;
	private BigDecimal basePrice;
	/**
	 * setQuantity overwrites this with the same value as quantity, so the two can differ only
	 * after a database load or copyTo. No conversion through changeRate is applied.
	 */
	private BigDecimal baseQuantity;
	private String batch;
	private String boxNumber;
	private Integer cashbackWay;
	private BigDecimal changeRate;
	private String code;
	private String compositionQuantity;
	/**
	 * A string, not a date type. The private constructor fills it with local time in the pattern
	 * yyyy-MM-dd HH:mm:ss, and the database constructor replaces it with whatever text the driver
	 * returns for the createdtime column.
	 */
	private String createdtime;
	private BigDecimal cumPurchaseShrinkageQuantity;
	private BigDecimal cumPurchaseShrinkageQuantity2;
	private BigDecimal cumReturnQuantity;
	private BigDecimal cumReturnQuantity2;
	private BigDecimal cumulativeEstimateAmount;
	private BigDecimal cumulativePurchaseArrivalQuantity;
	private BigDecimal cumulativePurchaseArrivalQuantity2;
	private BigDecimal cumulativeSaleDispatchQuantity;
	private BigDecimal cumulativeSaleDispatchQuantity2;
	private BigDecimal cumulativeSettlementAmount;
	private BigDecimal cumulativeSettlementBaseQuantity;
	private BigDecimal cumulativeSettlementQuantity;
	private BigDecimal cumulativeSettlementQuantity2;
	private BigDecimal cumulativeSettlementSubQuantity;
	private String customerInventoryPrice;
	private Integer dataSource;
	private BigDecimal defectiveQuantity;
	private BigDecimal defectiveQuantity2;
	private BigDecimal differencequantity;
	private BigDecimal differencequantity2;
	private BigDecimal discount;
	private BigDecimal discountRate;
	private BigDecimal dispatchAdjust;
	private BigDecimal distributedQuantity;
	private BigDecimal distributedQuantity2;
	private String docid;
	private BigDecimal estimatedAmount;
	private BigDecimal estimatedPrice;
	private BigDecimal estimatedPrice2;
	private String expiryDate;
	private BigDecimal feeAdjust;
	private BigDecimal feeAmount;
	private String freeItem0;
	private String freeItem1;
	private String freeItem2;
	private String freeItem3;
	private String freeItem4;
	private String freeItem5;
	private String freeItem6;
	private String freeItem7;
	private String freeItem8;
	private String freeItem9;
	/**
	 * setIdunit writes the same value here, so unit and base unit match after any call to it. The
	 * private constructor starts both at 0.
	 */
	private Integer idbaseunit;
	/**
	 * Starts at 0; the header constructor copies the header's business type id into it, and a
	 * database load may leave it null.
	 */
	private Integer idbusiTypeByMergedFlow;
	private Integer idIndirectSourceVoucherType;
	private Integer idinventory;
	private Integer idMarketingOrgan;
	private Integer idProductInventory;
	private Integer idproject;
	/**
	 * Id of the owning header: 0 by default, the header's id when built by the header constructor,
	 * or the idRDRecordDTO column after a load.
	 */
	private Integer idRDRecordDTO;
	private Integer idsourcevouchertype;
	/**
	 * Left out of the private constructor, so it is null until set. Its setter takes int and
	 * therefore cannot put null back.
	 */
	private Integer idsourceVoucherTypeByMergedFlow;
	private Integer idsubunit;
	private Integer idunit;
	private Integer idunit2;
	private Integer idwarehouse;
	private Integer indirectSourceVoucherDetailId;
	/**
	 * Not assigned by the private constructor, so it starts null. setInvBarCode or the InvBarCode
	 * column fills it.
	 */
	private String invBarCode;
	private String inventoryLocation;
	/**
	 * The flags isCostAccounted, isManualCost, isPresent, isPromotionPresent and taxFlag are
	 * primitive shorts. They can never be null, and getShort in the database constructor turns an
	 * SQL NULL into 0.
	 */
	private short isCostAccounted;
	/**
	 * Starts at 1 in the private constructor. The header constructor sets it to 0 for voucher
	 * types 8 and 21 and leaves it at 1 otherwise.
	 */
	private short isManualCost;
	/**
	 * Null by default. For voucher types 17 and 30 the header constructor stores a list of field
	 * names, each followed by '#', the last one included. This class only stores and returns the
	 * list and never splits it.
	 */
	private String isNoModify;
	private short isPresent;
	private short isPromotionPresent;
	private BigDecimal kitQuantity;
	private BigDecimal kitQuantity2;
	private String lastModifiedField;
	private BigDecimal manHour;
	private BigDecimal manuAmount;
	private String manufactureOrderCode;
	private Integer manufactureOrderDetailId;
	private Integer manufactureOrderId;
	private Integer manufactureOrderMaterialDetailId;
	private BigDecimal manuFeeDiff;
	private BigDecimal manuPrice;
	private BigDecimal manuPrice2;
	private BigDecimal materialAmount;
	private String memo;
	private BigDecimal notSettleQuantity;
	private BigDecimal notSettleQuantity2;
	private BigDecimal origAmount;
	private BigDecimal origDiscount;
	private BigDecimal origManuAmount;
	private BigDecimal origManuPrice;
	private BigDecimal origManuPrice2;
	private BigDecimal origPrice;
	private BigDecimal origPrice2;
	private BigDecimal origSaleAmount;
	private BigDecimal origSalePrice;
	private BigDecimal origSalePrice2;
	private BigDecimal origShrinkageQuantity;
	private BigDecimal origShrinkageQuantity2;
	private BigDecimal origTax;
	private BigDecimal origTaxAmount;
	private BigDecimal origTaxManuAmount;
	private BigDecimal origTaxManuPrice;
	private BigDecimal origTaxManuPrice2;
	private BigDecimal origTaxPrice;
	private BigDecimal origTaxPrice2;
	private BigDecimal origTaxSaleAmount;
	private BigDecimal origTaxSalePrice;
	private BigDecimal origTaxSalePrice2;
	private String partnerInventoryName;
	/**
	 * Starts at 0, not null. setQuantity multiplies by it, so setQuantity(5) on a new line gives
	 * amount 0 until setPrice runs.
	 */
	private BigDecimal price;
	private BigDecimal price2;
	private String priceStrategySchemeIds;
	private String priceStrategySchemeNames;
	private Integer priceStrategyTypeId;
	private String priceStrategyTypeName;
	private BigDecimal priuserdefdecm1;
	private BigDecimal priuserdefdecm2;
	private BigDecimal priuserdefdecm3;
	private BigDecimal priuserdefdecm4;
	private String priuserdefnvc1;
	private String priuserdefnvc2;
	private String priuserdefnvc3;
	private String priuserdefnvc4;
	private String productFreeItem0;
	private String productFreeItem1;
	private String productFreeItem2;
	private String productFreeItem3;
	private String productFreeItem4;
	private String productFreeItem5;
	private String productFreeItem6;
	private String productFreeItem7;
	private String productFreeItem8;
	private String productFreeItem9;
	private String productionDate;
	private String promotionPresentGroupID;
	private Integer promotionPresentTypeID;
	private String promotionPresentVoucherCode;
	private Integer promotionPresentVoucherID;
	private String promotionSingleGroupID;
	private Integer promotionSingleTypeID;
	private String promotionSingleVoucherCode;
	private Integer promotionSingleVoucherID;
	private String promotionVoucherCodes;
	private String promotionVoucherIds;
	private BigDecimal pubuserdefdecm1;
	private BigDecimal pubuserdefdecm2;
	private BigDecimal pubuserdefdecm3;
	private BigDecimal pubuserdefdecm4;
	private String pubuserdefnvc1;
	private String pubuserdefnvc2;
	private String pubuserdefnvc3;
	private String pubuserdefnvc4;
	private String purchaseOrderCode;
	/**
	 * Starts at 0, not null, so setPrice on a new line still takes its multiplying branch and sets
	 * amount to 0 instead of leaving it alone.
	 */
	private BigDecimal quantity;
	private BigDecimal quantity2;
	private BigDecimal receiveAdjust;
	private String receiveDate;
	private String receiveVoucherCode;
	private Integer receiveVoucherDetailId;
	private Integer receiveVoucherId;
	private BigDecimal retailAmount;
	private BigDecimal retailNoTaxAmount;
	private BigDecimal retailNoTaxPrice;
	/**
	 * The private constructor does not assign this field, so it starts as null from the Java
	 * default. Only a database load or copyTo fills it, and no setter exists.
	 */
	private BigDecimal retailprice;
	private BigDecimal saleAmount;
	private String saleOrderCode;
	private Integer saleOrderDetailId;
	private Integer saleOrderId;
	private BigDecimal salePrice;
	private BigDecimal salePrice2;
	private BigDecimal sentBaseAmount;
	private BigDecimal sentBaseQuantity;
	private BigDecimal shrinkageBaseQuantity;
	private BigDecimal shrinkageQuantity;
	private BigDecimal shrinkageQuantity2;
	private BigDecimal shrinkageSubQuantity;
	private Integer sourceOrderDetailId;
	private String sourceVoucherCode;
	private String sourceVoucherCodeByMergedFlow;
	private Integer sourceVoucherDetailId;
	private Integer sourceVoucherDetailIdByMergedFlow;
	private Integer sourceVoucherId;
	private Integer sourceVoucherIdByMergedFlow;
	private BigDecimal subQuantity;
	private String superSourceVoucherTypeCode;
	/**
	 * setTax keeps origTax equal to this value. The amount setters never touch tax, so it moves
	 * independently of amount, taxAmount and totalAmount.
	 */
	private BigDecimal tax;
	private BigDecimal taxAmount;
	private short taxFlag;
	private BigDecimal taxManuAmount;
	private BigDecimal taxManuPrice;
	private BigDecimal taxManuPrice2;
	private BigDecimal taxPrice;
	private BigDecimal taxPrice2;
	private BigDecimal taxRate;
	private BigDecimal taxSaleAmount;
	private BigDecimal taxSalePrice;
	private BigDecimal taxSalePrice2;
	private BigDecimal totalAmount;
	/**
	 * No constructor in this class assigns ts, so it stays null unless copyTo writes a value into
	 * it from another instance.
	 */
	private String ts;
	private String updated;
	private String updatedBy;
	private String vendorInventoryName;
	private String vendorInventoryPrice;

	// endregion

	// 构造函数
	// region
	/**
	 * 私有的无参构造函数只是为了给上面的字段赋值的
	 */
	private ST_RDRecord_b() {
		// 业务设定
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
		// One formatted string feeds both createdtime and updated, so a new line always starts
		// with the two equal. The pattern uses the JVM's default time zone and drops fractions of
		// a second. A new SimpleDateFormat is made for each object, so no formatter is shared
		// between threads.
		String now = df.format(new Date());
		// 初始化方法
		// 编码
		this.code = "000";
		// 到货数量
		this.arrivalQuantity = null;
		// 到货数量(辅)
		this.arrivalQuantity2 = null;
		// 数量
		this.quantity = new BigDecimal(0);
		// 数量(辅)
		this.quantity2 = null;
		// 组合数量
		this.compositionQuantity = "0kg";
		// 数量(基本)
		this.baseQuantity = new BigDecimal(0);
		// 子数量
		this.subQuantity = null;
		// 无税单价
		this.price = new BigDecimal(0);
		// 无税单价(辅)
		this.price2 = null;
		// 无税单价(基本)
		this.basePrice = new BigDecimal(0);
		// 暂估单价(辅)(基本)
		this.estimatedPrice2 = null;
		// baseEstimatedPrice has no comment of its own. setPrice later copies the price into it
		// together with basePrice, taxPrice, origPrice and origTaxPrice.
		this.baseEstimatedPrice = null;
		// 暂估单价
		this.estimatedPrice = null;
		// 无税金额
		this.amount = new BigDecimal(0);
		// 暂估金额
		this.estimatedAmount = null;
		// 累计已结算数量（换）
		this.cumulativeSettlementQuantity = null;
		// 累计已结算数量(辅)
		this.cumulativeSettlementQuantity2 = null;
		// 累计已结算数量(基本)
		this.cumulativeSettlementBaseQuantity = null;
		// 累计已结算子数量
		this.cumulativeSettlementSubQuantity = null;
		// 累计已结算金额
		this.cumulativeSettlementAmount = null;
		// 税率
		this.taxRate = new BigDecimal(0);
		// 含税单价
		this.taxPrice = null;
		// 税额
		this.tax = new BigDecimal(0);
		// 价税合计
		this.taxAmount = new BigDecimal(0);
		// 换算率
		this.changeRate = null;
		// 收货调整
		this.receiveAdjust = null;
		// 发运调整
		this.dispatchAdjust = null;
		// 费用调整
		this.feeAdjust = null;
		// 合计金额
		this.totalAmount = new BigDecimal(0);
		// 费用金额
		this.feeAmount = null;
		// 物料成本
		this.materialAmount = null;
		// 上游单据编号
		this.sourceVoucherCode = null;
		// 订单编号
		this.saleOrderCode = null;
		// 累计到货数量(换)
		this.cumulativePurchaseArrivalQuantity = null;
		// 累计到货数量2(辅)
		this.cumulativePurchaseArrivalQuantity2 = null;
		// 销售累计发货数量
		this.cumulativeSaleDispatchQuantity = null;
		// 销售累计发货数量(辅)
		this.cumulativeSaleDispatchQuantity2 = null;
		// 批次
		this.batch = null;
		// 备注
		this.memo = null;
		// 次品数量
		this.defectiveQuantity = null;
		// 次品数量(辅)
		this.defectiveQuantity2 = null;
		// 工时
		this.manHour = null;
		// 收货通知编号
		this.receiveVoucherCode = null;
		// 是否手工成本
		this.isManualCost = 1;
		// 组装数量(换)
		this.kitQuantity = null;
		// 组装数量(辅)
		this.kitQuantity2 = null;
		// 已配单数量(换)
		this.distributedQuantity = null;
		// 已配单数量(辅)
		this.distributedQuantity2 = null;
		// 是否已登记存货成本
		this.isCostAccounted = 0;
		// 含税单价标志
		this.taxFlag = 0;
		// 货位
		this.inventoryLocation = null;
		// 不可修改字段
		this.isNoModify = null;
		// 累计暂估金额
		this.cumulativeEstimateAmount = null;
		// 更改人
		this.updatedBy = "";
		// 自由项0
		this.freeItem0 = null;
		// 自由项1
		this.freeItem1 = null;
		// 自由项2
		this.freeItem2 = null;
		// 自由项3
		this.freeItem3 = null;
		// 自由项4
		this.freeItem4 = null;
		// 自由项5
		this.freeItem5 = null;
		// 自由项6
		this.freeItem6 = null;
		// 自由项7
		this.freeItem7 = null;
		// 自由项8
		this.freeItem8 = null;
		// 自由项9
		this.freeItem9 = null;
		// 用户自定义文本1
		this.priuserdefnvc1 = null;
		// 用户自定义数字1
		this.priuserdefdecm1 = null;
		// 用户自定义文本2
		this.priuserdefnvc2 = null;
		// 用户自定义数字2
		this.priuserdefdecm2 = null;
		// 用户自定义文本3
		this.priuserdefnvc3 = null;
		// 用户自定义数字3
		this.priuserdefdecm3 = null;
		// 用户自定义文本4
		this.priuserdefnvc4 = null;
		// 用户自定义数字4
		this.priuserdefdecm4 = null;
		// 用户自定义文本5
		this.pubuserdefnvc1 = null;
		// 用户自定义数字5
		this.pubuserdefdecm1 = null;
		// 用户自定义文本6
		this.pubuserdefnvc2 = null;
		// 客户存货价格
		this.customerInventoryPrice = null;
		// 供应商存货价格
		this.vendorInventoryPrice = null;
		// 用户自定义数字6
		this.pubuserdefdecm2 = null;
		// 用户自定义文本7
		this.pubuserdefnvc3 = null;
		// 用户自定义数字7
		this.pubuserdefdecm3 = null;
		// 用户自定义文本8
		this.pubuserdefnvc4 = null;
		// 用户自定义数字8
		this.pubuserdefdecm4 = null;
		// 合并生单上游单据编号
		this.sourceVoucherCodeByMergedFlow = null;
		// 供应商存货名称
		this.vendorInventoryName = null;
		// 采购订单编号
		this.purchaseOrderCode = null;
		// 合作伙伴存货名称
		this.partnerInventoryName = null;
		// 标准短拨数量
		this.shrinkageQuantity = null;
		// 标准短拨数量(辅)
		this.shrinkageQuantity2 = null;
		// 标准短拨数量(基本)
		this.shrinkageBaseQuantity = null;
		// 标准短拨子数量
		this.shrinkageSubQuantity = null;
		// 原币短拨数量
		this.origShrinkageQuantity = null;
		// 原币短拨数量(辅)
		this.origShrinkageQuantity2 = null;
		// 累计采购已短拨数量
		this.cumPurchaseShrinkageQuantity = null;
		// 累计采购已短拨数量(辅)
		this.cumPurchaseShrinkageQuantity2 = null;
		// 自由项0
		this.productFreeItem0 = null;
		// 自由项1
		this.productFreeItem1 = null;
		// 自由项2
		this.productFreeItem2 = null;
		// 自由项3
		this.productFreeItem3 = null;
		// 自由项4
		this.productFreeItem4 = null;
		// 自由项5
		this.productFreeItem5 = null;
		// 自由项6
		this.productFreeItem6 = null;
		// 自由项7
		this.productFreeItem7 = null;
		// 自由项8
		this.productFreeItem8 = null;
		// 自由项9
		this.productFreeItem9 = null;
		// 无税单价(换)(源头)
		this.origPrice = null;
		// 无税金额(源头)
		this.origAmount = null;
		// 原币税额
		this.origTax = new BigDecimal(0);
		// 含税单价(换)(源头)
		this.origTaxPrice = null;
		// 含税金额(换)(源头)
		this.origTaxAmount = null;
		// 原币销售单价
		this.origSalePrice = null;
		// 原币含税销售单价
		this.origTaxSalePrice = null;
		// 原币销售金额
		this.origSaleAmount = null;
		// 原币含税销售金额
		this.origTaxSaleAmount = null;
		// 销售单价
		this.salePrice = null;
		// 含税销售单价
		this.taxSalePrice = null;
		// 销售金额
		this.saleAmount = null;
		// 含税销售金额
		this.taxSaleAmount = null;
		// 加工单号
		this.manufactureOrderCode = null;
		// 累计退货数量(换)
		this.cumReturnQuantity = null;
		// The return quantities and the processing price and amount fields set from here on start
		// null and have no setters in this class, so only the database constructor or copyTo can
		// give them values.
		this.cumReturnQuantity = null;
		// 累计退货数量(辅)
		this.cumReturnQuantity2 = null;
		// 原始加工单价
		this.origManuPrice = null;
		// 原始加工金额
		this.origManuAmount = null;
		// 原始加工单价(含税)
		this.origTaxManuPrice = null;
		// 原始加工金额(含税)
		this.origTaxManuAmount = null;
		// 加工单价(本位币)(换)
		this.manuPrice = null;
		// 加工金额(本位币)(换)
		this.manuAmount = null;
		// 加工单价(含税)(本位币)(换)
		this.taxManuPrice = null;
		// 加工金额(含税)(本位币)(换)
		this.taxManuAmount = null;
		// 加工费差异
		this.manuFeeDiff = null;
		// 原始加工单价（辅计量）
		this.origManuPrice2 = null;
		// 原始加工单价(含税)（辅计量）
		this.origTaxManuPrice2 = null;
		// 加工单价（本位币）（辅计量）
		this.manuPrice2 = null;
		// 加工单价(含税)（本位币）(辅计量)
		this.taxManuPrice2 = null;
		// 加工单价(本位币)(基本计量)
		this.baseManuPrice = null;
		// 原始无税单价（辅计量）
		this.origPrice2 = null;
		// 原始含税单价（辅计量）
		this.origTaxPrice2 = null;
		// taxPrice2 and the secondary-unit sale prices below stay null on a new line. Unlike
		// taxPrice, setPrice does not write them.
		this.taxPrice2 = null;
		// 含税单价（本位币）（辅计量）
		this.taxPrice2 = null;
		// 原始无税单价(销售辅)
		this.origSalePrice2 = null;
		// 原始无税单价(销售辅)（含税）
		this.origTaxSalePrice2 = null;
		// 无税单价（本位币）（辅计量）
		this.salePrice2 = null;
		// 含税单价(本位币)（辅计量）
		this.taxSalePrice2 = null;
		// 累计采购未结算数量
		this.notSettleQuantity = null;
		// 累计采购未结算数量（辅）
		this.notSettleQuantity2 = null;
		// 已发送金额(基本计量)
		this.sentBaseAmount = null;
		// 已发送数量(基本计量)
		this.sentBaseQuantity = null;
		// 文档ID
		this.docid = null;
		// 是否赠品
		this.isPresent = 0;
		// 零售金额
		this.retailAmount = null;
		// 差异数量（换算）
		this.differencequantity = null;
		// 差异数量（辅）
		this.differencequantity2 = null;
		// 箱码
		this.boxNumber = null;
		// 零售(无税)单价
		this.retailNoTaxPrice = null;
		// 零售(无税)金额
		this.retailNoTaxAmount = null;
		// 最后修改字段
		this.lastModifiedField = null;
		// 折扣率
		this.discountRate = null;
		// 折扣额
		this.discount = null;
		// 原币折扣额
		this.origDiscount = null;
		// 政策类型名称
		this.priceStrategyTypeName = null;
		// 政策规则ID
		this.priceStrategySchemeIds = null;
		// 政策规则名称
		this.priceStrategySchemeNames = null;
		// 促销凭证编码
		this.promotionVoucherCodes = null;
		// 促销凭证ID
		this.promotionVoucherIds = null;
		// 是否赠品
		this.isPromotionPresent = 0;
		// 赠品促销单编号
		this.promotionPresentVoucherCode = null;
		// 单品促销编号
		this.promotionSingleVoucherCode = null;
		// 赠品促销分组ID
		this.promotionPresentGroupID = null;
		// 单品促销分组ID
		this.promotionSingleGroupID = null;
		// 上游单据类型
		this.superSourceVoucherTypeCode = null;
		// 存货明细ID
		this.id = 0;
		// 如果为合并生单，该字段指定肯定单据的业务流程ID，配合SourceVoucherCodeByMergedFlow与SourceVoucherDetailIdByMergedFlow使用
		this.idbusiTypeByMergedFlow = 0;
		// 存货ID
		this.idinventory = 0;
		// 仓库存货ID
		this.idProductInventory = null;
		// 营销机构ID
		this.idMarketingOrgan = null;
		// 项目ID
		this.idproject = null;
		// 适用政策模板类型ID
		this.priceStrategyTypeId = null;
		// 基本计量单位
		this.idbaseunit = 0;
		// 基本子计量单位
		this.idsubunit = null;
		// 计量单位
		this.idunit = 0;
		// 计量单位（辅）
		this.idunit2 = null;
		// 仓库ID
		this.idwarehouse = null;
		// 间接上游单据子表ID
		this.indirectSourceVoucherDetailId = null;
		// 返利方式
		this.cashbackWay = null;
		// 赠品MLM单据类型ID
		this.promotionPresentTypeID = null;
		// 单品MLM单据类型ID
		this.promotionSingleTypeID = null;
		// 上游单据ID
		this.sourceVoucherId = null;
		// 加工单表头id
		this.manufactureOrderId = null;
		// 加工单子表id
		this.manufactureOrderDetailId = null;
		// 上游单据子表ID
		this.sourceVoucherDetailId = null;
		// 加工单物料明细ID
		this.manufactureOrderMaterialDetailId = null;
		// 赠品促销单ID
		this.promotionPresentVoucherID = null;
		// 单品促销单ID
		this.promotionSingleVoucherID = null;
		// #region 合并生单Id
		// 如果为合并生单，该字段指定上游单据ID，配合SourceVoucherCodeByMergedFlow与SourceVoucherDetailIdByMergedFlow使用
		this.sourceVoucherIdByMergedFlow = null;
		// #endregion
		// #region 合并生单DetailId
		// 如果为合并生单，该字段指定上游单据子表ID，配合SourceVoucherCodeByMergedFlow与SourceVoucherCodeByMergedFlow使用
		this.sourceVoucherDetailIdByMergedFlow = null;
		// #endregion
		// 销售订单ID
		this.saleOrderId = null;
		// 销售订单子表ID
		this.saleOrderDetailId = null;
		// 来源订单子表ID
		this.sourceOrderDetailId = null;
		// 上游单据类型ID
		this.idsourcevouchertype = null;
		// 间接上游单据类型ID
		this.idIndirectSourceVoucherType = null;
		// #region 到货单Id
		// 收货通知单ID
		this.receiveVoucherId = null;// 收货通知单ID
		// 所属单据ID
		this.idRDRecordDTO = 0;
		// 收货通知单明细ID
		this.receiveVoucherDetailId = null;// 收货通知单明细ID
		// #endregion
		// 有效期至
		this.expiryDate = null;
		// 收货日期
		this.receiveDate = null;
		// 创建日期
		this.createdtime = now;
		// 最后修改时间
		this.updated = now;
		// 生产日期
		this.productionDate = null;
		// 数据来源
		this.dataSource = null;

	}

	/**
	 * 这个是单据初始化出来的
	 * 
	 * @param m_RDRecord
	 *            单据
	 */
	public ST_RDRecord_b(ST_RDRecord m_RDRecord) {
		// 调用私有的无参构造函数
		this();
		// The header's voucher type code selects the overrides in the switch below. A type that
		// matches no case keeps every default from the private constructor.
		int VoucherType = m_RDRecord.getIdvouchertype();
		// The header's business type id is copied even when the line is not produced by merging,
		// replacing the default 0.
		this.idbusiTypeByMergedFlow = m_RDRecord.getIdbusitype();
		// The header id is copied once, when this constructor runs. A header id assigned later is
		// not picked up here, and setIdRDRecordDTO has to update it.
		this.idRDRecordDTO = m_RDRecord.getId();
		switch (VoucherType) {
		case 8:
			// Types 8 and 21 switch off the manual-cost flag that the private constructor set to
			// 1. Nothing else changes for them.
			this.isManualCost = 0;
			break;
		case 21:
			this.isManualCost = 0;
			break;
		case 17:
			// Types 17 and 30 store the same '#'-terminated list of fourteen field names, from
			// InvBarCode to ReceiveVoucherCode.
			this.isNoModify = "InvBarCode#Inventory#SaleOrderCode#Unit#Project#Quantity#Unit2#Quantity2#"
					+ "ChangeRate#CompositionQuantity#Batch#ProductionDate#ExpiryDate#ReceiveVoucherCode#";
			// Replaces the null default with 33, so getIdsourcevouchertype returns 33 for such
			// lines until setIdsourcevouchertype changes it.
			this.idsourcevouchertype = 33;
			// Writes 1, which the private constructor had already set, so these types end up with
			// the manual-cost flag on.
			this.isManualCost = 1;
			break;
		case 30:
			this.isNoModify = "InvBarCode#Inventory#SaleOrderCode#Unit#Project#Quantity#Unit2#Quantity2#"
					+ "ChangeRate#CompositionQuantity#Batch#ProductionDate#ExpiryDate#ReceiveVoucherCode#";
			this.idsourcevouchertype = 33;
			this.isManualCost = 1;
			break;
		// Any other type code keeps isManualCost at 1, isNoModify null and idsourcevouchertype
		// null.
		default:
			break;
		}

	}

	// endregion

	// region get
	public Integer getId() {
		// Returns 0 for a line that was never loaded. After a load it returns the ID column, and
		// that is null when the column holds NULL.
		return this.id;
	}

	/**
	 * After any call to setQuantity, setPrice or Sum with both factors set, this equals quantity ×
	 * price. A direct setAmount can make it disagree with them.
	 */
	public BigDecimal getAmount() {
		return this.amount;
	}

	// region set
	public void setAmount(BigDecimal amount) {
		// setAmount reads neither quantity nor price. Passing null sets all six amount fields to
		// null. Nothing here rounds or rescales, so an amount of 7.50 is stored with scale 2 in
		// each field.
		this.amount = amount;
		this.estimatedAmount = amount;// 暂估金额
		// taxAmount receives the amount unchanged, without consulting tax or taxRate. With amount
		// 100 and tax 13, taxAmount is still 100.
		this.taxAmount = amount;// 本位币含税金额
		this.totalAmount = amount;// 合计金额
		this.origAmount = amount; // 原币无税金额

		this.origTaxAmount = amount;// 原币含税金额

	}

	// endregion

	public BigDecimal getArrivalQuantity() {
		return this.arrivalQuantity;
	}

	public BigDecimal getArrivalQuantity2() {
		return this.arrivalQuantity2;
	}

	/**
	 * Equals price after setPrice; otherwise null on a new line, or the baseEstimatedPrice column
	 * after a load.
	 */
	public BigDecimal getBaseEstimatedPrice() {
		return this.baseEstimatedPrice;
	}

	public BigDecimal getBaseManuPrice() {
		return this.baseManuPrice;
	}

	/**
	 * Starts at 0 and follows price through setPrice. setQuantity does not touch it.
	 */
	public BigDecimal getBasePrice() {
		return this.basePrice;
	}

	/**
	 * Starts at 0 and follows quantity through setQuantity.
	 */
	public BigDecimal getBaseQuantity() {
		return this.baseQuantity;
	}

	public String getBatch() {
		return this.batch;
	}

	public String getBoxNumber() {
		return boxNumber;
	}

	public Integer getCashbackWay() {
		return cashbackWay;
	}

	public BigDecimal getChangeRate() {
		return this.changeRate;
	}

	/**
	 * Returns "000" for a new line, or the code column after a load. Nothing here makes codes
	 * unique.
	 */
	public String getCode() {
		return code;
	}

	// region set

	public void setCode(String code) {
		this.code = code;
	}

	// endregion

	public String getCompositionQuantity() {
		return compositionQuantity;
	}

	// region set

	public void setCompositionQuantity(String compositionQuantity) {
		this.compositionQuantity = compositionQuantity;
	}

	// endregion

	public String getCreatedtime() {
		return this.createdtime;
	}

	public BigDecimal getCumPurchaseShrinkageQuantity() {

		return this.cumPurchaseShrinkageQuantity;
	}

	public BigDecimal getCumPurchaseShrinkageQuantity2() {

		return this.cumPurchaseShrinkageQuantity2;
	}

	public BigDecimal getCumReturnQuantity() {
		return this.cumReturnQuantity;
	}

	public BigDecimal getCumReturnQuantity2() {
		return this.cumReturnQuantity2;
	}

	public BigDecimal getCumulativeEstimateAmount() {
		return this.cumulativeEstimateAmount;
	}

	public BigDecimal getCumulativePurchaseArrivalQuantity() {
		return this.cumulativePurchaseArrivalQuantity;
	}

	public BigDecimal getCumulativePurchaseArrivalQuantity2() {
		return this.cumulativePurchaseArrivalQuantity2;
	}

	public BigDecimal getCumulativeSaleDispatchQuantity() {
		return this.cumulativeSaleDispatchQuantity;
	}

	public BigDecimal getCumulativeSaleDispatchQuantity2() {
		return this.cumulativeSaleDispatchQuantity2;
	}

	public BigDecimal getCumulativeSettlementAmount() {
		return this.cumulativeSettlementAmount;
	}

	public BigDecimal getCumulativeSettlementBaseQuantity() {
		return this.cumulativeSettlementBaseQuantity;
	}

	public BigDecimal getCumulativeSettlementQuantity() {
		return this.cumulativeSettlementQuantity;
	}

	public BigDecimal getCumulativeSettlementQuantity2() {
		return this.cumulativeSettlementQuantity2;
	}

	public BigDecimal getCumulativeSettlementSubQuantity() {
		return this.cumulativeSettlementSubQuantity;
	}

	public String getCustomerInventoryPrice() {

		return this.customerInventoryPrice;
	}

	public Integer getDataSource() {
		return dataSource;
	}

	public BigDecimal getDefectiveQuantity() {
		return this.defectiveQuantity;
	}

	public BigDecimal getDefectiveQuantity2() {
		return this.defectiveQuantity2;
	}

	public BigDecimal getDifferencequantity() {
		return differencequantity;
	}

	public BigDecimal getDifferencequantity2() {

		return this.differencequantity2;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public BigDecimal getDiscountRate() {
		return discountRate;
	}

	public BigDecimal getDispatchAdjust() {
		return this.dispatchAdjust;
	}

	public BigDecimal getDistributedQuantity() {

		return this.distributedQuantity;
	}

	public BigDecimal getDistributedQuantity2() {

		return this.distributedQuantity2;
	}

	public String getDocid() {
		return docid;
	}

	/**
	 * Mirrors amount after setAmount; null on a new line until then.
	 */
	public BigDecimal getEstimatedAmount() {
		return this.estimatedAmount;
	}

	public BigDecimal getEstimatedPrice() {
		return this.estimatedPrice;
	}

	public BigDecimal getEstimatedPrice2() {
		return this.estimatedPrice2;
	}

	public String getExpiryDate() {
		return this.expiryDate;
	}

	public BigDecimal getFeeAdjust() {
		return this.feeAdjust;
	}

	public BigDecimal getFeeAmount() {
		return this.feeAmount;
	}

	public String getFreeItem0() {
		return this.freeItem0;
	}

	public String getFreeItem1() {
		return freeItem1;
	}

	public String getFreeItem2() {
		return this.freeItem2;
	}

	public String getFreeItem3() {
		return this.freeItem3;
	}

	public String getFreeItem4() {
		return this.freeItem4;
	}

	public String getFreeItem5() {
		return this.freeItem5;
	}

	public String getFreeItem6() {
		return freeItem6;
	}

	public String getFreeItem7() {
		return freeItem7;
	}

	public String getFreeItem8() {
		return this.freeItem8;
	}

	public String getFreeItem9() {
		return this.freeItem9;
	}

	/**
	 * Returns 0 for a new line, matching idunit. It can be null after a load.
	 */
	public Integer getIdbaseunit() {
		return this.idbaseunit;
	}

	public Integer getIdbusiTypeByMergedFlow() {
		return idbusiTypeByMergedFlow;
	}

	public Integer getIdIndirectSourceVoucherType() {
		return idIndirectSourceVoucherType;
	}

	public Integer getIdinventory() {
		return this.idinventory;
	}

	// region set

	public void setIdinventory(int idinventory) {
		// Takes an int, so it cannot put null back into the Integer field. Passing a null Integer
		// fails with NullPointerException while unboxing.
		this.idinventory = idinventory;
	}

	// endregion

	public Integer getIdMarketingOrgan() {
		return this.idMarketingOrgan;
	}

	public Integer getIdProductInventory() {
		return this.idProductInventory;
	}

	/**
	 * Null on a new line, since the private constructor sets no project.
	 */
	public Integer getIdproject() {
		return this.idproject;
	}

	// region set

	public void setIdproject(Integer idproject) {
		// Unlike most id setters here, this one takes Integer, so passing null clears the project.
		this.idproject = idproject;
	}

	// endregion

	public Integer getIdRDRecordDTO() {
		return idRDRecordDTO;
	}

	// region set

	public void setIdRDRecordDTO(int idRDRecordDTO) {
		// Takes an int like the other id setters. Use it when the header's id is known only after
		// this line was built.
		this.idRDRecordDTO = idRDRecordDTO;
	}

	// endregion

	public Integer getIdsourcevouchertype() {
		return this.idsourcevouchertype;
	}

	// region set

	public void setIdsourcevouchertype(int idsourcevouchertype) {

		// An int parameter means this setter cannot reset the field to null.
		this.idsourcevouchertype = idsourcevouchertype;
	}

	// endregion

	public Integer getIdsourceVoucherTypeByMergedFlow() {

		return this.idsourceVoucherTypeByMergedFlow;
	}

	// region set

	public void setIdsourceVoucherTypeByMergedFlow(int idsourceVoucherTypeByMergedFlow) {
		this.idsourceVoucherTypeByMergedFlow = idsourceVoucherTypeByMergedFlow;
	}

	// endregion

	public Integer getIdsubunit() {
		return this.idsubunit;
	}

	public Integer getIdunit() {
		return idunit;
	}

	// region set

	public void setIdunit(int idunit) {
		// Writes unit and base unit together, so calling it after a load overwrites a base unit
		// that differed in the database row.
		this.idunit = idunit;
		this.idbaseunit = idunit;
	}

	// endregion

	public Integer getIdunit2() {
		return idunit2;
	}

	/**
	 * Null on a new line. The setter takes int, so once it has been set, only a load or copyTo can
	 * make it null again.
	 */
	public Integer getIdwarehouse() {
		return idwarehouse;
	}

	// region set

	public void setIdwarehouse(int idwarehouse) {
		// Autoboxes the int into the Integer field.
		this.idwarehouse = idwarehouse;
	}

	// endregion

	public Integer getIndirectSourceVoucherDetailId() {
		return this.indirectSourceVoucherDetailId;
	}

	public String getInvBarCode() {
		return this.invBarCode;
	}

	// region set

	public void setInvBarCode(String invBarCode) {
		this.invBarCode = invBarCode;
	}

	// endregion

	public String getInventoryLocation() {
		return this.inventoryLocation;
	}

	public short getIsCostAccounted() {
		return this.isCostAccounted;
	}

	/**
	 * Returns 1 for new lines unless the header type was 8 or 21.
	 */
	public short getIsManualCost() {
		return this.isManualCost;
	}

	/**
	 * Returns null for new lines of most types, or the '#'-terminated field list for types 17 and
	 * 30.
	 */
	public String getIsNoModify() {
		return this.isNoModify;
	}

	public short getIsPresent() {

		return this.isPresent;
	}

	public short getIsPromotionPresent() {

		return this.isPromotionPresent;
	}

	public BigDecimal getKitQuantity() {

		return this.kitQuantity;
	}

	public BigDecimal getKitQuantity2() {

		return this.kitQuantity2;
	}

	public String getLastModifiedField() {
		return lastModifiedField;
	}

	public BigDecimal getManHour() {
		return this.manHour;
	}

	public BigDecimal getManuAmount() {
		return this.manuAmount;
	}

	public String getManufactureOrderCode() {
		return manufactureOrderCode;
	}

	public Integer getManufactureOrderDetailId() {
		return this.manufactureOrderDetailId;
	}

	public Integer getManufactureOrderId() {
		return manufactureOrderId;
	}

	public Integer getManufactureOrderMaterialDetailId() {
		return this.manufactureOrderMaterialDetailId;
	}

	public BigDecimal getManuFeeDiff() {
		return this.manuFeeDiff;
	}

	public BigDecimal getManuPrice() {
		return manuPrice;
	}

	public BigDecimal getManuPrice2() {
		return manuPrice2;
	}

	public BigDecimal getMaterialAmount() {
		return this.materialAmount;
	}

	public String getMemo() {
		return this.memo;
	}

	public BigDecimal getNotSettleQuantity() {
		return this.notSettleQuantity;
	}

	public BigDecimal getNotSettleQuantity2() {
		return this.notSettleQuantity2;
	}

	/**
	 * Mirrors amount after setAmount, holding the same BigDecimal instance.
	 */
	public BigDecimal getOrigAmount() {
		return this.origAmount;
	}

	public BigDecimal getOrigDiscount() {
		return origDiscount;
	}

	public BigDecimal getOrigManuAmount() {
		return this.origManuAmount;
	}

	public BigDecimal getOrigManuPrice() {
		return this.origManuPrice;
	}

	public BigDecimal getOrigManuPrice2() {
		return this.origManuPrice2;
	}

	/**
	 * Equals price after setPrice.
	 */
	public BigDecimal getOrigPrice() {
		return this.origPrice;
	}

	public BigDecimal getOrigPrice2() {
		return this.origPrice2;
	}

	public BigDecimal getOrigSaleAmount() {
		return this.origSaleAmount;
	}

	public BigDecimal getOrigSalePrice() {
		return this.origSalePrice;
	}

	public BigDecimal getOrigSalePrice2() {
		return this.origSalePrice2;
	}

	public BigDecimal getOrigShrinkageQuantity() {
		return this.origShrinkageQuantity;
	}

	public BigDecimal getOrigShrinkageQuantity2() {
		return this.origShrinkageQuantity2;
	}

	/**
	 * Starts at 0. setTax keeps it equal to tax, and the amount setters leave it alone.
	 */
	public BigDecimal getOrigTax() {
		return origTax;
	}

	/**
	 * Mirrors amount after setAmount; no tax is added.
	 */
	public BigDecimal getOrigTaxAmount() {
		return this.origTaxAmount;
	}

	public BigDecimal getOrigTaxManuAmount() {
		return this.origTaxManuAmount;
	}

	public BigDecimal getOrigTaxManuPrice() {

		return this.origTaxManuPrice;
	}

	public BigDecimal getOrigTaxManuPrice2() {

		return this.origTaxManuPrice2;
	}

	/**
	 * Equals price after setPrice, with no tax applied.
	 */
	public BigDecimal getOrigTaxPrice() {
		return origTaxPrice;
	}

	public BigDecimal getOrigTaxPrice2() {

		return this.origTaxPrice2;
	}

	public BigDecimal getOrigTaxSaleAmount() {
		return origTaxSaleAmount;
	}

	public BigDecimal getOrigTaxSalePrice() {
		return origTaxSalePrice;
	}

	public BigDecimal getOrigTaxSalePrice2() {

		return this.origTaxSalePrice2;
	}

	public String getPartnerInventoryName() {

		return this.partnerInventoryName;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	// region set

	public void setPrice(BigDecimal price) {
		// The price is copied into five more price fields before the amount is worked out. With
		// quantity 4 and price 2.50 the amount becomes 10.00, because BigDecimal.multiply adds the
		// scales, 0 + 2.
		this.price = price;
		// 单价赋值
		this.basePrice = price;
		this.baseEstimatedPrice = price;
		// taxPrice receives the tax-exclusive price unchanged. taxRate is not applied here.
		this.taxPrice = price;
		this.origPrice = price;
		this.origTaxPrice = price;
		// A null price still clears the five price fields above but leaves amount and its mirrors
		// at their previous values.
		if (price != null && this.quantity != null) {
			this.setAmount(price.multiply(this.quantity));
		}
	}

	// endregion

	public BigDecimal getPrice2() {
		return this.price2;
	}

	public String getPriceStrategySchemeIds() {
		return this.priceStrategySchemeIds;
	}

	public String getPriceStrategySchemeNames() {
		return this.priceStrategySchemeNames;
	}

	public Integer getPriceStrategyTypeId() {

		return this.priceStrategyTypeId;
	}

	public String getPriceStrategyTypeName() {
		return this.priceStrategyTypeName;
	}

	public BigDecimal getPriuserdefdecm1() {

		return this.priuserdefdecm1;
	}

	// region set

	public void setPriuserdefdecm1(BigDecimal priuserdefdecm1) {
		this.priuserdefdecm1 = priuserdefdecm1;
	}

	// endregion

	public BigDecimal getPriuserdefdecm2() {
		return this.priuserdefdecm2;
	}

	// region set

	public void setPriuserdefdecm2(BigDecimal priuserdefdecm2) {
		this.priuserdefdecm2 = priuserdefdecm2;
	}

	// endregion

	public BigDecimal getPriuserdefdecm3() {
		return this.priuserdefdecm3;
	}

	// region set

	public void setPriuserdefdecm3(BigDecimal priuserdefdecm3) {
		this.priuserdefdecm3 = priuserdefdecm3;
	}

	// endregion

	public BigDecimal getPriuserdefdecm4() {
		return this.priuserdefdecm4;
	}

	// region set

	public void setPriuserdefdecm4(BigDecimal priuserdefdecm4) {
		this.priuserdefdecm4 = priuserdefdecm4;
	}

	// endregion

	public String getPriuserdefnvc1() {
		return priuserdefnvc1;
	}

	// region set

	public void setPriuserdefnvc1(String priuserdefnvc1) {
		this.priuserdefnvc1 = priuserdefnvc1;
	}

	// endregion

	public String getPriuserdefnvc2() {
		return priuserdefnvc2;
	}

	// region set

	public void setPriuserdefnvc2(String priuserdefnvc2) {
		this.priuserdefnvc2 = priuserdefnvc2;
	}

	// endregion

	public String getPriuserdefnvc3() {
		return priuserdefnvc3;
	}

	// region set

	public void setPriuserdefnvc3(String priuserdefnvc3) {
		this.priuserdefnvc3 = priuserdefnvc3;
	}

	// endregion

	public String getPriuserdefnvc4() {

		return this.priuserdefnvc4;
	}

	// region set

	public void setPriuserdefnvc4(String priuserdefnvc4) {
		this.priuserdefnvc4 = priuserdefnvc4;
	}

	// endregion

	public String getProductFreeItem0() {
		return this.productFreeItem0;
	}

	public String getProductFreeItem1() {
		return this.productFreeItem1;
	}

	public String getProductFreeItem2() {
		return this.productFreeItem2;
	}

	public String getProductFreeItem3() {
		return this.productFreeItem3;
	}

	public String getProductFreeItem4() {
		return this.productFreeItem4;
	}

	public String getProductFreeItem5() {
		return this.productFreeItem5;
	}

	public String getProductFreeItem6() {
		return this.productFreeItem6;
	}

	public String getProductFreeItem7() {
		return this.productFreeItem7;
	}

	public String getProductFreeItem8() {
		return this.productFreeItem8;
	}

	public String getProductFreeItem9() {
		return productFreeItem9;
	}

	public String getProductionDate() {
		return this.productionDate;
	}

	public String getPromotionPresentGroupID() {
		return this.promotionPresentGroupID;
	}

	public Integer getPromotionPresentTypeID() {

		return this.promotionPresentTypeID;
	}

	public String getPromotionPresentVoucherCode() {

		return this.promotionPresentVoucherCode;
	}

	public Integer getPromotionPresentVoucherID() {

		return this.promotionPresentVoucherID;
	}

	public String getPromotionSingleGroupID() {

		return this.promotionSingleGroupID;
	}

	public Integer getPromotionSingleTypeID() {
		return this.promotionSingleTypeID;
	}

	public String getPromotionSingleVoucherCode() {

		return this.promotionSingleVoucherCode;
	}

	public Integer getPromotionSingleVoucherID() {

		return this.promotionSingleVoucherID;
	}

	public String getPromotionVoucherCodes() {

		return this.promotionVoucherCodes;
	}

	public String getPromotionVoucherIds() {
		return this.promotionVoucherIds;
	}

	public BigDecimal getPubuserdefdecm1() {

		return this.pubuserdefdecm1;
	}

	// region set

	public void setPubuserdefdecm1(BigDecimal pubuserdefdecm1) {
		this.pubuserdefdecm1 = pubuserdefdecm1;
	}

	// endregion

	public BigDecimal getPubuserdefdecm2() {

		return this.pubuserdefdecm2;
	}

	// region set

	public void setPubuserdefdecm2(BigDecimal pubuserdefdecm2) {
		this.pubuserdefdecm2 = pubuserdefdecm2;
	}

	// endregion

	public BigDecimal getPubuserdefdecm3() {

		return this.pubuserdefdecm3;
	}

	// region set

	public void setPubuserdefdecm3(BigDecimal pubuserdefdecm3) {
		this.pubuserdefdecm3 = pubuserdefdecm3;
	}

	// endregion

	public BigDecimal getPubuserdefdecm4() {
		return this.pubuserdefdecm4;
	}

	// region set

	public void setPubuserdefdecm4(BigDecimal pubuserdefdecm4) {
		this.pubuserdefdecm4 = pubuserdefdecm4;
	}

	// endregion

	public String getPubuserdefnvc1() {

		return this.pubuserdefnvc1;
	}

	// region set

	public void setPubuserdefnvc1(String pubuserdefnvc1) {
		this.pubuserdefnvc1 = pubuserdefnvc1;
	}

	// endregion

	public String getPubuserdefnvc2() {
		return this.pubuserdefnvc2;
	}

	// region set

	public void setPubuserdefnvc2(String pubuserdefnvc2) {
		this.pubuserdefnvc2 = pubuserdefnvc2;
	}

	// endregion

	public String getPubuserdefnvc3() {
		return this.pubuserdefnvc3;
	}

	// region set

	public void setPubuserdefnvc3(String pubuserdefnvc3) {
		this.pubuserdefnvc3 = pubuserdefnvc3;
	}

	// endregion

	public String getPubuserdefnvc4() {
		return this.pubuserdefnvc4;
	}

	// region set

	public void setPubuserdefnvc4(String pubuserdefnvc4) {
		this.pubuserdefnvc4 = pubuserdefnvc4;
	}

	// endregion

	public String getPurchaseOrderCode() {
		return this.purchaseOrderCode;
	}

	public BigDecimal getQuantity() {
		return this.quantity;
	}

	// region set

	public void setQuantity(BigDecimal quantity) {
		// Price fields are not touched here, so setQuantity(4) after setPrice(2.50) gives the same
		// 10.00 amount as the reverse order, where the first call multiplies by the default 0. A
		// null quantity clears baseQuantity and keeps the old amount.
		this.quantity = quantity;
		// 赋值基本数量
		this.baseQuantity = quantity;
		// 设置金额
		if (quantity != null && this.price != null) {
			// 计算金额 数量 X 单价
			this.setAmount(this.quantity.multiply(this.price));
		}
	}

	// endregion

	public BigDecimal getQuantity2() {

		return this.quantity2;
	}

	public BigDecimal getReceiveAdjust() {

		return this.receiveAdjust;
	}

	public String getReceiveDate() {

		return this.receiveDate;
	}

	public String getReceiveVoucherCode() {

		return this.receiveVoucherCode;
	}

	public Integer getReceiveVoucherDetailId() {
		return receiveVoucherDetailId;
	}

	public Integer getReceiveVoucherId() {

		return this.receiveVoucherId;
	}

	public BigDecimal getRetailAmount() {

		return retailAmount;
	}

	public BigDecimal getRetailNoTaxAmount() {

		return this.retailNoTaxAmount;
	}

	public BigDecimal getRetailNoTaxPrice() {

		return retailNoTaxPrice;
	}

	public BigDecimal getRetailprice() {
		// Returns null for new lines, as the private constructor leaves this field unset.
		return retailprice;
	}

	public BigDecimal getSaleAmount() {
		return this.saleAmount;
	}

	public String getSaleOrderCode() {
		return this.saleOrderCode;
	}

	public Integer getSaleOrderDetailId() {
		return this.saleOrderDetailId;
	}

	public Integer getSaleOrderId() {
		return this.saleOrderId;
	}

	public BigDecimal getSalePrice() {
		return this.salePrice;
	}

	public BigDecimal getSalePrice2() {
		return this.salePrice2;
	}

	public BigDecimal getSentBaseAmount() {
		return this.sentBaseAmount;
	}

	public BigDecimal getSentBaseQuantity() {
		return this.sentBaseQuantity;
	}

	public BigDecimal getShrinkageBaseQuantity() {
		return this.shrinkageBaseQuantity;
	}

	public BigDecimal getShrinkageQuantity() {
		return shrinkageQuantity;
	}

	public BigDecimal getShrinkageQuantity2() {
		return shrinkageQuantity2;
	}

	public BigDecimal getShrinkageSubQuantity() {
		return this.shrinkageSubQuantity;
	}

	public Integer getSourceOrderDetailId() {
		return sourceOrderDetailId;
	}

	public String getSourceVoucherCode() {
		return this.sourceVoucherCode;
	}

	// region set

	public void setSourceVoucherCode(String sourceVoucherCode) {
		this.sourceVoucherCode = sourceVoucherCode;
	}

	// endregion

	public String getSourceVoucherCodeByMergedFlow() {
		return this.sourceVoucherCodeByMergedFlow;
	}

	// region set

	public void setSourceVoucherCodeByMergedFlow(String sourceVoucherCodeByMergedFlow) {
		this.sourceVoucherCodeByMergedFlow = sourceVoucherCodeByMergedFlow;
	}

	// endregion

	public Integer getSourceVoucherDetailId() {
		return sourceVoucherDetailId;
	}

	// region set

	public void setSourceVoucherDetailId(int sourceVoucherDetailId) {

		// Takes an int, so the field cannot be cleared to null through it.
		this.sourceVoucherDetailId = sourceVoucherDetailId;
	}

	// endregion

	public Integer getSourceVoucherDetailIdByMergedFlow() {
		return sourceVoucherDetailIdByMergedFlow;
	}

	// region set

	public void setSourceVoucherDetailIdByMergedFlow(int sourceVoucherDetailIdByMergedFlow) {
		// Same int-only rule as the other merged-flow id setters.
		this.sourceVoucherDetailIdByMergedFlow = sourceVoucherDetailIdByMergedFlow;
	}

	// endregion

	public Integer getSourceVoucherId() {
		return sourceVoucherId;
	}

	// region set

	public void setSourceVoucherId(int sourceVoucherId) {
		// Takes an int. A null Integer argument throws NullPointerException on unboxing.
		this.sourceVoucherId = sourceVoucherId;
	}

	// endregion

	public Integer getSourceVoucherIdByMergedFlow() {

		return sourceVoucherIdByMergedFlow;
	}

	// region set

	public void setSourceVoucherIdByMergedFlow(int sourceVoucherIdByMergedFlow) {
		// Takes an int, so it cannot clear the merged-flow source id.
		this.sourceVoucherIdByMergedFlow = sourceVoucherIdByMergedFlow;
	}

	// endregion

	public BigDecimal getSubQuantity() {
		return this.subQuantity;
	}

	public String getSuperSourceVoucherTypeCode() {

		return this.superSourceVoucherTypeCode;
	}

	public BigDecimal getTax() {

		return tax;
	}

	// region set

	public void setTax(BigDecimal tax) {
		// Only tax and origTax change. taxAmount and totalAmount keep the value setAmount gave
		// them.
		this.tax = tax;
		// 原币税额
		this.origTax = tax;
	}

	// endregion

	public BigDecimal getTaxAmount() {
		// Equals amount after any setAmount call, because that setter copies amount here.
		return this.taxAmount;
	}

	public short getTaxFlag() {
		return this.taxFlag;
	}

	public BigDecimal getTaxManuAmount() {
		return this.taxManuAmount;
	}

	public BigDecimal getTaxManuPrice() {
		return this.taxManuPrice;
	}

	public BigDecimal getTaxManuPrice2() {
		return this.taxManuPrice2;
	}

	public BigDecimal getTaxPrice() {
		return this.taxPrice;
	}

	public BigDecimal getTaxPrice2() {
		return this.taxPrice2;
	}

	/**
	 * Starts at 0. None of the setters in this class reads it, so it has no effect on amount, tax
	 * or taxAmount.
	 */
	public BigDecimal getTaxRate() {
		return this.taxRate;
	}

	public BigDecimal getTaxSaleAmount() {
		return this.taxSaleAmount;
	}

	public BigDecimal getTaxSalePrice() {
		return this.taxSalePrice;
	}

	public BigDecimal getTaxSalePrice2() {
		return this.taxSalePrice2;
	}

	public BigDecimal getTotalAmount() {
		// Mirrors amount after setAmount.
		return this.totalAmount;
	}

	public String getTs() {
		// Returns null for objects built by these constructors. Only copyTo writes ts.
		return ts;
	}

	public String getUpdated() {
		// Keeps the creation timestamp, because no setter here refreshes it when other fields
		// change.
		return this.updated;
	}

	public String getUpdatedBy() {
		// Returns an empty string for new lines, not null. A load replaces it with the column
		// value, which can be null.
		return this.updatedBy;
	}

	public String getVendorInventoryName() {

		return this.vendorInventoryName;
	}

	public String getVendorInventoryPrice() {
		return this.vendorInventoryPrice;
	}

	// endregion
	// region 1
	// 构造函数(select)

	/**
	 * 
	 * @param conn
	 *            数据库连接。
	 * @param id
	 *            明细表id。
	 */
	public ST_RDRecord_b(Connection conn, int id) {
		// 调用私有的无参构造函数
		this();
		// The connection is stored in _conn and never closed here. The try-with-resources below
		// closes only the statement and the result set, so the caller still owns the connection. A
		// null conn throws NullPointerException from createStatement, which the SQLException
		// handler does not catch.
		this._conn = conn;
		// The int id is written into the SQL as decimal digits, so 42 gives where id=42. If no row
		// matches, next() is false, nothing is read, respondError stays null and every field keeps
		// its default, id 0 included. If several rows match, only the first is read.
		String sqlRd = "select * from ST_RDRecord_b where id=" + id;
		// 查出这条数据给我，我来填充这个bean
		try (Statement stmt = _conn.createStatement(); ResultSet srs = stmt.executeQuery(sqlRd)) {
			// Integer columns further down are read with getObject and cast, so SQL NULL becomes a
			// null Integer rather than 0. The driver must return java.lang.Integer for those
			// columns; a Long or Short would fail the cast with ClassCastException, which the
			// SQLException catch below does not cover. Short flags use getShort, which turns NULL
			// into 0. BigDecimal and String columns keep NULL as null.
			// Columns are looked up by name, and JDBC matches column labels without regard to
			// case, so the mixed capitalisation of the names below does not matter. Every name
			// read below must exist in the table; a missing one throws SQLException, and the
			// remaining columns are skipped.
			// 按列填充这个属性
			if (srs != null && srs.next()) {
				// 以字符型获取列
				this.code = srs.getString("code");
				// 以BigDecimal型获取列
				this.arrivalQuantity = srs.getBigDecimal("arrivalQuantity");
				// 以BigDecimal型获取列
				this.arrivalQuantity2 = srs.getBigDecimal("arrivalQuantity2");
				// 以BigDecimal型获取列
				this.quantity = srs.getBigDecimal("quantity");
				// 以BigDecimal型获取列
				this.quantity2 = srs.getBigDecimal("quantity2");
				// 以字符型获取列
				this.compositionQuantity = srs.getString("compositionQuantity");
				// 以BigDecimal型获取列
				this.baseQuantity = srs.getBigDecimal("baseQuantity");
				// 以BigDecimal型获取列
				this.subQuantity = srs.getBigDecimal("subQuantity");
				// 以BigDecimal型获取列
				this.price = srs.getBigDecimal("price");
				// 以BigDecimal型获取列
				this.price2 = srs.getBigDecimal("price2");
				// 以BigDecimal型获取列
				this.basePrice = srs.getBigDecimal("basePrice");
				// 以BigDecimal型获取列
				this.estimatedPrice2 = srs.getBigDecimal("estimatedPrice2");
				// 以BigDecimal型获取列
				this.baseEstimatedPrice = srs.getBigDecimal("baseEstimatedPrice");
				// 以BigDecimal型获取列
				this.estimatedPrice = srs.getBigDecimal("estimatedPrice");
				// 以BigDecimal型获取列
				this.amount = srs.getBigDecimal("amount");
				// 以BigDecimal型获取列
				this.estimatedAmount = srs.getBigDecimal("estimatedAmount");
				// 以BigDecimal型获取列
				this.cumulativeSettlementQuantity = srs.getBigDecimal("cumulativeSettlementQuantity");
				// 以BigDecimal型获取列
				this.cumulativeSettlementQuantity2 = srs.getBigDecimal("cumulativeSettlementQuantity2");
				// 以BigDecimal型获取列
				this.cumulativeSettlementBaseQuantity = srs.getBigDecimal("cumulativeSettlementBaseQuantity");
				// 以BigDecimal型获取列
				this.cumulativeSettlementSubQuantity = srs.getBigDecimal("cumulativeSettlementSubQuantity");
				// 以BigDecimal型获取列
				this.cumulativeSettlementAmount = srs.getBigDecimal("cumulativeSettlementAmount");
				// 以BigDecimal型获取列
				this.taxRate = srs.getBigDecimal("taxRate");
				// 以BigDecimal型获取列
				this.taxPrice = srs.getBigDecimal("taxPrice");
				// 以BigDecimal型获取列
				this.tax = srs.getBigDecimal("tax");
				// 以BigDecimal型获取列
				this.taxAmount = srs.getBigDecimal("taxAmount");
				// 以BigDecimal型获取列
				this.changeRate = srs.getBigDecimal("changeRate");
				// 以BigDecimal型获取列
				this.receiveAdjust = srs.getBigDecimal("receiveAdjust");
				// 以BigDecimal型获取列
				this.dispatchAdjust = srs.getBigDecimal("dispatchAdjust");
				// 以BigDecimal型获取列
				this.feeAdjust = srs.getBigDecimal("feeAdjust");
				// 以BigDecimal型获取列
				this.totalAmount = srs.getBigDecimal("totalAmount");
				// 以BigDecimal型获取列
				this.feeAmount = srs.getBigDecimal("feeAmount");
				// 以BigDecimal型获取列
				this.materialAmount = srs.getBigDecimal("materialAmount");
				// 以字符型获取列
				this.sourceVoucherCode = srs.getString("sourceVoucherCode");
				// 以字符型获取列
				this.saleOrderCode = srs.getString("saleOrderCode");
				// 以BigDecimal型获取列
				this.cumulativePurchaseArrivalQuantity = srs.getBigDecimal("cumulativePurchaseArrivalQuantity");
				// 以BigDecimal型获取列
				this.cumulativePurchaseArrivalQuantity2 = srs.getBigDecimal("cumulativePurchaseArrivalQuantity2");
				// 以BigDecimal型获取列
				this.cumulativeSaleDispatchQuantity = srs.getBigDecimal("cumulativeSaleDispatchQuantity");
				// 以BigDecimal型获取列
				this.cumulativeSaleDispatchQuantity2 = srs.getBigDecimal("cumulativeSaleDispatchQuantity2");
				// 以字符型获取列
				this.batch = srs.getString("batch");
				// 以字符型获取列
				this.memo = srs.getString("memo");
				// 以BigDecimal型获取列
				this.defectiveQuantity = srs.getBigDecimal("defectiveQuantity");
				// 以BigDecimal型获取列
				this.defectiveQuantity2 = srs.getBigDecimal("defectiveQuantity2");
				// 以BigDecimal型获取列
				this.manHour = srs.getBigDecimal("manHour");
				// 以字符型获取列
				this.receiveVoucherCode = srs.getString("receiveVoucherCode");
				// 以短整型获取列
				this.isManualCost = srs.getShort("isManualCost");
				// 以BigDecimal型获取列
				this.kitQuantity = srs.getBigDecimal("kitQuantity");
				// 以BigDecimal型获取列
				this.kitQuantity2 = srs.getBigDecimal("kitQuantity2");
				// 以BigDecimal型获取列
				this.distributedQuantity = srs.getBigDecimal("distributedQuantity");
				// 以BigDecimal型获取列
				this.distributedQuantity2 = srs.getBigDecimal("distributedQuantity2");
				// 以短整型获取列
				this.isCostAccounted = srs.getShort("isCostAccounted");
				// 以短整型获取列
				this.taxFlag = srs.getShort("taxFlag");
				// 以字符型获取列
				this.inventoryLocation = srs.getString("inventoryLocation");
				// 以字符型获取列
				this.isNoModify = srs.getString("isNoModify");
				// 以BigDecimal型获取列
				this.cumulativeEstimateAmount = srs.getBigDecimal("cumulativeEstimateAmount");
				// 以字符型获取列
				this.updatedBy = srs.getString("updatedBy");
				// 以字符型获取列
				this.freeItem0 = srs.getString("freeItem0");
				// 以字符型获取列
				this.freeItem1 = srs.getString("freeItem1");
				// 以字符型获取列
				this.freeItem2 = srs.getString("freeItem2");
				// 以字符型获取列
				this.freeItem3 = srs.getString("freeItem3");
				// 以字符型获取列
				this.freeItem4 = srs.getString("freeItem4");
				// 以字符型获取列
				this.freeItem5 = srs.getString("freeItem5");
				// 以字符型获取列
				this.freeItem6 = srs.getString("freeItem6");
				// 以字符型获取列
				this.freeItem7 = srs.getString("freeItem7");
				// 以字符型获取列
				this.freeItem8 = srs.getString("freeItem8");
				// 以字符型获取列
				this.freeItem9 = srs.getString("freeItem9");
				// 以字符型获取列
				this.priuserdefnvc1 = srs.getString("priuserdefnvc1");
				// 以BigDecimal型获取列
				this.priuserdefdecm1 = srs.getBigDecimal("priuserdefdecm1");
				// 以字符型获取列
				this.priuserdefnvc2 = srs.getString("priuserdefnvc2");
				// 以BigDecimal型获取列
				this.priuserdefdecm2 = srs.getBigDecimal("priuserdefdecm2");
				// 以字符型获取列
				this.priuserdefnvc3 = srs.getString("priuserdefnvc3");
				// 以BigDecimal型获取列
				this.priuserdefdecm3 = srs.getBigDecimal("priuserdefdecm3");
				// 以字符型获取列
				this.priuserdefnvc4 = srs.getString("priuserdefnvc4");
				// 以BigDecimal型获取列
				this.priuserdefdecm4 = srs.getBigDecimal("priuserdefdecm4");
				// 以字符型获取列
				this.pubuserdefnvc1 = srs.getString("pubuserdefnvc1");
				// 以BigDecimal型获取列
				this.pubuserdefdecm1 = srs.getBigDecimal("pubuserdefdecm1");
				// 以字符型获取列
				this.pubuserdefnvc2 = srs.getString("pubuserdefnvc2");
				// 以字符型获取列
				this.customerInventoryPrice = srs.getString("CustomerInventoryPrice");
				// 以BigDecimal型获取列
				this.pubuserdefdecm2 = srs.getBigDecimal("pubuserdefdecm2");
				// 以字符型获取列
				this.vendorInventoryPrice = srs.getString("VendorInventoryPrice");
				// 以字符型获取列
				this.pubuserdefnvc3 = srs.getString("pubuserdefnvc3");
				// 以字符型获取列
				this.invBarCode = srs.getString("InvBarCode");
				// 以BigDecimal型获取列
				this.pubuserdefdecm3 = srs.getBigDecimal("pubuserdefdecm3");
				// 以字符型获取列
				this.pubuserdefnvc4 = srs.getString("pubuserdefnvc4");
				// 以BigDecimal型获取列
				this.pubuserdefdecm4 = srs.getBigDecimal("pubuserdefdecm4");
				// 以字符型获取列
				this.sourceVoucherCodeByMergedFlow = srs.getString("SourceVoucherCodeByMergedFlow");
				// 以字符型获取列
				this.vendorInventoryName = srs.getString("VendorInventoryName");
				// 以字符型获取列
				this.purchaseOrderCode = srs.getString("PurchaseOrderCode");
				// 以字符型获取列
				this.partnerInventoryName = srs.getString("PartnerInventoryName");
				// 以BigDecimal型获取列
				this.shrinkageQuantity = srs.getBigDecimal("ShrinkageQuantity");
				// 以BigDecimal型获取列
				this.shrinkageQuantity2 = srs.getBigDecimal("ShrinkageQuantity2");
				// 以BigDecimal型获取列
				this.shrinkageBaseQuantity = srs.getBigDecimal("ShrinkageBaseQuantity");
				// 以BigDecimal型获取列
				this.shrinkageSubQuantity = srs.getBigDecimal("ShrinkageSubQuantity");
				// 以BigDecimal型获取列
				this.origShrinkageQuantity = srs.getBigDecimal("OrigShrinkageQuantity");
				// 以BigDecimal型获取列
				this.origShrinkageQuantity2 = srs.getBigDecimal("OrigShrinkageQuantity2");
				// 以BigDecimal型获取列
				this.cumPurchaseShrinkageQuantity = srs.getBigDecimal("CumPurchaseShrinkageQuantity");
				// 以BigDecimal型获取列
				this.cumPurchaseShrinkageQuantity2 = srs.getBigDecimal("CumPurchaseShrinkageQuantity2");
				// 以字符型获取列
				this.productFreeItem0 = srs.getString("productFreeItem0");
				// 以字符型获取列
				this.productFreeItem1 = srs.getString("productFreeItem1");
				// 以字符型获取列
				this.productFreeItem2 = srs.getString("productFreeItem2");
				// 以字符型获取列
				this.productFreeItem3 = srs.getString("productFreeItem3");
				// 以字符型获取列
				this.productFreeItem4 = srs.getString("productFreeItem4");
				// 以字符型获取列
				this.productFreeItem5 = srs.getString("productFreeItem5");
				// 以字符型获取列
				this.productFreeItem6 = srs.getString("productFreeItem6");
				// 以字符型获取列
				this.productFreeItem7 = srs.getString("productFreeItem7");
				// 以字符型获取列
				this.productFreeItem8 = srs.getString("productFreeItem8");
				// 以字符型获取列
				this.productFreeItem9 = srs.getString("productFreeItem9");
				// 以BigDecimal型获取列
				this.origPrice = srs.getBigDecimal("origPrice");
				// 以BigDecimal型获取列
				this.origAmount = srs.getBigDecimal("origAmount");
				// 以BigDecimal型获取列
				this.origTaxPrice = srs.getBigDecimal("origTaxPrice");
				// 以BigDecimal型获取列
				this.origTax = srs.getBigDecimal("origTax");
				// 以BigDecimal型获取列
				this.origTaxAmount = srs.getBigDecimal("origTaxAmount");
				// 以BigDecimal型获取列
				this.origSalePrice = srs.getBigDecimal("origSalePrice");
				// 以BigDecimal型获取列
				this.origTaxSalePrice = srs.getBigDecimal("origTaxSalePrice");
				// 以BigDecimal型获取列
				this.origSaleAmount = srs.getBigDecimal("origSaleAmount");
				// 以BigDecimal型获取列
				this.origTaxSaleAmount = srs.getBigDecimal("origTaxSaleAmount");
				// 以BigDecimal型获取列
				this.salePrice = srs.getBigDecimal("salePrice");
				// 以BigDecimal型获取列
				this.taxSalePrice = srs.getBigDecimal("taxSalePrice");
				// 以BigDecimal型获取列
				this.saleAmount = srs.getBigDecimal("saleAmount");
				// 以BigDecimal型获取列
				this.taxSaleAmount = srs.getBigDecimal("taxSaleAmount");
				// 以字符型获取列
				this.manufactureOrderCode = srs.getString("ManufactureOrderCode");
				// 以BigDecimal型获取列
				this.cumReturnQuantity = srs.getBigDecimal("CumReturnQuantity");
				// 以BigDecimal型获取列
				this.cumReturnQuantity2 = srs.getBigDecimal("CumReturnQuantity2");
				// 以BigDecimal型获取列
				this.origManuPrice = srs.getBigDecimal("OrigManuPrice");
				// 以BigDecimal型获取列
				this.origManuAmount = srs.getBigDecimal("OrigManuAmount");
				// 以BigDecimal型获取列
				this.origTaxManuPrice = srs.getBigDecimal("OrigTaxManuPrice");
				// 以BigDecimal型获取列
				this.origTaxManuAmount = srs.getBigDecimal("OrigTaxManuAmount");
				// 以BigDecimal型获取列
				this.manuPrice = srs.getBigDecimal("ManuPrice");
				// 以BigDecimal型获取列
				this.manuAmount = srs.getBigDecimal("ManuAmount");
				// 以BigDecimal型获取列
				this.taxManuPrice = srs.getBigDecimal("TaxManuPrice");
				// 以BigDecimal型获取列
				this.taxManuAmount = srs.getBigDecimal("TaxManuAmount");
				// 以BigDecimal型获取列
				this.manuFeeDiff = srs.getBigDecimal("ManuFeeDiff");
				// 以BigDecimal型获取列
				this.origManuPrice2 = srs.getBigDecimal("OrigManuPrice2");
				// 以BigDecimal型获取列
				this.origTaxManuPrice2 = srs.getBigDecimal("OrigTaxManuPrice2");
				// 以BigDecimal型获取列
				this.manuPrice2 = srs.getBigDecimal("ManuPrice2");
				// 以BigDecimal型获取列
				this.taxManuPrice2 = srs.getBigDecimal("TaxManuPrice2");
				// 以BigDecimal型获取列
				this.baseManuPrice = srs.getBigDecimal("baseManuPrice");
				// 以BigDecimal型获取列
				this.origPrice2 = srs.getBigDecimal("origPrice2");
				// 以BigDecimal型获取列
				this.origTaxPrice2 = srs.getBigDecimal("origTaxPrice2");
				// 以BigDecimal型获取列
				this.taxPrice2 = srs.getBigDecimal("TaxPrice2");
				// 以BigDecimal型获取列
				this.origSalePrice2 = srs.getBigDecimal("origSalePrice2");
				// 以BigDecimal型获取列
				this.origTaxSalePrice2 = srs.getBigDecimal("origTaxSalePrice2");
				// 以BigDecimal型获取列
				this.salePrice2 = srs.getBigDecimal("salePrice2");
				// 以BigDecimal型获取列
				this.taxSalePrice2 = srs.getBigDecimal("taxSalePrice2");
				// 以BigDecimal型获取列
				this.notSettleQuantity = srs.getBigDecimal("NotSettleQuantity");
				// 以BigDecimal型获取列
				this.notSettleQuantity2 = srs.getBigDecimal("NotSettleQuantity2");
				// 以BigDecimal型获取列
				this.sentBaseAmount = srs.getBigDecimal("SentBaseAmount");
				// 以BigDecimal型获取列
				this.sentBaseQuantity = srs.getBigDecimal("SentBaseQuantity");
				// 以字符型获取列
				this.docid = srs.getString("docid");
				// 以短整型获取列
				this.isPresent = srs.getShort("IsPresent");
				// 以BigDecimal型获取列
				this.retailprice = srs.getBigDecimal("Retailprice");
				// 以BigDecimal型获取列
				this.retailAmount = srs.getBigDecimal("RetailAmount");
				// 以BigDecimal型获取列
				this.differencequantity = srs.getBigDecimal("differencequantity");
				// 以BigDecimal型获取列
				this.differencequantity2 = srs.getBigDecimal("differencequantity2");
				// 以字符型获取列
				this.boxNumber = srs.getString("BoxNumber");
				// 以BigDecimal型获取列
				this.retailNoTaxPrice = srs.getBigDecimal("RetailNoTaxPrice");
				// 以BigDecimal型获取列
				this.retailNoTaxAmount = srs.getBigDecimal("RetailNoTaxAmount");
				// 以字符型获取列
				this.lastModifiedField = srs.getString("LastModifiedField");
				// 以BigDecimal型获取列
				this.discountRate = srs.getBigDecimal("DiscountRate");
				// 以BigDecimal型获取列
				this.discount = srs.getBigDecimal("Discount");
				// 以BigDecimal型获取列
				this.origDiscount = srs.getBigDecimal("OrigDiscount");
				// 以字符型获取列
				this.priceStrategyTypeName = srs.getString("PriceStrategyTypeName");
				// 以字符型获取列
				this.priceStrategySchemeIds = srs.getString("PriceStrategySchemeIds");
				// 以字符型获取列
				this.priceStrategySchemeNames = srs.getString("PriceStrategySchemeNames");
				// 以字符型获取列
				this.promotionVoucherCodes = srs.getString("PromotionVoucherCodes");
				// 以字符型获取列
				this.promotionVoucherIds = srs.getString("PromotionVoucherIds");
				// 以短整型获取列
				this.isPromotionPresent = srs.getShort("IsPromotionPresent");
				// 以字符型获取列
				this.promotionPresentVoucherCode = srs.getString("PromotionPresentVoucherCode");
				// 以字符型获取列
				this.promotionSingleVoucherCode = srs.getString("PromotionSingleVoucherCode");
				// 以字符型获取列
				this.promotionPresentGroupID = srs.getString("PromotionPresentGroupID");
				// 以字符型获取列
				this.promotionSingleGroupID = srs.getString("PromotionSingleGroupID");
				// 以字符型获取列
				this.superSourceVoucherTypeCode = srs.getString("SuperSourceVoucherTypeCode");
				// 以整型获取列
				this.id = (Integer) srs.getObject("ID");
				// 以整型获取列
				this.idbusiTypeByMergedFlow = (Integer) srs.getObject("idbusiTypeByMergedFlow");
				// 以整型获取列
				this.idinventory = (Integer) srs.getObject("idinventory");
				// 以整型获取列
				this.idProductInventory = (Integer) srs.getObject("idProductInventory");
				// 以整型获取列
				this.idMarketingOrgan = (Integer) srs.getObject("IdMarketingOrgan");
				// 以整型获取列
				this.idproject = (Integer) srs.getObject("idproject");
				// 以整型获取列
				this.priceStrategyTypeId = (Integer) srs.getObject("PriceStrategyTypeId");
				// 以整型获取列
				this.idbaseunit = (Integer) srs.getObject("idbaseunit");
				// 以整型获取列
				this.idsubunit = (Integer) srs.getObject("idsubunit");
				// 以整型获取列
				this.idunit = (Integer) srs.getObject("idunit");
				// 以整型获取列
				this.idunit2 = (Integer) srs.getObject("idunit2");
				// 以整型获取列
				this.idwarehouse = (Integer) srs.getObject("idwarehouse");
				// 以整型获取列
				this.indirectSourceVoucherDetailId = (Integer) srs.getObject("indirectSourceVoucherDetailId");
				// 以整型获取列
				this.cashbackWay = (Integer) srs.getObject("CashbackWay");
				// 以整型获取列
				this.promotionPresentTypeID = (Integer) srs.getObject("PromotionPresentTypeID");
				// 以整型获取列
				this.promotionSingleTypeID = (Integer) srs.getObject("PromotionSingleTypeID");
				// 以整型获取列
				this.sourceVoucherId = (Integer) srs.getObject("sourceVoucherId");
				// 以整型获取列
				this.manufactureOrderId = (Integer) srs.getObject("ManufactureOrderId");
				// 以整型获取列
				this.manufactureOrderDetailId = (Integer) srs.getObject("ManufactureOrderDetailId");
				// 以整型获取列
				this.sourceVoucherDetailId = (Integer) srs.getObject("sourceVoucherDetailId");
				// 以整型获取列
				this.manufactureOrderMaterialDetailId = (Integer) srs.getObject("ManufactureOrderMaterialDetailId");
				// 以整型获取列
				this.promotionPresentVoucherID = (Integer) srs.getObject("PromotionPresentVoucherID");
				// 以整型获取列
				this.promotionSingleVoucherID = (Integer) srs.getObject("PromotionSingleVoucherID");
				// 以整型获取列
				this.sourceVoucherIdByMergedFlow = (Integer) srs.getObject("SourceVoucherIdByMergedFlow");
				// 以整型获取列
				this.sourceVoucherDetailIdByMergedFlow = (Integer) srs.getObject("SourceVoucherDetailIdByMergedFlow");
				// 以整型获取列
				this.saleOrderId = (Integer) srs.getObject("saleOrderId");
				// 以整型获取列
				this.saleOrderDetailId = (Integer) srs.getObject("saleOrderDetailId");
				// 以整型获取列
				this.sourceOrderDetailId = (Integer) srs.getObject("SourceOrderDetailId");
				// 以整型获取列
				this.idsourcevouchertype = (Integer) srs.getObject("idsourcevouchertype");
				// 以整型获取列
				this.idsourceVoucherTypeByMergedFlow = (Integer) srs.getObject("idsourceVoucherTypeByMergedFlow");
				// 以整型获取列
				this.idIndirectSourceVoucherType = (Integer) srs.getObject("idIndirectSourceVoucherType");
				// 以整型获取列
				this.receiveVoucherId = (Integer) srs.getObject("receiveVoucherId");
				// 以整型获取列
				this.idRDRecordDTO = (Integer) srs.getObject("idRDRecordDTO");
				// 以整型获取列
				this.receiveVoucherDetailId = (Integer) srs.getObject("receiveVoucherDetailId");
				// 以字符型获取列
				this.expiryDate = srs.getString("expiryDate");
				// 以字符型获取列
				this.receiveDate = srs.getString("receiveDate");
				// 以字符型获取列
				this.createdtime = srs.getString("createdtime");
				// 以字符型获取列
				this.updated = srs.getString("updated");
				// 以字符型获取列
				this.productionDate = srs.getString("ProductionDate");
				// 以整型获取列
				this.dataSource = (Integer) srs.getObject("DataSource");
			}
		} catch (SQLException e) {
			// The SQLException is printed and recorded in respondError, and the constructor still
			// returns normally. Fields read before the failing column hold database values, and
			// the rest keep the private constructor's defaults.
			e.printStackTrace();
			// respondError gets getMessage(), which is null for an exception created without a
			// message. A null respondError alone therefore does not prove that the load succeeded.
			setRespondError(e.getMessage());
		}
	}

	// endregion

	// region 模拟 copyTo 方法

	/**
	 * 给目标对象赋值
	 * 
	 * @param target
	 *            目标对象
	 * @throws Exception
	 *             异常
	 */
	public void copyTo(Object target) throws Exception {
		// Looks the class up again by the name of the runtime class. getDeclaredFields then lists
		// that class's own fields, private and transient ones included, but not those of
		// superclasses.
		Class<?> c = Class.forName(this.getClass().getName());
		// The array includes respondError, so the target also takes over this object's error
		// message, not only the data columns.
		Field fields[] = c.getDeclaredFields();
		for (Field field : fields) {
			// Every field except serialVersionUID is copied. This class declares no other static
			// field, so each copied field is an instance field.
			if (!field.getName().equals("serialVersionUID")) {
				// Field.get can read private fields without setAccessible because the code doing
				// the reflection belongs to the declaring class. Primitive shorts come back boxed
				// and are unboxed again by set.
				Object obj = field.get(this);
				// target must be an ST_RDRecord_b or a subclass. Any other object makes Field.set
				// throw IllegalArgumentException on the first field it tries, leaving the target
				// untouched. Values are shared by reference, and for BigDecimal, String and
				// Integer those instances cannot change.
				field.set(target, obj);
			}
		}
	}
	// endregion

	public void Sum() {
		// 计算金额 数量 X 单价
		if (this.quantity != null && this.price != null) {
			// With quantity 3 and price 1.20 the amount becomes 3.60. If either factor is null,
			// the amount already held is kept.
			this.amount = this.quantity.multiply(this.price);
		}
		// Pushes the amount into its five mirrors even when quantity or price is null, copying
		// whatever amount is held, null included.
		this.setAmount(this.amount);
		// Copies price into its five price fields. When both price and quantity are set, it works
		// out the same product and calls setAmount a second time; when price is null, it clears
		// those five price fields.
		this.setPrice(this.price);
	}

}
