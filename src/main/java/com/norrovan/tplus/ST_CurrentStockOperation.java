/*
 * Persists ST_CurrentStock objects to the ST_CurrentStock table through one JDBC connection handed
 * in at construction: insert, update by id and ts, and delete by id and ts. Each operation first
 * asks its private check hook, binds the object's getters to positional parameters, and runs a
 * single statement. Failures are not thrown; a SQLException's message, or a fixed text when no row
 * was affected, is stored on the object through setRespondError, so callers must inspect it
 * afterwards. After a successful insert the new identity is read back on the same connection and
 * the stored row is reloaded and copied onto the caller's object. Update and delete only touch a
 * row whose ts still equals the ts the caller holds.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_CurrentStock;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stateless apart from the connection, so one instance can serve many calls, but every call uses
 * the same connection and therefore its transaction and autocommit settings.
 */
public class ST_CurrentStockOperation  {
		
	/**
	 * Owned by the caller: no method here closes or commits it, and the identity read-back after
	 * an insert depends on it being the same session that ran the INSERT.
	 */
	Connection _conn;
	
	/**
	 * Stores the connection as given; nothing is checked here, so a null connection only fails on
	 * the first prepareStatement call.
	 */
	public ST_CurrentStockOperation(Connection conn) {
		_conn = conn;
	}
	
	/**
	 * Gate for InsertST_CurrentStock; it returns true, so insert always proceeds to the SQL.
	 */
	private Boolean checkInsert(ST_CurrentStock aCurrentStock){
		return true;
	}
	
	
	/**
	 * Gate for UpdateST_CurrentStock; returning false would skip the update silently, leaving no
	 * respond error on the object.
	 */
	private Boolean checkUpdate(ST_CurrentStock aCurrentStock){
		return true;
	}
	
