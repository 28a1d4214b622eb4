/*
 * Validates and writes detail rows of ST_TransVoucher_b over a SQL Server connection, scoped to
 * the one header ST_TransVoucher given at construction. Insert, update and delete each run a
 * private check first. Depending on the operation, the check looks up AA_Inventory and AA_Unit,
 * reloads the existing row, or both. The operation then runs a parameterized statement and, after
 * an insert or update, reloads the stored row into the caller's object. Failures are not thrown
 * but recorded with setRespondError on the row, or on the header when its id is missing. The
 * SqlTry and SqlCommit wrappers turn off auto-commit on the shared connection, then roll the work
 * back or commit it.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_TransVoucher;
import com.norrovan.tplus.object.ST_TransVoucher_b;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Holds one connection and one header for its whole lifetime, so every row passed to its methods
 * is checked and linked against that same header.
 */
class ST_TransVoucher_bOperation {
	/**
	 * Shared by the checks, the statements and the transaction wrappers. The wrappers switch it to
	 * manual commit, and that mode then applies to everything else run on it.
	 */
	Connection _conn;   
	/**
	 * Header whose id must be non-null and positive before an insert or update is allowed. Inserts
	 * copy this id into each row's idTransVoucherDTO.
	 */
	ST_TransVoucher _ST_TransVoucher; 
	
