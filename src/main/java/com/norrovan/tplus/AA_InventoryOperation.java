/*
 * Validates and writes inventory master rows in a SQL Server database through one shared JDBC
 * connection, reporting refusals and SQL errors by setting a respond error on the AA_Inventory
 * passed in. Each public Try or Commit method switches autocommit off and runs one private insert,
 * update or delete. The Try form then always rolls back; the Commit form commits only when no
 * respond error was set. Each private write method first calls its check method, which probes
 * other tables through the two haveData overloads and stops at the first failing rule. Related
 * rows are then written or removed on the same connection, so they share its transaction, and no
 * method turns autocommit back on.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_Inventory;
import com.norrovan.tplus.object.AA_Unit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state other than the connection. The transaction opened by a public method lives on
 * that connection, so any other statement run on the same connection before the commit or rollback
 * falls into the same transaction.
 */
public class AA_InventoryOperation {
	/**
	 * Used by every method below and never checked for null, so a null connection shows up as a
	 * NullPointerException on the first statement, which none of the catch blocks here handles.
	 */
	Connection _conn = null;
	
	/**
	 * Takes the connection as given. Autocommit is left untouched until one of the public Try or
	 * Commit methods turns it off.
	 */
	public AA_InventoryOperation(Connection conn){
		_conn = conn;
	}
	
	/**
	 * Returns true only when three rules hold, checked in this order: the inventory class is an
	 * end node, the stock unit exists as a single unit, and the code is unused. The first rule
	 * that fails writes its message into the respond error and returns false, so later rules are
	 * skipped and InsertAA_Inventory stops before preparing any write. Each probe goes through the
	 * parameterized haveData, which reads an SQLException as an empty result, so a failing class
	 * or unit query refuses the insert.
	 */
	private Boolean checkInsert(AA_Inventory aInventory){
		String aSQL = "select top 1 1 from [AA_Inventory] with (nolock)  where  name= ? and specification= ? ";
		if(haveData(aSQL, aInventory.getName(), aInventory.getSpecification())){
		}
		
		// The class id must match a row with isendnode = 1. A class that exists but is not an end
		// node gives no row and is refused exactly like a missing one. Example: an
		// idinventoryclass of 7 that points at a class with isendnode 0 returns nothing, so the
		// class message is set and false is returned.
		aSQL= "select id from aa_InventoryClass where isendnode = 1  and id = ?";
		if(!haveData(aSQL, aInventory.getIdinventoryclass())){
			aInventory.setRespondError("存货名分类不存在或非末级");
			return false;
		}
		
		// The unit checked here is the one from getIdUnitByStock(), not the base idunit, and only
		// a row flagged IsSingleUnit = 1 counts. The base unit is looked up only later, after the
		// main row has been inserted.
		aSQL = "select distinct [UnitDTO].id  from [AA_Unit] [UnitDTO]"
				+ "  where [UnitDTO].id= ? and [UnitDTO].IsSingleUnit=1 ";
		if(!haveData(aSQL, aInventory.getIdUnitByStock())){
			aInventory.setRespondError("存货单位不存在");
			return false;
		}
		
		// Any existing row with the same code refuses the insert. The nolock hint reads
		// uncommitted data, so a code written by another open transaction also counts as taken.
		aSQL = "select top 1 1 from AA_Inventory with (nolock)  where code= ?";
		if(haveData(aSQL, aInventory.getCode())){
			aInventory.setRespondError("存货编码重复");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Loads the stored row for aInventory.getId() and applies three blocking rules in order. The
	 * row must exist, the unit may change only while the item has no stock, and the code must not
	 * belong to any other row. A rule that fails sets the respond error and returns false before
	 * UpdateAA_Inventory prepares its statement.
	 */
	private Boolean checkUpdate(AA_Inventory aInventory){
		// The stored row is read through the AA_Inventory loader on the same connection, so inside
		// a transaction it sees that transaction's own earlier writes.
		AA_Inventory oldInventory = new AA_Inventory(_conn,aInventory.getId());
		// A loaded id that differs from the requested one is taken to mean that no stored row was
		// found.
		if(oldInventory.getId() != aInventory.getId()){
			aInventory.setRespondError("没有找到存货资料");
			return false;
		}
		
		String aSQL = "";
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = null;
			
			// The stock probe runs only when idunit changes; keeping the same unit skips it. Any
			// ST_CurrentStock row for the item with a nonzero base or sub quantity blocks the
			// change, and IsNull counts a missing quantity as 0. Example: a row with BaseQuantity
			// 0 and SubQuantity 2 blocks it, while a row with both quantities NULL does not.
			if(oldInventory.getIdunit() != aInventory.getIdunit()){
				aSQL = String.format("select [CurrentStockDTO].baseQuantity  from [ST_CurrentStock] [CurrentStockDTO] "
						+ " where CurrentStockDTO.idinventory= N'%s' and (IsNull(CurrentStockDTO.BaseQuantity,0) <> 0 or IsNull(CurrentStockDTO.SubQuantity,0) <> 0)", 
	  					oldInventory.getId());

				resultSet = statement.executeQuery(aSQL);
				if(resultSet.next()){
					aInventory.setRespondError("已经有库存，不能改单位");
					return false;
				}
			}
			
			// The clause id <> ? leaves out the row itself, so saving an item with its unchanged
			// code passes. A code already used by any other row is refused. Example: updating id
			// 10 with code A01 passes when only id 10 holds A01, and fails when id 12 also holds
			// it.
			aSQL = "select top 1 1 from AA_Inventory with (nolock)  where code= ? and id<> ?";
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aInventory.getCode());
			pStatement.setObject(2, aInventory.getId());
			resultSet = pStatement.executeQuery();
			if(resultSet.next()){
				aInventory.setRespondError("存在相同编码");
				return false;
			}
			
			aSQL = "select top 1 1 from [AA_Inventory] with (nolock)  where  name= ? and specification= ?"
					+ " and id<> ? ";
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aInventory.getName());
			pStatement.setObject(2, aInventory.getSpecification());
			pStatement.setObject(3, aInventory.getId());
			resultSet = pStatement.executeQuery();
			resultSet.next();
		
		} catch (SQLException e) {
			// A query that fails refuses the update.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Refuses deletion while any listed table still references the inventory. Blocks run in order,
	 * and the first one that returns a row sets its own message and stops. A block whose query
	 * throws refuses too, because haveData returns true on SQLException.
	 */
	private Boolean checkDelete(AA_Inventory aInventory){
		// Each branch of the union returns at most one row (top 1) naming a table and a title. It
		// returns that row when the column in its filter holds the item id, and one row from any
		// branch is enough for haveData to refuse. The tablename and title columns are never read.
		// A branch's filter column is the one written in it, so each table is probed only on that
		// column.
		String aSQL = " Select top 1  N'SA_SaleExpenseAllocationDetail'  as  N'tablename', N'分摊单明细DTO'  as  N'title' From [SA_SaleExpenseAllocationDetail] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SA_SaleOrder_b'  as  N'tablename', N'销售订单明细DTO'  as  N'title' From [SA_SaleOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SA_SaleDelivery_b'  as  N'tablename', N'销货单明细DTO'  as  N'title' From [SA_SaleDelivery_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SA_SaleInvoice_b'  as  N'tablename', N'销售发票明细DTO'  as  N'title' From [SA_SaleInvoice_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SA_SaleQuotation_b'  as  N'tablename', N'报价单明细DTO'  as  N'title' From [SA_SaleQuotation_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'PU_PurchaseArrival_b'  as  N'tablename', N'采购进货单明细DTO'  as  N'title' From [PU_PurchaseArrival_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'PU_PurchaseOrder_b'  as  N'tablename', N'采购订单明细DTO'  as  N'title' From [PU_PurchaseOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'PU_PurchaseInvoice_b'  as  N'tablename', N'采购发票明细DTO'  as  N'title' From [PU_PurchaseInvoice_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'Pu_PurchaseRequisition_b'  as  N'tablename', N'请购单明细DTO'  as  N'title' From [Pu_PurchaseRequisition_b] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SM_FC_AccountExtendRule'  as  N'tablename', N'科目扩展设置DTO'  as  N'title' From [SM_FC_AccountExtendRule] with "
				+ " (nolock) Where [idinventory]= N'1'";
		// String.replace changes every N'1' placeholder to the decimal id, so each filter becomes
		// a numeric comparison. Example: id 42 turns each filter into Where [idinventory]= 42. No
		// table-name or title literal here contains N'1', so only the filters change.
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		// The unparameterized haveData treats a query that throws as a found row. A table or
		// column named in any branch but absent from the schema therefore refuses every delete at
		// this block, with this block's message.
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除");
			return false;
		}
		
		// Some branches filter on idauxaccinventory or idauxAccInventory rather than idinventory.
		// The placeholder replacement treats all of them alike, so a branch added here needs its
		// own column name written into its filter.
		aSQL = " Select top 1  N'SM_FC_DocSimpleSourceVoucher'  as  N'tablename', N'凭证查询来源单据简单信息DTO'  as  N'title' From [SM_FC_DocSimpleSourceVoucher] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'SM_FC_PeriodBeginSyncData'  as  N'tablename', N'期初同步数据DTO'  as  N'title' From [SM_FC_PeriodBeginSyncData] with "
				+ " (nolock) Where [idauxaccinventory]= N'1' union all  Select top 1  N'SM_FC_PeriodBeginSyncBizData'  as  N'tablename', N'期初同步业务数据DTO'  as  N'title' From [SM_FC_PeriodBeginSyncBizData] with "
				+ " (nolock) Where [idinventory]= N'1' union all  Select top 1  N'GL_AccountPeriodBeginDetail'  as  N'tablename', N'科目辅助期初DTO'  as  N'title' From [GL_AccountPeriodBeginDetail] with "
				+ " (nolock) Where [idauxaccinventory]= N'1' union all  Select top 1  N'GL_AccountAuxPeriodBeginDetail'  as  N'tablename', N'往来明细期初DTO'  as  N'title' From [GL_AccountAuxPeriodBeginDetail] with "
				+ " (nolock) Where [idauxaccinventory]= N'1' union all  Select top 1  N'GL_WriteOffHistoryCache'  as  N'tablename', N'WriteOffHistoryCacheDTO'  as  N'title' From [GL_WriteOffHistoryCache] with "
				+ " (nolock) Where [idauxAccInventory]= N'1' union all  Select top 1  N'GL_GLCheckAccountInfo'  as  N'tablename', N'总账对账信息DTO'  as  N'title' From [GL_GLCheckAccountInfo] with "
				+ " (nolock) Where [idauxaccinventory]= N'1' union all  Select top 1  N'GL_AuxiliaryInfo'  as  N'tablename', N'辅助信息DTO'  as  N'title' From [GL_AuxiliaryInfo] with "
				+ " (nolock) Where [idauxAccInventory]= N'1' union all  Select top 1  N'GL_Userdefinedtransformdetail'  as  N'tablename', N'自定义结转分录DTO'  as  N'title' From [GL_Userdefinedtransformdetail] with "
				+ " (nolock) Where [idauxAccInventory]= N'1' union all  Select top 1  N'GL_ReferenceAuxiliaryInfo'  as  N'tablename', N'参考辅助信息DTO'  as  N'title' From [GL_ReferenceAuxiliaryInfo] with "
				+ " (nolock) Where [idauxAccInventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			// This block and the next one share the suffix 2. From there on the suffix rises by
			// one per block, up to 17, so the message text identifies which block refused, apart
			// from that shared pair.
			aInventory.setRespondError("有明细存在,不能删除2");
			return false;
		}
		