	/**
	 * Gate for DeleteST_CurrentStock; like the other hooks it currently returns true for any
	 * object, null included.
	 */
	private Boolean checkDelete(ST_CurrentStock aCurrentStock){
		return true;
	}
	
	
	/**
	 * Inserts the object as a new row and, on success, refreshes the same object from the database
	 * so it carries the values the database assigned. Errors end up on the object, not in an
	 * exception.
	 */
	void InsertST_CurrentStock(ST_CurrentStock aCurrentStock) {
		if (!checkInsert(aCurrentStock)) {
			return;
		}
		
		// Lists 74 columns and 74 placeholders in the same order; the SQL comment inside each
		// placeholder names its column so the list can be checked against the setObject indexes
		// below. id and ts are not listed, so their values come from the database and reach the
		// object only through the reload after the insert.
		String aSQL = "INSERT INTO  ST_CurrentStock " 
			+ " ( " 
			+ "batch"
			+ "," + "baseQuantity"
			+ "," + "subQuantity"
			+ "," + "canUseBaseQuantity"
			+ "," + "canUseSubQuantity"
			+ "," + "onWayBaseQuantity"
			+ "," + "onWaySubQuantity"
			+ "," + "forDispatchBaseQuantity"
			+ "," + "forDispatchSubQuantity"
			+ "," + "purchaseOrderOnWayBaseQuantity"
			+ "," + "purchaseOrderOnWaySubQuantity"
			+ "," + "purchaseArrivalBaseQuantity"
			+ "," + "purchaseArrivalSubQuantity"
			+ "," + "purchaseForReceiveBaseQuantity"
			+ "," + "purchaseForReceiveSubQuantity"
			+ "," + "onProducingBaseQuantity"
			+ "," + "onProducingSubQuantity"
			+ "," + "productForReceiveBaseQuantity"
			+ "," + "productForReceiveSubQuantity"
			+ "," + "transOnWayBaseQuantity"
			+ "," + "transOnWaySubQuantity"
			+ "," + "transForDispatchBaseQuantity"
			+ "," + "transForDispatchSubQuantity"
			+ "," + "otherOnWayBaseQuantity"
			+ "," + "otherOnWaySubQuantity"
			+ "," + "otherForDispatchBaseQuantity"
			+ "," + "otherForDispatchSubQuantity"
			+ "," + "forSaleOrderBaseQuantity"
			+ "," + "forSaleOrderSubQuantity"
			+ "," + "saleDeliveryBaseQuantity"
			+ "," + "saleDeliverySubQuantity"
			+ "," + "forSaleDispatchBaseQuantity"
			+ "," + "forSaleDispatchSubQuantity"
			+ "," + "materialForSendBaseQuantity"
			+ "," + "materialForSendSubQuantity"
			+ "," + "receiveVoucherCode"
			+ "," + "voucherQuantity"
			+ "," + "voucherQuantity2"
			+ "," + "preBaseQuantity"
			+ "," + "preSubQuantity"
			+ "," + "lowQuantity"
			+ "," + "topQuantity"
			+ "," + "changeRate"
			+ "," + "isCarriedForwardOut"
			+ "," + "isCarriedForwardIn"
			+ "," + "updatedBy"
			+ "," + "freeItem0"
			+ "," + "freeItem1"
			+ "," + "freeItem2"
			+ "," + "freeItem3"
			+ "," + "freeItem4"
			+ "," + "freeItem5"
			+ "," + "freeItem6"
			+ "," + "freeItem7"
			+ "," + "freeItem8"
			+ "," + "freeItem9"
			+ "," + "ProduceForDispatchBaseQuantity"
			+ "," + "ProduceForDispatchSubQuantity"
			+ "," + "stockRequestBaseQuantity"
			+ "," + "stockRequestSubQuantity"
			+ "," + "idinventory"
			+ "," + "IdMarketingOrgan"
			+ "," + "idbaseunit"
			+ "," + "idsubunit"
			+ "," + "idvoucherunit"
			+ "," + "idvoucherunit2"
			+ "," + "idwarehouse"
			+ "," + "idBatchDispatchDTO"
			+ "," + "receiveVoucherId"
			+ "," + "receiveVoucherDetailId"
			+ "," + "expiryDate"
			+ "," + "createdtime"
			+ "," + "updated"
			+ "," + "productionDate"
			+") VALUES ( " 
			+ "/*batch*/?"
			+ ",/*baseQuantity*/?"
			+ ",/*subQuantity*/?"
			+ ",/*canUseBaseQuantity*/?"
			+ ",/*canUseSubQuantity*/?"
			+ ",/*onWayBaseQuantity*/?"
			+ ",/*onWaySubQuantity*/?"
			+ ",/*forDispatchBaseQuantity*/?"
			+ ",/*forDispatchSubQuantity*/?"
			+ ",/*purchaseOrderOnWayBaseQuantity*/?"
			+ ",/*purchaseOrderOnWaySubQuantity*/?"
			+ ",/*purchaseArrivalBaseQuantity*/?"
			+ ",/*purchaseArrivalSubQuantity*/?"
			+ ",/*purchaseForReceiveBaseQuantity*/?"
			+ ",/*purchaseForReceiveSubQuantity*/?"
			+ ",/*onProducingBaseQuantity*/?"
			+ ",/*onProducingSubQuantity*/?"
			+ ",/*productForReceiveBaseQuantity*/?"
			+ ",/*productForReceiveSubQuantity*/?"
			+ ",/*transOnWayBaseQuantity*/?"
			+ ",/*transOnWaySubQuantity*/?"
			+ ",/*transForDispatchBaseQuantity*/?"
			+ ",/*transForDispatchSubQuantity*/?"
			+ ",/*otherOnWayBaseQuantity*/?"
			+ ",/*otherOnWaySubQuantity*/?"
			+ ",/*otherForDispatchBaseQuantity*/?"
			+ ",/*otherForDispatchSubQuantity*/?"
			+ ",/*forSaleOrderBaseQuantity*/?"
			+ ",/*forSaleOrderSubQuantity*/?"
			+ ",/*saleDeliveryBaseQuantity*/?"
			+ ",/*saleDeliverySubQuantity*/?"
			+ ",/*forSaleDispatchBaseQuantity*/?"
			+ ",/*forSaleDispatchSubQuantity*/?"
			+ ",/*materialForSendBaseQuantity*/?"
			+ ",/*materialForSendSubQuantity*/?"
			+ ",/*receiveVoucherCode*/?"
			+ ",/*voucherQuantity*/?"
			+ ",/*voucherQuantity2*/?"
			+ ",/*preBaseQuantity*/?"
			+ ",/*preSubQuantity*/?"
			+ ",/*lowQuantity*/?"
			+ ",/*topQuantity*/?"
			+ ",/*changeRate*/?"
			+ ",/*isCarriedForwardOut*/?"
			+ ",/*isCarriedForwardIn*/?"
			+ ",/*updatedBy*/?"
			+ ",/*freeItem0*/?"
			+ ",/*freeItem1*/?"
			+ ",/*freeItem2*/?"
			+ ",/*freeItem3*/?"
			+ ",/*freeItem4*/?"
			+ ",/*freeItem5*/?"
			+ ",/*freeItem6*/?"
			+ ",/*freeItem7*/?"
			+ ",/*freeItem8*/?"
			+ ",/*freeItem9*/?"
			+ ",/*ProduceForDispatchBaseQuantity*/?"
			+ ",/*ProduceForDispatchSubQuantity*/?"
			+ ",/*stockRequestBaseQuantity*/?"
			+ ",/*stockRequestSubQuantity*/?"
			+ ",/*idinventory*/?"
			+ ",/*IdMarketingOrgan*/?"
			+ ",/*idbaseunit*/?"
			+ ",/*idsubunit*/?"
			+ ",/*idvoucherunit*/?"
			+ ",/*idvoucherunit2*/?"
			+ ",/*idwarehouse*/?"
			+ ",/*idBatchDispatchDTO*/?"
			+ ",/*receiveVoucherId*/?"
			+ ",/*receiveVoucherDetailId*/?"
			+ ",/*expiryDate*/?"
			+ ",/*createdtime*/?"
			+ ",/*updated*/?"
			+ ",/*productionDate*/?"
			+ " )";
			
		// try-with-resources closes the statement on every path, including the return through the
		// catch blocks.
		try (PreparedStatement pStatement = _conn.prepareStatement(aSQL)) {

			// Index n must match the n-th column in the list above; adding or reordering a column
			// means shifting every later index by hand, because there is no name-based binding.
			pStatement.setObject(1, aCurrentStock.getBatch());
			pStatement.setObject(2, aCurrentStock.getBaseQuantity());
			pStatement.setObject(3, aCurrentStock.getSubQuantity());
			pStatement.setObject(4, aCurrentStock.getCanUseBaseQuantity());
			pStatement.setObject(5, aCurrentStock.getCanUseSubQuantity());
			pStatement.setObject(6, aCurrentStock.getOnWayBaseQuantity());
			pStatement.setObject(7, aCurrentStock.getOnWaySubQuantity());
			pStatement.setObject(8, aCurrentStock.getForDispatchBaseQuantity());
			pStatement.setObject(9, aCurrentStock.getForDispatchSubQuantity());
			pStatement.setObject(10, aCurrentStock.getPurchaseOrderOnWayBaseQuantity());
			pStatement.setObject(11, aCurrentStock.getPurchaseOrderOnWaySubQuantity());
			pStatement.setObject(12, aCurrentStock.getPurchaseArrivalBaseQuantity());
			pStatement.setObject(13, aCurrentStock.getPurchaseArrivalSubQuantity());
			pStatement.setObject(14, aCurrentStock.getPurchaseForReceiveBaseQuantity());
			pStatement.setObject(15, aCurrentStock.getPurchaseForReceiveSubQuantity());
			pStatement.setObject(16, aCurrentStock.getOnProducingBaseQuantity());
			pStatement.setObject(17, aCurrentStock.getOnProducingSubQuantity());
			pStatement.setObject(18, aCurrentStock.getProductForReceiveBaseQuantity());
			pStatement.setObject(19, aCurrentStock.getProductForReceiveSubQuantity());
			pStatement.setObject(20, aCurrentStock.getTransOnWayBaseQuantity());
			pStatement.setObject(21, aCurrentStock.getTransOnWaySubQuantity());
			pStatement.setObject(22, aCurrentStock.getTransForDispatchBaseQuantity());
			pStatement.setObject(23, aCurrentStock.getTransForDispatchSubQuantity());
			pStatement.setObject(24, aCurrentStock.getOtherOnWayBaseQuantity());
			pStatement.setObject(25, aCurrentStock.getOtherOnWaySubQuantity());
			pStatement.setObject(26, aCurrentStock.getOtherForDispatchBaseQuantity());
			pStatement.setObject(27, aCurrentStock.getOtherForDispatchSubQuantity());
			pStatement.setObject(28, aCurrentStock.getForSaleOrderBaseQuantity());
			pStatement.setObject(29, aCurrentStock.getForSaleOrderSubQuantity());
			pStatement.setObject(30, aCurrentStock.getSaleDeliveryBaseQuantity());
			pStatement.setObject(31, aCurrentStock.getSaleDeliverySubQuantity());
			pStatement.setObject(32, aCurrentStock.getForSaleDispatchBaseQuantity());
			pStatement.setObject(33, aCurrentStock.getForSaleDispatchSubQuantity());
			pStatement.setObject(34, aCurrentStock.getMaterialForSendBaseQuantity());
			pStatement.setObject(35, aCurrentStock.getMaterialForSendSubQuantity());
			pStatement.setObject(36, aCurrentStock.getReceiveVoucherCode());
			pStatement.setObject(37, aCurrentStock.getVoucherQuantity());
			pStatement.setObject(38, aCurrentStock.getVoucherQuantity2());
			pStatement.setObject(39, aCurrentStock.getPreBaseQuantity());
			pStatement.setObject(40, aCurrentStock.getPreSubQuantity());
			pStatement.setObject(41, aCurrentStock.getLowQuantity());
			pStatement.setObject(42, aCurrentStock.getTopQuantity());
			pStatement.setObject(43, aCurrentStock.getChangeRate());
			pStatement.setObject(44, aCurrentStock.getIsCarriedForwardOut());
			pStatement.setObject(45, aCurrentStock.getIsCarriedForwardIn());
			pStatement.setObject(46, aCurrentStock.getUpdatedBy());
			pStatement.setObject(47, aCurrentStock.getFreeItem0());
			pStatement.setObject(48, aCurrentStock.getFreeItem1());
			pStatement.setObject(49, aCurrentStock.getFreeItem2());
			pStatement.setObject(50, aCurrentStock.getFreeItem3());
			pStatement.setObject(51, aCurrentStock.getFreeItem4());
			pStatement.setObject(52, aCurrentStock.getFreeItem5());
			pStatement.setObject(53, aCurrentStock.getFreeItem6());
			pStatement.setObject(54, aCurrentStock.getFreeItem7());
			pStatement.setObject(55, aCurrentStock.getFreeItem8());
			pStatement.setObject(56, aCurrentStock.getFreeItem9());
			pStatement.setObject(57, aCurrentStock.getProduceForDispatchBaseQuantity());
			pStatement.setObject(58, aCurrentStock.getProduceForDispatchSubQuantity());
			pStatement.setObject(59, aCurrentStock.getStockRequestBaseQuantity());
			pStatement.setObject(60, aCurrentStock.getStockRequestSubQuantity());
			pStatement.setObject(61, aCurrentStock.getIdinventory());
			pStatement.setObject(62, aCurrentStock.getIdMarketingOrgan());
			pStatement.setObject(63, aCurrentStock.getIdbaseunit());
			pStatement.setObject(64, aCurrentStock.getIdsubunit());
			pStatement.setObject(65, aCurrentStock.getIdvoucherunit());
			pStatement.setObject(66, aCurrentStock.getIdvoucherunit2());
			pStatement.setObject(67, aCurrentStock.getIdwarehouse());
			pStatement.setObject(68, aCurrentStock.getIdBatchDispatchDTO());
			pStatement.setObject(69, aCurrentStock.getReceiveVoucherId());
			pStatement.setObject(70, aCurrentStock.getReceiveVoucherDetailId());
			pStatement.setObject(71, aCurrentStock.getExpiryDate());
			pStatement.setObject(72, aCurrentStock.getCreatedtime());
			pStatement.setObject(73, aCurrentStock.getUpdated());
			pStatement.setObject(74, aCurrentStock.getProductionDate());
			
			// executeUpdate returns the affected row count; for a single-row INSERT that is 1 on
			// success, and 0 is treated as failure.
			int iCount = pStatement.executeUpdate();
			if (iCount == 0) {
					// Records the failure message on the object and skips the identity read-back.
					aCurrentStock.setRespondError("插入数据失败");
				} else {

					// @@IDENTITY is read in a separate statement on the same connection, so it
					// must run immediately after the INSERT; any other insert into an identity
					// table on this session in between would change the value returned.
					aSQL =  " select @@IDENTITY id ";

					// Both the statement and its result set are closed when this inner block ends,
					// before the outer statement closes.
					try (Statement statement = _conn.createStatement(); ResultSet resultSet = statement.executeQuery(aSQL)) {
					// next() is false when the query returns no row, which leads to the generic
					// "Fail." error below.
					if (resultSet != null && resultSet.next()) {

						// 返回了一个值：最后插入行的标识号（id）
						Integer id = resultSet.getInt(1);

						// The constructor taking the connection and the id loads the stored row;
						// copyTo then copies it onto the caller's object, which is how the caller
						// obtains the generated id and ts needed by a later update or delete.
						ST_CurrentStock tmpobj = new ST_CurrentStock(_conn,
								id);

						// 复制返回的对象
						tmpobj.copyTo(aCurrentStock);

					} else {
						// Reached when the identity query gave no row; the INSERT itself has
						// already succeeded, so the row exists even though the error is set.
						aCurrentStock.setRespondError("Fail.");
					}
					}
					
				}

			
		}catch(SQLException e) {
			// Any database error from the prepare, the insert or the read-back lands here: its
			// message becomes the respond error and the stack trace goes to standard error.
			aCurrentStock.setRespondError(e.getMessage());
			e.printStackTrace();
		}catch(Exception ex){
			// Non-SQL exceptions, for example from a getter or from copyTo, are only printed; no
			// respond error is set, so the object looks as if the insert succeeded.
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Overwrites all 74 data columns of the row with this object's id, but only if the row's ts
	 * still equals the object's ts. Every column is written, not just changed ones.
	 */
	void UpdateST_CurrentStock(ST_CurrentStock aCurrentStock){		
		if (!checkUpdate(aCurrentStock)) {
			return;
		}
		
		// SET lists the same 74 columns in the same order as the INSERT, so parameters 1 to 74 are
		// bound identically; the WHERE clause adds parameter 75 for id and 76 for ts, 76 in total.
		String aSQL = "UPDATE  ST_CurrentStock SET "
		+ " batch = ? "
		 + ",baseQuantity = ? "
		 + ",subQuantity = ? "
		 + ",canUseBaseQuantity = ? "
		 + ",canUseSubQuantity = ? "
		 + ",onWayBaseQuantity = ? "
		 + ",onWaySubQuantity = ? "
		 + ",forDispatchBaseQuantity = ? "
		 + ",forDispatchSubQuantity = ? "
		 + ",purchaseOrderOnWayBaseQuantity = ? "
		 + ",purchaseOrderOnWaySubQuantity = ? "
		 + ",purchaseArrivalBaseQuantity = ? "
		 + ",purchaseArrivalSubQuantity = ? "
		 + ",purchaseForReceiveBaseQuantity = ? "
		 + ",purchaseForReceiveSubQuantity = ? "
		 + ",onProducingBaseQuantity = ? "
		 + ",onProducingSubQuantity = ? "
		 + ",productForReceiveBaseQuantity = ? "
		 + ",productForReceiveSubQuantity = ? "
		 + ",transOnWayBaseQuantity = ? "
		 + ",transOnWaySubQuantity = ? "
		 + ",transForDispatchBaseQuantity = ? "
		 + ",transForDispatchSubQuantity = ? "
		 + ",otherOnWayBaseQuantity = ? "
		 + ",otherOnWaySubQuantity = ? "
		 + ",otherForDispatchBaseQuantity = ? "
		 + ",otherForDispatchSubQuantity = ? "
		 + ",forSaleOrderBaseQuantity = ? "
		 + ",forSaleOrderSubQuantity = ? "
		 + ",saleDeliveryBaseQuantity = ? "
		 + ",saleDeliverySubQuantity = ? "
		 + ",forSaleDispatchBaseQuantity = ? "
		 + ",forSaleDispatchSubQuantity = ? "
		 + ",materialForSendBaseQuantity = ? "
		 + ",materialForSendSubQuantity = ? "
		 + ",receiveVoucherCode = ? "
		 + ",voucherQuantity = ? "
		 + ",voucherQuantity2 = ? "
		 + ",preBaseQuantity = ? "
		 + ",preSubQuantity = ? "
		 + ",lowQuantity = ? "
		 + ",topQuantity = ? "
		 + ",changeRate = ? "
		 + ",isCarriedForwardOut = ? "
		 + ",isCarriedForwardIn = ? "
		 + ",updatedBy = ? "
		 + ",freeItem0 = ? "
		 + ",freeItem1 = ? "
		 + ",freeItem2 = ? "
		 + ",freeItem3 = ? "
		 + ",freeItem4 = ? "
		 + ",freeItem5 = ? "
		 + ",freeItem6 = ? "
		 + ",freeItem7 = ? "
		 + ",freeItem8 = ? "
		 + ",freeItem9 = ? "
		 + ",ProduceForDispatchBaseQuantity = ? "
		 + ",ProduceForDispatchSubQuantity = ? "
		 + ",stockRequestBaseQuantity = ? "
		 + ",stockRequestSubQuantity = ? "
		 + ",idinventory = ? "
		 + ",IdMarketingOrgan = ? "
		 + ",idbaseunit = ? "
		 + ",idsubunit = ? "
		 + ",idvoucherunit = ? "
		 + ",idvoucherunit2 = ? "
		 + ",idwarehouse = ? "
		 + ",idBatchDispatchDTO = ? "
		 + ",receiveVoucherId = ? "
		 + ",receiveVoucherDetailId = ? "
		 + ",expiryDate = ? "
		 + ",createdtime = ? "
		 + ",updated = ? "
		 + ",productionDate = ? "
		+ "WHERE id = ? "
		+" AND ts = ?  ";
       
        // 更新数据
        try (PreparedStatement pStatement = _conn.prepareStatement(aSQL)) {

			// Same index-to-column mapping as in InsertST_CurrentStock; a column added to one
			// statement must be added to both, with the WHERE indexes moved up accordingly.
			pStatement.setObject(1, aCurrentStock.getBatch());
			pStatement.setObject(2, aCurrentStock.getBaseQuantity());
			pStatement.setObject(3, aCurrentStock.getSubQuantity());
			pStatement.setObject(4, aCurrentStock.getCanUseBaseQuantity());
			pStatement.setObject(5, aCurrentStock.getCanUseSubQuantity());
			pStatement.setObject(6, aCurrentStock.getOnWayBaseQuantity());
			pStatement.setObject(7, aCurrentStock.getOnWaySubQuantity());
			pStatement.setObject(8, aCurrentStock.getForDispatchBaseQuantity());
			pStatement.setObject(9, aCurrentStock.getForDispatchSubQuantity());
			pStatement.setObject(10, aCurrentStock.getPurchaseOrderOnWayBaseQuantity());
			pStatement.setObject(11, aCurrentStock.getPurchaseOrderOnWaySubQuantity());
			pStatement.setObject(12, aCurrentStock.getPurchaseArrivalBaseQuantity());
			pStatement.setObject(13, aCurrentStock.getPurchaseArrivalSubQuantity());
			pStatement.setObject(14, aCurrentStock.getPurchaseForReceiveBaseQuantity());
			pStatement.setObject(15, aCurrentStock.getPurchaseForReceiveSubQuantity());
			pStatement.setObject(16, aCurrentStock.getOnProducingBaseQuantity());
			pStatement.setObject(17, aCurrentStock.getOnProducingSubQuantity());
			pStatement.setObject(18, aCurrentStock.getProductForReceiveBaseQuantity());
			pStatement.setObject(19, aCurrentStock.getProductForReceiveSubQuantity());
			pStatement.setObject(20, aCurrentStock.getTransOnWayBaseQuantity());
			pStatement.setObject(21, aCurrentStock.getTransOnWaySubQuantity());
			pStatement.setObject(22, aCurrentStock.getTransForDispatchBaseQuantity());
			pStatement.setObject(23, aCurrentStock.getTransForDispatchSubQuantity());
			pStatement.setObject(24, aCurrentStock.getOtherOnWayBaseQuantity());
			pStatement.setObject(25, aCurrentStock.getOtherOnWaySubQuantity());
			pStatement.setObject(26, aCurrentStock.getOtherForDispatchBaseQuantity());
			pStatement.setObject(27, aCurrentStock.getOtherForDispatchSubQuantity());
			pStatement.setObject(28, aCurrentStock.getForSaleOrderBaseQuantity());
			pStatement.setObject(29, aCurrentStock.getForSaleOrderSubQuantity());
			pStatement.setObject(30, aCurrentStock.getSaleDeliveryBaseQuantity());
			pStatement.setObject(31, aCurrentStock.getSaleDeliverySubQuantity());
			pStatement.setObject(32, aCurrentStock.getForSaleDispatchBaseQuantity());
			pStatement.setObject(33, aCurrentStock.getForSaleDispatchSubQuantity());
			pStatement.setObject(34, aCurrentStock.getMaterialForSendBaseQuantity());
			pStatement.setObject(35, aCurrentStock.getMaterialForSendSubQuantity());
			pStatement.setObject(36, aCurrentStock.getReceiveVoucherCode());
			pStatement.setObject(37, aCurrentStock.getVoucherQuantity());
			pStatement.setObject(38, aCurrentStock.getVoucherQuantity2());
			pStatement.setObject(39, aCurrentStock.getPreBaseQuantity());
			pStatement.setObject(40, aCurrentStock.getPreSubQuantity());
			pStatement.setObject(41, aCurrentStock.getLowQuantity());
			pStatement.setObject(42, aCurrentStock.getTopQuantity());
			pStatement.setObject(43, aCurrentStock.getChangeRate());
			pStatement.setObject(44, aCurrentStock.getIsCarriedForwardOut());
			pStatement.setObject(45, aCurrentStock.getIsCarriedForwardIn());
			pStatement.setObject(46, aCurrentStock.getUpdatedBy());
			pStatement.setObject(47, aCurrentStock.getFreeItem0());
			pStatement.setObject(48, aCurrentStock.getFreeItem1());
			pStatement.setObject(49, aCurrentStock.getFreeItem2());
			pStatement.setObject(50, aCurrentStock.getFreeItem3());
			pStatement.setObject(51, aCurrentStock.getFreeItem4());
			pStatement.setObject(52, aCurrentStock.getFreeItem5());
			pStatement.setObject(53, aCurrentStock.getFreeItem6());
			pStatement.setObject(54, aCurrentStock.getFreeItem7());
			pStatement.setObject(55, aCurrentStock.getFreeItem8());
			pStatement.setObject(56, aCurrentStock.getFreeItem9());
			pStatement.setObject(57, aCurrentStock.getProduceForDispatchBaseQuantity());
			pStatement.setObject(58, aCurrentStock.getProduceForDispatchSubQuantity());
			pStatement.setObject(59, aCurrentStock.getStockRequestBaseQuantity());
			pStatement.setObject(60, aCurrentStock.getStockRequestSubQuantity());
			pStatement.setObject(61, aCurrentStock.getIdinventory());
			pStatement.setObject(62, aCurrentStock.getIdMarketingOrgan());
			pStatement.setObject(63, aCurrentStock.getIdbaseunit());
			pStatement.setObject(64, aCurrentStock.getIdsubunit());
			pStatement.setObject(65, aCurrentStock.getIdvoucherunit());
			pStatement.setObject(66, aCurrentStock.getIdvoucherunit2());
			pStatement.setObject(67, aCurrentStock.getIdwarehouse());
			pStatement.setObject(68, aCurrentStock.getIdBatchDispatchDTO());
			pStatement.setObject(69, aCurrentStock.getReceiveVoucherId());
			pStatement.setObject(70, aCurrentStock.getReceiveVoucherDetailId());
			pStatement.setObject(71, aCurrentStock.getExpiryDate());
			pStatement.setObject(72, aCurrentStock.getCreatedtime());
			pStatement.setObject(73, aCurrentStock.getUpdated());
			pStatement.setObject(74, aCurrentStock.getProductionDate());
            
			// Identifies the row; the id comes from the object, normally filled by the reload
			// after insert.
			pStatement.setObject(75,  aCurrentStock.getId());
			// The ts string is turned into raw bytes because the column is compared as binary; a
			// ts that is null, lacks two leading characters, or has an odd number of hex digits
			// makes tsBytes throw an unchecked exception that this method does not catch.
			pStatement.setBytes(76, tsBytes(aCurrentStock.getTs()));

            // 0 rows means no row has this id with this ts: either the row is gone or another
            // writer changed it since the object was loaded.
            int iCount = pStatement.executeUpdate();
            if (iCount == 0) {
                //更新失败（是由于乐观锁）
            	aCurrentStock.setRespondError("数据已经被修改，更新失败！");
            }
        } catch (SQLException e) {
			// Database errors become the respond error, as in insert; unchecked exceptions are not
			// caught here and reach the caller.
			aCurrentStock.setRespondError(e.getMessage());
            e.printStackTrace();
        }
	}
	

	/**
	 * ts is kept as "0x" + the row version's hex digits; the column is matched against the bytes
	 * those digits stand for.
	 */
	private static byte[] tsBytes(String ts) {
		// substring(2) drops the two-character prefix and parseHex reads two digits per byte, so
		// "0x0A1B" yields the two bytes 0x0A and 0x1B; an odd digit count or a non-hex character
		// makes parseHex throw IllegalArgumentException.
		return java.util.HexFormat.of().parseHex(ts.substring(2));
	}

	/**
	 * Deletes the row only when both id and ts still match, using the same row-version rule as
	 * UpdateST_CurrentStock.
	 */
	void DeleteST_CurrentStock(ST_CurrentStock aCurrentStock){
		if (!checkDelete(aCurrentStock)) {
			return;
		}
		
		// No other column is compared, so a row changed by another writer keeps a different ts and
		// is not deleted.
		String aSQL = "Delete from ST_CurrentStock where Id = ? "
			          +"And ts = ? ";
       
        // 删除数据
        try (PreparedStatement pStatement = _conn.prepareStatement(aSQL)) {
            // setInt needs a plain int, so the object's id must be present; the ts is converted
            // exactly as in the update.
            pStatement.setInt(1,  aCurrentStock.getId());
            pStatement.setBytes(2, tsBytes(aCurrentStock.getTs()));
            
            // 0 rows affected is reported as "data has changed" whether the row was modified by
            // someone else or never existed.
            int iCount = pStatement.executeUpdate();
            if(iCount == 0){
            	aCurrentStock.setRespondError("删除失败，数据已经发生改变");
            }
        } catch (SQLException e) {
			// Only SQLException is caught; a malformed ts from tsBytes propagates to the caller
			// without a respond error.
			aCurrentStock.setRespondError(e.getMessage());
            e.printStackTrace();
        }
	}

}
