/*
 * Writes lines that belong to one header record into the ST_RDRecord_b table over a single JDBC
 * connection to SQL Server, and moves one quantity bucket of the matching ST_CurrentStock row each
 * time a line is added, changed or removed. Insert, update and delete each follow the same path: a
 * private check validates the line against the header, AA_Inventory and AA_Unit; the row is then
 * written and reloaded into the caller's object; finally the stock change runs. The header given
 * at construction supplies two things: the foreign key written on each checked line, and the
 * voucher type that decides which stock bucket moves. Every statement, including the stock writes,
 * goes through the shared connection, so the Try and Commit wrappers can drop or keep the line
 * write and the stock write as one unit.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_CurrentStock;
import com.norrovan.tplus.object.ST_RDRecord;
import com.norrovan.tplus.object.ST_RDRecord_b;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class inserts, updates and deletes ST_RDRecord_b lines for one header and keeps
 * ST_CurrentStock in step. Results and errors are reported through setRespondError on the objects
 * passed in, not by exceptions. The ...SqlTry variants roll back and the ...SqlCommit variants
 * commit, or roll back when the line reports an error.
 */
class ST_RDRecord_bOperation {
	/**
	 * The one connection used for every query and write in this class, including the
	 * ST_CurrentStockOperation instances created for stock updates. Because they all share it, a
	 * rollback or commit in the wrapper methods covers the line change and the stock change
	 * together.
	 */
	Connection	_conn;
	/**
	 * The header the lines belong to. Its id becomes idRDRecordDTO on inserted and updated lines.
	 * A missing or non-positive id is reported on the header itself. Its voucher type picks the
	 * stock bucket in both stock methods.
	 */
	ST_RDRecord	st_RDRecord;