		// MP_PRA_PraResult and MP_PRA_PurchaseSuggestion each appear twice, once on
		// idsourceinventory and once on idinventory. A reference through either column blocks the
		// delete.
		aSQL = " Select top 1  N'TEMP_1_GL_TempAuxiliaryInfo'  as  N'tablename', N'临时辅助信息DTO'  as  N'title' From [TEMP_1_GL_TempAuxiliaryInfo] with "
				+ " (nolock) Where [idauxAccInventory]= N'1'"
				+ " union all  Select top 1  N'MP_IntendSaleOrder_b'  as  N'tablename', N'预测单明细DTO'  as  N'title' From [MP_IntendSaleOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PurSuggestion2PurOrder'  as  N'tablename', N'PRA采购建议生成采购订单DTO'  as  N'title' From [MP_PRA_PurSuggestion2PurOrder] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PraResult'  as  N'tablename', N'PRA运算结果DTO'  as  N'title' From [MP_PRA_PraResult] with "
				+ " (nolock) Where [idsourceinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PraResult'  as  N'tablename', N'PRA运算结果DTO'  as  N'title' From [MP_PRA_PraResult] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PraComputeVoucher'  as  N'tablename', N'PRA运算单据DTO'  as  N'title' From [MP_PRA_PraComputeVoucher] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PurSuggestion2PurRequisition'  as  N'tablename', N'PRA采购建议生成请购单DTO'  as  N'title' From [MP_PRA_PurSuggestion2PurRequisition] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PurchaseSuggestion'  as  N'tablename', N'Pra采购建议DTO'  as  N'title' From [MP_PRA_PurchaseSuggestion] with "
				+ " (nolock) Where [idsourceinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PurchaseSuggestion'  as  N'tablename', N'Pra采购建议DTO'  as  N'title' From [MP_PRA_PurchaseSuggestion] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_PRA_PraComputeVoucher_Temp'  as  N'tablename', N'PRA运算单据TempDTO'  as  N'title' From [MP_PRA_PraComputeVoucher_Temp] with "
				+ " (nolock) Where [idinventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除2");
			return false;
		}
		
		// Besides the manufacture and cost-allocation tables, this block probes the customer,
		// department, vendor and outsourced-vendor price tables. An item with a row in any of them
		// cannot be deleted until that row is gone.
		aSQL = " Select top 1  N'MP_ManufactureOrder_b'  as  N'tablename', N'生产加工单产成品明细DTO'  as  N'title' From [MP_ManufactureOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_ManufactureOrder_Material'  as  N'tablename', N'生产加工单材料信息DTO'  as  N'title' From [MP_ManufactureOrder_Material] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_CostAllocationOrder_b'  as  N'tablename', N'产品成本分配明细DTO'  as  N'title' From [MP_CostAllocationOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_CostAllocationDirectMaterialSumOrder'  as  N'tablename', N'成本分配直接材料汇总单DTO'  as  N'title' From [MP_CostAllocationDirectMaterialSumOrder] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_CostAllocationDirectMaterialSumOrder_b'  as  N'tablename', N'成本分配直接材料汇总单明细DTO'  as  N'title' From [MP_CostAllocationDirectMaterialSumOrder_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'MP_CostAllocationDirectMaterialSumOrder_s'  as  N'tablename', N'直接材料汇总单明细来源DTO'  as  N'title' From [MP_CostAllocationDirectMaterialSumOrder_s] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_CustomerInventoryPrice'  as  N'tablename', N'客户存货价格DTO'  as  N'title' From [AA_CustomerInventoryPrice] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_DepartmentInventoryPrice'  as  N'tablename', N'部门存货价格DTO'  as  N'title' From [AA_DepartmentInventoryPrice] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_VendorInventoryPrice'  as  N'tablename', N'供应商价格本DTO'  as  N'title' From [AA_VendorInventoryPrice] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_OutsourcedVendorInventoryPrice'  as  N'tablename', N'委外供应商存货价格DTO'  as  N'title' From [AA_OutsourcedVendorInventoryPrice] with "
				+ " (nolock) Where [idinventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除3");
			return false;
		}
		
		// AA_BOM and AA_BOMChild are both probed on idinventory, so the item blocks deletion
		// whether it appears in the parent table or the child table.
		aSQL = " Select top 1  N'AA_OutsourcedVendorInventoryPriceTrace'  as  N'tablename', N'委外供应商存货价格跟踪DTO'  as  N'title' From [AA_OutsourcedVendorInventoryPriceTrace] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_InventoryCountLevelPrice'  as  N'tablename', N'存货数量档位价'  as  N'title' From [AA_InventoryCountLevelPrice] with "
				+ " (nolock) Where [idInventory]= N'1'"
				+ " union all  Select top 1  N'AA_StoreInventoryPrice'  as  N'tablename', N'门店价格本DTO'  as  N'title' From [AA_StoreInventoryPrice] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'PR_SalesPromotion_b'  as  N'tablename', N'促销单据列表DTO'  as  N'title' From [PR_SalesPromotion_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'PR_SalesPromotion_Subs'  as  N'tablename', N'促销单据附属列表DTO'  as  N'title' From [PR_SalesPromotion_Subs] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'PR_SalesPromotion_Mult'  as  N'tablename', N'促销单据复合列表DTO'  as  N'title' From [PR_SalesPromotion_Mult] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'RE_RetailSettle_b'  as  N'tablename', N'零售结算单明细DTO'  as  N'title' From [RE_RetailSettle_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'RE_Retail_b'  as  N'tablename', N'零售单明细DTO'  as  N'title' From [RE_Retail_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_BOM'  as  N'tablename', N'物料清单'  as  N'title' From [AA_BOM] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_BOMChild'  as  N'tablename', N'物料清单子件'  as  N'title' From [AA_BOMChild] with "
				+ " (nolock) Where [idinventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除4");
			return false;
		}
		
		aSQL = " Select top 1  N'AA_Routing'  as  N'tablename', N'工艺路线DTO'  as  N'title' From [AA_Routing] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_InventoryMutiCode'  as  N'tablename', N'存货多编码设置'  as  N'title' From [AA_InventoryMutiCode] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_Suite'  as  N'tablename', N'成套件'  as  N'title' From [AA_Suite] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_SuiteChild'  as  N'tablename', N'成套件子件'  as  N'title' From [AA_SuiteChild] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'aa_partnerclassprice'  as  N'tablename', N'客户分类价格本'  as  N'title' From [aa_partnerclassprice] with "
				+ " (nolock) Where [idInventory]= N'1'"
				+ " union all  Select top 1  N'ST_ShareExpenseVoucherRdDetail'  as  N'tablename', N'费用分摊单入库明细DTO'  as  N'title' From [ST_ShareExpenseVoucherRdDetail] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_TransVoucher_b'  as  N'tablename', N'调拨单明细DTO'  as  N'title' From [ST_TransVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_AssemDetachVoucher'  as  N'tablename', N'组装拆卸单DTO'  as  N'title' From [ST_AssemDetachVoucher] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_PurchaseSettleVoucher_b'  as  N'tablename', N'采购核算单明细DTO'  as  N'title' From [ST_PurchaseSettleVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_SubsidiaryBook'  as  N'tablename', N'成本明细帐DTO'  as  N'title' From [ST_SubsidiaryBook] with "
				+ " (nolock) Where [idinventory]= N'1'";
		
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除5");
			return false;
		}

		// ST_RDRecord_b is probed twice, on idinventory and on idProductInventory, so the item
		// blocks deletion when its id is in either column.
		aSQL = " Select top 1  N'ST_RDRecord_b'  as  N'tablename', N'出入库明细DTO'  as  N'title' From [ST_RDRecord_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_RDRecord_b'  as  N'tablename', N'出入库明细DTO'  as  N'title' From [ST_RDRecord_b] with "
				+ " (nolock) Where [idProductInventory]= N'1'"
				+ " union all  Select top 1  N'ST_PositionAdjustVoucher_b'  as  N'tablename', N'货位调整单明细DTO'  as  N'title' From [ST_PositionAdjustVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_AssistantDataBook'  as  N'tablename', N'计价辅助数据DTO'  as  N'title' From [ST_AssistantDataBook] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_PositionInitDetail'  as  N'tablename', N'货位补录工具明细DTO'  as  N'title' From [ST_PositionInitDetail] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_RedBlueBackVoucher_b'  as  N'tablename', N'红兰回冲单明细DTO'  as  N'title' From [ST_RedBlueBackVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_LocationAccount'  as  N'tablename', N'货位帐DTO'  as  N'title' From [ST_LocationAccount] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_AssemDetachVoucher_b'  as  N'tablename', N'组装拆卸明细DTO'  as  N'title' From [ST_AssemDetachVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_ShapeVoucher_b'  as  N'tablename', N'形态转换单明细DTO'  as  N'title' From [ST_ShapeVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_CheckVoucher_b'  as  N'tablename', N'盘点单明细DTO'  as  N'title' From [ST_CheckVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"; 
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除6");
			return false;
		}
		
		// ST_AdjustCostVoucher_b is probed on both idinventory and idproduct. GL_WriteOffJournal
		// and GL_Journal are probed on the auxiliary-account column instead.
		aSQL =   " Select top 1  N'ST_AdjustCostVoucher_b'  as  N'tablename', N'调整单明细DTO'  as  N'title' From [ST_AdjustCostVoucher_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ST_AdjustCostVoucher_b'  as  N'tablename', N'调整单明细DTO'  as  N'title' From [ST_AdjustCostVoucher_b] with "
				+ " (nolock) Where [idproduct]= N'1'"
				+ " union all  Select top 1  N'st_safestocksetting'  as  N'tablename', N'安全库存设置DTO'  as  N'title' From [st_safestocksetting] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'GL_WriteOffJournal'  as  N'tablename', N'核销明细账DTO'  as  N'title' From [GL_WriteOffJournal] with "
				+ " (nolock) Where [idauxAccInventory]= N'1'"
				+ " union all  Select top 1  N'GL_Journal'  as  N'tablename', N'明细账DTO'  as  N'title' From [GL_Journal] with "
				+ " (nolock) Where [idauxAccInventory]= N'1'"
				+ " union all  Select top 1  N'ME_IntegralForGift_b'  as  N'tablename', N'积分兑换礼品明细DTO'  as  N'title' From [ME_IntegralForGift_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'ME_IntegralForGiftSetting'  as  N'tablename', N'积分兑换礼品设置DTO'  as  N'title' From [ME_IntegralForGiftSetting] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'di_rraruleset_store'  as  N'tablename', N'补货规则_门店DTO'  as  N'title' From [di_rraruleset_store] with "
				+ " (nolock) Where [IdInventory]= N'1'"
				+ " union all  Select top 1  N'di_rraruleset_customer'  as  N'tablename', N'补货规则_客户DTO'  as  N'title' From [di_rraruleset_customer] with "
				+ " (nolock) Where [IdInventory]= N'1'"
				+ " union all  Select top 1  N'DI_SelectInventoryByRRA'  as  N'tablename', N'根据补货需求分析选存货DTO'  as  N'title' From [DI_SelectInventoryByRRA] with "
				+ " (nolock) Where [idInventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除7");
			return false;
		}
		
		aSQL =   " Select top 1  N'DI_Distribution_b'  as  N'tablename', N'配货单明细DTO'  as  N'title' From [DI_Distribution_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'DI_StockRequest_b'  as  N'tablename', N'要货单明细DTO'  as  N'title' From [DI_StockRequest_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'DI_StockSalesReport_b'  as  N'tablename', N'库存销量上报明细DTO'  as  N'title' From [DI_StockSalesReport_b] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_DR_MemberType_Discount'  as  N'tablename', N'折扣设置DTO'  as  N'title' From [AA_DR_MemberType_Discount] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_DR_MemberType_Integral'  as  N'tablename', N'积分设置明细DTO'  as  N'title' From [AA_DR_MemberType_Integral] with "
				+ " (nolock) Where [idinventory]= N'1'"
				+ " union all  Select top 1  N'AA_DR_MemberRetail_b'  as  N'tablename', N'会员消费明细DTO'  as  N'title' From [AA_DR_MemberRetail_b] with "
				+ " (nolock) Where [idinventory]= N'1'";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除8");
			return false;
		}
		
		// The nine blocks from here on probe the same table and column pairs as the nine above, in
		// the same grouping and order, written in lower case. Each branch selects a constant 1,
		// and the branches are joined with union instead of union all. Since only the existence of
		// a row matters, union merging the duplicate 1 rows changes nothing for haveData.
		aSQL =  "select top 1 1 as counter from [sa_saleexpenseallocationdetail] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sa_saleorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sa_saledelivery_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sa_saleinvoice_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sa_salequotation_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pu_purchasearrival_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pu_purchaseorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pu_purchaseinvoice_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pu_purchaserequisition_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sm_fc_accountextendrule] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除9");
			return false;
		}
		
		aSQL =  "select top 1 1 as counter from [sm_fc_docsimplesourcevoucher] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [sm_fc_periodbeginsyncdata] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [sm_fc_periodbeginsyncbizdata] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [gl_accountperiodbegindetail] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_accountauxperiodbegindetail] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_writeoffhistorycache] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_glcheckaccountinfo] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_auxiliaryinfo] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_userdefinedtransformdetail] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_referenceauxiliaryinfo] with  (nolock) where [idauxaccinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除10");
			return false;
		}
		
		aSQL =  "select top 1 1 as counter from [temp_1_gl_tempauxiliaryinfo] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [mp_intendsaleorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_pursuggestion2purorder] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_praresult] with  (nolock) where [idsourceinventory]= N'1' union  select top 1 1 as counter from [mp_pra_praresult] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_pracomputevoucher] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_pursuggestion2purrequisition] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_purchasesuggestion] with  (nolock) where [idsourceinventory]= N'1' union  select top 1 1 as counter from [mp_pra_purchasesuggestion] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_pra_pracomputevoucher_temp] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除11");
			return false;
		}

		aSQL =  "select top 1 1 as counter from [mp_manufactureorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_manufactureorder_material] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_costallocationorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_costallocationdirectmaterialsumorder] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_costallocationdirectmaterialsumorder_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [mp_costallocationdirectmaterialsumorder_s] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_customerinventoryprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_departmentinventoryprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_vendorinventoryprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_outsourcedvendorinventoryprice] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除12");
			return false;
		}

		aSQL =   "select top 1 1 as counter from [aa_outsourcedvendorinventorypricetrace] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_inventorycountlevelprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_storeinventoryprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pr_salespromotion_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pr_salespromotion_subs] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [pr_salespromotion_mult] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [re_retailsettle_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [re_retail_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_bom] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_bomchild] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除13");
			return false;
		}
		
		aSQL =   "select top 1 1 as counter from [aa_routing] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_inventorymuticode] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_suite] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_suitechild] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_partnerclassprice] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_shareexpensevoucherrddetail] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_transvoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_assemdetachvoucher] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_purchasesettlevoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_subsidiarybook] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除14");
			return false;
		}
		
		aSQL =   "select top 1 1 as counter from [st_rdrecord_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_rdrecord_b] with  (nolock) where [idproductinventory]= N'1' union  select top 1 1 as counter from [st_positionadjustvoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_assistantdatabook] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_positioninitdetail] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_redbluebackvoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_locationaccount] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_assemdetachvoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_shapevoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_checkvoucher_b] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除15");
			return false;
		}

		aSQL =   "select top 1 1 as counter from [st_adjustcostvoucher_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [st_adjustcostvoucher_b] with  (nolock) where [idproduct]= N'1' union  select top 1 1 as counter from [st_safestocksetting] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [gl_writeoffjournal] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [gl_journal] with  (nolock) where [idauxaccinventory]= N'1' union  select top 1 1 as counter from [me_integralforgift_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [me_integralforgiftsetting] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [di_rraruleset_store] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [di_rraruleset_customer] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [di_selectinventorybyrra] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除16");
			return false;
		}

		aSQL =   "select top 1 1 as counter from [di_distribution_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [di_stockrequest_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [di_stocksalesreport_b] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_dr_membertype_discount] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_dr_membertype_integral] with  (nolock) where [idinventory]= N'1' union  select top 1 1 as counter from [aa_dr_memberretail_b] with  (nolock) where [idinventory]= N'1' ";
		aSQL = aSQL.replace("N'1'", String.valueOf(aInventory.getId()));
		if(haveData(aSQL)){
			aInventory.setRespondError("有明细存在,不能删除17");
			return false;
		}
		
		// Reaching this point means that none of the eighteen probes returned a row and none of
		// them threw.
		return true;
	}

	/**
	 * Runs unparameterized SQL and reports whether it returns at least one row. An SQLException is
	 * reported as true, since a query that fails cannot show that no row exists.
	 */
	public Boolean haveData(String aSQL){
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			// Only the presence of a first row matters. Its columns are never read, so the select
			// list of a probe can be anything.
			if(resultSet != null && resultSet.next()){
				return true;
			}
			return false;
		} catch (SQLException e) {
			// The stack trace goes to standard error and the exception is not passed on, so the
			// caller sees only the true result.
			e.printStackTrace();
			return true;
		}
	}
	
	// runs a parameterized query and reports whether it returns a row
	private Boolean haveData(String aSQL, Object... params){
		// Each argument is bound in order to the ? markers, starting at position 1, so argument
		// order must follow marker order, as with name then specification in checkInsert. A call
		// that passes only the SQL string resolves to the public overload, because Java prefers a
		// fixed-arity match over varargs.
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			for(int i = 0; i < params.length; i++){
				pStatement.setObject(i + 1, params[i]);
			}
			ResultSet resultSet = pStatement.executeQuery();
			if(resultSet != null && resultSet.next()){
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Unlike the public overload, an SQLException gives false and prints nothing, so a
			// failing probe looks exactly like an empty result to the caller.
			return false;
		}
	}
	
	/**
	 * Runs checkInsert and inserts the main row. It then reloads that row by its new identity into
	 * aInventory, adds a unit-price row, calls the multi-unit procedure when it exists, and adds a
	 * bar code row when one is given. With isCommit true, aInventory.getId() is written into the
	 * ID column; with false, the database assigns the id. A failure after the check returns early
	 * with a respond error set and leaves the statements already run to the caller's commit or
	 * rollback.
	 */
	private void InsertAA_Inventory(AA_Inventory aInventory, Boolean isCommit){
		// A refused check returns before any statement is prepared, with the message already set
		// by checkInsert.
		if(checkInsert(aInventory) == false) return;
		
		String aSQL = "INSERT INTO  AA_Inventory  ( code,name,shorthand,specification,procureBatch,invSCost,latestCost,avagCost,isLimitedWithdraw,isBatch,isQualityPeriod,isSale,isMadeSelf,isPurchase,isMaterial,lowQuantity,topQuantity,safeQuantity,picture,disabled,isQualityCheck,isMadeRequest,isSingleUnit,updatedBy,Userfreeitem7,Userfreeitem6,Userfreeitem2,Userfreeitem1,Userfreeitem9,Userfreeitem0,Userfreeitem8,Userfreeitem5,Userfreeitem4,Userfreeitem3,MustInputFreeitem7,MustInputFreeitem2,MustInputFreeitem6,MustInputFreeitem3,MustInputFreeitem5,MustInputFreeitem4,MustInputFreeitem9,MustInputFreeitem1,MustInputFreeitem8,MustInputFreeitem0,produceBatch,imageFile,priuserdefnvc1,priuserdefdecm1,priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,priuserdefnvc5,priuserdefdecm5,standardturnoverdays,HasEverChanged,pickbatch,isphantom,ControlRangeFreeitem0,ControlRangeFreeitem1,ControlRangeFreeitem2,ControlRangeFreeitem3,ControlRangeFreeitem4,ControlRangeFreeitem5,ControlRangeFreeitem6,ControlRangeFreeitem7,ControlRangeFreeitem8,ControlRangeFreeitem9,IsLaborCost,BatchRunNumber,IsNew,MadeRecordDate,InventoryDescript,ReNewGoodSellDays,ReNewGoodAheadDays,IsSuite,IsWeigh,DefaultBarCode,NewProductPeriod,Expired,idbarcodesolution,idinventoryclass,idinvlocation,idMarketingOrgan,idpartner,idunit,idunitbymanufacture,idUnitByPurchase,idUnitByRetail,idUnitBySale,idUnitByStock,idunitgroup,idSubUnitByReport,ExpiredUnit,idwarehouse,customerReplenishmentRule,pickbatchmethod,planattribute,productInfo,storeReplenishmentRule,taxRate,unittype,valueType,madeDate,updated,createdTime,Creater,Changer,Changedate X1 ) VALUES ( /*code*/?,/*name*/?,/*shorthand*/?,/*specification*/?,/*procureBatch*/?,/*invSCost*/?,/*latestCost*/?,/*avagCost*/?,/*isLimitedWithdraw*/?,/*isBatch*/?,/*isQualityPeriod*/?,/*isSale*/?,/*isMadeSelf*/?,/*isPurchase*/?,/*isMaterial*/?,/*lowQuantity*/?,/*topQuantity*/?,/*safeQuantity*/?,/*picture*/?,/*disabled*/?,/*isQualityCheck*/?,/*isMadeRequest*/?,/*isSingleUnit*/?,/*updatedBy*/?,/*Userfreeitem7*/?,/*Userfreeitem6*/?,/*Userfreeitem2*/?,/*Userfreeitem1*/?,/*Userfreeitem9*/?,/*Userfreeitem0*/?,/*Userfreeitem8*/?,/*Userfreeitem5*/?,/*Userfreeitem4*/?,/*Userfreeitem3*/?,/*MustInputFreeitem7*/?,/*MustInputFreeitem2*/?,/*MustInputFreeitem6*/?,/*MustInputFreeitem3*/?,/*MustInputFreeitem5*/?,/*MustInputFreeitem4*/?,/*MustInputFreeitem9*/?,/*MustInputFreeitem1*/?,/*MustInputFreeitem8*/?,/*MustInputFreeitem0*/?,/*produceBatch*/?,/*imageFile*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*priuserdefnvc5*/?,/*priuserdefdecm5*/?,/*standardturnoverdays*/?,/*HasEverChanged*/?,/*pickbatch*/?,/*isphantom*/?,/*ControlRangeFreeitem0*/?,/*ControlRangeFreeitem1*/?,/*ControlRangeFreeitem2*/?,/*ControlRangeFreeitem3*/?,/*ControlRangeFreeitem4*/?,/*ControlRangeFreeitem5*/?,/*ControlRangeFreeitem6*/?,/*ControlRangeFreeitem7*/?,/*ControlRangeFreeitem8*/?,/*ControlRangeFreeitem9*/?,/*IsLaborCost*/?,/*BatchRunNumber*/?,/*IsNew*/?,/*MadeRecordDate*/?,/*InventoryDescript*/?,/*ReNewGoodSellDays*/?,/*ReNewGoodAheadDays*/?,/*IsSuite*/?,/*IsWeigh*/?,/*DefaultBarCode*/?,/*NewProductPeriod*/?,/*Expired*/?,/*idbarcodesolution*/?,/*idinventoryclass*/?,/*idinvlocation*/?,/*idMarketingOrgan*/?,/*idpartner*/?,/*idunit*/?,/*idunitbymanufacture*/?,/*idUnitByPurchase*/?,/*idUnitByRetail*/?,/*idUnitBySale*/?,/*idUnitByStock*/?,/*idunitgroup*/?,/*idSubUnitByReport*/?,/*ExpiredUnit*/?,/*idwarehouse*/?,/*customerReplenishmentRule*/?,/*pickbatchmethod*/?,/*planattribute*/?,/*productInfo*/?,/*storeReplenishmentRule*/?,/*taxRate*/?,/*unittype*/?,/*valueType*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/?,/*Creater*/?,/*Changer*/?,/*Changedate*/? X2 )";
		if(isCommit){
			// The ID column and a 112th marker are appended at the ends of both lists.
			// IDENTITY_INSERT ON and OFF wrap the insert in the same batch, so SQL Server accepts
			// an explicit value for the identity column.
			aSQL= aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
			aSQL = " set IDENTITY_INSERT AA_Inventory ON   ;" + aSQL + " set IDENTITY_INSERT AA_Inventory OFF   ;";
		}else{
			// Both markers become blanks, so ID is left out and SQL Server generates it.
			aSQL= aSQL.replace("X1", "  ").replace("X2", " ");
		}
		
		try {
			PreparedStatement pStatement  = _conn.prepareStatement(aSQL);
			
			
			// Positions follow the template's column list: 1 code, 2 name, 3 shorthand, 4
			// specification. A position bound with setNull writes NULL into the new row whatever
			// aInventory holds. Example: positions 5 to 8 (procureBatch, invSCost, latestCost,
			// avagCost) and 9 (isLimitedWithdraw) always start out NULL.
			pStatement.setObject(1,aInventory.getCode());
			pStatement.setObject(2,aInventory.getName());
			pStatement.setObject(3,aInventory.getShorthand());
			pStatement.setObject(4,aInventory.getSpecification());
			pStatement.setNull(5, Types.DECIMAL);
			pStatement.setNull(6, Types.DECIMAL);
			pStatement.setNull(7, Types.DECIMAL);
			pStatement.setNull(8, Types.DECIMAL);
			pStatement.setNull(9, Types.BIT);
			pStatement.setObject(10,aInventory.getIsBatch());
			pStatement.setObject(11,aInventory.getIsQualityPeriod());
			pStatement.setObject(12,aInventory.getIsSale());
			pStatement.setObject(13,aInventory.getIsMadeSelf());
			pStatement.setObject(14,aInventory.getIsPurchase());
			pStatement.setObject(15,aInventory.getIsMaterial());
			pStatement.setNull(16, Types.DECIMAL);
			pStatement.setNull(17, Types.DECIMAL);
			pStatement.setNull(18, Types.DECIMAL);
			pStatement.setObject(19,aInventory.getPicture());
			pStatement.setObject(20,aInventory.getDisabled());
			pStatement.setNull(21, Types.BIT);
			pStatement.setObject(22,aInventory.getIsMadeRequest());
			pStatement.setObject(23,aInventory.getIsSingleUnit());
			pStatement.setObject(24,aInventory.getUpdatedBy());
			pStatement.setObject(25,aInventory.getUserfreeitem7());
			pStatement.setObject(26,aInventory.getUserfreeitem6());
			pStatement.setObject(27,aInventory.getUserfreeitem2());
			pStatement.setObject(28,aInventory.getUserfreeitem1());
			pStatement.setObject(29,aInventory.getUserfreeitem9());
			pStatement.setObject(30,aInventory.getUserfreeitem0());
			pStatement.setObject(31,aInventory.getUserfreeitem8());
			pStatement.setObject(32,aInventory.getUserfreeitem5());
			pStatement.setObject(33,aInventory.getUserfreeitem4());
			pStatement.setObject(34,aInventory.getUserfreeitem3());
			pStatement.setObject(35,aInventory.getMustInputFreeitem7());
			pStatement.setObject(36,aInventory.getMustInputFreeitem2());
			pStatement.setObject(37,aInventory.getMustInputFreeitem6());
			pStatement.setObject(38,aInventory.getMustInputFreeitem3());
			pStatement.setObject(39,aInventory.getMustInputFreeitem5());
			pStatement.setObject(40,aInventory.getMustInputFreeitem4());
			pStatement.setObject(41,aInventory.getMustInputFreeitem9());
			pStatement.setObject(42,aInventory.getMustInputFreeitem1());
			pStatement.setObject(43,aInventory.getMustInputFreeitem8());
			pStatement.setObject(44,aInventory.getMustInputFreeitem0());
			pStatement.setNull(45, Types.DECIMAL);
			pStatement.setObject(46,aInventory.getImageFile());
			pStatement.setObject(47,aInventory.getPriuserdefnvc1());
			pStatement.setNull(48, Types.DECIMAL);
			pStatement.setObject(49,aInventory.getPriuserdefnvc2());
			pStatement.setNull(50, Types.DECIMAL);
			pStatement.setObject(51,aInventory.getPriuserdefnvc3());
			pStatement.setNull(52, Types.DECIMAL);
			pStatement.setObject(53,aInventory.getPriuserdefnvc4());
			pStatement.setNull(54, Types.DECIMAL);
			pStatement.setObject(55,aInventory.getPriuserdefnvc5());
			pStatement.setNull(56, Types.DECIMAL);
			pStatement.setNull(57, Types.DECIMAL);
			pStatement.setObject(58,aInventory.getHasEverChanged());
			pStatement.setNull(59, Types.DECIMAL);
			pStatement.setNull(60, Types.BIT);
			pStatement.setNull(61, Types.BIT);
			pStatement.setNull(62, Types.BIT);
			pStatement.setNull(63, Types.BIT);
			pStatement.setNull(64, Types.BIT);
			pStatement.setNull(65, Types.BIT);
			pStatement.setNull(66, Types.BIT);
			pStatement.setNull(67, Types.BIT);
			pStatement.setNull(68, Types.BIT);
			pStatement.setNull(69, Types.BIT);
			pStatement.setNull(70, Types.BIT);
			pStatement.setObject(71,aInventory.getIsLaborCost());
			pStatement.setNull(72, Types.DECIMAL);
			pStatement.setObject(73,aInventory.getIsNew());
			pStatement.setObject(74,aInventory.getMadeRecordDate());
			pStatement.setObject(75,aInventory.getInventoryDescript());
			pStatement.setObject(78,aInventory.getIsSuite());
			// Positions 76 and 77 are ReNewGoodSellDays and ReNewGoodAheadDays, both inserted as
			// NULL.
			pStatement.setNull(76, Types.INTEGER);
			pStatement.setNull(77, Types.INTEGER);
			pStatement.setObject(78,aInventory.getIsSuite());
			pStatement.setNull(79, Types.BIT);
			pStatement.setObject(80,aInventory.getDefaultBarCode());
			// Positions 81 to 83 (NewProductPeriod, Expired, idbarcodesolution) are NULL here. So
			// are 85 (idinvlocation) and 87 (idpartner), whereas the update binds the item's own
			// idpartner when it is nonzero.
			pStatement.setNull(81, Types.INTEGER);
			pStatement.setNull(82, Types.INTEGER);
			pStatement.setNull(83, Types.INTEGER);
			pStatement.setObject(84,aInventory.getIdinventoryclass());
			pStatement.setNull(85, Types.INTEGER);
			pStatement.setObject(86,aInventory.getIdMarketingOrgan());
			pStatement.setNull(87, Types.INTEGER);
			// Positions 88 to 93 take the base unit and the manufacture, purchase, retail, sale
			// and stock units from aInventory. Of these, only the stock unit was checked by
			// checkInsert.
			pStatement.setObject(88,aInventory.getIdunit());
			pStatement.setObject(89,aInventory.getIdunitbymanufacture());
			pStatement.setObject(90,aInventory.getIdUnitByPurchase());
			pStatement.setObject(91,aInventory.getIdUnitByRetail());
			pStatement.setObject(92,aInventory.getIdUnitBySale());
			pStatement.setObject(93,aInventory.getIdUnitByStock());
			// Positions 94 to 102, from idunitgroup through storeReplenishmentRule, are inserted
			// as NULL. Positions 103 to 111 then carry the tax rate, unit type, value type, the
			// three dates and the creator and changer fields.
			pStatement.setNull(94, Types.INTEGER);
			pStatement.setNull(95, Types.INTEGER);
			pStatement.setNull(96, Types.INTEGER);
			pStatement.setNull(97, Types.INTEGER);
			pStatement.setNull(98, Types.INTEGER);
			pStatement.setNull(99, Types.INTEGER);
			pStatement.setNull(100, Types.INTEGER);
			pStatement.setNull(101, Types.INTEGER);
			pStatement.setNull(102, Types.INTEGER);
			pStatement.setObject(103,aInventory.getTaxRate());
			pStatement.setObject(104,aInventory.getUnittype());
			pStatement.setObject(105,aInventory.getValueType());
			pStatement.setObject(106,aInventory.getMadeDate());
			pStatement.setObject(107,aInventory.getUpdated());
			pStatement.setObject(108,aInventory.getCreatedTime());
			pStatement.setObject(109,aInventory.getCreater());
			pStatement.setObject(110,aInventory.getChanger());
			pStatement.setObject(111,aInventory.getChangedate());
			// Position 112 exists only in the commit form, where the X2 replacement added it.
			if(isCommit){
				pStatement.setObject(112,aInventory.getId());
			}
			
			int iCount = pStatement.executeUpdate();
			// 如果插入的数据为空
			if(iCount == 0) {
				aInventory.setRespondError("插入数据失败");
				return;
			}
			
			// @@IDENTITY is the last identity value produced on this session in any scope, so it
			// is read on _conn right after the insert. The Statement created here is reused later
			// for the multi-unit procedure call.
			aSQL = " select @@IDENTITY id ";
			Statement statement  = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if(resultSet != null && resultSet.next()){
				Integer id = resultSet.getInt(1);
				// The new row is reloaded by id and passed to copyTo. The unit-price and barcode
				// steps below read getId() and getIdunit() from aInventory afterwards, so they
				// depend on what copyTo leaves there. The loaders never read barCode, so the caller's
				// is kept across the copy. An exception from copyTo is only printed and the method
				// carries on.
				AA_Inventory tmpObj = new AA_Inventory(_conn,id);
				tmpObj.setBarCode(aInventory.getBarCode());
				try {
					tmpObj.copyTo(aInventory);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				// Without an identity row the new id is unknown, so none of the follow-up rows are
				// written and the message is set instead.
				aInventory.setRespondError("Fail.");
				return;
			}
			
			// The timestamp is formatted in the JVM's default time zone and concatenated as a
			// quoted literal into @updated, which is declared datetime inside sp_executesql.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String aDate = df.format(new Date());
			// The unit is looked up by the idunit that copyTo left on aInventory. An id of 0 is
			// read as not found and sends control to the else branch, which sets an error after
			// the main row is already written.
			AA_Unit aunit = new AA_Unit(_conn, aInventory.getIdunit());
			if(aunit.getId() != 0){
				// idinventory, idunit and updated are concatenated into the text. @code and @Name
				// are declared nvarchar(4000), so the unit's whole code and name are stored.
				aSQL="exec sp_executesql N'insert into [AA_InventoryUnitPrice]" +
						"([invSCost1],[updatedBy],[rateofexchange],[invLSPrice],[latestUnitSalePrice],[invSCost9],[invSCost7],[invMPCost],[isGroup],[idunit],[invSCost6],[latestPPrice],[latestSalePrice],[invSCost4],[invSCost3],[code],[Name],[idinventory],[highestoutsourcedprice],[invSCost2],[latestoutsourcedprice],[invSCost5],[updated],[invSCost8],[retailPrice],[latestUnitTaxSalePrice],[invSCost10])" +
						"values" +
						"(@invSCost1,@updatedBy,@rateofexchange,@invLSPrice,@latestUnitSalePrice,@invSCost9,@invSCost7,@invMPCost,@isGroup,@idunit,@invSCost6,@latestPPrice,@latestSalePrice,@invSCost4,@invSCost3,@code,@Name,@idinventory,@highestoutsourcedprice,@invSCost2,@latestoutsourcedprice,@invSCost5,@updated,@invSCost8,@retailPrice,@latestUnitTaxSalePrice,@invSCost10);" +
						"; select @@IDENTITY id',N'@invSCost1 nvarchar(4000),@updatedBy nvarchar(11),@rateofexchange nvarchar(4000),@invLSPrice nvarchar(4000),@latestUnitSalePrice nvarchar(4000),@invSCost9 nvarchar(4000),@invSCost7 nvarchar(4000),@invMPCost nvarchar(4000),@isGroup bit,@idunit int,@invSCost6 nvarchar(4000),@latestPPrice nvarchar(4000),@latestSalePrice nvarchar(4000),@invSCost4 nvarchar(4000),@invSCost3 nvarchar(4000),@code nvarchar(4000),@Name nvarchar(4000),@idinventory int,@highestoutsourcedprice nvarchar(4000),@invSCost2 nvarchar(4000),@latestoutsourcedprice nvarchar(4000),@invSCost5 nvarchar(4000),@updated datetime,@invSCost8 nvarchar(4000),@retailPrice nvarchar(4000),@latestUnitTaxSalePrice nvarchar(4000),@invSCost10 nvarchar(4000)',@invSCost1=NULL,@updatedBy=N'demo-user',@rateofexchange=NULL,@invLSPrice=NULL,@latestUnitSalePrice=NULL,@invSCost9=NULL,@invSCost7=NULL,@invMPCost=NULL,@isGroup=0,@idunit="+aunit.getId()+",@invSCost6=NULL,@latestPPrice=NULL,@latestSalePrice=NULL,@invSCost4=NULL,@invSCost3=NULL,@code=?,@idinventory="+aInventory.getId()+",@highestoutsourcedprice=NULL,@invSCost2=NULL,@latestoutsourcedprice=NULL,@invSCost5=NULL,@updated='"+aDate+"',@invSCost8=NULL,@retailPrice=NULL,@latestUnitTaxSalePrice=NULL,@invSCost10=NULL,@Name=?";
				// Only @code and @Name are JDBC markers, and they appear in the text in that
				// order, with @Name at the very end. So position 1 takes the unit code and
				// position 2 its name, while the unit id, item id and date are concatenated. All
				// price parameters are NULL and isGroup is 0.
				PreparedStatement unitPriceStatement = _conn.prepareStatement(aSQL);
				unitPriceStatement.setObject(1, aunit.getCode());
				unitPriceStatement.setObject(2, aunit.getName());
				unitPriceStatement.executeUpdate();
				// The sysobjects guard makes this a no-op on a database without the procedure. The
				// item id goes in as a Unicode string, and the second argument is an empty string.
				aSQL = String.format("if exists (select Name from sysobjects where name = N'SCM_SP_Inventory_MultiUnit_ByID') "
						+ "exec SCM_SP_Inventory_MultiUnit_ByID  N'%s', N''", aInventory.getId());
				statement.executeUpdate(aSQL);
				
				// A bar code row is written only when getBarCode() is neither null nor empty. The
				// value survives the copyTo above because it was set on tmpObj first.
				if(aInventory.getBarCode() != null && !aInventory.getBarCode().equals("")){
					SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String aDate1 = df1.format(new Date());
					// @name and @barCode are declared nvarchar(4000), so the whole barcode is
					// stored. @code is fixed text, and both @quantity and @IsDefault are 1 for this
					// row.
					aSQL="exec sp_executesql N'insert into [AA_InventoryBarCode]" +
							"([head_priuserdefdecm3],[code],[head_priuserdefdecm1],[head_pubuserdefdecm3],[detail_pubuserdefdecm3],[head_pubuserdefdecm5],[Detail_Price],[detail_pubuserdefdecm1],[Detail_Amount],[IsDefault],[name],[detail_priuserdefdecm3],[detail_pubuserdefdecm4],[head_pubuserdefdecm1],[detail_pubuserdefdecm2],[head_priuserdefdecm6],[idinventoryDTO],[updatedBy],[head_priuserdefdecm4],[detail_priuserdefdecm1],[detail_priuserdefdecm2],[head_priuserdefdecm2],[idunit],[quantity],[head_pubuserdefdecm2],[detail_priuserdefdecm4],[head_pubuserdefdecm4],[barCode],[head_priuserdefdecm5],[head_pubuserdefdecm6],[updated])" +
							"values" +
							"(@head_priuserdefdecm3,@code,@head_priuserdefdecm1,@head_pubuserdefdecm3,@detail_pubuserdefdecm3,@head_pubuserdefdecm5,@Detail_Price,@detail_pubuserdefdecm1,@Detail_Amount,@IsDefault,@name,@detail_priuserdefdecm3,@detail_pubuserdefdecm4,@head_pubuserdefdecm1,@detail_pubuserdefdecm2,@head_priuserdefdecm6,@idinventoryDTO,@updatedBy,@head_priuserdefdecm4,@detail_priuserdefdecm1,@detail_priuserdefdecm2,@head_priuserdefdecm2,@idunit,@quantity,@head_pubuserdefdecm2,@detail_priuserdefdecm4,@head_pubuserdefdecm4,@barCode,@head_priuserdefdecm5,@head_pubuserdefdecm6,@updated);" +
							"; select @@IDENTITY id',N'@head_priuserdefdecm3 decimal(1,0),@code nvarchar(4),@head_priuserdefdecm1 decimal(1,0),@head_pubuserdefdecm3 decimal(1,0),@detail_pubuserdefdecm3 decimal(1,0),@head_pubuserdefdecm5 decimal(1,0),@Detail_Price nvarchar(4000),@detail_pubuserdefdecm1 decimal(1,0),@Detail_Amount nvarchar(4000),@IsDefault bit,@name nvarchar(4000),@detail_priuserdefdecm3 decimal(1,0),@detail_pubuserdefdecm4 decimal(1,0),@head_pubuserdefdecm1 decimal(1,0),@detail_pubuserdefdecm2 decimal(1,0),@head_priuserdefdecm6 decimal(1,0),@idinventoryDTO int,@updatedBy nvarchar(11),@head_priuserdefdecm4 decimal(1,0),@detail_priuserdefdecm1 decimal(1,0),@detail_priuserdefdecm2 decimal(1,0),@head_priuserdefdecm2 decimal(1,0),@idunit int,@quantity decimal(1,0),@head_pubuserdefdecm2 decimal(1,0),@detail_priuserdefdecm4 decimal(1,0),@head_pubuserdefdecm4 decimal(1,0),@barCode nvarchar(4000),@head_priuserdefdecm5 decimal(1,0),@head_pubuserdefdecm6 decimal(1,0),@updated datetime',@head_priuserdefdecm3=0,@code=N'0000',@head_priuserdefdecm1=0,@head_pubuserdefdecm3=0,@detail_pubuserdefdecm3=0,@head_pubuserdefdecm5=0,@Detail_Price=NULL,@detail_pubuserdefdecm1=0,@Detail_Amount=NULL,@IsDefault=1,@name=?,@detail_priuserdefdecm3=0,@detail_pubuserdefdecm4=0,@head_pubuserdefdecm1=0,@detail_pubuserdefdecm2=0,@head_priuserdefdecm6=0,@idinventoryDTO="+aInventory.getId()+",@updatedBy=N'demo-user',@head_priuserdefdecm4=0,@detail_priuserdefdecm1=0,@detail_priuserdefdecm2=0,@head_priuserdefdecm2=0,@idunit="+aInventory.getIdunit()+",@quantity=1,@head_pubuserdefdecm2=0,@detail_priuserdefdecm4=0,@head_pubuserdefdecm4=0,@barCode=?,@head_priuserdefdecm5=0,@head_pubuserdefdecm6=0,@updated='"+aDate1+"'";
					// The two JDBC markers are @name and @barCode, in text order, and both take
					// the same bar code. idinventoryDTO and idunit are concatenated from
					// aInventory after the reload, so the row is tied to the new id and the base
					// unit.
					PreparedStatement barCodeStatement = _conn.prepareStatement(aSQL);
					barCodeStatement.setObject(1, aInventory.getBarCode());
					barCodeStatement.setObject(2, aInventory.getBarCode());
					barCodeStatement.executeUpdate();
				}	
				
			}else{
				// Reached when the unit lookup came back with id 0. The main row and unit-less
				// state are already in the transaction; InsertAA_InventorySqlCommit sees the
				// respond error and rolls them back.
				aInventory.setRespondError("单位不对");
				return;
			}
			
		} catch (SQLException e) {
			// Any SQLException after the check ends here with its message as the respond error,
			// including one from the unit-price or bar code insert.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
			return;
		}
		
	}
	
	/**
	 * Writes all 111 columns from aInventory, matched by id, after checkUpdate passes. The columns
	 * set to isnull(column, ?) are bound NULL, so they keep their stored value.
	 */
	private void UpdateAA_Inventory(AA_Inventory aInventory){
		// checkUpdate runs before anything is prepared, so a refusal leaves the stored row
		// untouched.
		if(checkUpdate(aInventory)==false) return;
		
		// The statement has 112 markers: 111 column values at the same positions as in the insert,
		// then the id in the WHERE clause. Columns written as a plain = ? are overwritten from
		// aInventory on every update.
		String aSQL="UPDATE  AA_Inventory SET  code = ? ,name = ? ,shorthand = ? ,specification = ? ,procureBatch = isnull(procureBatch, ?) ,"
				+ "invSCost = isnull(invSCost, ?) ,latestCost = isnull(latestCost, ?) ,avagCost = isnull(avagCost, ?) ,isLimitedWithdraw = isnull(isLimitedWithdraw, ?) ,isBatch = ? ,isQualityPeriod = ? ,"
				+ "isSale = ? ,isMadeSelf = ? ,isPurchase = ? ,isMaterial = ? ,lowQuantity = isnull(lowQuantity, ?) ,topQuantity = isnull(topQuantity, ?) ,"
				+ "safeQuantity = isnull(safeQuantity, ?) ,picture = ? ,disabled = ? ,isQualityCheck = isnull(isQualityCheck, ?) ,isMadeRequest = ? ,"
				+ "isSingleUnit = ? ,updatedBy = ? ,Userfreeitem7 = ? ,Userfreeitem6 = ? ,Userfreeitem2 = ? ,"
				+ "Userfreeitem1 = ? ,Userfreeitem9 = ? ,Userfreeitem0 = ? ,Userfreeitem8 = ? ,Userfreeitem5 = ? ,"
				+ "Userfreeitem4 = ? ,Userfreeitem3 = ? ,MustInputFreeitem7 = ? ,MustInputFreeitem2 = ? ,"
				+ "MustInputFreeitem6 = ? ,MustInputFreeitem3 = ? ,MustInputFreeitem5 = ? ,MustInputFreeitem4 = ? ,"
				+ "MustInputFreeitem9 = ? ,MustInputFreeitem1 = ? ,MustInputFreeitem8 = ? ,MustInputFreeitem0 = ? ,"
				+ "produceBatch = isnull(produceBatch, ?) ,imageFile = ? ,priuserdefnvc1 = ? ,priuserdefdecm1 = isnull(priuserdefdecm1, ?) ,priuserdefnvc2 = ? ,"
				+ "priuserdefdecm2 = isnull(priuserdefdecm2, ?) ,priuserdefnvc3 = ? ,priuserdefdecm3 = isnull(priuserdefdecm3, ?) ,priuserdefnvc4 = ? ,priuserdefdecm4 = isnull(priuserdefdecm4, ?) ,"
				+ "priuserdefnvc5 = ? ,priuserdefdecm5 = isnull(priuserdefdecm5, ?) ,standardturnoverdays = isnull(standardturnoverdays, ?) ,HasEverChanged = ? ,pickbatch = isnull(pickbatch, ?) ,"
				+ "isphantom = isnull(isphantom, ?) ,ControlRangeFreeitem0 = isnull(ControlRangeFreeitem0, ?) ,ControlRangeFreeitem1 = isnull(ControlRangeFreeitem1, ?) ,ControlRangeFreeitem2 = isnull(ControlRangeFreeitem2, ?) ,"
				+ "ControlRangeFreeitem3 = isnull(ControlRangeFreeitem3, ?) ,ControlRangeFreeitem4 = isnull(ControlRangeFreeitem4, ?) ,ControlRangeFreeitem5 = isnull(ControlRangeFreeitem5, ?) ,ControlRangeFreeitem6 = isnull(ControlRangeFreeitem6, ?) ,"
				+ "ControlRangeFreeitem7 = isnull(ControlRangeFreeitem7, ?) ,ControlRangeFreeitem8 = isnull(ControlRangeFreeitem8, ?) ,ControlRangeFreeitem9 = isnull(ControlRangeFreeitem9, ?) ,IsLaborCost = ? ,"
				+ "BatchRunNumber = isnull(BatchRunNumber, ?) ,IsNew = ? ,MadeRecordDate = ? ,InventoryDescript = ? ,ReNewGoodSellDays = isnull(ReNewGoodSellDays, ?) ,"
				+ "ReNewGoodAheadDays = isnull(ReNewGoodAheadDays, ?) ,IsSuite = ? ,IsWeigh = isnull(IsWeigh, ?) ,DefaultBarCode = ? ,NewProductPeriod = isnull(NewProductPeriod, ?) ,"
				+ "Expired = isnull(Expired, ?) ,idbarcodesolution = isnull(idbarcodesolution, ?) ,idinventoryclass = ? ,idinvlocation = isnull(idinvlocation, ?) ,idMarketingOrgan = ? ,"
				+ "idpartner = ? ,idunit = ? ,idunitbymanufacture = ? ,idUnitByPurchase = ? ,idUnitByRetail = ? ,"
				+ "idUnitBySale = ? ,idUnitByStock = ? ,idunitgroup = isnull(idunitgroup, ?) ,idSubUnitByReport = isnull(idSubUnitByReport, ?) ,ExpiredUnit = isnull(ExpiredUnit, ?) ,"
				+ "idwarehouse = isnull(idwarehouse, ?) ,customerReplenishmentRule = isnull(customerReplenishmentRule, ?) ,pickbatchmethod = isnull(pickbatchmethod, ?) ,planattribute = isnull(planattribute, ?) ,"
				+ "productInfo = isnull(productInfo, ?) ,storeReplenishmentRule = isnull(storeReplenishmentRule, ?) ,taxRate = ? ,unittype = ? ,valueType = ? ,"
				+ "madeDate = ? ,updated = ? ,createdTime = ? ,Creater = ? ,Changer = ? ,Changedate = ? "
				+ "WHERE id = ? ";
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			// The binding list mirrors the insert position for position, so a column added to or
			// moved in one statement needs the same change in the other to keep both lists
			// aligned.
			pStatement.setObject(1,aInventory.getCode());
			pStatement.setObject(2,aInventory.getName());
			pStatement.setObject(3,aInventory.getShorthand());
			pStatement.setObject(4,aInventory.getSpecification());
			pStatement.setNull(5, Types.DECIMAL);
			pStatement.setNull(6, Types.DECIMAL);
			pStatement.setNull(7, Types.DECIMAL);
			pStatement.setNull(8, Types.DECIMAL);
			pStatement.setNull(9, Types.BIT);
			pStatement.setObject(10,aInventory.getIsBatch());
			pStatement.setObject(11,aInventory.getIsQualityPeriod());
			pStatement.setObject(12,aInventory.getIsSale());
			pStatement.setObject(13,aInventory.getIsMadeSelf());
			pStatement.setObject(14,aInventory.getIsPurchase());
			pStatement.setObject(15,aInventory.getIsMaterial());
			pStatement.setNull(16, Types.DECIMAL);
			pStatement.setNull(17, Types.DECIMAL);
			pStatement.setNull(18, Types.DECIMAL);
			pStatement.setObject(19,aInventory.getPicture());
			pStatement.setObject(20,aInventory.getDisabled());
			pStatement.setNull(21, Types.BIT);
			pStatement.setObject(22,aInventory.getIsMadeRequest());
			pStatement.setObject(23,aInventory.getIsSingleUnit());
			pStatement.setObject(24,aInventory.getUpdatedBy());
			pStatement.setObject(25,aInventory.getUserfreeitem7());
			pStatement.setObject(26,aInventory.getUserfreeitem6());
			pStatement.setObject(27,aInventory.getUserfreeitem2());
			pStatement.setObject(28,aInventory.getUserfreeitem1());
			pStatement.setObject(29,aInventory.getUserfreeitem9());
			pStatement.setObject(30,aInventory.getUserfreeitem0());
			pStatement.setObject(31,aInventory.getUserfreeitem8());
			pStatement.setObject(32,aInventory.getUserfreeitem5());
			pStatement.setObject(33,aInventory.getUserfreeitem4());
			pStatement.setObject(34,aInventory.getUserfreeitem3());
			pStatement.setObject(35,aInventory.getMustInputFreeitem7());
			pStatement.setObject(36,aInventory.getMustInputFreeitem2());
			pStatement.setObject(37,aInventory.getMustInputFreeitem6());
			pStatement.setObject(38,aInventory.getMustInputFreeitem3());
			pStatement.setObject(39,aInventory.getMustInputFreeitem5());
			pStatement.setObject(40,aInventory.getMustInputFreeitem4());
			pStatement.setObject(41,aInventory.getMustInputFreeitem9());
			pStatement.setObject(42,aInventory.getMustInputFreeitem1());
			pStatement.setObject(43,aInventory.getMustInputFreeitem8());
			pStatement.setObject(44,aInventory.getMustInputFreeitem0());
			pStatement.setNull(45, Types.DECIMAL);
			pStatement.setObject(46,aInventory.getImageFile());
			pStatement.setObject(47,aInventory.getPriuserdefnvc1());
			pStatement.setNull(48, Types.DECIMAL);
			pStatement.setObject(49,aInventory.getPriuserdefnvc2());
			pStatement.setNull(50, Types.DECIMAL);
			pStatement.setObject(51,aInventory.getPriuserdefnvc3());
			pStatement.setNull(52, Types.DECIMAL);
			pStatement.setObject(53,aInventory.getPriuserdefnvc4());
			pStatement.setNull(54, Types.DECIMAL);
			pStatement.setObject(55,aInventory.getPriuserdefnvc5());
			pStatement.setNull(56, Types.DECIMAL);
			pStatement.setNull(57, Types.DECIMAL);
			pStatement.setObject(58,aInventory.getHasEverChanged());
			pStatement.setNull(59, Types.DECIMAL);
			pStatement.setNull(60, Types.BIT);
			pStatement.setNull(61, Types.BIT);
			pStatement.setNull(62, Types.BIT);
			pStatement.setNull(63, Types.BIT);
			pStatement.setNull(64, Types.BIT);
			pStatement.setNull(65, Types.BIT);
			pStatement.setNull(66, Types.BIT);
			pStatement.setNull(67, Types.BIT);
			pStatement.setNull(68, Types.BIT);
			pStatement.setNull(69, Types.BIT);
			pStatement.setNull(70, Types.BIT);
			pStatement.setObject(71,aInventory.getIsLaborCost());
			pStatement.setNull(72, Types.DECIMAL);
			pStatement.setObject(73,aInventory.getIsNew());
			pStatement.setObject(74,aInventory.getMadeRecordDate());
			pStatement.setObject(75,aInventory.getInventoryDescript());
			pStatement.setNull(76, Types.INTEGER);
			pStatement.setNull(77, Types.INTEGER);
			pStatement.setObject(78,aInventory.getIsSuite());
			pStatement.setNull(79, Types.BIT);
			pStatement.setObject(80,aInventory.getDefaultBarCode());
			pStatement.setNull(81, Types.INTEGER);
			pStatement.setNull(82, Types.INTEGER);
			pStatement.setNull(83, Types.INTEGER);
			pStatement.setObject(84,aInventory.getIdinventoryclass());
			pStatement.setNull(85, Types.INTEGER);
			pStatement.setObject(86,aInventory.getIdMarketingOrgan());
			// Position 87 is idpartner: the item's own, NULL when it is 0 as the loaders give it.
			if(aInventory.getIdpartner() == 0){
				pStatement.setNull(87, Types.INTEGER);
			}else{
				pStatement.setObject(87,aInventory.getIdpartner());
			}
			pStatement.setObject(88,aInventory.getIdunit());
			pStatement.setObject(89,aInventory.getIdunitbymanufacture());
			pStatement.setObject(90,aInventory.getIdUnitByPurchase());
			pStatement.setObject(91,aInventory.getIdUnitByRetail());
			pStatement.setObject(92,aInventory.getIdUnitBySale());
			pStatement.setObject(93,aInventory.getIdUnitByStock());
			pStatement.setNull(94, Types.INTEGER);
			pStatement.setNull(95, Types.INTEGER);
			pStatement.setNull(96, Types.INTEGER);
			pStatement.setNull(97, Types.INTEGER);
			pStatement.setNull(98, Types.INTEGER);
			pStatement.setNull(99, Types.INTEGER);
			pStatement.setNull(100, Types.INTEGER);
			pStatement.setNull(101, Types.INTEGER);
			pStatement.setNull(102, Types.INTEGER);
			pStatement.setObject(103,aInventory.getTaxRate());
			pStatement.setObject(104,aInventory.getUnittype());
			pStatement.setObject(105,aInventory.getValueType());
			pStatement.setObject(106,aInventory.getMadeDate());
			pStatement.setObject(107,aInventory.getUpdated());
			pStatement.setObject(108,aInventory.getCreatedTime());
			pStatement.setObject(109,aInventory.getCreater());
			pStatement.setObject(110,aInventory.getChanger());
			pStatement.setObject(111,aInventory.getChangedate());
			// Position 112 is the WHERE id, so the update matches by id alone and compares no
			// stored value. A zero count here means that no row has that id.
			pStatement.setObject(112,aInventory.getId());
			
			// Loaded before the UPDATE below, so it holds the stored bar code.
			AA_Inventory oldInventory = new AA_Inventory(_conn,aInventory.getId());
			// A zero count sets the respond error but does not return, so the bar code step below
			// still runs. UpdateAA_InventorySqlCommit then rolls all of it back.
			int iCount = pStatement.executeUpdate();
			if(iCount == 0) {
				aInventory.setRespondError("数据已经被修改，更新失败！");
			}
			
			// Objects.equals treats two nulls as equal and a null against a value as a change. The
			// step is triggered by a change in DefaultBarCode, while the text it writes comes from
			// getBarCode().
			if(!java.util.Objects.equals(oldInventory.getDefaultBarCode(), aInventory.getDefaultBarCode())){
				// top 1 without ORDER BY takes one bar code row of the item; when the item has
				// several, the query does not fix which one is taken.
				aSQL = "select top 1 id  from AA_InventoryBarCode where idinventoryDTO="+aInventory.getId();
				Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL);
				// When the item has no bar code row, nothing is written. This path only updates an
				// existing row and never inserts one.
				if(resultSet.next()){
					String Id = resultSet.getString(1);
					// As in the insert, name and barCode both take the barcode text and are
					// declared nvarchar(4000). The row id is concatenated in, and the two ? markers
					// bind @name then @barCode.
					aSQL = String.format("exec sp_executesql N'update [AA_InventoryBarCode] set  [name]=@name  ,"
							+ "[barCode]=@barCode where id=@id  ',N'"
							+ " @name nvarchar(4000), @barCode nvarchar(4000), @id int ', @name=?, @barCode=? ,@id=%s", 
							Id);
					PreparedStatement barCodeStatement = _conn.prepareStatement(aSQL);
					barCodeStatement.setObject(1, aInventory.getBarCode());
					barCodeStatement.setObject(2, aInventory.getBarCode());
					barCodeStatement.executeUpdate();
				}
			}
			
		}catch (SQLException e) {
			// A failing SQL step stops the method with its message as the respond error. Writes
			// that already ran stay in the open transaction until the caller commits or rolls
			// back.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
	}
	
	/**
	 * After checkDelete passes, deletes the main row and then clears the item's rows in the price,
	 * bar code, row-permission and free-item tables, calling the multi-unit procedure in between.
	 * The cleanup statements run in sequence on one Statement, and the first SQLException skips
	 * the rest.
	 */
	private void DeleteAA_Inventory(AA_Inventory aInventory){

		if(checkDelete(aInventory)==false) return;
		
		String aSQL = "Delete from AA_Inventory where Id = ?  ";
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setInt(1,aInventory.getId());
			int iCount = pStatement.executeUpdate();
			
			// A zero count, meaning no row had the id, sets the error, but the cleanup statements
			// still run.
			if(iCount == 0) {
				aInventory.setRespondError("删除失败，数据已经发生改变");
			}
			
			// The counts of the cleanup statements are ignored, so an item with no rows in a
			// related table passes that step unchanged.
			aSQL = String.format("Delete From [AA_InventoryPrice] where idinventory=%s", aInventory.getId());
			Statement statement = _conn.createStatement();
			statement.executeUpdate(aSQL);
			
			aSQL = String.format("delete from [AA_InventoryBarCode] where idinventoryDTO=%s", aInventory.getId());
			statement.executeUpdate(aSQL);
			
			// The same guarded procedure call as after an insert, with the same arguments. It runs
			// after the main row has been deleted.
			aSQL = String.format("if exists (select Name from sysobjects where name "
					+ "= N'SCM_SP_Inventory_MultiUnit_ByID') exec SCM_SP_Inventory_MultiUnit_ByID "
					+ " N'%s', N''", aInventory.getId());
			statement.executeUpdate(aSQL);
			
			// One batch with two statements. The delete removes this item's grants in
			// EAP_HoldRowAuth for archive 241 with class type 0. The update then sets iscontrol =
			// 1 on archive-241 rows in EAP_AuthControl that have iscontrol 0 and controltype 0 and
			// whose actor no longer holds any archive-241 grant. Example: an actor whose only
			// grant was for this item loses it in the first statement and gets iscontrol 1 from
			// the second.
			aSQL = String.format(" delete [EAP_HoldRowAuth] where RowObjectId = N'%s' and ArchivesId = N'241' and ClassType=0 update"
					+ " [EAP_AuthControl] set iscontrol=1 where idactor not in (select idactor from "
					+ "[EAP_HoldRowAuth] where archivesid = N'241') and archivesid = N'241' and iscontrol"
					+ "=0 and controltype=0", aInventory.getId());
			statement.executeUpdate(aSQL);
			
			// Rows in AA_EnumFreeItemsAvailable keyed by this item are removed last.
			aSQL= String.format("delete dbo.AA_EnumFreeItemsAvailable where idinventory =  N'%s'", aInventory.getId());
			statement.executeUpdate(aSQL);
		} catch (SQLException e) {
			// An SQLException can leave the main row deleted and part of the cleanup done within
			// the open transaction. DeleteAA_InventorySqlCommit rolls that back because the
			// respond error is now set.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Dry run. The checks, the insert, the follow-up rows and the reload all run inside a
	 * transaction that is rolled back whatever the outcome, so the caller reads the respond error
	 * and the reloaded fields without anything persisting. isCommit false lets the database assign
	 * the id, so the id copied into aInventory names a row that the rollback removes.
	 */
	public void InsertAA_InventorySqlTry(AA_Inventory aInventory){
			try {
				_conn.setAutoCommit(false);				
				InsertAA_Inventory(aInventory,false);
				_conn.rollback();
			} catch (SQLException e) {
				// An SQLException from setAutoCommit or rollback is only printed and is not put on
				// aInventory, unlike in the Commit entry points.
				e.printStackTrace();
			}
	}
	
	/**
	 * Inserts with the caller's id and commits. When the insert stopped with a respond error,
	 * everything written before that point is rolled back instead.
	 */
	public void InsertAA_InventorySqlCommit(AA_Inventory aInventory){
		try {
			_conn.setAutoCommit(false);
			// true makes the insert write aInventory.getId() into the identity column through
			// IDENTITY_INSERT, so the id must be set before this call.
			InsertAA_Inventory(aInventory,true);
			// The respond error must be null on entry. Any non-null value, including one left on
			// the object by an earlier call, is read as failure and rolls back an insert that
			// succeeded.
			if(aInventory.getRespondError() != null){
				_conn.rollback();
				return;
			}
			_conn.commit();
		} catch (SQLException e) {
			// An SQLException from setAutoCommit, rollback or commit is left on aInventory.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Dry run of the update. The checks, the row update and a possible bar code update run and are
	 * then rolled back, so the stored data is unchanged and only the respond error reports the
	 * outcome.
	 */
	public void UpdateAA_InventorySqlTry(AA_Inventory aInventory){
		
		try {
			_conn.setAutoCommit(false);				
			UpdateAA_Inventory(aInventory);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * When the update stopped at a check, after a zero-row update or on an error, it is rolled
	 * back instead of committed.
	 */
	public void UpdateAA_InventorySqlCommit(AA_Inventory aInventory){
		
		try {
			_conn.setAutoCommit(false);				
			UpdateAA_Inventory(aInventory);
			// UpdateAA_Inventory signals nothing except the respond error, so that field is the
			// only success test and must be null before the call.
			if(aInventory.getRespondError() != null){
				_conn.rollback();
				return;
			}
			_conn.commit();
		} catch (SQLException e) {
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Dry run of the delete. The eighteen reference probes and, if they all pass, the delete and
	 * its cleanup run, and then everything is rolled back. The message suffix in the respond error
	 * tells the caller which probe block refused.
	 */
	public void DeleteAA_InventorySqlTry(AA_Inventory aInventory){
		try {
			_conn.setAutoCommit(false);				
			DeleteAA_Inventory(aInventory);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * When checkDelete refused, the main row was not found or a cleanup failed, everything the
	 * delete wrote is rolled back instead of committed.
	 */
	public void DeleteAA_InventorySqlCommit(AA_Inventory aInventory){
		try {
			_conn.setAutoCommit(false);				
			DeleteAA_Inventory(aInventory);
			if(aInventory.getRespondError() != null){
				_conn.rollback();
				return;
			}
			_conn.commit();
		} catch (SQLException e) {
			// DeleteAA_Inventory and checkDelete catch their own SQLExceptions, so only
			// setAutoCommit, rollback or commit in this method can land here.
			aInventory.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}

}
