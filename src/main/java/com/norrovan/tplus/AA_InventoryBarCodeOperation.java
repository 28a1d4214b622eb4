/*
 * Writes rows of the AA_InventoryBarCode table through a JDBC connection supplied by the caller,
 * and reports every outcome on the passed AA_InventoryBarCode object through setRespondError
 * instead of throwing. Each public operation comes in a pair: a SqlTry method turns auto-commit
 * off, rolls back anything pending and runs the private insert, update or delete, and the matching
 * SqlCommit method then commits. Each private writer first runs its check. Insert and update share
 * checkBarCode, which refuses a bar code already held by another row. The caller has to call
 * SqlTry before SqlCommit on the same instance, because the open transaction lives on the shared
 * connection.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_InventoryBarCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AA_InventoryBarCodeOperation {
	/**
	 * Shared by every method here, so the transaction that a SqlTry call opens is the one that the
	 * following SqlCommit call commits.
	 */
	Connection _conn;

	/**
	 * Keeps the caller's connection as given; nothing in this class opens or closes it.
	 */
	public AA_InventoryBarCodeOperation(Connection conn) {
		this._conn = conn;
	}

	/**
	 * Gate for InsertAA_InventoryBarCode: the insert runs only when this returns true. A bar code
	 * that is already used is refused.
	 */
	private Boolean checkInsert(AA_InventoryBarCode aInventoryBarCode) {
		// With 0 as the excluded id, only a row whose id is 0 is skipped, so for every other id
		// any row already holding this bar code blocks the insert.
		return checkBarCode(aInventoryBarCode, 0);
	}

	/**
	 * Gate for UpdateAA_InventoryBarCode: the update runs only when this returns true. A bar code
	 * used by another row is refused.
	 */
	private Boolean checkUpdate(AA_InventoryBarCode aInventoryBarCode) {
		// Excluding the row's own id lets an update keep its current bar code. For example,
		// updating row 7 with bar code X passes when only row 7 holds X, but fails when row 9 also
		// holds X.
		return checkBarCode(aInventoryBarCode, aInventoryBarCode.getId());
	}

	/** Refuses a bar code that a row other than exceptId already uses. */
	private Boolean checkBarCode(AA_InventoryBarCode aInventoryBarCode, int exceptId) {
		// T-SQL: "top 1 1" stops at the first match because only existence matters, and the nolock
		// hint reads without waiting on other sessions' locks. Parameter 1 is the bar code and
		// parameter 2 the id to leave out.
		String aSQL = "select top 1 1 from AA_InventoryBarCode with (nolock)  where barCode= ? and id<> ?";
		try {
			PreparedStatement pStatement = this._conn.prepareStatement(aSQL);
			pStatement.setObject(1, aInventoryBarCode.getBarCode());
			pStatement.setObject(2, exceptId);
			// Any returned row means another row already uses this bar code.
			if (pStatement.executeQuery().next()) {
				// This message on the object is how the caller learns why nothing was written;
				// returning false makes the insert or update skip its SQL.
				aInventoryBarCode.setRespondError("条码重复");
				return false;
			}
		} catch (SQLException e) {
			// When the query fails, the trace is printed and control falls through to true, so the
			// write still runs and reports any database error itself.
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Gate for DeleteAA_InventoryBarCode: the delete always runs, and itself reports a row that is
	 * gone.
	 */
	private Boolean checkDelete(AA_InventoryBarCode aInventoryBarCode) {
		return true;
	}

	private void InsertAA_InventoryBarCode(AA_InventoryBarCode aInventoryBarCode) {
		if (checkInsert(aInventoryBarCode)) {
			// Lists 71 columns with one placeholder each, in the same order. The id column is not
			// among them, so the database assigns it and the code reads it back after the insert.
			String aSQL = 
			  "INSERT INTO  AA_InventoryBarCode  ( code,name,barCode,quantity,updatedBy,freeItem0,freeItem1,freeItem2,freeItem3,freeItem4,freeItem5,freeItem6,freeItem7,freeItem8,freeItem9,batchNumber,detail_priuserdefdecm1,detail_priuserdefdecm2,detail_priuserdefdecm3,detail_priuserdefdecm4,detail_priuserdefnvc1,detail_priuserdefnvc2,detail_priuserdefnvc3,detail_priuserdefnvc4,detail_pubuserdefdecm1,detail_pubuserdefdecm2,detail_pubuserdefdecm3,detail_pubuserdefdecm4,detail_pubuserdefnvc1,detail_pubuserdefnvc2,detail_pubuserdefnvc3,detail_pubuserdefnvc4,detail_amount,detail_price,head_priuserdefdecm1,head_priuserdefdecm2,head_priuserdefdecm3,head_priuserdefdecm4,head_priuserdefdecm5,head_priuserdefdecm6,head_priuserdefnvc1,head_priuserdefnvc2,head_priuserdefnvc3,head_priuserdefnvc4,head_priuserdefnvc5,head_priuserdefnvc6,head_pubuserdefdecm1,head_pubuserdefdecm2,head_pubuserdefdecm3,head_pubuserdefdecm4,head_pubuserdefdecm5,head_pubuserdefdecm6,head_pubuserdefnvc1,head_pubuserdefnvc2,head_pubuserdefnvc3,head_pubuserdefnvc4,head_pubuserdefnvc5,head_pubuserdefnvc6,IsDefault,iddepartment,idinventoryDTO,idcustomer,idpartner,idperson,idunit,idwarehouse,madeDate,updated,createdTime,failDate,ProductionDate) VALUES ( /*code*/?,/*name*/?,/*barCode*/?,/*quantity*/?,/*updatedBy*/?,/*freeItem0*/?,/*freeItem1*/?,/*freeItem2*/?,/*freeItem3*/?,/*freeItem4*/?,/*freeItem5*/?,/*freeItem6*/?,/*freeItem7*/?,/*freeItem8*/?,/*freeItem9*/?,/*batchNumber*/?,/*detail_priuserdefdecm1*/?,/*detail_priuserdefdecm2*/?,/*detail_priuserdefdecm3*/?,/*detail_priuserdefdecm4*/?,/*detail_priuserdefnvc1*/?,/*detail_priuserdefnvc2*/?,/*detail_priuserdefnvc3*/?,/*detail_priuserdefnvc4*/?,/*detail_pubuserdefdecm1*/?,/*detail_pubuserdefdecm2*/?,/*detail_pubuserdefdecm3*/?,/*detail_pubuserdefdecm4*/?,/*detail_pubuserdefnvc1*/?,/*detail_pubuserdefnvc2*/?,/*detail_pubuserdefnvc3*/?,/*detail_pubuserdefnvc4*/?,/*detail_amount*/?,/*detail_price*/?,/*head_priuserdefdecm1*/?,/*head_priuserdefdecm2*/?,/*head_priuserdefdecm3*/?,/*head_priuserdefdecm4*/?,/*head_priuserdefdecm5*/?,/*head_priuserdefdecm6*/?,/*head_priuserdefnvc1*/?,/*head_priuserdefnvc2*/?,/*head_priuserdefnvc3*/?,/*head_priuserdefnvc4*/?,/*head_priuserdefnvc5*/?,/*head_priuserdefnvc6*/?,/*head_pubuserdefdecm1*/?,/*head_pubuserdefdecm2*/?,/*head_pubuserdefdecm3*/?,/*head_pubuserdefdecm4*/?,/*head_pubuserdefdecm5*/?,/*head_pubuserdefdecm6*/?,/*head_pubuserdefnvc1*/?,/*head_pubuserdefnvc2*/?,/*head_pubuserdefnvc3*/?,/*head_pubuserdefnvc4*/?,/*head_pubuserdefnvc5*/?,/*head_pubuserdefnvc6*/?,/*IsDefault*/?,/*iddepartment*/?,/*idinventoryDTO*/?,/*idcustomer*/?,/*idpartner*/?,/*idperson*/?,/*idunit*/?,/*idwarehouse*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/?,/*failDate*/?,/*ProductionDate*/? )";
			try {
				PreparedStatement pStatement = this._conn.prepareStatement(aSQL);
				// Placeholder N receives the getter for column N of the list above; for example
				// barCode is column 3, so getBarCode goes into index 3. Adding or moving a column
				// means changing both the SQL and this sequence at the same position.
				pStatement.setObject(1, aInventoryBarCode.getCode());																		pStatement.setObject(2, aInventoryBarCode.getName());																		pStatement.setObject(3, aInventoryBarCode.getBarCode());																		pStatement.setObject(4, aInventoryBarCode.getQuantity());																		pStatement.setObject(5, aInventoryBarCode.getUpdatedBy());																		pStatement.setObject(6, aInventoryBarCode.getFreeItem0());																		pStatement.setObject(7, aInventoryBarCode.getFreeItem1());																		pStatement.setObject(8, aInventoryBarCode.getFreeItem2());																		pStatement.setObject(9, aInventoryBarCode.getFreeItem3());																		pStatement.setObject(10, aInventoryBarCode.getFreeItem4());																		pStatement.setObject(11, aInventoryBarCode.getFreeItem5());																		pStatement.setObject(12, aInventoryBarCode.getFreeItem6());																		pStatement.setObject(13, aInventoryBarCode.getFreeItem7());																		pStatement.setObject(14, aInventoryBarCode.getFreeItem8());																		pStatement.setObject(15, aInventoryBarCode.getFreeItem9());																		pStatement.setObject(16, aInventoryBarCode.getBatchNumber());																		pStatement.setObject(17, aInventoryBarCode.getDetailPriuserdefdecm1());																		pStatement.setObject(18, aInventoryBarCode.getDetailPriuserdefdecm2());																		pStatement.setObject(19, aInventoryBarCode.getDetailPriuserdefdecm3());																		pStatement.setObject(20, aInventoryBarCode.getDetailPriuserdefdecm4());																		pStatement.setObject(21, aInventoryBarCode.getDetailPriuserdefnvc1());																		pStatement.setObject(22, aInventoryBarCode.getDetailPriuserdefnvc2());																		pStatement.setObject(23, aInventoryBarCode.getDetailPriuserdefnvc3());																		pStatement.setObject(24, aInventoryBarCode.getDetailPriuserdefnvc4());																		pStatement.setObject(25, aInventoryBarCode.getDetailPubuserdefdecm1());																		pStatement.setObject(26, aInventoryBarCode.getDetailPubuserdefdecm2());																		pStatement.setObject(27, aInventoryBarCode.getDetailPubuserdefdecm3());																		pStatement.setObject(28, aInventoryBarCode.getDetailPubuserdefdecm4());																		pStatement.setObject(29, aInventoryBarCode.getDetailPubuserdefnvc1());																		pStatement.setObject(30, aInventoryBarCode.getDetailPubuserdefnvc2());																		pStatement.setObject(31, aInventoryBarCode.getDetailPubuserdefnvc3());																		pStatement.setObject(32, aInventoryBarCode.getDetailPubuserdefnvc4());																		pStatement.setObject(33, aInventoryBarCode.getDetailAmount());																		pStatement.setObject(34, aInventoryBarCode.getDetailPrice());																		pStatement.setObject(35, aInventoryBarCode.getHeadPriuserdefdecm1());																		pStatement.setObject(36, aInventoryBarCode.getHeadPriuserdefdecm2());																		pStatement.setObject(37, aInventoryBarCode.getHeadPriuserdefdecm3());																		pStatement.setObject(38, aInventoryBarCode.getHeadPriuserdefdecm4());																		pStatement.setObject(39, aInventoryBarCode.getHeadPriuserdefdecm5());																		pStatement.setObject(40, aInventoryBarCode.getHeadPriuserdefdecm6());																		pStatement.setObject(41, aInventoryBarCode.getHeadPriuserdefnvc1());																		pStatement.setObject(42, aInventoryBarCode.getHeadPriuserdefnvc2());																		pStatement.setObject(43, aInventoryBarCode.getHeadPriuserdefnvc3());																		pStatement.setObject(44, aInventoryBarCode.getHeadPriuserdefnvc4());																		pStatement.setObject(45, aInventoryBarCode.getHeadPriuserdefnvc5());																		pStatement.setObject(46, aInventoryBarCode.getHeadPriuserdefnvc6());																		pStatement.setObject(47, aInventoryBarCode.getHeadPubuserdefdecm1());																		pStatement.setObject(48, aInventoryBarCode.getHeadPubuserdefdecm2());																		pStatement.setObject(49, aInventoryBarCode.getHeadPubuserdefdecm3());																		pStatement.setObject(50, aInventoryBarCode.getHeadPubuserdefdecm4());																		pStatement.setObject(51, aInventoryBarCode.getHeadPubuserdefdecm5());																		pStatement.setObject(52, aInventoryBarCode.getHeadPubuserdefdecm6());																		pStatement.setObject(53, aInventoryBarCode.getHeadPubuserdefnvc1());																		pStatement.setObject(54, aInventoryBarCode.getHeadPubuserdefnvc2());																		pStatement.setObject(55, aInventoryBarCode.getHeadPubuserdefnvc3());																		pStatement.setObject(56, aInventoryBarCode.getHeadPubuserdefnvc4());																		pStatement.setObject(57, aInventoryBarCode.getHeadPubuserdefnvc5());																		pStatement.setObject(58, aInventoryBarCode.getHeadPubuserdefnvc6());																		pStatement.setObject(59, aInventoryBarCode.getIsDefault());																		pStatement.setObject(60, aInventoryBarCode.getIddepartment());																		pStatement.setObject(61, aInventoryBarCode.getIdinventoryDTO());																		pStatement.setObject(62, aInventoryBarCode.getIdcustomer());																		pStatement.setObject(63, aInventoryBarCode.getIdpartner());																		pStatement.setObject(64, aInventoryBarCode.getIdperson());																		pStatement.setObject(65, aInventoryBarCode.getIdunit());																		pStatement.setObject(66, aInventoryBarCode.getIdwarehouse());																		pStatement.setObject(67, aInventoryBarCode.getMadeDate());																		pStatement.setObject(68, aInventoryBarCode.getUpdated());																		pStatement.setObject(69, aInventoryBarCode.getCreatedTime());																		pStatement.setObject(70, aInventoryBarCode.getFailDate());																		pStatement.setObject(71, aInventoryBarCode.getProductionDate());
				// An insert without a select affects either one row or none, so a count of 0 is
				// the only failure checked here.
				int iCount = pStatement.executeUpdate();
				if (iCount == 0) {
					aInventoryBarCode.setRespondError("插入数据失败");
				} else {
					// @@IDENTITY returns the last identity value generated in this connection's
					// session. This works only because the same _conn ran the insert just before.
					aSQL = " select @@IDENTITY id ";
					Statement statement = this._conn.createStatement();
					ResultSet resultSet = statement.executeQuery(aSQL);
					// Reloading by the new id fills the caller's object with the row as the
					// database stored it, including the id and any values the database supplied.
					if (resultSet != null && resultSet.next()) {
						Integer id = resultSet.getInt(1);
						// The row is loaded by the generated id and copied into the caller's object.
						new AA_InventoryBarCode(this._conn, id).copyTo(aInventoryBarCode);
					} else {
						// Without an identity row, the insert may have happened but the object
						// cannot be refreshed, so it is marked failed.
						aInventoryBarCode.setRespondError("Fail.");
					}
				}
			} catch (SQLException e) {
				// The driver's message goes onto the object so the caller can see it, and the
				// stack trace is printed as well.
				aInventoryBarCode.setRespondError(e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Overwrites every column of the row matching the object's id after checkUpdate passes; a
	 * count of zero sets an error on the object.
	 */
	private void UpdateAA_InventoryBarCode(AA_InventoryBarCode aInventoryBarCode) {
		if (checkUpdate(aInventoryBarCode)) {
			// Sets the same 71 columns as the insert, in the same order, and matches the row by
			// id. Every column is overwritten, so the object must carry the full row and not just
			// the changed fields.
			String aSQL = "UPDATE  AA_InventoryBarCode SET  code = ? ,name = ? ,barCode = ? ,quantity = ? ,updatedBy = ? ,freeItem0 = ? ,freeItem1 = ? ,freeItem2 = ? ,freeItem3 = ? ,freeItem4 = ? ,freeItem5 = ? ,freeItem6 = ? ,freeItem7 = ? ,freeItem8 = ? ,freeItem9 = ? ,batchNumber = ? ,detail_priuserdefdecm1 = ? ,detail_priuserdefdecm2 = ? ,detail_priuserdefdecm3 = ? ,detail_priuserdefdecm4 = ? ,detail_priuserdefnvc1 = ? ,detail_priuserdefnvc2 = ? ,detail_priuserdefnvc3 = ? ,detail_priuserdefnvc4 = ? ,detail_pubuserdefdecm1 = ? ,detail_pubuserdefdecm2 = ? ,detail_pubuserdefdecm3 = ? ,detail_pubuserdefdecm4 = ? ,detail_pubuserdefnvc1 = ? ,detail_pubuserdefnvc2 = ? ,detail_pubuserdefnvc3 = ? ,detail_pubuserdefnvc4 = ? ,detail_amount = ? ,detail_price = ? ,head_priuserdefdecm1 = ? ,head_priuserdefdecm2 = ? ,head_priuserdefdecm3 = ? ,head_priuserdefdecm4 = ? ,head_priuserdefdecm5 = ? ,head_priuserdefdecm6 = ? ,head_priuserdefnvc1 = ? ,head_priuserdefnvc2 = ? ,head_priuserdefnvc3 = ? ,head_priuserdefnvc4 = ? ,head_priuserdefnvc5 = ? ,head_priuserdefnvc6 = ? ,head_pubuserdefdecm1 = ? ,head_pubuserdefdecm2 = ? ,head_pubuserdefdecm3 = ? ,head_pubuserdefdecm4 = ? ,head_pubuserdefdecm5 = ? ,head_pubuserdefdecm6 = ? ,head_pubuserdefnvc1 = ? ,head_pubuserdefnvc2 = ? ,head_pubuserdefnvc3 = ? ,head_pubuserdefnvc4 = ? ,head_pubuserdefnvc5 = ? ,head_pubuserdefnvc6 = ? ,IsDefault = ? ,iddepartment = ? ,idinventoryDTO = ? ,idcustomer = ? ,idpartner = ? ,idperson = ? ,idunit = ? ,idwarehouse = ? ,madeDate = ? ,updated = ? ,createdTime = ? ,failDate = ? ,ProductionDate = ? WHERE id = ? ";
			try {
				PreparedStatement pStatement = this._conn.prepareStatement(aSQL);
				// Indexes 1 to 71 line up with the SET list exactly as in the insert. Index 72 is
				// the id for the WHERE clause, so a new column has to go before it, and the id
				// index has to move up by one.
				pStatement.setObject(1,aInventoryBarCode.getCode());																		pStatement.setObject(2,aInventoryBarCode.getName());																		pStatement.setObject(3,aInventoryBarCode.getBarCode());																		pStatement.setObject(4,aInventoryBarCode.getQuantity());																		pStatement.setObject(5,aInventoryBarCode.getUpdatedBy());																		pStatement.setObject(6,aInventoryBarCode.getFreeItem0());																		pStatement.setObject(7,aInventoryBarCode.getFreeItem1());																		pStatement.setObject(8,aInventoryBarCode.getFreeItem2());																		pStatement.setObject(9,aInventoryBarCode.getFreeItem3());																		pStatement.setObject(10,aInventoryBarCode.getFreeItem4());																		pStatement.setObject(11,aInventoryBarCode.getFreeItem5());																		pStatement.setObject(12,aInventoryBarCode.getFreeItem6());																		pStatement.setObject(13,aInventoryBarCode.getFreeItem7());																		pStatement.setObject(14,aInventoryBarCode.getFreeItem8());																		pStatement.setObject(15,aInventoryBarCode.getFreeItem9());																		pStatement.setObject(16,aInventoryBarCode.getBatchNumber());																		pStatement.setObject(17,aInventoryBarCode.getDetailPriuserdefdecm1());																		pStatement.setObject(18,aInventoryBarCode.getDetailPriuserdefdecm2());																		pStatement.setObject(19,aInventoryBarCode.getDetailPriuserdefdecm3());																		pStatement.setObject(20,aInventoryBarCode.getDetailPriuserdefdecm4());																		pStatement.setObject(21,aInventoryBarCode.getDetailPriuserdefnvc1());																		pStatement.setObject(22,aInventoryBarCode.getDetailPriuserdefnvc2());																		pStatement.setObject(23,aInventoryBarCode.getDetailPriuserdefnvc3());																		pStatement.setObject(24,aInventoryBarCode.getDetailPriuserdefnvc4());																		pStatement.setObject(25,aInventoryBarCode.getDetailPubuserdefdecm1());																		pStatement.setObject(26,aInventoryBarCode.getDetailPubuserdefdecm2());																		pStatement.setObject(27,aInventoryBarCode.getDetailPubuserdefdecm3());																		pStatement.setObject(28,aInventoryBarCode.getDetailPubuserdefdecm4());																		pStatement.setObject(29,aInventoryBarCode.getDetailPubuserdefnvc1());																		pStatement.setObject(30,aInventoryBarCode.getDetailPubuserdefnvc2());																		pStatement.setObject(31,aInventoryBarCode.getDetailPubuserdefnvc3());																		pStatement.setObject(32,aInventoryBarCode.getDetailPubuserdefnvc4());																		pStatement.setObject(33,aInventoryBarCode.getDetailAmount());																		pStatement.setObject(34,aInventoryBarCode.getDetailPrice());																		pStatement.setObject(35,aInventoryBarCode.getHeadPriuserdefdecm1());																		pStatement.setObject(36,aInventoryBarCode.getHeadPriuserdefdecm2());																		pStatement.setObject(37,aInventoryBarCode.getHeadPriuserdefdecm3());																		pStatement.setObject(38,aInventoryBarCode.getHeadPriuserdefdecm4());																		pStatement.setObject(39,aInventoryBarCode.getHeadPriuserdefdecm5());																		pStatement.setObject(40,aInventoryBarCode.getHeadPriuserdefdecm6());																		pStatement.setObject(41,aInventoryBarCode.getHeadPriuserdefnvc1());																		pStatement.setObject(42,aInventoryBarCode.getHeadPriuserdefnvc2());																		pStatement.setObject(43,aInventoryBarCode.getHeadPriuserdefnvc3());																		pStatement.setObject(44,aInventoryBarCode.getHeadPriuserdefnvc4());																		pStatement.setObject(45,aInventoryBarCode.getHeadPriuserdefnvc5());																		pStatement.setObject(46,aInventoryBarCode.getHeadPriuserdefnvc6());																		pStatement.setObject(47,aInventoryBarCode.getHeadPubuserdefdecm1());																		pStatement.setObject(48,aInventoryBarCode.getHeadPubuserdefdecm2());																		pStatement.setObject(49,aInventoryBarCode.getHeadPubuserdefdecm3());																		pStatement.setObject(50,aInventoryBarCode.getHeadPubuserdefdecm4());																		pStatement.setObject(51,aInventoryBarCode.getHeadPubuserdefdecm5());																		pStatement.setObject(52,aInventoryBarCode.getHeadPubuserdefdecm6());																		pStatement.setObject(53,aInventoryBarCode.getHeadPubuserdefnvc1());																		pStatement.setObject(54,aInventoryBarCode.getHeadPubuserdefnvc2());																		pStatement.setObject(55,aInventoryBarCode.getHeadPubuserdefnvc3());																		pStatement.setObject(56,aInventoryBarCode.getHeadPubuserdefnvc4());																		pStatement.setObject(57,aInventoryBarCode.getHeadPubuserdefnvc5());																		pStatement.setObject(58,aInventoryBarCode.getHeadPubuserdefnvc6());																		pStatement.setObject(59,aInventoryBarCode.getIsDefault());																		pStatement.setObject(60,aInventoryBarCode.getIddepartment());																		pStatement.setObject(61,aInventoryBarCode.getIdinventoryDTO());																		pStatement.setObject(62,aInventoryBarCode.getIdcustomer());																		pStatement.setObject(63,aInventoryBarCode.getIdpartner());																		pStatement.setObject(64,aInventoryBarCode.getIdperson());																		pStatement.setObject(65,aInventoryBarCode.getIdunit());																		pStatement.setObject(66,aInventoryBarCode.getIdwarehouse());																		pStatement.setObject(67,aInventoryBarCode.getMadeDate());																		pStatement.setObject(68,aInventoryBarCode.getUpdated());																		pStatement.setObject(69,aInventoryBarCode.getCreatedTime());																		pStatement.setObject(70,aInventoryBarCode.getFailDate());																		pStatement.setObject(71,aInventoryBarCode.getProductionDate());																		pStatement.setObject(72, aInventoryBarCode.getId());
				int iCount = pStatement.executeUpdate();
				// Zero rows means no row has this id, for example because another session deleted
				// it first.
				if (iCount == 0) {
					aInventoryBarCode.setRespondError("数据已经被修改，更新失败！");
				}
			} catch (SQLException e) {
				// The SQL error is both recorded on the object and printed; nothing is thrown to
				// the caller.
				aInventoryBarCode.setRespondError(e.getMessage());
				e.printStackTrace();
			}

		}
	}

	/**
	 * Deletes by id alone; no other field of the object is read.
	 */
	private void DeleteAA_InventoryBarCode(AA_InventoryBarCode aInventoryBarCode) {
		if(checkDelete(aInventoryBarCode)) {
			String aSQL = "Delete from AA_InventoryBarCode where Id = ? ";
			try {
				PreparedStatement pStatement = this._conn.prepareStatement(aSQL);
				// Only the id is bound, so a row that another session has deleted or re-keyed
				// yields a count of 0 rather than an exception.
				pStatement.setInt(1, aInventoryBarCode.getId());
				int iCount = pStatement.executeUpdate();
				if (iCount == 0) {
					// A count of zero is the only "not found" signal, and it is reported on the
					// object.
					aInventoryBarCode.setRespondError("删除失败，数据已经发生改变");
				}
			} catch (SQLException e) {
				aInventoryBarCode.setRespondError(e.getMessage());
				e.printStackTrace();
			}
	
		}
	}

	/**
	 * Opens the insert transaction. The later InsertAA_InventoryBarCodeSqlCommit call makes the
	 * write permanent.
	 */
	public void InsertAA_InventoryBarCodeSqlTry(AA_InventoryBarCode aInventoryBarCode) {
	try {
			// With auto-commit off, the insert and the identity lookup stay in one uncommitted
			// transaction until SqlCommit runs.
			this._conn.setAutoCommit(false);
			// Discards any work still pending on the connection, so the later commit covers only
			// this insert.
			this._conn.rollback();
			this.InsertAA_InventoryBarCode(aInventoryBarCode);
	} catch (SQLException e) {
			// A failure to change auto-commit or to roll back is only printed, and the object is
			// left without an error.
			e.printStackTrace();
	};
	}

	/**
	 * Commits whatever the connection holds, whether or not the object carries an error; the
	 * caller decides by inspecting the object before calling this.
	 */
	public void InsertAA_InventoryBarCodeSqlCommit(AA_InventoryBarCode aInventoryBarCode) {
	try {
		this._conn.commit();
	} catch (SQLException e) {
		// A failed commit is reported on the object, as the writers do.
		aInventoryBarCode.setRespondError(e.getMessage());
		e.printStackTrace();
	}
	}

	/**
	 * Same sequence as the insert pair: auto-commit off, pending work rolled back, then the
	 * checked update, left open for UpdateAA_InventoryBarCodeSqlCommit.
	 */
	public void UpdateAA_InventoryBarCodeSqlTry(AA_InventoryBarCode aInventoryBarCode) {
	try {
			this._conn.setAutoCommit(false);
			this._conn.rollback();
			// An update refused by checkUpdate runs no SQL, so a later commit has nothing from
			// this call to save.
			this.UpdateAA_InventoryBarCode(aInventoryBarCode);
	} catch (SQLException e) {
			e.printStackTrace();
	};
	}

	/**
	 * Commits the update opened by UpdateAA_InventoryBarCodeSqlTry; a commit failure lands on the
	 * object as an error.
	 */
	public void UpdateAA_InventoryBarCodeSqlCommit(AA_InventoryBarCode aInventoryBarCode) {
	try {
		this._conn.commit();
	} catch (SQLException e) {
		aInventoryBarCode.setRespondError(e.getMessage());
		e.printStackTrace();
	}
	}

	/**
	 * Same sequence again for delete. checkDelete always passes, so the delete statement always
	 * runs here.
	 */
	public void DeleteAA_InventoryBarCodeSqlTry(AA_InventoryBarCode aInventoryBarCode) {
	try {
			this._conn.setAutoCommit(false);
			this._conn.rollback();
			// The deleted row stays recoverable by rollback until
			// DeleteAA_InventoryBarCodeSqlCommit commits it.
			this.DeleteAA_InventoryBarCode(aInventoryBarCode);
	} catch (SQLException e) {
			e.printStackTrace();
	};
	}

	/**
	 * Finalizes the delete; like the other commit methods, it does not turn auto-commit back on.
	 */
	public void DeleteAA_InventoryBarCodeSqlCommit(AA_InventoryBarCode aInventoryBarCode) {
	try {
		this._conn.commit();
	} catch (SQLException e) {
		// The commit error is recorded on the object, so the caller sees it in the same place as a
		// delete that matched no row.
		aInventoryBarCode.setRespondError(e.getMessage());
		e.printStackTrace();
	}
	}


}