	/**
	 * Keeps both references without checking them. A null header only fails later, when a check or
	 * stock method reads it.
	 */
	public ST_RDRecord_bOperation(Connection conn,ST_RDRecord astRDRecord){
		this._conn=conn;
		this.st_RDRecord=astRDRecord;
	}
	
	
	/**
	 * Validates a new line and fills in derived fields before insertion. It returns false at the
	 * first failure, with the reason set on the line, or on the header when the header id is
	 * missing. The order is: copy the header id, compare the inventory's unit, check the quantity,
	 * then look up the unit name to build the composition text. A line that passes has already
	 * been changed (header id, composition quantity, Sum) even though nothing has been written
	 * yet.
	 */
	private Boolean  checkInsert(ST_RDRecord_b aRDRecord_b){
	    //1.要求ST_RDRecord_b.getIdRDRecordDTO（）==st_RDRecord.ID
		//2.要获取该存货的基本单位和该存货条码扫描为默认单位状态
		//3.验证单位ID是否于存货一致，一致取出存货对应的单位objUnit，不一致失败禁止保存
		//4.保存时取出objUnit.getName()
		
		if(st_RDRecord.getId()==null || st_RDRecord.getId()<=0){
			st_RDRecord.setRespondError("单据头ID获取失败");
			return false;
		}
		// The header id replaces whatever idRDRecordDTO the caller set, so a line can only be
		// attached to this operation's header. The null or non-positive case above stops before
		// this, with the error recorded on the header rather than on the line.
		aRDRecord_b.setIdRDRecordDTO(st_RDRecord.getId());		
		
		String aSQL;
		// Looks up the inventory record named by the line. The first column, the inventory's own
		// unit id, is the value the line's unit must equal.
		aSQL=String.format("select idunit,DefaultBarCode from AA_Inventory with (nolock) where id=%s",aRDRecord_b.getIdinventory());
		try {
			//3.验证单位ID是否于存货一致，一致取出存货对应的单位objUnit，不一致失败禁止保存
			Statement statement=this._conn.createStatement();
			// The same Statement is reused for the unit-name query below. That is fine because
			// this result set is no longer read once the second query runs, and running it
			// replaces the first result set.
			ResultSet resultSet=statement.executeQuery(aSQL);
			// No row means the inventory id does not exist, so the line is refused before any unit
			// or quantity check.
			if(!resultSet.next()){
				aRDRecord_b.setRespondError("存货不存在");
				return  false;
			}
			// The line's unit must be exactly the inventory's unit id. For example, line unit 3
			// against inventory unit 5 is refused, so no other unit of that inventory is accepted
			// here.
			if(aRDRecord_b.getIdunit()!=resultSet.getInt(1)){
				aRDRecord_b.setRespondError("存货单位与存货资料的不一致");
				return  false;
			}
			
			//数量不能为0空
			if(aRDRecord_b.getQuantity()==null || aRDRecord_b.getQuantity().doubleValue()==0){
				// Only zero and null are refused on insert. doubleValue()==0 is true for 0 and for
				// 0.00, while negative quantities pass, unlike the update check, which refuses
				// them too.
				aRDRecord_b.setRespondError("数量不能等于0");
				return  false;				
			}
			
			// Fetches the unit's display name. It is needed only to build the composition text and
			// is read from the first row.
			aSQL=String.format("select top 1 name  from AA_Unit with (nolock) where id = %s",aRDRecord_b.getIdunit());
			resultSet=statement.executeQuery(aSQL);
			if(resultSet.next()){
				//4.保存时取出objUnit.getName()
				String aUnitName=resultSet.getString(1);
				// The composition text is the whole-number part of the quantity followed by the
				// unit name. toBigInteger drops the fraction toward zero, so quantity 12.75 with
				// unit name "box" gives "12box", and -3.5, which insert allows, gives "-3box".
				aRDRecord_b.setCompositionQuantity(aRDRecord_b.getQuantity().toBigInteger().toString()+aUnitName);
				// Sum is called only after the composition text is set and only when the unit name
				// was found, so a line that fails the unit lookup comes back without it.
				aRDRecord_b.Sum();
			}
			else{
				// Reached when the unit id matched the inventory but AA_Unit holds no row with
				// that id.
				aRDRecord_b.setRespondError("存货单位获取出错");
				return false;				
			}
			
			
		} catch (SQLException e) {
			// Any SQL failure during the lookups becomes a false result with the driver's message
			// on the line. Nothing is thrown to the caller.
			e.printStackTrace();
			aRDRecord_b.setRespondError(e.getMessage());
			return false;
		}
		return  true;
	}
	/**
	 * Runs the same checks as checkInsert with two differences: the line's id must match a stored
	 * ST_RDRecord_b row, and the quantity must be strictly positive. It also rewrites
	 * idRDRecordDTO from the header, so an update attaches the stored line to this header whatever
	 * it held before.
	 */
	private Boolean  checkUpdate(ST_RDRecord_b aRDRecord_b){
		
		if(st_RDRecord.getId()==null || st_RDRecord.getId()<=0){
			st_RDRecord.setRespondError("单据头ID获取失败");
			return false;
		}
		aRDRecord_b.setIdRDRecordDTO(st_RDRecord.getId());
		
		ST_RDRecord_b tmpobj;
		// Loads the stored row by the line's id, and a loaded id of 0 is taken as not found. A
		// null line id throws on intValue here, outside the try block, so the exception reaches
		// the caller of UpdateST_RDRecord_b.
		tmpobj=new ST_RDRecord_b(this._conn,aRDRecord_b.getId().intValue());
		if(tmpobj.getId()==0){
			aRDRecord_b.setRespondError("表体明细不存在");
			return  false;	
		}
		    
		String aSQL;
		// Repeats the insert lookup against the incoming values, so changing the inventory or unit
		// of an existing line is validated the same way as a new line.
		aSQL=String.format("select idunit,DefaultBarCode from AA_Inventory with (nolock) where id=%s",aRDRecord_b.getIdinventory());
		try {
			//3.验证单位ID是否于存货一致，一致取出存货对应的单位objUnit，不一致失败禁止保存
			Statement statement=this._conn.createStatement();
			ResultSet resultSet=statement.executeQuery(aSQL);
			if(!resultSet.next()){
				aRDRecord_b.setRespondError("存货不存在");
				return  false;
			}
			if(aRDRecord_b.getIdunit()!=resultSet.getInt(1)){
				aRDRecord_b.setRespondError("存货单位与存货资料的不一致");
				return  false;
			}		
			//数量不能为负数或者等于0
			if(aRDRecord_b.getQuantity()==null || aRDRecord_b.getQuantity().doubleValue()<=0){
				// Stricter than insert: a quantity of -2 passes checkInsert but is refused here,
				// as are 0 and null.
				aRDRecord_b.setRespondError("数量不能小于等于0");
				return  false;				
			}
			
			aSQL=String.format("select top 1 name  from AA_Unit with (nolock) where id = %s",aRDRecord_b.getIdunit());
			resultSet=statement.executeQuery(aSQL);
			if(resultSet.next()){
				//4.保存时取出objUnit.getName()
				String aUnitName=resultSet.getString(1);
				// Rebuilds the composition text from the new quantity. For example, changing 4 to
				// 6.5 with unit name "kg" stores "6kg".
				aRDRecord_b.setCompositionQuantity(aRDRecord_b.getQuantity().toBigInteger().toString()+aUnitName);
				aRDRecord_b.Sum();
			}
			else{
				aRDRecord_b.setRespondError("存货单位获取出错");
				return false;				
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			aRDRecord_b.setRespondError(e.getMessage());
			return false;
		}
		return  true;
	}
	/**
	 * Only existence is checked for a delete. No header id, inventory or quantity check runs, and
	 * the line need not belong to this operation's header. A null line id throws before any row is
	 * loaded.
	 */
	private Boolean  checkDelete(ST_RDRecord_b aRDRecord_b){
		ST_RDRecord_b tmpobj;
		tmpobj=new ST_RDRecord_b(this._conn,aRDRecord_b.getId().intValue());
		if(tmpobj.getId()==0){
			aRDRecord_b.setRespondError("表体明细不存在");
			return  false;	
		}
		return true;		
	}
	
	
	/**
	 * Inserts one line after checkInsert, then reads the generated id, reloads the stored row into
	 * the caller's object and raises the matching stock bucket. isCommit decides whether the
	 * caller's own id is written too; the wrappers in this class pass false, so there the database
	 * assigns the id. Nothing is committed or rolled back here; that depends on the connection's
	 * current auto-commit setting.
	 */
	void  InsertST_RDRecord_b(ST_RDRecord_b aRDRecord_b,Boolean isCommit){
		if(checkInsert(aRDRecord_b)==false)
			return ;
		
	// The column list and placeholder list are in the same order, with each placeholder carrying
	// its column name in an inline comment. X1 and X2 are markers after the last column and after
	// the last placeholder, and they are replaced below before the text is prepared. The numbered
	// setObject calls must follow this order exactly.
	String aSQL="INSERT INTO  ST_RDRecord_b  ( code,arrivalQuantity,arrivalQuantity2,quantity,quantity2,compositionQuantity,baseQuantity,subQuantity,price,price2,basePrice,estimatedPrice2,baseEstimatedPrice,estimatedPrice,amount,estimatedAmount,cumulativeSettlementQuantity,cumulativeSettlementQuantity2,cumulativeSettlementBaseQuantity,cumulativeSettlementSubQuantity,cumulativeSettlementAmount,taxRate,taxPrice,tax,taxAmount,changeRate,receiveAdjust,dispatchAdjust,feeAdjust,totalAmount,feeAmount,materialAmount,sourceVoucherCode,saleOrderCode,cumulativePurchaseArrivalQuantity,cumulativePurchaseArrivalQuantity2,cumulativeSaleDispatchQuantity,cumulativeSaleDispatchQuantity2,batch,memo,defectiveQuantity,defectiveQuantity2,manHour,receiveVoucherCode,isManualCost,kitQuantity,kitQuantity2,distributedQuantity,distributedQuantity2,isCostAccounted,taxFlag,inventoryLocation,isNoModify,cumulativeEstimateAmount,updatedBy,freeItem0,freeItem1,freeItem2,freeItem3,freeItem4,freeItem5,freeItem6,freeItem7,freeItem8,freeItem9,priuserdefnvc1,priuserdefdecm1,priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,pubuserdefnvc1,pubuserdefdecm1,pubuserdefnvc2,CustomerInventoryPrice,pubuserdefdecm2,VendorInventoryPrice,pubuserdefnvc3,InvBarCode,pubuserdefdecm3,pubuserdefnvc4,pubuserdefdecm4,SourceVoucherCodeByMergedFlow,VendorInventoryName,PurchaseOrderCode,PartnerInventoryName,ShrinkageQuantity,ShrinkageQuantity2,ShrinkageBaseQuantity,ShrinkageSubQuantity,OrigShrinkageQuantity,OrigShrinkageQuantity2,CumPurchaseShrinkageQuantity,CumPurchaseShrinkageQuantity2,productFreeItem0,productFreeItem1,productFreeItem2,productFreeItem3,productFreeItem4,productFreeItem5,productFreeItem6,productFreeItem7,productFreeItem8,productFreeItem9,origPrice,origAmount,origTaxPrice,origTax,origTaxAmount,origSalePrice,origTaxSalePrice,origSaleAmount,origTaxSaleAmount,salePrice,taxSalePrice,saleAmount,taxSaleAmount,ManufactureOrderCode,CumReturnQuantity,CumReturnQuantity2,OrigManuPrice,OrigManuAmount,OrigTaxManuPrice,OrigTaxManuAmount,ManuPrice,ManuAmount,TaxManuPrice,TaxManuAmount,ManuFeeDiff,OrigManuPrice2,OrigTaxManuPrice2,ManuPrice2,TaxManuPrice2,baseManuPrice,origPrice2,origTaxPrice2,TaxPrice2,origSalePrice2,origTaxSalePrice2,salePrice2,taxSalePrice2,NotSettleQuantity,NotSettleQuantity2,SentBaseAmount,SentBaseQuantity,docid,IsPresent,Retailprice,RetailAmount,differencequantity,differencequantity2,BoxNumber,RetailNoTaxPrice,RetailNoTaxAmount,LastModifiedField,DiscountRate,Discount,OrigDiscount,PriceStrategyTypeName,PriceStrategySchemeIds,PriceStrategySchemeNames,PromotionVoucherCodes,PromotionVoucherIds,IsPromotionPresent,PromotionPresentVoucherCode,PromotionSingleVoucherCode,PromotionPresentGroupID,PromotionSingleGroupID,SuperSourceVoucherTypeCode,idbusiTypeByMergedFlow,idinventory,idProductInventory,IdMarketingOrgan,idproject,PriceStrategyTypeId,idbaseunit,idsubunit,idunit,idunit2,idwarehouse,indirectSourceVoucherDetailId,CashbackWay,PromotionPresentTypeID,PromotionSingleTypeID,sourceVoucherId,ManufactureOrderId,ManufactureOrderDetailId,sourceVoucherDetailId,ManufactureOrderMaterialDetailId,PromotionPresentVoucherID,PromotionSingleVoucherID,SourceVoucherIdByMergedFlow,SourceVoucherDetailIdByMergedFlow,saleOrderId,saleOrderDetailId,SourceOrderDetailId,idsourcevouchertype,idsourceVoucherTypeByMergedFlow,idIndirectSourceVoucherType,receiveVoucherId,idRDRecordDTO,receiveVoucherDetailId,expiryDate,receiveDate,createdtime,updated,ProductionDate,DataSource X1 ) VALUES ( /*code*/?,/*arrivalQuantity*/?,/*arrivalQuantity2*/?,/*quantity*/?,/*quantity2*/?,/*compositionQuantity*/?,/*baseQuantity*/?,/*subQuantity*/?,/*price*/?,/*price2*/?,/*basePrice*/?,/*estimatedPrice2*/?,/*baseEstimatedPrice*/?,/*estimatedPrice*/?,/*amount*/?,/*estimatedAmount*/?,/*cumulativeSettlementQuantity*/?,/*cumulativeSettlementQuantity2*/?,/*cumulativeSettlementBaseQuantity*/?,/*cumulativeSettlementSubQuantity*/?,/*cumulativeSettlementAmount*/?,/*taxRate*/?,/*taxPrice*/?,/*tax*/?,/*taxAmount*/?,/*changeRate*/?,/*receiveAdjust*/?,/*dispatchAdjust*/?,/*feeAdjust*/?,/*totalAmount*/?,/*feeAmount*/?,/*materialAmount*/?,/*sourceVoucherCode*/?,/*saleOrderCode*/?,/*cumulativePurchaseArrivalQuantity*/?,/*cumulativePurchaseArrivalQuantity2*/?,/*cumulativeSaleDispatchQuantity*/?,/*cumulativeSaleDispatchQuantity2*/?,/*batch*/?,/*memo*/?,/*defectiveQuantity*/?,/*defectiveQuantity2*/?,/*manHour*/?,/*receiveVoucherCode*/?,/*isManualCost*/?,/*kitQuantity*/?,/*kitQuantity2*/?,/*distributedQuantity*/?,/*distributedQuantity2*/?,/*isCostAccounted*/?,/*taxFlag*/?,/*inventoryLocation*/?,/*isNoModify*/?,/*cumulativeEstimateAmount*/?,/*updatedBy*/?,/*freeItem0*/?,/*freeItem1*/?,/*freeItem2*/?,/*freeItem3*/?,/*freeItem4*/?,/*freeItem5*/?,/*freeItem6*/?,/*freeItem7*/?,/*freeItem8*/?,/*freeItem9*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*pubuserdefnvc1*/?,/*pubuserdefdecm1*/?,/*pubuserdefnvc2*/?,/*CustomerInventoryPrice*/?,/*pubuserdefdecm2*/?,/*VendorInventoryPrice*/?,/*pubuserdefnvc3*/?,/*InvBarCode*/?,/*pubuserdefdecm3*/?,/*pubuserdefnvc4*/?,/*pubuserdefdecm4*/?,/*SourceVoucherCodeByMergedFlow*/?,/*VendorInventoryName*/?,/*PurchaseOrderCode*/?,/*PartnerInventoryName*/?,/*ShrinkageQuantity*/?,/*ShrinkageQuantity2*/?,/*ShrinkageBaseQuantity*/?,/*ShrinkageSubQuantity*/?,/*OrigShrinkageQuantity*/?,/*OrigShrinkageQuantity2*/?,/*CumPurchaseShrinkageQuantity*/?,/*CumPurchaseShrinkageQuantity2*/?,/*productFreeItem0*/?,/*productFreeItem1*/?,/*productFreeItem2*/?,/*productFreeItem3*/?,/*productFreeItem4*/?,/*productFreeItem5*/?,/*productFreeItem6*/?,/*productFreeItem7*/?,/*productFreeItem8*/?,/*productFreeItem9*/?,/*origPrice*/?,/*origAmount*/?,/*origTaxPrice*/?,/*origTax*/?,/*origTaxAmount*/?,/*origSalePrice*/?,/*origTaxSalePrice*/?,/*origSaleAmount*/?,/*origTaxSaleAmount*/?,/*salePrice*/?,/*taxSalePrice*/?,/*saleAmount*/?,/*taxSaleAmount*/?,/*ManufactureOrderCode*/?,/*CumReturnQuantity*/?,/*CumReturnQuantity2*/?,/*OrigManuPrice*/?,/*OrigManuAmount*/?,/*OrigTaxManuPrice*/?,/*OrigTaxManuAmount*/?,/*ManuPrice*/?,/*ManuAmount*/?,/*TaxManuPrice*/?,/*TaxManuAmount*/?,/*ManuFeeDiff*/?,/*OrigManuPrice2*/?,/*OrigTaxManuPrice2*/?,/*ManuPrice2*/?,/*TaxManuPrice2*/?,/*baseManuPrice*/?,/*origPrice2*/?,/*origTaxPrice2*/?,/*TaxPrice2*/?,/*origSalePrice2*/?,/*origTaxSalePrice2*/?,/*salePrice2*/?,/*taxSalePrice2*/?,/*NotSettleQuantity*/?,/*NotSettleQuantity2*/?,/*SentBaseAmount*/?,/*SentBaseQuantity*/?,/*docid*/?,/*IsPresent*/?,/*Retailprice*/?,/*RetailAmount*/?,/*differencequantity*/?,/*differencequantity2*/?,/*BoxNumber*/?,/*RetailNoTaxPrice*/?,/*RetailNoTaxAmount*/?,/*LastModifiedField*/?,/*DiscountRate*/?,/*Discount*/?,/*OrigDiscount*/?,/*PriceStrategyTypeName*/?,/*PriceStrategySchemeIds*/?,/*PriceStrategySchemeNames*/?,/*PromotionVoucherCodes*/?,/*PromotionVoucherIds*/?,/*IsPromotionPresent*/?,/*PromotionPresentVoucherCode*/?,/*PromotionSingleVoucherCode*/?,/*PromotionPresentGroupID*/?,/*PromotionSingleGroupID*/?,/*SuperSourceVoucherTypeCode*/?,/*idbusiTypeByMergedFlow*/?,/*idinventory*/?,/*idProductInventory*/?,/*IdMarketingOrgan*/?,/*idproject*/?,/*PriceStrategyTypeId*/?,/*idbaseunit*/?,/*idsubunit*/?,/*idunit*/?,/*idunit2*/?,/*idwarehouse*/?,/*indirectSourceVoucherDetailId*/?,/*CashbackWay*/?,/*PromotionPresentTypeID*/?,/*PromotionSingleTypeID*/?,/*sourceVoucherId*/?,/*ManufactureOrderId*/?,/*ManufactureOrderDetailId*/?,/*sourceVoucherDetailId*/?,/*ManufactureOrderMaterialDetailId*/?,/*PromotionPresentVoucherID*/?,/*PromotionSingleVoucherID*/?,/*SourceVoucherIdByMergedFlow*/?,/*SourceVoucherDetailIdByMergedFlow*/?,/*saleOrderId*/?,/*saleOrderDetailId*/?,/*SourceOrderDetailId*/?,/*idsourcevouchertype*/?,/*idsourceVoucherTypeByMergedFlow*/?,/*idIndirectSourceVoucherType*/?,/*receiveVoucherId*/?,/*idRDRecordDTO*/?,/*receiveVoucherDetailId*/?,/*expiryDate*/?,/*receiveDate*/?,/*createdtime*/?,/*updated*/?,/*ProductionDate*/?,/*DataSource*/? X2 )";
		
		if(isCommit){
			// With isCommit, the ID column and its placeholder are appended, giving 211
			// parameters. The statement is also wrapped in IDENTITY_INSERT ON and OFF so SQL
			// Server accepts an explicit value for the identity column.
			aSQL=aSQL.replace("X1"," ,ID ").replace("X2",",/*ID*/?");
			aSQL=" set IDENTITY_INSERT ST_RDRecord_b ON   ;"+aSQL+" set IDENTITY_INSERT ST_RDRecord_b OFF   ;";
		}
		else aSQL=aSQL.replace("X1","  ").replace("X2"," ");

		try {
			// The indices below run from 1 to 210 in column order. Adding or removing a column
			// means shifting every later index, and doing the same in the UPDATE of
			// UpdateST_RDRecord_b.
			java.sql.PreparedStatement pStatement=this._conn.prepareStatement(aSQL);
			pStatement.setObject(1, aRDRecord_b.getCode());
			pStatement.setObject(2, aRDRecord_b.getArrivalQuantity());
			pStatement.setObject(3, aRDRecord_b.getArrivalQuantity2());
			pStatement.setObject(4, aRDRecord_b.getQuantity());
			pStatement.setObject(5, aRDRecord_b.getQuantity2());
			pStatement.setObject(6, aRDRecord_b.getCompositionQuantity());
			pStatement.setObject(7, aRDRecord_b.getBaseQuantity());
			pStatement.setObject(8, aRDRecord_b.getSubQuantity());
			pStatement.setObject(9, aRDRecord_b.getPrice());
			pStatement.setObject(10, aRDRecord_b.getPrice2());
			pStatement.setObject(11, aRDRecord_b.getBasePrice());
			pStatement.setObject(12, aRDRecord_b.getEstimatedPrice2());
			pStatement.setObject(13, aRDRecord_b.getBaseEstimatedPrice());
			pStatement.setObject(14, aRDRecord_b.getEstimatedPrice());
			pStatement.setObject(15, aRDRecord_b.getAmount());
			pStatement.setObject(16, aRDRecord_b.getEstimatedAmount());
			pStatement.setObject(17, aRDRecord_b.getCumulativeSettlementQuantity());
			pStatement.setObject(18, aRDRecord_b.getCumulativeSettlementQuantity2());
			pStatement.setObject(19, aRDRecord_b.getCumulativeSettlementBaseQuantity());
			pStatement.setObject(20, aRDRecord_b.getCumulativeSettlementSubQuantity());
			pStatement.setObject(21, aRDRecord_b.getCumulativeSettlementAmount());
			pStatement.setObject(22, aRDRecord_b.getTaxRate());
			pStatement.setObject(23, aRDRecord_b.getTaxPrice());
			pStatement.setObject(24, aRDRecord_b.getTax());
			pStatement.setObject(25, aRDRecord_b.getTaxAmount());
			pStatement.setObject(26, aRDRecord_b.getChangeRate());
			pStatement.setObject(27, aRDRecord_b.getReceiveAdjust());
			pStatement.setObject(28, aRDRecord_b.getDispatchAdjust());
			pStatement.setObject(29, aRDRecord_b.getFeeAdjust());
			pStatement.setObject(30, aRDRecord_b.getTotalAmount());
			pStatement.setObject(31, aRDRecord_b.getFeeAmount());
			pStatement.setObject(32, aRDRecord_b.getMaterialAmount());
			pStatement.setObject(33, aRDRecord_b.getSourceVoucherCode());
			pStatement.setObject(34, aRDRecord_b.getSaleOrderCode());
			pStatement.setObject(35, aRDRecord_b.getCumulativePurchaseArrivalQuantity());
			pStatement.setObject(36, aRDRecord_b.getCumulativePurchaseArrivalQuantity2());
			pStatement.setObject(37, aRDRecord_b.getCumulativeSaleDispatchQuantity());
			pStatement.setObject(38, aRDRecord_b.getCumulativeSaleDispatchQuantity2());
			// Binds the header id that checkInsert copied onto the line, which ties the new row to
			// st_RDRecord.
			pStatement.setObject(39, aRDRecord_b.getBatch());
			pStatement.setObject(40, aRDRecord_b.getMemo());
			pStatement.setObject(41, aRDRecord_b.getDefectiveQuantity());
			pStatement.setObject(42, aRDRecord_b.getDefectiveQuantity2());
			pStatement.setObject(43, aRDRecord_b.getManHour());
			pStatement.setObject(44, aRDRecord_b.getReceiveVoucherCode());
			// Flag fields go through Short.valueOf before binding. The same is done at indices 50,
			// 51, 149 and 166, and at the same indices in the UPDATE.
			pStatement.setObject(45, Short.valueOf(aRDRecord_b.getIsManualCost()));
			pStatement.setObject(46, aRDRecord_b.getKitQuantity());
			pStatement.setObject(47, aRDRecord_b.getKitQuantity2());
			pStatement.setObject(48, aRDRecord_b.getDistributedQuantity());
			pStatement.setObject(49, aRDRecord_b.getDistributedQuantity2());
			pStatement.setObject(50, Short.valueOf(aRDRecord_b.getIsCostAccounted()));
			pStatement.setObject(51, Short.valueOf(aRDRecord_b.getTaxFlag()));
			pStatement.setObject(52, aRDRecord_b.getInventoryLocation());
			pStatement.setObject(53, aRDRecord_b.getIsNoModify());
			pStatement.setObject(54, aRDRecord_b.getCumulativeEstimateAmount());
			pStatement.setObject(55, aRDRecord_b.getUpdatedBy());
			pStatement.setObject(56, aRDRecord_b.getFreeItem0());
			pStatement.setObject(57, aRDRecord_b.getFreeItem1());
			pStatement.setObject(58, aRDRecord_b.getFreeItem2());
			pStatement.setObject(59, aRDRecord_b.getFreeItem3());
			pStatement.setObject(60, aRDRecord_b.getFreeItem4());
			pStatement.setObject(61, aRDRecord_b.getFreeItem5());
			pStatement.setObject(62, aRDRecord_b.getFreeItem6());
			pStatement.setObject(63, aRDRecord_b.getFreeItem7());
			pStatement.setObject(64, aRDRecord_b.getFreeItem8());
			pStatement.setObject(65, aRDRecord_b.getFreeItem9());
			pStatement.setObject(66, aRDRecord_b.getPriuserdefnvc1());
			pStatement.setObject(67, aRDRecord_b.getPriuserdefdecm1());
			pStatement.setObject(68, aRDRecord_b.getPriuserdefnvc2());
			pStatement.setObject(69, aRDRecord_b.getPriuserdefdecm2());
			pStatement.setObject(70, aRDRecord_b.getPriuserdefnvc3());
			pStatement.setObject(71, aRDRecord_b.getPriuserdefdecm3());
			pStatement.setObject(72, aRDRecord_b.getPriuserdefnvc4());
			pStatement.setObject(73, aRDRecord_b.getPriuserdefdecm4());
			pStatement.setObject(74, aRDRecord_b.getPubuserdefnvc1());
			pStatement.setObject(75, aRDRecord_b.getPubuserdefdecm1());
			pStatement.setObject(76, aRDRecord_b.getPubuserdefnvc2());
			pStatement.setObject(77, aRDRecord_b.getCustomerInventoryPrice());
			pStatement.setObject(78, aRDRecord_b.getPubuserdefdecm2());
			pStatement.setObject(79, aRDRecord_b.getVendorInventoryPrice());
			pStatement.setObject(80, aRDRecord_b.getPubuserdefnvc3());
			pStatement.setObject(81, aRDRecord_b.getInvBarCode());
			pStatement.setObject(82, aRDRecord_b.getPubuserdefdecm3());
			pStatement.setObject(83, aRDRecord_b.getPubuserdefnvc4());
			pStatement.setObject(84, aRDRecord_b.getPubuserdefdecm4());
			pStatement.setObject(85, aRDRecord_b.getSourceVoucherCodeByMergedFlow());
			pStatement.setObject(86, aRDRecord_b.getVendorInventoryName());
			pStatement.setObject(87, aRDRecord_b.getPurchaseOrderCode());
			pStatement.setObject(88, aRDRecord_b.getPartnerInventoryName());
			pStatement.setObject(89, aRDRecord_b.getShrinkageQuantity());
			pStatement.setObject(90, aRDRecord_b.getShrinkageQuantity2());
			pStatement.setObject(91, aRDRecord_b.getShrinkageBaseQuantity());
			pStatement.setObject(92, aRDRecord_b.getShrinkageSubQuantity());
			pStatement.setObject(93, aRDRecord_b.getOrigShrinkageQuantity());
			pStatement.setObject(94, aRDRecord_b.getOrigShrinkageQuantity2());
			pStatement.setObject(95, aRDRecord_b.getCumPurchaseShrinkageQuantity());
			pStatement.setObject(96, aRDRecord_b.getCumPurchaseShrinkageQuantity2());
			pStatement.setObject(97, aRDRecord_b.getProductFreeItem0());
			pStatement.setObject(98, aRDRecord_b.getProductFreeItem1());
			pStatement.setObject(99, aRDRecord_b.getProductFreeItem2());
			pStatement.setObject(100, aRDRecord_b.getProductFreeItem3());
			pStatement.setObject(101, aRDRecord_b.getProductFreeItem4());
			pStatement.setObject(102, aRDRecord_b.getProductFreeItem5());
			pStatement.setObject(103, aRDRecord_b.getProductFreeItem6());
			pStatement.setObject(104, aRDRecord_b.getProductFreeItem7());
			pStatement.setObject(105, aRDRecord_b.getProductFreeItem8());
			pStatement.setObject(106, aRDRecord_b.getProductFreeItem9());
			pStatement.setObject(107, aRDRecord_b.getOrigPrice());
			pStatement.setObject(108, aRDRecord_b.getOrigAmount());
			pStatement.setObject(109, aRDRecord_b.getOrigTaxPrice());
			pStatement.setObject(110, aRDRecord_b.getOrigTax());
			pStatement.setObject(111, aRDRecord_b.getOrigTaxAmount());
			pStatement.setObject(112, aRDRecord_b.getOrigSalePrice());
			pStatement.setObject(113, aRDRecord_b.getOrigTaxSalePrice());
			pStatement.setObject(114, aRDRecord_b.getOrigSaleAmount());
			pStatement.setObject(115, aRDRecord_b.getOrigTaxSaleAmount());
			pStatement.setObject(116, aRDRecord_b.getSalePrice());
			pStatement.setObject(117, aRDRecord_b.getTaxSalePrice());
			pStatement.setObject(118, aRDRecord_b.getSaleAmount());
			pStatement.setObject(119, aRDRecord_b.getTaxSaleAmount());
			pStatement.setObject(120, aRDRecord_b.getManufactureOrderCode());
			pStatement.setObject(121, aRDRecord_b.getCumReturnQuantity());
			pStatement.setObject(122, aRDRecord_b.getCumReturnQuantity2());
			pStatement.setObject(123, aRDRecord_b.getOrigManuPrice());
			pStatement.setObject(124, aRDRecord_b.getOrigManuAmount());
			pStatement.setObject(125, aRDRecord_b.getOrigTaxManuPrice());
			pStatement.setObject(126, aRDRecord_b.getOrigTaxManuAmount());
			pStatement.setObject(127, aRDRecord_b.getManuPrice());
			pStatement.setObject(128, aRDRecord_b.getManuAmount());
			pStatement.setObject(129, aRDRecord_b.getTaxManuPrice());
			pStatement.setObject(130, aRDRecord_b.getTaxManuAmount());
			pStatement.setObject(131, aRDRecord_b.getManuFeeDiff());
			pStatement.setObject(132, aRDRecord_b.getOrigManuPrice2());
			pStatement.setObject(133, aRDRecord_b.getOrigTaxManuPrice2());
			pStatement.setObject(134, aRDRecord_b.getManuPrice2());
			pStatement.setObject(135, aRDRecord_b.getTaxManuPrice2());
			pStatement.setObject(136, aRDRecord_b.getBaseManuPrice());
			pStatement.setObject(137, aRDRecord_b.getOrigPrice2());
			pStatement.setObject(138, aRDRecord_b.getOrigTaxPrice2());
			pStatement.setObject(139, aRDRecord_b.getTaxPrice2());
			pStatement.setObject(140, aRDRecord_b.getOrigSalePrice2());
			pStatement.setObject(141, aRDRecord_b.getOrigTaxSalePrice2());
			pStatement.setObject(142, aRDRecord_b.getSalePrice2());
			pStatement.setObject(143, aRDRecord_b.getTaxSalePrice2());
			pStatement.setObject(144, aRDRecord_b.getNotSettleQuantity());
			pStatement.setObject(145, aRDRecord_b.getNotSettleQuantity2());
			pStatement.setObject(146, aRDRecord_b.getSentBaseAmount());
			pStatement.setObject(147, aRDRecord_b.getSentBaseQuantity());
			pStatement.setObject(148, aRDRecord_b.getDocid());
			pStatement.setObject(149, Short.valueOf(aRDRecord_b.getIsPresent()));
			pStatement.setObject(150, aRDRecord_b.getRetailprice());
			pStatement.setObject(151, aRDRecord_b.getRetailAmount());
			pStatement.setObject(152, aRDRecord_b.getDifferencequantity());
			pStatement.setObject(153, aRDRecord_b.getDifferencequantity2());
			pStatement.setObject(154, aRDRecord_b.getBoxNumber());
			pStatement.setObject(155, aRDRecord_b.getRetailNoTaxPrice());
			pStatement.setObject(156, aRDRecord_b.getRetailNoTaxAmount());
			pStatement.setObject(157, aRDRecord_b.getLastModifiedField());
			pStatement.setObject(158, aRDRecord_b.getDiscountRate());
			pStatement.setObject(159, aRDRecord_b.getDiscount());
			pStatement.setObject(160, aRDRecord_b.getOrigDiscount());
			pStatement.setObject(161, aRDRecord_b.getPriceStrategyTypeName());
			pStatement.setObject(162, aRDRecord_b.getPriceStrategySchemeIds());
			pStatement.setObject(163, aRDRecord_b.getPriceStrategySchemeNames());
			pStatement.setObject(164, aRDRecord_b.getPromotionVoucherCodes());
			pStatement.setObject(165, aRDRecord_b.getPromotionVoucherIds());
			pStatement.setObject(166, Short.valueOf(aRDRecord_b.getIsPromotionPresent()));
			pStatement.setObject(167, aRDRecord_b.getPromotionPresentVoucherCode());
			pStatement.setObject(168, aRDRecord_b.getPromotionSingleVoucherCode());
			pStatement.setObject(169, aRDRecord_b.getPromotionPresentGroupID());
			pStatement.setObject(170, aRDRecord_b.getPromotionSingleGroupID());
			pStatement.setObject(171, aRDRecord_b.getSuperSourceVoucherTypeCode());
			pStatement.setObject(172, aRDRecord_b.getIdbusiTypeByMergedFlow());
			pStatement.setObject(173, aRDRecord_b.getIdinventory());
			pStatement.setObject(174, aRDRecord_b.getIdProductInventory());
			pStatement.setObject(175, aRDRecord_b.getIdMarketingOrgan());
			pStatement.setObject(176, aRDRecord_b.getIdproject());
			pStatement.setObject(177, aRDRecord_b.getPriceStrategyTypeId());
			pStatement.setObject(178, aRDRecord_b.getIdbaseunit());
			pStatement.setObject(179, aRDRecord_b.getIdsubunit());
			pStatement.setObject(180, aRDRecord_b.getIdunit());
			pStatement.setObject(181, aRDRecord_b.getIdunit2());
			pStatement.setObject(182, aRDRecord_b.getIdwarehouse());
			pStatement.setObject(183, aRDRecord_b.getIndirectSourceVoucherDetailId());
			pStatement.setObject(184, aRDRecord_b.getCashbackWay());
			pStatement.setObject(185, aRDRecord_b.getPromotionPresentTypeID());
			pStatement.setObject(186, aRDRecord_b.getPromotionSingleTypeID());
			pStatement.setObject(187, aRDRecord_b.getSourceVoucherId());
			pStatement.setObject(188, aRDRecord_b.getManufactureOrderId());
			pStatement.setObject(189, aRDRecord_b.getManufactureOrderDetailId());
			pStatement.setObject(190, aRDRecord_b.getSourceVoucherDetailId());
			pStatement.setObject(191, aRDRecord_b.getManufactureOrderMaterialDetailId());
			pStatement.setObject(192, aRDRecord_b.getPromotionPresentVoucherID());
			pStatement.setObject(193, aRDRecord_b.getPromotionSingleVoucherID());
			pStatement.setObject(194, aRDRecord_b.getSourceVoucherIdByMergedFlow());
			pStatement.setObject(195, aRDRecord_b.getSourceVoucherDetailIdByMergedFlow());
			pStatement.setObject(196, aRDRecord_b.getSaleOrderId());
			pStatement.setObject(197, aRDRecord_b.getSaleOrderDetailId());
			pStatement.setObject(198, aRDRecord_b.getSourceOrderDetailId());
			pStatement.setObject(199, aRDRecord_b.getIdsourcevouchertype());
			pStatement.setObject(200, aRDRecord_b.getIdsourceVoucherTypeByMergedFlow());
			pStatement.setObject(201, aRDRecord_b.getIdIndirectSourceVoucherType());
			pStatement.setObject(202, aRDRecord_b.getReceiveVoucherId());
			pStatement.setObject(203, aRDRecord_b.getIdRDRecordDTO());
			pStatement.setObject(204, aRDRecord_b.getReceiveVoucherDetailId());
			pStatement.setObject(205, aRDRecord_b.getExpiryDate());
			pStatement.setObject(206, aRDRecord_b.getReceiveDate());
			pStatement.setObject(207, aRDRecord_b.getCreatedtime());
			pStatement.setObject(208, aRDRecord_b.getUpdated());
			pStatement.setObject(209, aRDRecord_b.getProductionDate());
			pStatement.setObject(210, aRDRecord_b.getDataSource());
			
			// Parameter 211 exists only in the isCommit form of the statement, so it is bound only
			// in that case.
			if(isCommit)
				pStatement.setObject(211, aRDRecord_b.getId());
			
			int iCount;
			// An update count of 0 is reported as an insert failure. Runtime exceptions raised
			// while binding or reading back are caught at the end, like SQL errors.
			iCount=pStatement.executeUpdate();
			if(iCount==0){
				aRDRecord_b.setRespondError("插入数据失败");
				return ;
			}
			else
			{
				ST_RDRecord_b tmpobj;
				Integer id;
				// @@IDENTITY returns the last identity value generated in this connection's
				// session, which is why the lookup must run on the same connection right after the
				// insert.
				aSQL=" select @@IDENTITY id ";
				Statement statement=this._conn.createStatement();
				ResultSet resultSet=statement.executeQuery(aSQL);
				if(resultSet!=null && resultSet.next()){
					id=resultSet.getInt(1);
					// Reloading by the new id and copying it over the caller's object lets the
					// caller see the generated id and any database defaults. The stock update then
					// uses this reloaded data, so its warehouse, inventory and quantity are the
					// stored values.
					tmpobj=new ST_RDRecord_b(this._conn,id);
					tmpobj.copyTo(aRDRecord_b);
					// Stock is raised only after the row is confirmed. If the stock change fails,
					// the error goes on the line, but the inserted row stays until the caller
					// rolls back.
					updateCurrentStockForAdd(aRDRecord_b); 
					return ;
				}
				else{
					// No identity value came back, so the line is neither reloaded nor applied to
					// stock.
					aRDRecord_b.setRespondError("Fail.");
					return ;
				}
			}
		} catch (SQLException e) {
			// SQL errors and every other exception end the same way: the message goes on the line
			// and the stack trace is printed.
			aRDRecord_b.setRespondError(e.getMessage());			
			e.printStackTrace();
		}catch (Exception e) {
			aRDRecord_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Lowers the stock bucket chosen by the header's voucher type by the quantity of bRDRecord_b,
	 * the line as stored before an update or delete. Errors are reported on aRDRecord_b, the
	 * object the caller sees. The stock row is found by bRDRecord_b's warehouse and inventory. So
	 * when an update moves a line to another warehouse or inventory, the new key is raised in
	 * updateCurrentStockForAdd and the old key is lowered here.
	 */
	void  updateCurrentStockForDec(ST_RDRecord_b aRDRecord_b,ST_RDRecord_b bRDRecord_b){
		try {
			// A snapshot that failed to load carries an error of its own. That message is passed
			// to the line and stock is left alone.
			if(bRDRecord_b.getRespondError()!=null){
				aRDRecord_b.setRespondError("更新库存错："+bRDRecord_b.getRespondError());
				return ;
				}
				
			// A null warehouse or inventory id on the snapshot throws on intValue and is reported
			// through the catch at the end as a stock update error.
			ST_CurrentStock st_CurrentStock=new ST_CurrentStock(this._conn,bRDRecord_b.getIdwarehouse().intValue() ,bRDRecord_b.getIdinventory().intValue()  );
			if(st_CurrentStock.getRespondError()!=null ){
				// The not-found message is compared literally. A missing stock row is not an error
				// for a decrease, since there is nothing to lower, while any other load error is
				// passed to the line.
				if(st_CurrentStock.getRespondError().equals("没有查到数据")==false){
					aRDRecord_b.setRespondError("来自于现存量更改的错误提示："+st_CurrentStock.getRespondError());
					return ;
				}
				return ;
			}
			
			
			String UpdateField="";
			BigDecimal qty=null;
			st_RDRecord.getRdDirectionFlag();
			Integer voucherType=st_RDRecord.getIdvouchertype();
			
			// Null buckets become 0 before any subtraction. So a null bucket with quantity 3
			// becomes -3, which the negative check refuses instead of throwing.
			if(st_CurrentStock.getPurchaseForReceiveBaseQuantity()==null)
				st_CurrentStock.setPurchaseForReceiveBaseQuantity(new BigDecimal(0) );
			if(st_CurrentStock.getTransOnWayBaseQuantity()==null)
				st_CurrentStock.setTransOnWayBaseQuantity(new BigDecimal(0));
			if(st_CurrentStock.getTransForDispatchBaseQuantity()==null)
				st_CurrentStock.setTransForDispatchBaseQuantity(new BigDecimal(0));
			if(st_CurrentStock.getMaterialForSendBaseQuantity()==null)
				st_CurrentStock.setMaterialForSendBaseQuantity(new BigDecimal(0));

			// Reached when the load reported no error yet yielded no row id. The stock is treated
			// as wrong and nothing is written.
			if(st_CurrentStock.getId()==0){
				aRDRecord_b.setRespondError("错误，库存现存量不正确");
				return ;
			}
			
			// The voucher type picks one bucket: 8 for purchaseForReceive, 30 for
			// transForDispatch, 21 for materialForSend, 17 for transOnWay. Any other type changes
			// no bucket but still reaches UpdateST_CurrentStock below, with any null buckets now
			// 0. A null voucher type throws on unboxing and ends in the catch.
			switch(voucherType){
			case 8:
				{
				UpdateField="purchaseForReceiveBaseQuantity";

				// Example: a bucket of 10 and a stored line quantity of 4 leave 6. A quantity of
				// 12 would leave -2, which the check below refuses before anything is written, so
				// the stored stock row is unchanged.
				st_CurrentStock.setPurchaseForReceiveBaseQuantity(st_CurrentStock.getPurchaseForReceiveBaseQuantity().subtract(bRDRecord_b.getQuantity()));
				if(st_CurrentStock.getPurchaseForReceiveBaseQuantity().doubleValue()<0 ){
					aRDRecord_b.setRespondError("错误，库存现存量不正确");
					return ;
					}
				break;
				}
			case 30:
			{
			UpdateField="transForDispatchBaseQuantity";
			qty=st_CurrentStock.getTransForDispatchBaseQuantity();
			// Same rule as the purchase case: the bucket may reach 0 but never go below it, and a
			// refusal returns before the write.
			st_CurrentStock.setTransForDispatchBaseQuantity(st_CurrentStock.getTransForDispatchBaseQuantity().subtract(bRDRecord_b.getQuantity()));

			if(st_CurrentStock.getTransForDispatchBaseQuantity().doubleValue()<0 ){
				aRDRecord_b.setRespondError("错误，库存现存量不正确");
				return ;
				}
			break;
			}
			case 21:
			{
			UpdateField="materialForSendBaseQuantity";
			qty=st_CurrentStock.getMaterialForSendBaseQuantity();
			// Same subtract-and-refuse-below-zero rule, applied to the material bucket.
			st_CurrentStock.setMaterialForSendBaseQuantity(st_CurrentStock.getMaterialForSendBaseQuantity().subtract(bRDRecord_b.getQuantity()));

			if(st_CurrentStock.getMaterialForSendBaseQuantity().doubleValue()<0 ){
				aRDRecord_b.setRespondError("错误，库存现存量不正确");
				return ;
				}
			break;
			}
			// This case has an extra nested block, but its break still leaves the switch as in the
			// other cases.
			case 17:{
				{
				UpdateField="transOnWayBaseQuantity";
				qty=st_CurrentStock.getTransOnWayBaseQuantity();
				st_CurrentStock.setTransOnWayBaseQuantity( st_CurrentStock.getTransOnWayBaseQuantity().subtract(bRDRecord_b.getQuantity()));

			if(st_CurrentStock.getTransOnWayBaseQuantity().doubleValue()<0 ){
				aRDRecord_b.setRespondError("错误，库存现存量不正确");
				return ;
				}
				break;
				}
			}
			}
			
			// A new ST_CurrentStockOperation on the shared connection writes the changed row, so
			// it joins any transaction the wrapper methods opened. Its error, if any, is copied
			// onto the line with a prefix.
			ST_CurrentStockOperation st_CurrentStockOperation=new ST_CurrentStockOperation(this._conn);
			st_CurrentStockOperation.UpdateST_CurrentStock(st_CurrentStock);
			if(st_CurrentStock.getRespondError()!=null)
				aRDRecord_b.setRespondError("更新库存出错："+st_CurrentStock.getRespondError());
			return;
			
		} catch (Exception e) {
			// Runtime failures, such as a null quantity on the snapshot reaching subtract, end
			// here as a stock update error and do not propagate.
			aRDRecord_b.setRespondError("更新库存出错："+e.getMessage());
			return ;
		}

	}
	/**
	 * Raises the voucher type's stock bucket by the line's current quantity, and creates the
	 * ST_CurrentStock row for the line's warehouse and inventory when none exists. It is called
	 * after an insert and, in an update, before updateCurrentStockForDec, so the decrease then
	 * reloads the row this method has just written.
	 */
	void  updateCurrentStockForAdd(ST_RDRecord_b aRDRecord_b){
		//Create Initiail If nocurrentStock
		try {
			ST_CurrentStock st_CurrentStock=new ST_CurrentStock(this._conn,aRDRecord_b.getIdwarehouse().intValue() ,aRDRecord_b.getIdinventory().intValue()  );
			if(st_CurrentStock.getRespondError()!=null ){
				// Unlike the decrease path, a not-found result is allowed through so that a new
				// stock row can be inserted further down. Any other load error stops the update.
				if(st_CurrentStock.getRespondError().equals("没有查到数据")==false){
					aRDRecord_b.setRespondError("来自于现存量更改的错误提示："+st_CurrentStock.getRespondError());
					return ;
				}
			}
			
			
			String UpdateField="";
			BigDecimal qty=null;
			st_RDRecord.getRdDirectionFlag();
			Integer voucherType=st_RDRecord.getIdvouchertype();
			
			// A null quantity is refused explicitly because add would otherwise throw. The check
			// runs after the stock lookup, so that lookup still happens for such lines.
			if(aRDRecord_b.getQuantity()==null){
				aRDRecord_b.setRespondError("来自于现存量更改的错误提示：aRDRecord_b getQuantity()==null");
				return ;
			}
			
			// Uses the same voucher-type-to-bucket mapping as the decrease path. A type other than
			// 8, 30, 21 or 17 leaves every bucket as loaded but still inserts or updates the stock
			// row below.
			switch(voucherType){
			case 8:
				{
				UpdateField="purchaseForReceiveBaseQuantity";
				// A null bucket counts as 0. For a stock row not yet stored (id 0), the bucket is
				// just the line quantity. Otherwise it is the quantity plus the old value: 5 on
				// hand plus 3 gives 8. No lower bound is checked here, so a negative insert
				// quantity lowers the bucket.
				qty=st_CurrentStock.getPurchaseForReceiveBaseQuantity();
				if(qty==null)
					qty=new BigDecimal(0);
				if(st_CurrentStock .getId()==0)
					st_CurrentStock.setPurchaseForReceiveBaseQuantity(aRDRecord_b.getQuantity());
				else
					st_CurrentStock.setPurchaseForReceiveBaseQuantity(aRDRecord_b.getQuantity().add(qty));
				break;
				}
			case 30:
			{
			UpdateField="transForDispatchBaseQuantity";
			// Same add-or-start rule, applied to transForDispatch.
			qty=st_CurrentStock.getTransForDispatchBaseQuantity();
			if(qty==null)
				qty=new BigDecimal(0);
			if(st_CurrentStock .getId()==0)
				st_CurrentStock.setTransForDispatchBaseQuantity(aRDRecord_b.getQuantity());
			else
				st_CurrentStock.setTransForDispatchBaseQuantity(aRDRecord_b.getQuantity().add(qty));
			break;
			}
			case 21:
			{
			UpdateField="materialForSendBaseQuantity";
			// Same add-or-start rule, applied to materialForSend.
			qty=st_CurrentStock.getMaterialForSendBaseQuantity();
			if(qty==null)
				qty=new BigDecimal(0);
			if(st_CurrentStock .getId()==0)
				st_CurrentStock.setMaterialForSendBaseQuantity(aRDRecord_b.getQuantity());
			else
				st_CurrentStock.setMaterialForSendBaseQuantity(aRDRecord_b.getQuantity().add(qty));
			break;
			}
			case 17:{
				{
				UpdateField="transOnWayBaseQuantity";
				// Same add-or-start rule, applied to transOnWay.
				qty=st_CurrentStock.getTransOnWayBaseQuantity();
				if(qty==null)
					qty=new BigDecimal(0);
				if(st_CurrentStock .getId()==0)
					st_CurrentStock.setTransOnWayBaseQuantity(aRDRecord_b.getQuantity());
				else
					st_CurrentStock.setTransOnWayBaseQuantity(aRDRecord_b.getQuantity().add(qty));
				break;
				}
			}
			}
			ST_CurrentStockOperation st_CurrentStockOperation=new ST_CurrentStockOperation(this._conn);
			// The id decides between creating and updating. A new row gets the line's warehouse
			// and inventory, and its base unit comes from the line's unit id, which the checks
			// required to equal the inventory's own unit.
			if(st_CurrentStock .getId()==0){
				st_CurrentStock.setIdwarehouse(aRDRecord_b.getIdwarehouse());
				st_CurrentStock.setIdinventory(aRDRecord_b.getIdinventory());
				st_CurrentStock.setIdbaseunit(aRDRecord_b.getIdunit());
				// The insert is made on the shared connection, so a rollback by the wrappers also
				// removes a stock row created here.
				st_CurrentStockOperation.InsertST_CurrentStock(st_CurrentStock);
				if(st_CurrentStock.getRespondError()!=null)
					aRDRecord_b.setRespondError("更新库存出错："+st_CurrentStock.getRespondError());
				
			}
			else{
				// An existing row is rewritten with the new bucket total, and any error is copied
				// to the line with the same prefix as the insert branch.
				st_CurrentStockOperation.UpdateST_CurrentStock(st_CurrentStock);
				if(st_CurrentStock.getRespondError()!=null)
					aRDRecord_b.setRespondError("更新库存出错："+st_CurrentStock.getRespondError());
			}
			return ;
		} catch (Exception e) {
			// Exceptions, including a null warehouse or inventory on the line, become a stock
			// update error on the line.
			aRDRecord_b.setRespondError("更新库存出错："+e.getMessage());
		}
		
	}
	
	/**
	 * Rewrites every column of an existing line, then moves stock by the difference between the
	 * new and old quantity. It does this by adding the new quantity, then subtracting the old.
	 * Example with a bucket of 10, old quantity 4 and new quantity 6: the add writes 16, the
	 * decrease reloads it and writes 12, a net change of +2.
	 */
	void  UpdateST_RDRecord_b(ST_RDRecord_b aRDRecord_b){		
		if(checkUpdate(aRDRecord_b)==false)
			return ;
		
		ST_RDRecord_b bRDRecord_b;
		// A snapshot of the stored line, taken before the UPDATE. Once the row is overwritten it
		// is the only record of the old quantity, warehouse and inventory, and
		// updateCurrentStockForDec subtracts from it.
		bRDRecord_b=new ST_RDRecord_b(this._conn,aRDRecord_b.getId().intValue());
		
		// The SET list follows the same order as the INSERT columns, with id as the 211th
		// parameter in the WHERE clause, and the numbered bindings below depend on this order.
		// Every column is written from the caller's object, not just the changed ones.
		String aSQL="UPDATE  ST_RDRecord_b SET "+
		" code = ? "+
		",arrivalQuantity = ? "+
		",arrivalQuantity2 = ? "+
		",quantity = ? "+
		",quantity2 = ? "+
		",compositionQuantity = ? "+
		",baseQuantity = ? "+
		",subQuantity = ? "+
		",price = ? "+
		",price2 = ? "+
		",basePrice = ? "+
		",estimatedPrice2 = ? "+
		",baseEstimatedPrice = ? "+
		",estimatedPrice = ? "+
		",amount = ? "+
		",estimatedAmount = ? "+
		",cumulativeSettlementQuantity = ? "+
		",cumulativeSettlementQuantity2 = ? "+
		",cumulativeSettlementBaseQuantity = ? "+
		",cumulativeSettlementSubQuantity = ? "+
		",cumulativeSettlementAmount = ? "+
		",taxRate = ? "+
		",taxPrice = ? "+
		",tax = ? "+
		",taxAmount = ? "+
		",changeRate = ? "+
		",receiveAdjust = ? "+
		",dispatchAdjust = ? "+
		",feeAdjust = ? "+
		",totalAmount = ? "+
		",feeAmount = ? "+
		",materialAmount = ? "+
		",sourceVoucherCode = ? "+
		",saleOrderCode = ? "+
		",cumulativePurchaseArrivalQuantity = ? "+
		",cumulativePurchaseArrivalQuantity2 = ? "+
		",cumulativeSaleDispatchQuantity = ? "+
		",cumulativeSaleDispatchQuantity2 = ? "+
		",batch = ? "+
		",memo = ? "+
		",defectiveQuantity = ? "+
		",defectiveQuantity2 = ? "+
		",manHour = ? "+
		",receiveVoucherCode = ? "+
		",isManualCost = ? "+
		",kitQuantity = ? "+
		",kitQuantity2 = ? "+
		",distributedQuantity = ? "+
		",distributedQuantity2 = ? "+
		",isCostAccounted = ? "+
		",taxFlag = ? "+
		",inventoryLocation = ? "+
		",isNoModify = ? "+
		",cumulativeEstimateAmount = ? "+
		",updatedBy = ? "+
		",freeItem0 = ? "+
		",freeItem1 = ? "+
		",freeItem2 = ? "+
		",freeItem3 = ? "+
		",freeItem4 = ? "+
		",freeItem5 = ? "+
		",freeItem6 = ? "+
		",freeItem7 = ? "+
		",freeItem8 = ? "+
		",freeItem9 = ? "+
		",priuserdefnvc1 = ? "+
		",priuserdefdecm1 = ? "+
		",priuserdefnvc2 = ? "+
		",priuserdefdecm2 = ? "+
		",priuserdefnvc3 = ? "+
		",priuserdefdecm3 = ? "+
		",priuserdefnvc4 = ? "+
		",priuserdefdecm4 = ? "+
		",pubuserdefnvc1 = ? "+
		",pubuserdefdecm1 = ? "+
		",pubuserdefnvc2 = ? "+
		",CustomerInventoryPrice = ? "+
		",pubuserdefdecm2 = ? "+
		",VendorInventoryPrice = ? "+
		",pubuserdefnvc3 = ? "+
		",InvBarCode = ? "+
		",pubuserdefdecm3 = ? "+
		",pubuserdefnvc4 = ? "+
		",pubuserdefdecm4 = ? "+
		",SourceVoucherCodeByMergedFlow = ? "+
		",VendorInventoryName = ? "+
		",PurchaseOrderCode = ? "+
		",PartnerInventoryName = ? "+
		",ShrinkageQuantity = ? "+
		",ShrinkageQuantity2 = ? "+
		",ShrinkageBaseQuantity = ? "+
		",ShrinkageSubQuantity = ? "+
		",OrigShrinkageQuantity = ? "+
		",OrigShrinkageQuantity2 = ? "+
		",CumPurchaseShrinkageQuantity = ? "+
		",CumPurchaseShrinkageQuantity2 = ? "+
		",productFreeItem0 = ? "+
		",productFreeItem1 = ? "+
		",productFreeItem2 = ? "+
		",productFreeItem3 = ? "+
		",productFreeItem4 = ? "+
		",productFreeItem5 = ? "+
		",productFreeItem6 = ? "+
		",productFreeItem7 = ? "+
		",productFreeItem8 = ? "+
		",productFreeItem9 = ? "+
		",origPrice = ? "+
		",origAmount = ? "+
		",origTaxPrice = ? "+
		",origTax = ? "+
		",origTaxAmount = ? "+
		",origSalePrice = ? "+
		",origTaxSalePrice = ? "+
		",origSaleAmount = ? "+
		",origTaxSaleAmount = ? "+
		",salePrice = ? "+
		",taxSalePrice = ? "+
		",saleAmount = ? "+
		",taxSaleAmount = ? "+
		",ManufactureOrderCode = ? "+
		",CumReturnQuantity = ? "+
		",CumReturnQuantity2 = ? "+
		",OrigManuPrice = ? "+
		",OrigManuAmount = ? "+
		",OrigTaxManuPrice = ? "+
		",OrigTaxManuAmount = ? "+
		",ManuPrice = ? "+
		",ManuAmount = ? "+
		",TaxManuPrice = ? "+
		",TaxManuAmount = ? "+
		",ManuFeeDiff = ? "+
		",OrigManuPrice2 = ? "+
		",OrigTaxManuPrice2 = ? "+
		",ManuPrice2 = ? "+
		",TaxManuPrice2 = ? "+
		",baseManuPrice = ? "+
		",origPrice2 = ? "+
		",origTaxPrice2 = ? "+
		",TaxPrice2 = ? "+
		",origSalePrice2 = ? "+
		",origTaxSalePrice2 = ? "+
		",salePrice2 = ? "+
		",taxSalePrice2 = ? "+
		",NotSettleQuantity = ? "+
		",NotSettleQuantity2 = ? "+
		",SentBaseAmount = ? "+
		",SentBaseQuantity = ? "+
		",docid = ? "+
		",IsPresent = ? "+
		",Retailprice = ? "+
		",RetailAmount = ? "+
		",differencequantity = ? "+
		",differencequantity2 = ? "+
		",BoxNumber = ? "+
		",RetailNoTaxPrice = ? "+
		",RetailNoTaxAmount = ? "+
		",LastModifiedField = ? "+
		",DiscountRate = ? "+
		",Discount = ? "+
		",OrigDiscount = ? "+
		",PriceStrategyTypeName = ? "+
		",PriceStrategySchemeIds = ? "+
		",PriceStrategySchemeNames = ? "+
		",PromotionVoucherCodes = ? "+
		",PromotionVoucherIds = ? "+
		",IsPromotionPresent = ? "+
		",PromotionPresentVoucherCode = ? "+
		",PromotionSingleVoucherCode = ? "+
		",PromotionPresentGroupID = ? "+
		",PromotionSingleGroupID = ? "+
		",SuperSourceVoucherTypeCode = ? "+
		",idbusiTypeByMergedFlow = ? "+
		",idinventory = ? "+
		",idProductInventory = ? "+
		",IdMarketingOrgan = ? "+
		",idproject = ? "+
		",PriceStrategyTypeId = ? "+
		",idbaseunit = ? "+
		",idsubunit = ? "+
		",idunit = ? "+
		",idunit2 = ? "+
		",idwarehouse = ? "+
		",indirectSourceVoucherDetailId = ? "+
		",CashbackWay = ? "+
		",PromotionPresentTypeID = ? "+
		",PromotionSingleTypeID = ? "+
		",sourceVoucherId = ? "+
		",ManufactureOrderId = ? "+
		",ManufactureOrderDetailId = ? "+
		",sourceVoucherDetailId = ? "+
		",ManufactureOrderMaterialDetailId = ? "+
		",PromotionPresentVoucherID = ? "+
		",PromotionSingleVoucherID = ? "+
		",SourceVoucherIdByMergedFlow = ? "+
		",SourceVoucherDetailIdByMergedFlow = ? "+
		",saleOrderId = ? "+
		",saleOrderDetailId = ? "+
		",SourceOrderDetailId = ? "+
		",idsourcevouchertype = ? "+
		",idsourceVoucherTypeByMergedFlow = ? "+
		",idIndirectSourceVoucherType = ? "+
		",receiveVoucherId = ? "+
		",idRDRecordDTO = ? "+
		",receiveVoucherDetailId = ? "+
		",expiryDate = ? "+
		",receiveDate = ? "+
		",createdtime = ? "+
		",updated = ? "+
		",ProductionDate = ? "+
		",DataSource = ? "+
		 " WHERE id = ? ";
		
		try {
			// Bindings 1 to 210 match those of the INSERT index for index, so a column change must
			// be made in both places.
			java.sql.PreparedStatement pStatement=this._conn.prepareStatement(aSQL);
			pStatement.setObject(1, aRDRecord_b.getCode());
			pStatement.setObject(2, aRDRecord_b.getArrivalQuantity());
			pStatement.setObject(3, aRDRecord_b.getArrivalQuantity2());
			pStatement.setObject(4, aRDRecord_b.getQuantity());
			pStatement.setObject(5, aRDRecord_b.getQuantity2());
			pStatement.setObject(6, aRDRecord_b.getCompositionQuantity());
			pStatement.setObject(7, aRDRecord_b.getBaseQuantity());
			pStatement.setObject(8, aRDRecord_b.getSubQuantity());
			pStatement.setObject(9, aRDRecord_b.getPrice());
			pStatement.setObject(10, aRDRecord_b.getPrice2());
			pStatement.setObject(11, aRDRecord_b.getBasePrice());
			pStatement.setObject(12, aRDRecord_b.getEstimatedPrice2());
			pStatement.setObject(13, aRDRecord_b.getBaseEstimatedPrice());
			pStatement.setObject(14, aRDRecord_b.getEstimatedPrice());
			pStatement.setObject(15, aRDRecord_b.getAmount());
			pStatement.setObject(16, aRDRecord_b.getEstimatedAmount());
			pStatement.setObject(17, aRDRecord_b.getCumulativeSettlementQuantity());
			pStatement.setObject(18, aRDRecord_b.getCumulativeSettlementQuantity2());
			pStatement.setObject(19, aRDRecord_b.getCumulativeSettlementBaseQuantity());
			pStatement.setObject(20, aRDRecord_b.getCumulativeSettlementSubQuantity());
			pStatement.setObject(21, aRDRecord_b.getCumulativeSettlementAmount());
			pStatement.setObject(22, aRDRecord_b.getTaxRate());
			pStatement.setObject(23, aRDRecord_b.getTaxPrice());
			pStatement.setObject(24, aRDRecord_b.getTax());
			pStatement.setObject(25, aRDRecord_b.getTaxAmount());
			pStatement.setObject(26, aRDRecord_b.getChangeRate());
			pStatement.setObject(27, aRDRecord_b.getReceiveAdjust());
			pStatement.setObject(28, aRDRecord_b.getDispatchAdjust());
			pStatement.setObject(29, aRDRecord_b.getFeeAdjust());
			pStatement.setObject(30, aRDRecord_b.getTotalAmount());
			pStatement.setObject(31, aRDRecord_b.getFeeAmount());
			pStatement.setObject(32, aRDRecord_b.getMaterialAmount());
			pStatement.setObject(33, aRDRecord_b.getSourceVoucherCode());
			pStatement.setObject(34, aRDRecord_b.getSaleOrderCode());
			pStatement.setObject(35, aRDRecord_b.getCumulativePurchaseArrivalQuantity());
			pStatement.setObject(36, aRDRecord_b.getCumulativePurchaseArrivalQuantity2());
			pStatement.setObject(37, aRDRecord_b.getCumulativeSaleDispatchQuantity());
			pStatement.setObject(38, aRDRecord_b.getCumulativeSaleDispatchQuantity2());
			pStatement.setObject(39, aRDRecord_b.getBatch());
			pStatement.setObject(40, aRDRecord_b.getMemo());
			pStatement.setObject(41, aRDRecord_b.getDefectiveQuantity());
			pStatement.setObject(42, aRDRecord_b.getDefectiveQuantity2());
			pStatement.setObject(43, aRDRecord_b.getManHour());
			pStatement.setObject(44, aRDRecord_b.getReceiveVoucherCode());
			pStatement.setObject(45, Short.valueOf(aRDRecord_b.getIsManualCost()));
			pStatement.setObject(46, aRDRecord_b.getKitQuantity());
			pStatement.setObject(47, aRDRecord_b.getKitQuantity2());
			pStatement.setObject(48, aRDRecord_b.getDistributedQuantity());
			pStatement.setObject(49, aRDRecord_b.getDistributedQuantity2());
			pStatement.setObject(50, Short.valueOf(aRDRecord_b.getIsCostAccounted()));
			pStatement.setObject(51, Short.valueOf(aRDRecord_b.getTaxFlag()));
			pStatement.setObject(52, aRDRecord_b.getInventoryLocation());
			pStatement.setObject(53, aRDRecord_b.getIsNoModify());
			pStatement.setObject(54, aRDRecord_b.getCumulativeEstimateAmount());
			pStatement.setObject(55, aRDRecord_b.getUpdatedBy());
			pStatement.setObject(56, aRDRecord_b.getFreeItem0());
			pStatement.setObject(57, aRDRecord_b.getFreeItem1());
			pStatement.setObject(58, aRDRecord_b.getFreeItem2());
			pStatement.setObject(59, aRDRecord_b.getFreeItem3());
			pStatement.setObject(60, aRDRecord_b.getFreeItem4());
			pStatement.setObject(61, aRDRecord_b.getFreeItem5());
			pStatement.setObject(62, aRDRecord_b.getFreeItem6());
			pStatement.setObject(63, aRDRecord_b.getFreeItem7());
			pStatement.setObject(64, aRDRecord_b.getFreeItem8());
			pStatement.setObject(65, aRDRecord_b.getFreeItem9());
			pStatement.setObject(66, aRDRecord_b.getPriuserdefnvc1());
			pStatement.setObject(67, aRDRecord_b.getPriuserdefdecm1());
			pStatement.setObject(68, aRDRecord_b.getPriuserdefnvc2());
			pStatement.setObject(69, aRDRecord_b.getPriuserdefdecm2());
			pStatement.setObject(70, aRDRecord_b.getPriuserdefnvc3());
			pStatement.setObject(71, aRDRecord_b.getPriuserdefdecm3());
			pStatement.setObject(72, aRDRecord_b.getPriuserdefnvc4());
			pStatement.setObject(73, aRDRecord_b.getPriuserdefdecm4());
			pStatement.setObject(74, aRDRecord_b.getPubuserdefnvc1());
			pStatement.setObject(75, aRDRecord_b.getPubuserdefdecm1());
			pStatement.setObject(76, aRDRecord_b.getPubuserdefnvc2());
			pStatement.setObject(77, aRDRecord_b.getCustomerInventoryPrice());
			pStatement.setObject(78, aRDRecord_b.getPubuserdefdecm2());
			pStatement.setObject(79, aRDRecord_b.getVendorInventoryPrice());
			pStatement.setObject(80, aRDRecord_b.getPubuserdefnvc3());
			pStatement.setObject(81, aRDRecord_b.getInvBarCode());
			pStatement.setObject(82, aRDRecord_b.getPubuserdefdecm3());
			pStatement.setObject(83, aRDRecord_b.getPubuserdefnvc4());
			pStatement.setObject(84, aRDRecord_b.getPubuserdefdecm4());
			pStatement.setObject(85, aRDRecord_b.getSourceVoucherCodeByMergedFlow());
			pStatement.setObject(86, aRDRecord_b.getVendorInventoryName());
			pStatement.setObject(87, aRDRecord_b.getPurchaseOrderCode());
			pStatement.setObject(88, aRDRecord_b.getPartnerInventoryName());
			pStatement.setObject(89, aRDRecord_b.getShrinkageQuantity());
			pStatement.setObject(90, aRDRecord_b.getShrinkageQuantity2());
			pStatement.setObject(91, aRDRecord_b.getShrinkageBaseQuantity());
			pStatement.setObject(92, aRDRecord_b.getShrinkageSubQuantity());
			pStatement.setObject(93, aRDRecord_b.getOrigShrinkageQuantity());
			pStatement.setObject(94, aRDRecord_b.getOrigShrinkageQuantity2());
			pStatement.setObject(95, aRDRecord_b.getCumPurchaseShrinkageQuantity());
			pStatement.setObject(96, aRDRecord_b.getCumPurchaseShrinkageQuantity2());
			pStatement.setObject(97, aRDRecord_b.getProductFreeItem0());
			pStatement.setObject(98, aRDRecord_b.getProductFreeItem1());
			pStatement.setObject(99, aRDRecord_b.getProductFreeItem2());
			pStatement.setObject(100, aRDRecord_b.getProductFreeItem3());
			pStatement.setObject(101, aRDRecord_b.getProductFreeItem4());
			pStatement.setObject(102, aRDRecord_b.getProductFreeItem5());
			pStatement.setObject(103, aRDRecord_b.getProductFreeItem6());
			pStatement.setObject(104, aRDRecord_b.getProductFreeItem7());
			pStatement.setObject(105, aRDRecord_b.getProductFreeItem8());
			pStatement.setObject(106, aRDRecord_b.getProductFreeItem9());
			pStatement.setObject(107, aRDRecord_b.getOrigPrice());
			pStatement.setObject(108, aRDRecord_b.getOrigAmount());
			pStatement.setObject(109, aRDRecord_b.getOrigTaxPrice());
			pStatement.setObject(110, aRDRecord_b.getOrigTax());
			pStatement.setObject(111, aRDRecord_b.getOrigTaxAmount());
			pStatement.setObject(112, aRDRecord_b.getOrigSalePrice());
			pStatement.setObject(113, aRDRecord_b.getOrigTaxSalePrice());
			pStatement.setObject(114, aRDRecord_b.getOrigSaleAmount());
			pStatement.setObject(115, aRDRecord_b.getOrigTaxSaleAmount());
			pStatement.setObject(116, aRDRecord_b.getSalePrice());
			pStatement.setObject(117, aRDRecord_b.getTaxSalePrice());
			pStatement.setObject(118, aRDRecord_b.getSaleAmount());
			pStatement.setObject(119, aRDRecord_b.getTaxSaleAmount());
			pStatement.setObject(120, aRDRecord_b.getManufactureOrderCode());
			pStatement.setObject(121, aRDRecord_b.getCumReturnQuantity());
			pStatement.setObject(122, aRDRecord_b.getCumReturnQuantity2());
			pStatement.setObject(123, aRDRecord_b.getOrigManuPrice());
			pStatement.setObject(124, aRDRecord_b.getOrigManuAmount());
			pStatement.setObject(125, aRDRecord_b.getOrigTaxManuPrice());
			pStatement.setObject(126, aRDRecord_b.getOrigTaxManuAmount());
			pStatement.setObject(127, aRDRecord_b.getManuPrice());
			pStatement.setObject(128, aRDRecord_b.getManuAmount());
			pStatement.setObject(129, aRDRecord_b.getTaxManuPrice());
			pStatement.setObject(130, aRDRecord_b.getTaxManuAmount());
			pStatement.setObject(131, aRDRecord_b.getManuFeeDiff());
			pStatement.setObject(132, aRDRecord_b.getOrigManuPrice2());
			pStatement.setObject(133, aRDRecord_b.getOrigTaxManuPrice2());
			pStatement.setObject(134, aRDRecord_b.getManuPrice2());
			pStatement.setObject(135, aRDRecord_b.getTaxManuPrice2());
			pStatement.setObject(136, aRDRecord_b.getBaseManuPrice());
			pStatement.setObject(137, aRDRecord_b.getOrigPrice2());
			pStatement.setObject(138, aRDRecord_b.getOrigTaxPrice2());
			pStatement.setObject(139, aRDRecord_b.getTaxPrice2());
			pStatement.setObject(140, aRDRecord_b.getOrigSalePrice2());
			pStatement.setObject(141, aRDRecord_b.getOrigTaxSalePrice2());
			pStatement.setObject(142, aRDRecord_b.getSalePrice2());
			pStatement.setObject(143, aRDRecord_b.getTaxSalePrice2());
			pStatement.setObject(144, aRDRecord_b.getNotSettleQuantity());
			pStatement.setObject(145, aRDRecord_b.getNotSettleQuantity2());
			pStatement.setObject(146, aRDRecord_b.getSentBaseAmount());
			pStatement.setObject(147, aRDRecord_b.getSentBaseQuantity());
			pStatement.setObject(148, aRDRecord_b.getDocid());
			pStatement.setObject(149, Short.valueOf(aRDRecord_b.getIsPresent()));
			pStatement.setObject(150, aRDRecord_b.getRetailprice());
			pStatement.setObject(151, aRDRecord_b.getRetailAmount());
			pStatement.setObject(152, aRDRecord_b.getDifferencequantity());
			pStatement.setObject(153, aRDRecord_b.getDifferencequantity2());
			pStatement.setObject(154, aRDRecord_b.getBoxNumber());
			pStatement.setObject(155, aRDRecord_b.getRetailNoTaxPrice());
			pStatement.setObject(156, aRDRecord_b.getRetailNoTaxAmount());
			pStatement.setObject(157, aRDRecord_b.getLastModifiedField());
			pStatement.setObject(158, aRDRecord_b.getDiscountRate());
			pStatement.setObject(159, aRDRecord_b.getDiscount());
			pStatement.setObject(160, aRDRecord_b.getOrigDiscount());
			pStatement.setObject(161, aRDRecord_b.getPriceStrategyTypeName());
			pStatement.setObject(162, aRDRecord_b.getPriceStrategySchemeIds());
			pStatement.setObject(163, aRDRecord_b.getPriceStrategySchemeNames());
			pStatement.setObject(164, aRDRecord_b.getPromotionVoucherCodes());
			pStatement.setObject(165, aRDRecord_b.getPromotionVoucherIds());
			pStatement.setObject(166, Short.valueOf(aRDRecord_b.getIsPromotionPresent()));
			pStatement.setObject(167, aRDRecord_b.getPromotionPresentVoucherCode());
			pStatement.setObject(168, aRDRecord_b.getPromotionSingleVoucherCode());
			pStatement.setObject(169, aRDRecord_b.getPromotionPresentGroupID());
			pStatement.setObject(170, aRDRecord_b.getPromotionSingleGroupID());
			pStatement.setObject(171, aRDRecord_b.getSuperSourceVoucherTypeCode());
			pStatement.setObject(172, aRDRecord_b.getIdbusiTypeByMergedFlow());
			pStatement.setObject(173, aRDRecord_b.getIdinventory());
			pStatement.setObject(174, aRDRecord_b.getIdProductInventory());
			pStatement.setObject(175, aRDRecord_b.getIdMarketingOrgan());
			pStatement.setObject(176, aRDRecord_b.getIdproject());
			pStatement.setObject(177, aRDRecord_b.getPriceStrategyTypeId());
			pStatement.setObject(178, aRDRecord_b.getIdbaseunit());
			pStatement.setObject(179, aRDRecord_b.getIdsubunit());
			pStatement.setObject(180, aRDRecord_b.getIdunit());
			pStatement.setObject(181, aRDRecord_b.getIdunit2());
			pStatement.setObject(182, aRDRecord_b.getIdwarehouse());
			pStatement.setObject(183, aRDRecord_b.getIndirectSourceVoucherDetailId());
			pStatement.setObject(184, aRDRecord_b.getCashbackWay());
			pStatement.setObject(185, aRDRecord_b.getPromotionPresentTypeID());
			pStatement.setObject(186, aRDRecord_b.getPromotionSingleTypeID());
			pStatement.setObject(187, aRDRecord_b.getSourceVoucherId());
			pStatement.setObject(188, aRDRecord_b.getManufactureOrderId());
			pStatement.setObject(189, aRDRecord_b.getManufactureOrderDetailId());
			pStatement.setObject(190, aRDRecord_b.getSourceVoucherDetailId());
			pStatement.setObject(191, aRDRecord_b.getManufactureOrderMaterialDetailId());
			pStatement.setObject(192, aRDRecord_b.getPromotionPresentVoucherID());
			pStatement.setObject(193, aRDRecord_b.getPromotionSingleVoucherID());
			pStatement.setObject(194, aRDRecord_b.getSourceVoucherIdByMergedFlow());
			pStatement.setObject(195, aRDRecord_b.getSourceVoucherDetailIdByMergedFlow());
			pStatement.setObject(196, aRDRecord_b.getSaleOrderId());
			pStatement.setObject(197, aRDRecord_b.getSaleOrderDetailId());
			pStatement.setObject(198, aRDRecord_b.getSourceOrderDetailId());
			pStatement.setObject(199, aRDRecord_b.getIdsourcevouchertype());
			pStatement.setObject(200, aRDRecord_b.getIdsourceVoucherTypeByMergedFlow());
			pStatement.setObject(201, aRDRecord_b.getIdIndirectSourceVoucherType());
			pStatement.setObject(202, aRDRecord_b.getReceiveVoucherId());
			pStatement.setObject(203, aRDRecord_b.getIdRDRecordDTO());
			pStatement.setObject(204, aRDRecord_b.getReceiveVoucherDetailId());
			pStatement.setObject(205, aRDRecord_b.getExpiryDate());
			pStatement.setObject(206, aRDRecord_b.getReceiveDate());
			pStatement.setObject(207, aRDRecord_b.getCreatedtime());
			pStatement.setObject(208, aRDRecord_b.getUpdated());
			pStatement.setObject(209, aRDRecord_b.getProductionDate());
			pStatement.setObject(210, aRDRecord_b.getDataSource());
			// Parameter 211 is the WHERE id, the same id checkUpdate just confirmed as stored.
			pStatement.setObject(211, aRDRecord_b.getId());
			
			int iCount;
			iCount=pStatement.executeUpdate();
			// Zero rows means the row is gone between the check and the write. Stock is left alone
			// in that case.
			if(iCount==0){
				aRDRecord_b.setRespondError("数据已经被修改，更新失败！");
				return ;
			}
			else
			{
				ST_RDRecord_b tmpobj;
				// Reloading overwrites the caller's object with the stored values, so the stock
				// methods below work from what the database holds.
				tmpobj=new ST_RDRecord_b(this._conn,aRDRecord_b.getId().intValue());
				tmpobj.copyTo(aRDRecord_b);
				
				// The add runs before the decrease so the decrease reloads a stock row that
				// already includes the new quantity. With old 4, new 6 and a bucket of only 3,
				// decreasing first would hit -1 and be refused, while adding first gives 9 and
				// then 5. Both calls run even if the first one reports an error.
				updateCurrentStockForAdd(aRDRecord_b); 
				updateCurrentStockForDec(aRDRecord_b,bRDRecord_b);
				
				return ;
			}
		}catch(SQLException e){
			aRDRecord_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}catch (Exception e) {
			aRDRecord_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes a line by id and lowers stock by the quantity it had. The stored row is loaded
	 * twice, once in checkDelete and once as the snapshot below, because after the DELETE nothing
	 * else holds its quantity, warehouse and inventory.
	 */
	void  DeleteST_RDRecord_b(ST_RDRecord_b aRDRecord_b){
		if(checkDelete(aRDRecord_b)==false)
			return ;
		
		String aSQL;
		aSQL="Delete from ST_RDRecord_b where Id = ? ";
		ST_RDRecord_b bRDRecord_b;
		bRDRecord_b=new ST_RDRecord_b(this._conn,aRDRecord_b.getId().intValue());
		
		try {
			java.sql.PreparedStatement pStatement=this._conn.prepareStatement(aSQL);
			// setInt unboxes the id. A null id has already thrown in checkDelete, so this is
			// reached only with a value.
			pStatement.setInt(1, aRDRecord_b.getId());
			int iCount;
			iCount=pStatement.executeUpdate();
			// Zero rows means the row was removed after the check. Stock is not touched.
			if(iCount==0){
				aRDRecord_b.setRespondError("删除失败，数据已经发生改变");
			}
			else {
				// The snapshot, not the caller's object, supplies the quantity, warehouse and
				// inventory to lower, so the caller only needs to supply an id.
				updateCurrentStockForDec(aRDRecord_b,bRDRecord_b);
			}
			return ;
		} catch (SQLException e) {
			// Only SQLException is caught here. Runtime failures inside updateCurrentStockForDec
			// are already caught within that method.
			aRDRecord_b.setRespondError(e.getMessage());			
			e.printStackTrace();
		}
		return;
	}
	/**
	 * A dry run of an insert. It turns off auto-commit, runs the check, insert, reload and stock
	 * change, then always rolls back. Errors stay on the object for the caller to read, and the
	 * values copied back, including the generated id, describe a row that no longer exists after
	 * the rollback. Auto-commit is left off when this returns.
	 */
	void  InsertST_RDRecord_bSqlTry(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			// Passes false, so the database assigns the id and the IDENTITY_INSERT form is not
			// used.
			InsertST_RDRecord_b(aRDRecord_b,false);
			this._conn.rollback();
		} catch (SQLException e) { 
			// Only a failure in setAutoCommit or rollback reaches this catch. It is printed, not
			// recorded on the line.
			e.printStackTrace();
		}

	} 
	/**
	 * Keeps the insert only when the line ends without an error. Auto-commit stays off afterwards,
	 * so later work on this connection runs in an open transaction until the caller commits or
	 * rolls back.
	 */
	void  InsertST_RDRecord_bSqlCommit(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			InsertST_RDRecord_b(aRDRecord_b,false);
			// The line insert and the stock change made through the same connection are committed
			// together, or rolled back together when the line reports an error.
			if(aRDRecord_b.getRespondError()!=null)
				this._conn.rollback();
			else
				this._conn.commit();
		} catch (SQLException e) { 
			e.printStackTrace();
		}

	} 
	/**
	 * A dry run of an update. The row write, the reload and both stock changes happen and are then
	 * rolled back, leaving the reloaded new values on the caller's object.
	 */
	void  UpdateST_RDRecord_bSqlTry(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			UpdateST_RDRecord_b(aRDRecord_b);
			// A null line id throws from UpdateST_RDRecord_b before this rollback. Since only
			// SQLException is caught here, that exception also leaves this method.
			this._conn.rollback();				
		} catch (SQLException e) { 
			e.printStackTrace();
	}

	}
 
	/**
	 * Commits the line update together with both stock changes, or rolls all three back when any
	 * of them set an error on the line.
	 */
	void  UpdateST_RDRecord_bSqlCommit(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			UpdateST_RDRecord_b(aRDRecord_b);
			if(aRDRecord_b.getRespondError()!=null)
				this._conn.rollback();
			else
				this._conn.commit();
		} catch (SQLException e) {
			// A failing commit or rollback is only printed, so the caller cannot tell it from the
			// line's error field.
			e.printStackTrace();
		}

	}
	/**
	 * A dry run of a delete. It checks, deletes and lowers stock, then rolls back, so only the
	 * error text, if any, is of use to the caller.
	 */
	void  DeleteST_RDRecord_bSqlTry(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			DeleteST_RDRecord_b(aRDRecord_b);
			this._conn.rollback();				
		} catch (SQLException e) {
			e.printStackTrace();
		}		
	} 
	/**
	 * Keeps the delete and the stock decrease only when neither reported an error. As with the
	 * other wrappers, auto-commit stays off afterwards.
	 */
	void  DeleteST_RDRecord_bSqlCommit(ST_RDRecord_b aRDRecord_b){
		try {
			this._conn.setAutoCommit(false);
			DeleteST_RDRecord_b(aRDRecord_b);
			if(aRDRecord_b.getRespondError()!=null)
				this._conn.rollback();
			else
				this._conn.commit();
		} catch (SQLException e) {
			// As with the other wrappers, a failure in the connection calls themselves is printed
			// and not set on the line.
			e.printStackTrace();
		}	
	} 
}