	public ST_TransVoucher_bOperation(Connection conn,ST_TransVoucher aST_TransVoucher){
		_conn = conn;
		_ST_TransVoucher = aST_TransVoucher;
	}
	/**
	 * Returns true only when every check passes. Along the way it fills idTransVoucherDTO,
	 * InvBarCode and compositionQuantity on the row and calls Sum, so the row is changed even when
	 * a later check rejects it.
	 */
	private Boolean checkInsert(ST_TransVoucher_b aTransVoucher_b){
		// A null or non-positive header id stops the check, and the error goes on the header, not
		// on the row.
		if((_ST_TransVoucher.getId() == null) || (_ST_TransVoucher.getId() <= 0))
		{
			_ST_TransVoucher.setRespondError("单据头ID获取失败");
			return false;
		}
		// Set before any lookup, so the row is linked to the header even if a later check fails.
		aTransVoucher_b.setIdTransVoucherDTO(_ST_TransVoucher.getId());
		// with (nolock) reads without waiting on locks held by other transactions.
		String aSQL = "select idunit,DefaultBarCode from AA_Inventory with (nolock) where id=?";
		try{
		
			PreparedStatement statement = _conn.prepareStatement(aSQL);
			statement.setObject(1, aTransVoucher_b.getIdinventory());
			ResultSet resultSet = statement.executeQuery();
			// No inventory row for the given id means the item does not exist.
			if(!resultSet.next()){
				aTransVoucher_b.setRespondError("存货不存在");
				return false;
			}
		
			// The row's unit must match the inventory's stored unit in column 1; any other unit is
			// rejected.
			if(aTransVoucher_b.getIdunit()!=resultSet.getInt(1)){
				aTransVoucher_b.setRespondError("存货单位与存货资料的不一致");
				return false;
			}
			
			// The barcode always comes from the inventory's DefaultBarCode and overwrites whatever
			// the caller set.
			aTransVoucher_b.setInvBarCode(resultSet.getString(2));
			
			// Zero and negative quantities are rejected; the double value is used only for this
			// sign test.
			if(aTransVoucher_b.getQuantity().doubleValue()<=0){
				aTransVoucher_b.setRespondError("数量不能小于等于0");
				return false;
			}
			// The unit name is needed to build compositionQuantity; top 1 keeps the lookup to a
			// single row.
			aSQL = "select top 1 name  from AA_Unit with (nolock) where id = ?";
			PreparedStatement unitStatement = _conn.prepareStatement(aSQL);
			unitStatement.setObject(1, aTransVoucher_b.getIdunit());
			resultSet = unitStatement.executeQuery();
			if(!resultSet.next()){
				aTransVoucher_b.setRespondError("存货单位获取出错");
				return false;
			}
			String aUnitName = resultSet.getString(1);
			// Integer part of the quantity followed by the unit name, with no separator. For
			// example, 12.75 in a unit named box gives "12box", because toBigInteger drops the
			// fraction instead of rounding.
			aTransVoucher_b.setCompositionQuantity(aTransVoucher_b.getQuantity().toBigInteger().toString() + aUnitName);
			
			// Reached only after every check has passed, so a rejected row is never summed.
			aTransVoucher_b.Sum();
		
		}catch(SQLException e){
			e.printStackTrace();
			aTransVoucher_b.setRespondError(e.getMessage());
			return false;
		}
		return true;
	}
	/**
	 * Runs the same checks as checkInsert, plus a reload proving the row exists. Unlike
	 * checkInsert, it does not reset idTransVoucherDTO, so the row keeps whatever header id the
	 * caller gave it.
	 */
	private Boolean checkUpdate(ST_TransVoucher_b aTransVoucher_b){
		
		if((_ST_TransVoucher.getId() == null) || (_ST_TransVoucher.getId() <= 0))
		{
			_ST_TransVoucher.setRespondError("单据头ID获取失败");
			return false;
		}
		// A reloaded id of 0 is treated as "no such detail row".
		ST_TransVoucher_b tmpobj = new ST_TransVoucher_b(_conn, aTransVoucher_b.getId());
		if(tmpobj.getId() == 0){
			aTransVoucher_b.setRespondError("表体明细不存在");
			return false;
		}
		String aSQL = "select idunit,DefaultBarCode from AA_Inventory with (nolock) where id=?";
		try{
		
			PreparedStatement statement = _conn.prepareStatement(aSQL);
			statement.setObject(1, aTransVoucher_b.getIdinventory());
			ResultSet resultSet = statement.executeQuery();
			if(!resultSet.next()){
				aTransVoucher_b.setRespondError("存货不存在");
				return false;
			}
		
			if(aTransVoucher_b.getIdunit()!=resultSet.getInt(1)){
				aTransVoucher_b.setRespondError("存货单位与存货资料的不一致");
				return false;
			}
			
			aTransVoucher_b.setInvBarCode(resultSet.getString(2));
			
			if(aTransVoucher_b.getQuantity().doubleValue()<=0){
				aTransVoucher_b.setRespondError("数量不能小于等于0");
				return false;
			}
			aSQL = "select top 1 name  from AA_Unit with (nolock) where id = ?";
			PreparedStatement unitStatement = _conn.prepareStatement(aSQL);
			unitStatement.setObject(1, aTransVoucher_b.getIdunit());
			resultSet = unitStatement.executeQuery();
			if(!resultSet.next()){
				aTransVoucher_b.setRespondError("存货单位获取出错");
				return false;
			}
			String aUnitName = resultSet.getString(1);
			aTransVoucher_b.setCompositionQuantity(aTransVoucher_b.getQuantity().toBigInteger().toString() + aUnitName);
			
			aTransVoucher_b.Sum();
		
		}catch(SQLException e){
			e.printStackTrace();
			aTransVoucher_b.setRespondError(e.getMessage());
			return false;
		}
		return true;
	}
	/**
	 * Checks only that the row exists; the header id, inventory and quantity are not checked for a
	 * delete.
	 */
	private Boolean checkDelete(ST_TransVoucher_b aTransVoucher_b){
		ST_TransVoucher_b tmpobj = new ST_TransVoucher_b(_conn, aTransVoucher_b.getId());
		if(tmpobj.getId() == 0){
			aTransVoucher_b.setRespondError("表体明细不存在");
			return false;
		}
		
		return true;
	}
	/**
	 * Inserts the row once checkInsert passes and, on success, replaces the caller's fields with
	 * the row as stored. With isCommit true, the caller's own id is written into the identity
	 * column; with false, the database assigns it.
	 */
	void InsertST_TransVoucher_b(ST_TransVoucher_b aTransVoucher_b, Boolean isCommit){
		if(!checkInsert(aTransVoucher_b))
			return;
		// X1 / X2 mark where the ID column and its parameter go for identity inserts
		String aSQL = "INSERT INTO  ST_TransVoucher_b " +
				" ( code,quantity,quantity2,baseQuantity,subQuantity,outPrice,outAmount,inPrice,inAmount,balanceAmount,changeRate,isManualCost,batch,receiveVoucherCode,updatedBy,freeItem0,freeItem1,freeItem2,freeItem3,freeItem4,freeItem5,freeItem6,freeItem7,freeItem8,freeItem9,priuserdefnvc1,priuserdefdecm1," +
				"priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,pubuserdefnvc1,pubuserdefdecm1,pubuserdefnvc2,pubuserdefdecm2,pubuserdefnvc3,pubuserdefdecm3,pubuserdefnvc4,InvBarCode,pubuserdefdecm4,compositionQuantity,inPrice2,outPrice2,SaleOrderCode," +
				"SourceVoucherCode,isNoModify,BoxNumber,RetailPrice,idinventory,idinofinvlocation,idoutofinvlocation,idproject,idbaseunit,idsubunit,idunit,idunit2,SourceVoucherId,SourceVoucherDetailId,SaleOrderId,SaleOrderDetailId,idsourcevouchertype,receiveVoucherId,receiveVoucherDetailId,idTransVoucherDTO,expiryDate,createdtime,updated,ProductionDate X1 ) " +
				"VALUES ( /*code*/?,/*quantity*/?,/*quantity2*/?,/*baseQuantity*/?,/*subQuantity*/?,/*outPrice*/?,/*outAmount*/?,/*inPrice*/?,/*inAmount*/?,/*balanceAmount*/?,/*changeRate*/?,/*isManualCost*/?,/*batch*/?,/*receiveVoucherCode*/?,/*updatedBy*/?,/*freeItem0*/?,/*freeItem1*/?,/*freeItem2*/?," +
				"/*freeItem3*/?,/*freeItem4*/?,/*freeItem5*/?,/*freeItem6*/?,/*freeItem7*/?,/*freeItem8*/?,/*freeItem9*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*pubuserdefnvc1*/?,/*pubuserdefdecm1*/?,/*pubuserdefnvc2*/?,/*pubuserdefdecm2*/?,/*pubuserdefnvc3*/?,/*pubuserdefdecm3*/?,/*pubuserdefnvc4*/?,/*InvBarCode*/?,/*pubuserdefdecm4*/?,/*compositionQuantity*/?,/*inPrice2*/?,/*outPrice2*/?,/*SaleOrderCode*/?,/*SourceVoucherCode*/?," +
				"/*isNoModify*/?,/*BoxNumber*/?,/*RetailPrice*/?,/*idinventory*/?,/*idinofinvlocation*/?,/*idoutofinvlocation*/?,/*idproject*/?,/*idbaseunit*/?,/*idsubunit*/?,/*idunit*/?,/*idunit2*/?,/*SourceVoucherId*/?,/*SourceVoucherDetailId*/?,/*SaleOrderId*/?,/*SaleOrderDetailId*/?,/*idsourcevouchertype*/?,/*receiveVoucherId*/?,/*receiveVoucherDetailId*/?,/*idTransVoucherDTO*/?,/*expiryDate*/?,/*createdtime*/?,/*updated*/?,/*ProductionDate*/? X2 )";
		// An explicit id needs IDENTITY_INSERT on for this table around the statement. It is
		// switched off afterwards so later inserts get generated ids again.
		if(isCommit){
			// Adds ID as the 71st column and parameter, matching the setObject(71) call below.
			aSQL = aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
		aSQL = (" set IDENTITY_INSERT ST_TransVoucher_b ON   ;" + aSQL)
				+ " set IDENTITY_INSERT ST_TransVoucher_b OFF   ;";	
		}else
		{
			// Both markers must be stripped even when unused, or they would stay in the SQL as
			// stray tokens.
			aSQL = aSQL.replace("X1", "  ").replace("X2", " ");
		}
		try{
			
		
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			   // Parameter positions follow the column list exactly, and InvBarCode sits at 41
			   // between pubuserdefnvc4 and pubuserdefdecm4. Adding or moving a column means
			   // renumbering every later index in both the SQL and these calls.
			   pStatement.setObject(1, aTransVoucher_b.getCode());
			   pStatement.setObject(2, aTransVoucher_b.getQuantity());
			   pStatement.setObject(3, aTransVoucher_b.getQuantity2());
			   pStatement.setObject(4, aTransVoucher_b.getBaseQuantity());
			   pStatement.setObject(5, aTransVoucher_b.getSubQuantity());
			   pStatement.setObject(6, aTransVoucher_b.getOutPrice());
			   pStatement.setObject(7, aTransVoucher_b.getOutAmount());
			   pStatement.setObject(8, aTransVoucher_b.getInPrice());
			   pStatement.setObject(9, aTransVoucher_b.getInAmount());
			   pStatement.setObject(10, aTransVoucher_b.getBalanceAmount());
			   pStatement.setObject(11, aTransVoucher_b.getChangeRate());
			   pStatement.setObject(12, aTransVoucher_b.getIsManualCost());
			   pStatement.setObject(13, aTransVoucher_b.getBatch());
			   pStatement.setObject(14, aTransVoucher_b.getReceiveVoucherCode());
			   pStatement.setObject(15, aTransVoucher_b.getUpdatedBy());
			   pStatement.setObject(16, aTransVoucher_b.getFreeItem0());
			   pStatement.setObject(17, aTransVoucher_b.getFreeItem1());
			   pStatement.setObject(18, aTransVoucher_b.getFreeItem2());
			   pStatement.setObject(19, aTransVoucher_b.getFreeItem3());
			   pStatement.setObject(20, aTransVoucher_b.getFreeItem4());
			   pStatement.setObject(21, aTransVoucher_b.getFreeItem5());
			   pStatement.setObject(22, aTransVoucher_b.getFreeItem6());
			   pStatement.setObject(23, aTransVoucher_b.getFreeItem7());
			   pStatement.setObject(24, aTransVoucher_b.getFreeItem8());
			   pStatement.setObject(25, aTransVoucher_b.getFreeItem9());
			   pStatement.setObject(26, aTransVoucher_b.getPriuserdefnvc1());
			   pStatement.setObject(27, aTransVoucher_b.getPriuserdefdecm1());
			   pStatement.setObject(28, aTransVoucher_b.getPriuserdefnvc2());
			   pStatement.setObject(29, aTransVoucher_b.getPriuserdefdecm2());
			   pStatement.setObject(30, aTransVoucher_b.getPriuserdefnvc3());
			   pStatement.setObject(31, aTransVoucher_b.getPriuserdefdecm3());
			   pStatement.setObject(32, aTransVoucher_b.getPriuserdefnvc4());
			   pStatement.setObject(33, aTransVoucher_b.getPriuserdefdecm4());
			   pStatement.setObject(34, aTransVoucher_b.getPubuserdefnvc1());
			   pStatement.setObject(35, aTransVoucher_b.getPubuserdefdecm1());
			   pStatement.setObject(36, aTransVoucher_b.getPubuserdefnvc2());
			   pStatement.setObject(37, aTransVoucher_b.getPubuserdefdecm2());
			   pStatement.setObject(38, aTransVoucher_b.getPubuserdefnvc3());
			   pStatement.setObject(39, aTransVoucher_b.getPubuserdefdecm3());
			   pStatement.setObject(40, aTransVoucher_b.getPubuserdefnvc4());
			   pStatement.setObject(41, aTransVoucher_b.getInvBarCode());
			   pStatement.setObject(42, aTransVoucher_b.getPubuserdefdecm4());
			   pStatement.setObject(43, aTransVoucher_b.getCompositionQuantity());
			   pStatement.setObject(44, aTransVoucher_b.getInPrice2());
			   pStatement.setObject(45, aTransVoucher_b.getOutPrice2());
			   pStatement.setObject(46, aTransVoucher_b.getSaleOrderCode());
			   pStatement.setObject(47, aTransVoucher_b.getSourceVoucherCode());
			   pStatement.setObject(48, aTransVoucher_b.getIsNoModify());
			   pStatement.setObject(49, aTransVoucher_b.getBoxNumber());
			   pStatement.setObject(50, aTransVoucher_b.getRetailPrice());
			   pStatement.setObject(51, aTransVoucher_b.getIdinventory());
			   pStatement.setObject(52, aTransVoucher_b.getIdinofinvlocation());
			   pStatement.setObject(53, aTransVoucher_b.getIdoutofinvlocation());
			   pStatement.setObject(54, aTransVoucher_b.getIdproject());
			   pStatement.setObject(55, aTransVoucher_b.getIdbaseunit());
			   pStatement.setObject(56, aTransVoucher_b.getIdsubunit());
			   pStatement.setObject(57, aTransVoucher_b.getIdunit());
			   pStatement.setObject(58, aTransVoucher_b.getIdunit2());
			   pStatement.setObject(59, aTransVoucher_b.getSourceVoucherId());
			   pStatement.setObject(60, aTransVoucher_b.getSourceVoucherDetailId());
			   pStatement.setObject(61, aTransVoucher_b.getSaleOrderId());
			   pStatement.setObject(62, aTransVoucher_b.getSaleOrderDetailId());
			   pStatement.setObject(63, aTransVoucher_b.getIdsourcevouchertype());
			   pStatement.setObject(64, aTransVoucher_b.getReceiveVoucherId());
			   pStatement.setObject(65, aTransVoucher_b.getReceiveVoucherDetailId());
			   pStatement.setObject(66, aTransVoucher_b.getIdTransVoucherDTO());
			   pStatement.setObject(67, aTransVoucher_b.getExpiryDate());
			   pStatement.setObject(68, aTransVoucher_b.getCreatedtime());
			   pStatement.setObject(69, aTransVoucher_b.getUpdated());
			   pStatement.setObject(70, aTransVoucher_b.getProductionDate());
			   // Bound only when the ID column was added; otherwise the statement has 70
			   // placeholders.
			   if(isCommit)
				   pStatement.setObject(71, aTransVoucher_b.getId());
			   int iCount = pStatement.executeUpdate();
			   // Zero affected rows is reported on the row as an insert failure.
			   if(iCount==0){
				   aTransVoucher_b.setRespondError("插入数据失败");
				   return;
			   }
			   // @@IDENTITY gives the last identity value produced on this connection's session,
			   // used here to find the new row.
			   aSQL = " select @@IDENTITY id ";
				Statement statement = _conn.createStatement();		
				ResultSet resultSet = statement.executeQuery(aSQL);
				if(resultSet!=null && resultSet.next()){
					Integer id = resultSet.getInt(1);
					// Reloads the new row and copies it into the caller's object, so the caller
					// ends up holding what was stored, including the id.
					ST_TransVoucher_b tmpobj = new ST_TransVoucher_b(_conn,id);
					tmpobj.copyTo(aTransVoucher_b);
				        return;
				}else{
					aTransVoucher_b.setRespondError("Fail.");
					return;
				}

		}catch(SQLException e){
			// Database errors go on the row; the next catch only prints other exceptions.
			aTransVoucher_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs checkUpdate, overwrites every listed column of the stored row with the caller's values,
	 * then reloads the result into the caller's object.
	 */
	void UpdateST_TransVoucher_b(final ST_TransVoucher_b aTransVoucher_b){
		if(!checkUpdate(aTransVoucher_b))
			return;
		// All 70 columns are written, so a field left null on the caller's object is stored as
		// null. The id is the 71st parameter, used in the WHERE clause.
		String aSQL = "UPDATE  ST_TransVoucher_b SET " +
				" code = ? ,quantity = ? ,quantity2 = ? ,baseQuantity = ? ,subQuantity = ? ,outPrice = ? ,outAmount = ? ,inPrice = ? ,inAmount = ? ,balanceAmount = ? ,changeRate = ? ,isManualCost = ? ,batch = ? ,receiveVoucherCode = ? ,updatedBy = ? ,freeItem0 = ? ,freeItem1 = ? ,freeItem2 = ? ,freeItem3 = ? ,freeItem4 = ? ,freeItem5 = ? ,freeItem6 = ? ,freeItem7 = ? ,freeItem8 = ? ,freeItem9 = ? ,priuserdefnvc1 = ? ,priuserdefdecm1 = ? ,priuserdefnvc2 = ? ,priuserdefdecm2 = ? ,priuserdefnvc3 = ? ,priuserdefdecm3 = ? ,priuserdefnvc4 = ? ,priuserdefdecm4 = ? ,pubuserdefnvc1 = ? ,pubuserdefdecm1 = ? ,pubuserdefnvc2 = ? ,pubuserdefdecm2 = ? ,pubuserdefnvc3 = ? ,pubuserdefdecm3 = ? ,pubuserdefnvc4 = ? ,InvBarCode = ? ,pubuserdefdecm4 = ? ,compositionQuantity = ? ,inPrice2 = ? ,outPrice2 = ? ,SaleOrderCode = ? ,SourceVoucherCode = ? ,isNoModify = ? ,BoxNumber = ? ,RetailPrice = ? ,idinventory = ? ,idinofinvlocation = ? ,idoutofinvlocation = ? ,idproject = ? ,idbaseunit = ? ,idsubunit = ? ,idunit = ? ,idunit2 = ? ,SourceVoucherId = ? ,SourceVoucherDetailId = ? ,SaleOrderId = ? ,SaleOrderDetailId = ? ,idsourcevouchertype = ? ,receiveVoucherId = ? ,receiveVoucherDetailId = ? ,idTransVoucherDTO = ? ,expiryDate = ? ,createdtime = ? ,updated = ? ,ProductionDate = ? " +
				"WHERE id = ? ";
		try{
		
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			   pStatement.setObject(1, aTransVoucher_b.getCode());
			   pStatement.setObject(2, aTransVoucher_b.getQuantity());
			   pStatement.setObject(3, aTransVoucher_b.getQuantity2());
			   pStatement.setObject(4, aTransVoucher_b.getBaseQuantity());
			   pStatement.setObject(5, aTransVoucher_b.getSubQuantity());
			   pStatement.setObject(6, aTransVoucher_b.getOutPrice());
			   pStatement.setObject(7, aTransVoucher_b.getOutAmount());
			   pStatement.setObject(8, aTransVoucher_b.getInPrice());
			   pStatement.setObject(9, aTransVoucher_b.getInAmount());
			   pStatement.setObject(10, aTransVoucher_b.getBalanceAmount());
			   pStatement.setObject(11, aTransVoucher_b.getChangeRate());
			   pStatement.setObject(12, aTransVoucher_b.getIsManualCost());
			   pStatement.setObject(13, aTransVoucher_b.getBatch());
			   pStatement.setObject(14, aTransVoucher_b.getReceiveVoucherCode());
			   pStatement.setObject(15, aTransVoucher_b.getUpdatedBy());
			   pStatement.setObject(16, aTransVoucher_b.getFreeItem0());
			   pStatement.setObject(17, aTransVoucher_b.getFreeItem1());
			   pStatement.setObject(18, aTransVoucher_b.getFreeItem2());
			   pStatement.setObject(19, aTransVoucher_b.getFreeItem3());
			   pStatement.setObject(20, aTransVoucher_b.getFreeItem4());
			   pStatement.setObject(21, aTransVoucher_b.getFreeItem5());
			   pStatement.setObject(22, aTransVoucher_b.getFreeItem6());
			   pStatement.setObject(23, aTransVoucher_b.getFreeItem7());
			   pStatement.setObject(24, aTransVoucher_b.getFreeItem8());
			   pStatement.setObject(25, aTransVoucher_b.getFreeItem9());
			   pStatement.setObject(26, aTransVoucher_b.getPriuserdefnvc1());
			   pStatement.setObject(27, aTransVoucher_b.getPriuserdefdecm1());
			   pStatement.setObject(28, aTransVoucher_b.getPriuserdefnvc2());
			   pStatement.setObject(29, aTransVoucher_b.getPriuserdefdecm2());
			   pStatement.setObject(30, aTransVoucher_b.getPriuserdefnvc3());
			   pStatement.setObject(31, aTransVoucher_b.getPriuserdefdecm3());
			   pStatement.setObject(32, aTransVoucher_b.getPriuserdefnvc4());
			   pStatement.setObject(33, aTransVoucher_b.getPriuserdefdecm4());
			   pStatement.setObject(34, aTransVoucher_b.getPubuserdefnvc1());
			   pStatement.setObject(35, aTransVoucher_b.getPubuserdefdecm1());
			   pStatement.setObject(36, aTransVoucher_b.getPubuserdefnvc2());
			   pStatement.setObject(37, aTransVoucher_b.getPubuserdefdecm2());
			   pStatement.setObject(38, aTransVoucher_b.getPubuserdefnvc3());
			   pStatement.setObject(39, aTransVoucher_b.getPubuserdefdecm3());
			   pStatement.setObject(40, aTransVoucher_b.getPubuserdefnvc4());
			   pStatement.setObject(41, aTransVoucher_b.getInvBarCode());
			   pStatement.setObject(42, aTransVoucher_b.getPubuserdefdecm4());
			   pStatement.setObject(43, aTransVoucher_b.getCompositionQuantity());
			   pStatement.setObject(44, aTransVoucher_b.getInPrice2());
			   pStatement.setObject(45, aTransVoucher_b.getOutPrice2());
			   pStatement.setObject(46, aTransVoucher_b.getSaleOrderCode());
			   pStatement.setObject(47, aTransVoucher_b.getSourceVoucherCode());
			   pStatement.setObject(48, aTransVoucher_b.getIsNoModify());
			   pStatement.setObject(49, aTransVoucher_b.getBoxNumber());
			   pStatement.setObject(50, aTransVoucher_b.getRetailPrice());
			   pStatement.setObject(51, aTransVoucher_b.getIdinventory());
			   pStatement.setObject(52, aTransVoucher_b.getIdinofinvlocation());
			   pStatement.setObject(53, aTransVoucher_b.getIdoutofinvlocation());
			   pStatement.setObject(54, aTransVoucher_b.getIdproject());
			   pStatement.setObject(55, aTransVoucher_b.getIdbaseunit());
			   pStatement.setObject(56, aTransVoucher_b.getIdsubunit());
			   pStatement.setObject(57, aTransVoucher_b.getIdunit());
			   pStatement.setObject(58, aTransVoucher_b.getIdunit2());
			   pStatement.setObject(59, aTransVoucher_b.getSourceVoucherId());
			   pStatement.setObject(60, aTransVoucher_b.getSourceVoucherDetailId());
			   pStatement.setObject(61, aTransVoucher_b.getSaleOrderId());
			   pStatement.setObject(62, aTransVoucher_b.getSaleOrderDetailId());
			   pStatement.setObject(63, aTransVoucher_b.getIdsourcevouchertype());
			   pStatement.setObject(64, aTransVoucher_b.getReceiveVoucherId());
			   pStatement.setObject(65, aTransVoucher_b.getReceiveVoucherDetailId());
			   pStatement.setObject(66, aTransVoucher_b.getIdTransVoucherDTO());
			   pStatement.setObject(67, aTransVoucher_b.getExpiryDate());
			   pStatement.setObject(68, aTransVoucher_b.getCreatedtime());
			   pStatement.setObject(69, aTransVoucher_b.getUpdated());
			   pStatement.setObject(70, aTransVoucher_b.getProductionDate());
			   pStatement.setObject(71, aTransVoucher_b.getId());
			   int iCount = pStatement.executeUpdate();
			   // No row matching the id, for example one removed after checkUpdate ran, is
			   // reported as a concurrent change.
			   if(iCount==0){
				   aTransVoucher_b.setRespondError("数据已经被修改，更新失败！");
				   return;
			   }else
			   {
				   // Reload so the caller sees the stored values rather than its own input.
				   ST_TransVoucher_b tmpobj = new ST_TransVoucher_b(_conn,aTransVoucher_b.getId());
				   tmpobj.copyTo(aTransVoucher_b);
			   }

		}catch(SQLException e){
			aTransVoucher_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes by id once checkDelete confirms the row exists; errors are recorded on the row, and
	 * nothing is reloaded.
	 */
	void DeleteST_TransVoucher_b(ST_TransVoucher_b aTransVoucher_b){
		if(!checkDelete(aTransVoucher_b))
			return;
		String aSQL = "Delete from ST_TransVoucher_b where Id = ?  ";
		
		try{
		
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			
			pStatement.setInt(1,aTransVoucher_b.getId());	
		        int iCount = pStatement.executeUpdate();
			// Zero deleted rows, such as a row removed by another session after checkDelete, is
			// reported on the row.
			if(iCount==0){
				aTransVoucher_b.setRespondError("删除失败，数据已经发生改变");
			}

		}catch(SQLException e){
			aTransVoucher_b.setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
	}
			
			
	/**
	 * Dry run: performs the generated-id insert inside a transaction, then rolls it back.
	 * Validation and database errors still land on the row, but nothing is kept, and the
	 * connection is left with auto-commit off.
	 */
	void InsertST_TransVoucher_bSqlTry(final ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			InsertST_TransVoucher_b(aTransVoucher_b,false);
			// Reached even when the insert failed, because InsertST_TransVoucher_b catches its own
			// errors. Rollback undoes only the database; the changes the check and reload made to
			// the object remain.
			_conn.rollback();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	/**
	 * Same as the dry run, but commits. Both wrappers pass false, so neither writes an explicit
	 * id.
	 */
	void InsertST_TransVoucher_bSqlCommit(final ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			InsertST_TransVoucher_b(aTransVoucher_b,false);
			// Commit runs even when the row ended with an error, since the inner method does not
			// throw; if nothing was written, there is nothing to commit.
			_conn.commit();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	/**
	 * Dry run of an update: applies it inside a transaction and rolls back, so the row carries any
	 * error or the reloaded values without the change persisting.
	 */
	void UpdateST_TransVoucher_bSqlTry(ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			UpdateST_TransVoucher_b(aTransVoucher_b);
			_conn.rollback();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	/**
	 * Applies the update inside a transaction and commits it. The commit is reached whether or not
	 * the row recorded an error.
	 */
	void UpdateST_TransVoucher_bSqlCommit(ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			UpdateST_TransVoucher_b(aTransVoucher_b);
			_conn.commit();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Dry run of a delete: the row is removed and restored by the rollback, so only the error
	 * message, if any, remains.
	 */
	void DeleteST_TransVoucher_bSqlTry(final ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			DeleteST_TransVoucher_b(aTransVoucher_b);
			_conn.rollback();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes inside a transaction and commits. Auto-commit stays off on the shared connection
	 * afterwards, as with the other wrappers.
	 */
	void DeleteST_TransVoucher_bSqlCommit(final ST_TransVoucher_b aTransVoucher_b){
		
		try{
			_conn.setAutoCommit(false);
			DeleteST_TransVoucher_b(aTransVoucher_b);
			_conn.commit();

		}catch(SQLException e){
			e.printStackTrace();
		}
	}
			
}
