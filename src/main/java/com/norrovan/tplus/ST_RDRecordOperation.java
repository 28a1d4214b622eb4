/*
 * Validates, generates voucher codes for, and writes rows of ST_RDRecord over one JDBC connection.
 * Each of the insert, update and delete methods first runs a matching check method; the check
 * records an error text on the record object and returns false, and only a true result lets the
 * write run. A successful insert or update reloads the stored row with new ST_RDRecord(_conn, id)
 * and copies it onto the caller's object. getBillNo composes a new code from the SM_VoucherType
 * rule, records the code range in SM_UsedRule and continues from the highest existing code. The
 * SqlTry and SqlCommit wrappers switch the shared connection to manual commit, then roll back or
 * commit the whole operation.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_RDRecord;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Every operation takes the record object in and reports back through it: failures go to
 * setRespondError, and successes overwrite its fields with the reloaded row, so callers read the
 * outcome from the object rather than from a return value.
 */
class ST_RDRecordOperation {
	/**
	 * Shared by all queries in this class; the wrapper methods turn its auto-commit off and leave
	 * it off, which affects every later call made through the same connection.
	 */
	Connection _conn;

	public ST_RDRecordOperation(Connection conn) {

		_conn = conn;
	}

	/**
	 * Checks run in a fixed order, and each one runs only if the earlier ones passed, so only the
	 * first failure message is kept. The warehouse must be set and present in AA_Warehouse. For
	 * voucher type 8 the partner must also be set and present in AA_Partner. Finally a new code is
	 * generated and written into the record, replacing any code the caller supplied, so an insert
	 * always uses a generated code. A SQLException stores its message and yields false.
	 */
	private Boolean checkInsert(ST_RDRecord aRDRecord) {
		String aSQL = "";
		boolean bReturn = true;
		ResultSet resultSet;

		try {
			Statement statement = _conn.createStatement();
			resultSet = statement.executeQuery("select getdate()");
			if (aRDRecord.getIdwarehouse() != null) {
				// "select top 1 1" returns a single row when the id exists and no row otherwise,
				// so next() is the existence test.
				aSQL = "select top 1 1 from AA_Warehouse where id=?";
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aRDRecord.getIdwarehouse());
				resultSet = pStatement.executeQuery();
				if (!resultSet.next()) {
					aRDRecord.setRespondError("仓库不存在");
					bReturn = false;
				}
			} else {
				aRDRecord.setRespondError("仓库为空");
				bReturn = false;
			}
			if (bReturn) {
				// Only voucher type 8 has an extra partner rule; every other type passes this step
				// unchanged.
				switch (aRDRecord.getIdvouchertype()) {
				case 8:
					if (aRDRecord.getIdpartner() != null) {
						aSQL = "select top 1 1  from AA_Partner where id= ?";
						PreparedStatement pStatement = _conn.prepareStatement(aSQL);
						pStatement.setObject(1, aRDRecord.getIdpartner());
						resultSet = pStatement.executeQuery();
						if (!resultSet.next()) {
							aRDRecord.setRespondError("供应商不存在");
							bReturn = false;
						}
					} else {
						aRDRecord.setRespondError("供应商为空");
						bReturn = false;
					}
					break;
				default:
					break;
				}
			}
			if (bReturn) {
				// getBillNo signals any failure by returning the empty string, so this comparison
				// is the only failure check needed here.
				String billNo = getBillNo(aRDRecord.getVoucherdate(), aRDRecord.getIdvouchertype());
				if (billNo.equals("")) {
					aRDRecord.setRespondError("单号生成失败,请确认单据类型和单据日期是否正确");
					bReturn = false;
				} else {
					// The generated code is stored on the record here, and the insert statement
					// later binds it as parameter 1.
					aRDRecord.setCode(billNo);
				}
			}
		} catch (SQLException e) {

			aRDRecord.setRespondError(e.getMessage());
			e.printStackTrace();
			bReturn = false;
		}

		return bReturn;

	}

	/**
	 * An update is allowed only while the stored row has voucherState 181. Any other state fails,
	 * and so does a missing row. After that, the same warehouse and voucher-type-8 partner checks
	 * as for an insert apply. The code is regenerated only when the voucher date moves to another
	 * year-month; otherwise the caller's code is kept. Like checkInsert, it stops at the first
	 * failure and turns a SQLException into a stored message and false.
	 */
	private Boolean checkUpdate(ST_RDRecord aRDRecord) {
		String aSQL = "";
		boolean bReturn = true;
		ResultSet resultSet;

		try {
			Statement statement = _conn.createStatement();
			resultSet = statement.executeQuery("select getdate()");
			// The state is read from the database rather than from the incoming object, so a
			// caller cannot pass the check by changing voucherState on the object.
			aSQL = String.format("select top 1  voucherState from ST_RDRecord where id = %s", aRDRecord.getId());
			resultSet = statement.executeQuery(aSQL);
			if (resultSet.next()) {
				// Any stored state other than 181 blocks the update, even when every other field
				// is valid.
				if (resultSet.getInt(1) != 181) {
					aRDRecord.setRespondError("单据状态不正确");
					bReturn = false;
				}
			} else {
				aRDRecord.setRespondError("单据不存在");
				bReturn = false;
			}
			if (bReturn) {
				if (aRDRecord.getIdwarehouse() == null) {
					aRDRecord.setRespondError("仓库为空");
					bReturn = false;
				} else {
					aSQL = "select top 1 1 from AA_Warehouse where id=?";
					PreparedStatement pStatement = _conn.prepareStatement(aSQL);
					pStatement.setObject(1, aRDRecord.getIdwarehouse());
					resultSet = pStatement.executeQuery();
					if (!resultSet.next()) {
						aRDRecord.setRespondError("仓库不存在");
						bReturn = false;
					}
				}
			}
			if (bReturn) {
				switch (aRDRecord.getIdvouchertype()) {
				case 8:
					if (aRDRecord.getIdpartner() == null) {
						aRDRecord.setRespondError("供应商为空");
						bReturn = false;
					} else {
						aSQL = "select top 1 1  from AA_Partner where id= ?";
						PreparedStatement pStatement = _conn.prepareStatement(aSQL);
						pStatement.setObject(1, aRDRecord.getIdpartner());
						resultSet = pStatement.executeQuery();
						if (!resultSet.next()) {
							aRDRecord.setRespondError("供应商不存在");
							bReturn = false;
						}
					}
					break;
				default:
					break;
				}
			}
			if (bReturn) {
				// Loads the stored row so its voucher date can be compared with the new one.
				ST_RDRecord tmpobj = new ST_RDRecord(_conn, aRDRecord.getId());
				// The first seven characters are the year and month in the yyyy-MM-dd layout. Both
				// dates must have at least seven characters; a shorter one throws
				// StringIndexOutOfBoundsException, which the SQLException handler below does not
				// catch.
				if (!aRDRecord.getVoucherdate().substring(0, 7).equals(tmpobj.getVoucherdate().substring(0, 7))) {//月份变了
					// A new code is needed here because the generated code can contain date
					// segments, and the serial restarts for each distinct prefix text.
					String billNo = getBillNo(aRDRecord.getVoucherdate(), aRDRecord.getIdvouchertype());
					if (billNo.equals("")) {
						aRDRecord.setRespondError("单号生成失败,请确认单据类型和单据日期是否正确");
						bReturn = false;
					} else {
						aRDRecord.setCode(billNo);
					}
				}
			}
		} catch (SQLException e) {

			aRDRecord.setRespondError(e.getMessage());
			e.printStackTrace();
			bReturn = false;
		}

		return bReturn;

	}

	/**
	 * Delete needs only the state rule: the row must exist and have voucherState 181. Warehouse
	 * and partner are not checked.
	 */
	private Boolean checkDelete(ST_RDRecord aRDRecord) {
		ResultSet resultSet;
		boolean bReturn;
		String aSQL;

		bReturn = true;
		try {
			Statement statement = _conn.createStatement();
			resultSet = statement.executeQuery("select getdate()");

			// Reads the state from the stored row by id, the same query that checkUpdate uses.
			aSQL = String.format("select top 1  voucherState from ST_RDRecord where id = %s", aRDRecord.getId());
			resultSet = statement.executeQuery(aSQL);
			if (resultSet.next()) {
				if (resultSet.getInt(1) != 181) {
					aRDRecord.setRespondError("单据状态不正确");
					bReturn = false;
				}
			} else {
				aRDRecord.setRespondError("单据不存在");
				bReturn = false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			aRDRecord.setRespondError(e.getMessage());
			bReturn = false;
		}
		return bReturn;
	}

	/**
	 * Returns one code segment. A null VC gives "". VC01 returns the configured content unchanged.
	 * VC02 picks date parts by fixed positions, assuming a yyyy-MM-dd layout: year at 0-4, month
	 * at 5-7, day at 8-10. For example, YMD gives yyyyMMdd and MY gives MMyyyy. Any other VC or
	 * content gives "", which getBillNo treats as an absent segment.
	 */
	private String getPreFixion(String aDate, String VC, String prefixioncontent, int prefixionLength) {
		if(VC==null) return "";
		if (VC.equals("VC01")) return prefixioncontent;
		if (VC.equals("VC02")) {
			if (prefixioncontent.equals("Y"))
				return aDate.substring(0, 4);
			if (prefixioncontent.equals("YM"))
				return aDate.substring(0, 4) + aDate.substring(5, 7);
			if (prefixioncontent.equals("YMD"))
				return aDate.substring(0, 4) + aDate.substring(5, 7) + aDate.substring(8, 10);
			if (prefixioncontent.equals("MY"))
				return aDate.substring(5, 7) + aDate.substring(0, 4);
			if (prefixioncontent.equals("MDY"))
				return aDate.substring(5, 7) + aDate.substring(8, 10) + aDate.substring(0, 4);
		}
		return "";
		
	}

	/**
	 * Builds the next code for a voucher type and date, or returns "" on any failure. The steps
	 * are: read the rule, compose the prefix text and its expected total length, insert or update
	 * the SM_UsedRule range, find the table behind the rule's DtoName, take the highest numeric
	 * tail among matching codes plus one, and confirm the result is not taken yet. The SM_UsedRule
	 * write happens before the later steps, so an early return after it keeps that write inside
	 * the caller's transaction.
	 */
	private String getBillNo(String aDate,int BillType) {
		String result = "";
		String dtoName;
		String BillNoP1, BillNoP2, BillNoP3;
		int totalLen;
		String BillSep, tmpBillNo, aSerialNo, bSeralNo;
		int serialnolength;
		String aSQL;
		String primarykey;
		String tmpSQL;
		int startordnalnumber;
		PreparedStatement pStatement;

		aDate.substring(0, 7);
		// The rule row holds up to three prefix definitions, the separator, the serial length and
		// the start number. A missing row ends the method with "".
		tmpSQL = String.format(" select * from SM_VoucherType where ID= %s ", BillType);
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(tmpSQL);
			if (!resultSet.next()) {
				return "";
			}
			dtoName = resultSet.getString("DtoName");
			BillNoP1 = getPreFixion(aDate, resultSet.getString("prefixion1"), resultSet.getString("prefixion1content"), resultSet.getInt("prefixion1Length"));
			BillNoP2 = getPreFixion(aDate, resultSet.getString("prefixion2"), resultSet.getString("prefixion2content"), resultSet.getInt("prefixion2Length"));
			BillNoP3 = getPreFixion(aDate, resultSet.getString("prefixion3"), resultSet.getString("prefixion3content"), resultSet.getInt("prefixion3Length"));
			BillSep = resultSet.getString("separator");
			serialnolength = resultSet.getInt("serialnolength");
			startordnalnumber = resultSet.getInt("startordenalnumber");
			totalLen = 0;
			tmpBillNo = "";
			// Each non-empty segment is appended with a trailing separator. totalLen adds the
			// configured segment length rather than the actual text length. For example, take a
			// literal segment "RK" with length 2, a YM date segment with length 6, separator "-"
			// and serial length 4. The prefix text becomes "RK-yyyyMM-" and totalLen becomes
			// 2+1+6+1+4 = 14, which is the length of "RK-yyyyMM-0001".
			if (!BillNoP1.equals("")) {
				tmpBillNo = tmpBillNo + BillNoP1 + BillSep;
				totalLen = totalLen + resultSet.getInt("prefixion1length") + BillSep.length();
			}
			if (!BillNoP2.equals("")) {
				tmpBillNo = tmpBillNo + BillNoP2 + BillSep;
				totalLen = totalLen + resultSet.getInt("prefixion2length") + BillSep.length();
			}
			if (!BillNoP3.equals("")) {
				tmpBillNo = tmpBillNo + BillNoP3 + BillSep;
				totalLen = totalLen + resultSet.getInt("prefixion3length") + BillSep.length();
			}
			totalLen = totalLen + serialnolength;
			// Drops the final separator. When no segment was appended and the separator is not
			// empty, the end index is negative and substring throws
			// StringIndexOutOfBoundsException, which is not caught here.
			tmpBillNo = tmpBillNo.substring(0, tmpBillNo.length() - BillSep.length());
			// Left-pads the start number with zeros to the serial length, so start 1 with length 4
			// gives "0001". A longer number is left as it is.
			aSerialNo = String.valueOf(startordnalnumber);
			while (aSerialNo.length() < serialnolength) {
				aSerialNo = "0" + aSerialNo;
			}
			// Builds "1" followed by serialnolength zeros and subtracts one to get the largest
			// serial. Length 4 gives 10000 - 1 = 9999. From length 10 upward the text exceeds the
			// int range, and Integer.valueOf throws NumberFormatException.
			bSeralNo = "1";
			for (int i = 0; i < serialnolength; i++) {
				bSeralNo = bSeralNo + "0";
			}
			bSeralNo = String.valueOf(Integer.valueOf(bSeralNo).intValue() - 1);
			// aSerialNo and bSeralNo now hold the first and last possible full codes, for example
			// "RK-yyyyMM-0001" and "RK-yyyyMM-9999".
			aSerialNo = tmpBillNo + BillSep + aSerialNo;
			bSeralNo = tmpBillNo + BillSep + bSeralNo;
			
			// the prefixes may contain parts of the voucher date, so they are bound as parameters
			aSQL = " select top 1 1  from SM_UsedRule where  idvouchertype =  ? and prefixion1 =  ?   and prefixion2 =  ? and prefixion3 =  ? and separator =  ? and codelen = ? and serialnolength = ?  ";
			// Looks for an SM_UsedRule row matching the type and all six rule values. One is
			// inserted only when none is found; otherwise the existing row's start and end codes
			// are overwritten with the range just computed.
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setInt(1, BillType);
			pStatement.setString(2, BillNoP1);
			pStatement.setString(3, BillNoP2);
			pStatement.setString(4, BillNoP3);
			pStatement.setString(5, BillSep);
			pStatement.setInt(6, totalLen);
			pStatement.setInt(7, serialnolength);
			resultSet = pStatement.executeQuery();
			if (!resultSet.next()) {
				aSQL = "INSERT INTO  [SM_UsedRule]([prefixion1],[prefixion2],[prefixion3],[separator],[codelen],[serialnolength],[allprefixion],  [startcode],[endcode],[idvouchertype])      VALUES  (?,?,?,?,?,?,?,?,?,?)";
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, BillNoP1);
				pStatement.setString(2, BillNoP2);
				pStatement.setString(3, BillNoP3);
				pStatement.setString(4, BillSep);
				pStatement.setInt(5, totalLen);
				pStatement.setInt(6, serialnolength);
				pStatement.setString(7, tmpBillNo);
				pStatement.setString(8, aSerialNo);
				pStatement.setString(9, bSeralNo);
				pStatement.setInt(10, BillType);
				pStatement.executeUpdate();
			} else {
				aSQL = "Update SM_UsedRule set startcode =  ?,endcode =  ? where  idvouchertype =  ? and prefixion1 =  ? and prefixion2 =  ? and prefixion3 =  ? and separator =  ? and codelen = ? and serialnolength = ?";
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, aSerialNo);
				pStatement.setString(2, bSeralNo);
				pStatement.setInt(3, BillType);
				pStatement.setString(4, BillNoP1);
				pStatement.setString(5, BillNoP2);
				pStatement.setString(6, BillNoP3);
				pStatement.setString(7, BillSep);
				pStatement.setInt(8, totalLen);
				pStatement.setInt(9, serialnolength);
				pStatement.executeUpdate();
			}
			String tablename = "";
			// Resolves the rule's DtoName through EAP_DTO to the table that stores this voucher's
			// codes. If no row is found, the method returns "" even though SM_UsedRule was already
			// written.
			tmpSQL = String.format("select * from EAP_DTO where name = '%s'", dtoName);
			resultSet = statement.executeQuery(tmpSQL);
			if (resultSet.next()) {
				tablename = resultSet.getString("tableName");
			} else {
				return "";
			}
			// Takes the highest numeric tail among codes of this type that start with the prefix
			// text, are exactly totalLen long and end in serialnolength digits that ISNUMERIC
			// accepts. For example, existing codes "RK-yyyyMM-0003" and "RK-yyyyMM-0007" give 7.
			// Both selected columns compute the same maximum, and only the first is read.
			aSQL = " select max(distinct cast(RIGHT(t1.code," + String.valueOf(serialnolength) + ") as Decimal)) as startCode, max(cast(RIGHT(t1.code," + String.valueOf(serialnolength) + ") as Decimal)) as endCode  from " + tablename + " as t1 where t1.code like  ? and ISNUMERIC(RIGHT(t1.code," + serialnolength + ")) = 1  and LEN(t1.code) - " + totalLen + " = 0 " + " and idvoucherType = " + BillType;
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setString(1, tmpBillNo + "%");
			resultSet = pStatement.executeQuery();
			primarykey = "";
			// An aggregate without GROUP BY always returns one row. When no code matches, MAX is
			// NULL and getInt returns 0, so numbering starts at 1. The configured start number
			// only feeds the SM_UsedRule range above.
			if (resultSet.next()) {
				primarykey = String.valueOf(resultSet.getInt(1) + 1);
			} else {
				return "";
			}
			// Pads to the serial length, so 8 with length 4 becomes "0008".
			while (primarykey.length() < serialnolength) {
				primarykey = "0" + primarykey;
			}
			aSerialNo = tmpBillNo + BillSep + primarykey;
			// Final guard: if the composed code already exists for this type, the method returns
			// "" and callers report a failure instead of reusing the code. The read uses nolock,
			// so rows that are not yet committed also count.
			aSQL = "select top 1 1 from " + tablename + " with (nolock)  where  code= ? and idvoucherType= ? ";
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setString(1, aSerialNo);
			pStatement.setInt(2, BillType);
			resultSet = pStatement.executeQuery();
			if (resultSet.next()) {
				result = "";
			} else {
				result = aSerialNo;
			}
		} catch (SQLException e) {
			// Any SQLException along the way yields "", the same signal as every other failure.
			e.printStackTrace();
			result = "";
		}
		return result;
		
	}
	
	/**
	 * Runs checkInsert and writes nothing if it fails; the error is already on the record.
	 * isCommit true adds the ID column as parameter 103 and wraps the statement in IDENTITY_INSERT
	 * so the record's own id is stored. Both wrappers in this class pass false, which lets the
	 * server generate the id. On success the new row is reloaded into the caller's object.
	 */
	void InsertST_RDRecord(ST_RDRecord aRDRecord, Boolean isCommit) {
		String aSQL;
		int iCount;
		ResultSet resultSet;
		if (checkInsert(aRDRecord)) {
			// The column list ends with marker X1 and the values list with marker X2; both are
			// replaced below before the statement is prepared.
			aSQL = "INSERT INTO  ST_RDRecord  "
					+ "( code,dispatchAddress,contact,contactPhone,sourceVoucherCode,saleOrderCode,purchaseArrivalCode,productReceiveCode,saleDeliveryCode,printTime,amount,rdDirectionFlag,isCostAccount,isMergedFlow,isAutoGenerate,memo,isNoModify,maker,auditor,reviser,iscarriedforwardout,iscarriedforwardin,ismodifiedcode,accountingperiod,docid,accountingyear,updatedBy,priuserdefnvc1,priuserdefdecm1,priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,priuserdefnvc5,priuserdefdecm5,priuserdefnvc6,priuserdefdecm6,pubuserdefnvc1,pubuserdefdecm1,pubuserdefnvc2,pubuserdefdecm2,pubuserdefnvc3,pubuserdefdecm3,pubuserdefnvc4,pubuserdefdecm4,pubuserdefnvc5,pubuserdefdecm5,pubuserdefnvc6,pubuserdefdecm6,VoucherYear,VoucherPeriod,SourceVoucherDate,exchangeRate,ManufactureOrderCode,DelegateDispatchCode,BeforeUpgrade,TotalOrigTaxAmount,TotalTaxAmount,PrintCount,Mobilephone,Address,ExternalCode,idbusitype,idcurrency,iddepartment,iddistrict,idmember,IdStore,IdMarketingOrgan,idpartner,idsettleCustomer,idclerk,idqualityinspector,idproject,idrdstyle,idinwarehouse,idwarehouse,idCollaborateUpVoucherType,idCollaborateUpVoucher,accountState,deliveryState,settleStatus,transportType,voucherState,auditorid,makerid,sourceVoucherId,purchaseArrivalId,saleDeliveryId,saleOrderId,idsourcevouchertype,idvouchertype,productReceiveId,maturityDate,voucherdate,madedate,auditeddate,createdtime,updated,DataSource X1 )"
					+ " VALUES ( /*code*/?,/*dispatchAddress*/?,/*contact*/?,/*contactPhone*/?,/*sourceVoucherCode*/?,/*saleOrderCode*/?,/*purchaseArrivalCode*/?,/*productReceiveCode*/?,/*saleDeliveryCode*/?,/*printTime*/?,/*amount*/?,/*rdDirectionFlag*/?,/*isCostAccount*/?,/*isMergedFlow*/?,/*isAutoGenerate*/?,/*memo*/?,/*isNoModify*/?,/*maker*/?,/*auditor*/?,/*reviser*/?,/*iscarriedforwardout*/?,/*iscarriedforwardin*/?,/*ismodifiedcode*/?,/*accountingperiod*/?,/*docid*/?,/*accountingyear*/?,/*updatedBy*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*priuserdefnvc5*/?,/*priuserdefdecm5*/?,/*priuserdefnvc6*/?,/*priuserdefdecm6*/?,/*pubuserdefnvc1*/?,/*pubuserdefdecm1*/?,/*pubuserdefnvc2*/?,/*pubuserdefdecm2*/?,/*pubuserdefnvc3*/?,/*pubuserdefdecm3*/?,/*pubuserdefnvc4*/?,/*pubuserdefdecm4*/?,/*pubuserdefnvc5*/?,/*pubuserdefdecm5*/?,/*pubuserdefnvc6*/?,/*pubuserdefdecm6*/?,/*VoucherYear*/?,/*VoucherPeriod*/?,/*SourceVoucherDate*/?,/*exchangeRate*/?,/*ManufactureOrderCode*/?,/*DelegateDispatchCode*/?,/*BeforeUpgrade*/?,/*TotalOrigTaxAmount*/?,/*TotalTaxAmount*/?,/*PrintCount*/?,/*Mobilephone*/?,/*Address*/?,/*ExternalCode*/?,/*idbusitype*/?,/*idcurrency*/?,/*iddepartment*/?,/*iddistrict*/?,/*idmember*/?,/*IdStore*/?,/*IdMarketingOrgan*/?,/*idpartner*/?,/*idsettleCustomer*/?,/*idclerk*/?,/*idqualityinspector*/?,/*idproject*/?,/*idrdstyle*/?,/*idinwarehouse*/?,/*idwarehouse*/?,/*idCollaborateUpVoucherType*/?,/*idCollaborateUpVoucher*/?,/*accountState*/?,/*deliveryState*/?,/*settleStatus*/?,/*transportType*/?,/*voucherState*/?,/*auditorid*/?,/*makerid*/?,/*sourceVoucherId*/?,/*purchaseArrivalId*/?,/*saleDeliveryId*/?,/*saleOrderId*/?,/*idsourcevouchertype*/?,/*idvouchertype*/?,/*productReceiveId*/?,/*maturityDate*/?,/*voucherdate*/?,/*madedate*/?,/*auditeddate*/?,/*createdtime*/?,/*updated*/?,/*DataSource*/? X2 )";
			if (isCommit) {
				// Adds the ID column and its placeholder at the end, so the id binds as parameter
				// 103 after the 102 regular values.
				aSQL = aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
				// IDENTITY_INSERT must be ON for an explicit value to reach the identity column,
				// and it is switched OFF again in the same batch.
				aSQL = " set IDENTITY_INSERT ST_RDRecord ON   ;" + aSQL + " set IDENTITY_INSERT ST_RDRecord OFF   ;";
			} else {
				// Blanking the markers leaves exactly 102 placeholders, and ID is filled by the
				// server.
				aSQL = aSQL.replace("X1", "  ").replace("X2", " ");
			}
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				// The parameter indices follow the column order in the SQL text. Adding or moving
				// a column means changing the column list, the placeholder list and these indices
				// together.
				pStatement.setObject(1, aRDRecord.getCode());//  1
				pStatement.setObject(2, aRDRecord.getDispatchAddress());// 2
				pStatement.setObject(3, aRDRecord.getContact());// 3
				pStatement.setObject(4, aRDRecord.getContactPhone());// 4
				pStatement.setObject(5, aRDRecord.getSourceVoucherCode()); // 5
				pStatement.setObject(6, aRDRecord.getSaleOrderCode());// 6
				pStatement.setObject(7, aRDRecord.getPurchaseArrivalCode());// 7
				pStatement.setObject(8, aRDRecord.getProductReceiveCode());// 8
				pStatement.setObject(9, aRDRecord.getSaleDeliveryCode());// 9
				pStatement.setObject(10, aRDRecord.getPrintTime());// 10
				pStatement.setObject(11, aRDRecord.getAmount());// 11
				pStatement.setObject(12, aRDRecord.getRdDirectionFlag());// 12
				pStatement.setObject(13, aRDRecord.getIsCostAccount());// 13
				pStatement.setObject(14, aRDRecord.getIsMergedFlow());// 14
				pStatement.setObject(15, aRDRecord.getIsAutoGenerate());// 15
				pStatement.setObject(16, aRDRecord.getMemo());// 16
				pStatement.setObject(17, aRDRecord.getIsNoModify());// 17
				pStatement.setObject(18, aRDRecord.getMaker());// 18
				pStatement.setObject(19, aRDRecord.getAuditor());// 19
				pStatement.setObject(20, aRDRecord.getReviser());// 20
				pStatement.setObject(21, aRDRecord.getIscarriedforwardout());// 21
				pStatement.setObject(22, aRDRecord.getIscarriedforwardin());// 22
				pStatement.setObject(23, aRDRecord.getIsmodifiedcode());// 23
				pStatement.setObject(24, aRDRecord.getAccountingperiod());// 24
				pStatement.setObject(25, aRDRecord.getDocid());// 25
				pStatement.setObject(26, aRDRecord.getAccountingyear());// 26
				pStatement.setObject(27, aRDRecord.getUpdatedBy());// 27
				pStatement.setObject(28, aRDRecord.getPriuserdefnvc1());// 28
				pStatement.setObject(29, aRDRecord.getPriuserdefdecm1());// 29
				pStatement.setObject(30, aRDRecord.getPriuserdefnvc2());// 30
				pStatement.setObject(31, aRDRecord.getPriuserdefdecm2());// 31
				pStatement.setObject(32, aRDRecord.getPriuserdefnvc3());// 32
				pStatement.setObject(33, aRDRecord.getPriuserdefdecm3());// 33
				pStatement.setObject(34, aRDRecord.getPriuserdefnvc4());// 34
				pStatement.setObject(35, aRDRecord.getPriuserdefdecm4());// 35
				pStatement.setObject(36, aRDRecord.getPriuserdefnvc5());// 36
				pStatement.setObject(37, aRDRecord.getPriuserdefdecm5());// 37
				pStatement.setObject(38, aRDRecord.getPriuserdefnvc6());// 38
				pStatement.setObject(39, aRDRecord.getPriuserdefdecm6());// 39
				pStatement.setObject(40, aRDRecord.getPubuserdefnvc1());// 40
				pStatement.setObject(41, aRDRecord.getPubuserdefdecm1());// 41
				pStatement.setObject(42, aRDRecord.getPubuserdefnvc2());// 42
				pStatement.setObject(43, aRDRecord.getPubuserdefdecm2());// 43
				pStatement.setObject(44, aRDRecord.getPubuserdefnvc3());// 44
				pStatement.setObject(45, aRDRecord.getPubuserdefdecm3());// 45
				pStatement.setObject(46, aRDRecord.getPubuserdefnvc4());// 46
				pStatement.setObject(47, aRDRecord.getPubuserdefdecm4());// 47
				pStatement.setObject(48, aRDRecord.getPubuserdefnvc5());// 48
				pStatement.setObject(49, aRDRecord.getPubuserdefdecm5());// 49
				pStatement.setObject(50, aRDRecord.getPubuserdefnvc6());// 50
				pStatement.setObject(51, aRDRecord.getPubuserdefdecm6());// 51
				pStatement.setObject(52, aRDRecord.getVoucherYear());// 52
				pStatement.setObject(53, aRDRecord.getVoucherPeriod());// 53
				pStatement.setObject(54, aRDRecord.getSourceVoucherDate());// 54
				pStatement.setObject(55, aRDRecord.getExchangeRate());// 55
				pStatement.setObject(56, aRDRecord.getManufactureOrderCode());// 56
				pStatement.setObject(57, aRDRecord.getDelegateDispatchCode());// 57
				pStatement.setObject(58, aRDRecord.getBeforeUpgrade());// 58
				pStatement.setObject(59, aRDRecord.getTotalOrigTaxAmount());// 59
				pStatement.setObject(60, aRDRecord.getTotalTaxAmount());// 60
				pStatement.setObject(61, aRDRecord.getPrintCount());// 61
				pStatement.setObject(62, aRDRecord.getMobilephone());// 62
				pStatement.setObject(63, aRDRecord.getAddress());// 63
				pStatement.setObject(64, aRDRecord.getExternalCode());// 64
				pStatement.setObject(65, aRDRecord.getIdbusitype());// 65
				pStatement.setObject(66, aRDRecord.getIdcurrency());// 66
				pStatement.setObject(67, aRDRecord.getIddepartment());// 67
				pStatement.setObject(68, aRDRecord.getIddistrict());// 68
				pStatement.setObject(69, aRDRecord.getIdmember());// 69
				pStatement.setObject(70, aRDRecord.getIdStore());// 70
				pStatement.setObject(71, aRDRecord.getIdMarketingOrgan());// 71
				pStatement.setObject(72, aRDRecord.getIdpartner());// 72
				pStatement.setObject(73, aRDRecord.getIdsettleCustomer());// 73
				pStatement.setObject(74, aRDRecord.getIdclerk());// 74
				pStatement.setObject(75, aRDRecord.getIdqualityinspector());// 75
				pStatement.setObject(76, aRDRecord.getIdproject());// 76
				pStatement.setObject(77, aRDRecord.getIdrdstyle());// 77
				pStatement.setObject(78, aRDRecord.getIdinwarehouse());// 78
				pStatement.setObject(79, aRDRecord.getIdwarehouse());// 79
				pStatement.setObject(80, aRDRecord.getIdCollaborateUpVoucherType());// 80
				pStatement.setObject(81, aRDRecord.getIdCollaborateUpVoucher());// 81
				pStatement.setObject(82, aRDRecord.getAccountState());// 82
				pStatement.setObject(83, aRDRecord.getDeliveryState());// 83
				pStatement.setObject(84, aRDRecord.getSettleStatus());// 84
				pStatement.setObject(85, aRDRecord.getTransportType());// 85
				pStatement.setObject(86, aRDRecord.getVoucherState());// 86
				pStatement.setObject(87, aRDRecord.getAuditorid());// 87
				pStatement.setObject(88, aRDRecord.getMakerid());// 88
				pStatement.setObject(89, aRDRecord.getSourceVoucherId());// 89
				pStatement.setObject(90, aRDRecord.getPurchaseArrivalId());// 90
				pStatement.setObject(91, aRDRecord.getSaleDeliveryId());// 91
				pStatement.setObject(92, aRDRecord.getSaleOrderId());// 92
				pStatement.setObject(93, aRDRecord.getIdsourcevouchertype());// 93
				pStatement.setObject(94, aRDRecord.getIdvouchertype());// 94
				pStatement.setObject(95, aRDRecord.getProductReceiveId());// 95
				pStatement.setObject(96, aRDRecord.getMaturityDate());// 96
				pStatement.setObject(97, aRDRecord.getVoucherdate());// 97
				pStatement.setObject(98, aRDRecord.getMadedate());// 98
				pStatement.setObject(99, aRDRecord.getAuditeddate());// 99
				pStatement.setObject(100, aRDRecord.getCreatedtime());// 100
				pStatement.setObject(101, aRDRecord.getUpdated());// 101
				pStatement.setObject(102, aRDRecord.getDataSource());// 102
				// Parameter 103 exists only when the ID placeholder was added above; binding it
				// otherwise would fail.
				if (isCommit) {
					pStatement.setObject(103, aRDRecord.getId());
				}
				iCount = pStatement.executeUpdate();
				// A zero row count is reported as an insert failure, and no reload is attempted.
				if (iCount == 0) {
					aRDRecord.setRespondError("插入数据失败");
				} else {
					// @@IDENTITY gives the last identity value generated in this session, and it
					// is used here to find the row just inserted.
					aSQL = " select @@IDENTITY id ";
					Statement statement = _conn.createStatement();
					resultSet = statement.executeQuery(aSQL);
					if (resultSet != null && resultSet.next()) {
						Integer id = resultSet.getInt(1);
						// Reloading from the database means the caller's object gets every stored
						// value, including the new id and any column defaults.
						ST_RDRecord tmpobj = new ST_RDRecord(_conn, id);
						tmpobj.copyTo(aRDRecord);
					} else {
						aRDRecord.setRespondError("Fail.");
					}
				}
			} catch (SQLException e) {

				aRDRecord.setRespondError(e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs checkUpdate first, which may replace the code when the year-month changed. Then it
	 * overwrites all 102 columns of the row with that id, which is bound as parameter 103. A
	 * successful update is followed by a reload into the caller's object.
	 */
	void UpdateST_RDRecord(ST_RDRecord aRDRecord) {
		String aSQL;
		int iCount;
		if (checkUpdate(aRDRecord)) {
			// Every column is set from the object, null values included, so the caller must supply
			// the complete record and not only the changed fields.
			aSQL = "UPDATE  ST_RDRecord SET  code = ? ,dispatchAddress = ? ,contact = ? ,contactPhone = ? ,sourceVoucherCode = ? ,saleOrderCode = ? ,purchaseArrivalCode = ? ,productReceiveCode = ? ,saleDeliveryCode = ? ,printTime = ? ,amount = ? ,rdDirectionFlag = ? ,isCostAccount = ? ,isMergedFlow = ? ,isAutoGenerate = ? ,memo = ? ,isNoModify = ? ,maker = ? ,auditor = ? ,reviser = ? ,iscarriedforwardout = ? ,iscarriedforwardin = ? ,ismodifiedcode = ? ,accountingperiod = ? ,docid = ? ,accountingyear = ? ,updatedBy = ? ,priuserdefnvc1 = ? ,priuserdefdecm1 = ? ,priuserdefnvc2 = ? ,priuserdefdecm2 = ? ,priuserdefnvc3 = ? ,priuserdefdecm3 = ? ,priuserdefnvc4 = ? ,priuserdefdecm4 = ? ,priuserdefnvc5 = ? ,priuserdefdecm5 = ? ,priuserdefnvc6 = ? ,priuserdefdecm6 = ? ,pubuserdefnvc1 = ? ,pubuserdefdecm1 = ? ,pubuserdefnvc2 = ? ,pubuserdefdecm2 = ? ,pubuserdefnvc3 = ? ,pubuserdefdecm3 = ? ,pubuserdefnvc4 = ? ,pubuserdefdecm4 = ? ,pubuserdefnvc5 = ? ,pubuserdefdecm5 = ? ,pubuserdefnvc6 = ? ,pubuserdefdecm6 = ? ,VoucherYear = ? ,VoucherPeriod = ? ,SourceVoucherDate = ? ,exchangeRate = ? ,ManufactureOrderCode = ? ,DelegateDispatchCode = ? ,BeforeUpgrade = ? ,TotalOrigTaxAmount = ? ,TotalTaxAmount = ? ,PrintCount = ? ,Mobilephone = ? ,Address = ? ,ExternalCode = ? ,idbusitype = ? ,idcurrency = ? ,iddepartment = ? ,iddistrict = ? ,idmember = ? ,IdStore = ? ,IdMarketingOrgan = ? ,idpartner = ? ,idsettleCustomer = ? ,idclerk = ? ,idqualityinspector = ? ,idproject = ? ,idrdstyle = ? ,idinwarehouse = ? ,idwarehouse = ? ,idCollaborateUpVoucherType = ? ,idCollaborateUpVoucher = ? ,accountState = ? ,deliveryState = ? ,settleStatus = ? ,transportType = ? ,voucherState = ? ,auditorid = ? ,makerid = ? ,sourceVoucherId = ? ,purchaseArrivalId = ? ,saleDeliveryId = ? ,saleOrderId = ? ,idsourcevouchertype = ? ,idvouchertype = ? ,productReceiveId = ? ,maturityDate = ? ,voucherdate = ? ,madedate = ? ,auditeddate = ? ,createdtime = ? ,updated = ? ,DataSource = ? " + "WHERE id = ? ";
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aRDRecord.getCode()); // 1
				pStatement.setObject(2, aRDRecord.getDispatchAddress()); // 2
				pStatement.setObject(3, aRDRecord.getContact()); // 3
				pStatement.setObject(4, aRDRecord.getContactPhone()); // 4
				pStatement.setObject(5, aRDRecord.getSourceVoucherCode());// 5
				pStatement.setObject(6, aRDRecord.getSaleOrderCode()); // 6
				pStatement.setObject(7, aRDRecord.getPurchaseArrivalCode()); // 7
				pStatement.setObject(8, aRDRecord.getProductReceiveCode());// 8
				pStatement.setObject(9, aRDRecord.getSaleDeliveryCode()); // 9
				pStatement.setObject(10, aRDRecord.getPrintTime()); // 10
				pStatement.setObject(11, aRDRecord.getAmount()); // 11
				pStatement.setObject(12, aRDRecord.getRdDirectionFlag()); // 12
				pStatement.setObject(13, aRDRecord.getIsCostAccount()); // 13
				pStatement.setObject(14, aRDRecord.getIsMergedFlow()); // 14
				pStatement.setObject(15, aRDRecord.getIsAutoGenerate());// 15
				pStatement.setObject(16, aRDRecord.getMemo()); // 16
				pStatement.setObject(17, aRDRecord.getIsNoModify()); // 17
				pStatement.setObject(18, aRDRecord.getMaker()); // 18
				pStatement.setObject(19, aRDRecord.getAuditor()); // 19
				pStatement.setObject(20, aRDRecord.getReviser()); // 20
				pStatement.setObject(21, aRDRecord.getIscarriedforwardout()); // 21
				pStatement.setObject(22, aRDRecord.getIscarriedforwardin());// 22
				pStatement.setObject(23, aRDRecord.getIsmodifiedcode());// 23
				pStatement.setObject(24, aRDRecord.getAccountingperiod());// 24
				pStatement.setObject(25, aRDRecord.getDocid()); // 25
				pStatement.setObject(26, aRDRecord.getAccountingyear()); // 26
				pStatement.setObject(27, aRDRecord.getUpdatedBy()); // 27
				pStatement.setObject(28, aRDRecord.getPriuserdefnvc1());// 28
				pStatement.setObject(29, aRDRecord.getPriuserdefdecm1());// 29
				pStatement.setObject(30, aRDRecord.getPriuserdefnvc2());// 30
				pStatement.setObject(31, aRDRecord.getPriuserdefdecm2());// 31
				pStatement.setObject(32, aRDRecord.getPriuserdefnvc3());// 32
				pStatement.setObject(33, aRDRecord.getPriuserdefdecm3());// 33
				pStatement.setObject(34, aRDRecord.getPriuserdefnvc4());// 34
				pStatement.setObject(35, aRDRecord.getPriuserdefdecm4());// 35
				pStatement.setObject(36, aRDRecord.getPriuserdefnvc5());// 36
				pStatement.setObject(37, aRDRecord.getPriuserdefdecm5());// 37
				pStatement.setObject(38, aRDRecord.getPriuserdefnvc6());// 38
				pStatement.setObject(39, aRDRecord.getPriuserdefdecm6());// 39
				pStatement.setObject(40, aRDRecord.getPubuserdefnvc1());// 40
				pStatement.setObject(41, aRDRecord.getPubuserdefdecm1());// 41
				pStatement.setObject(42, aRDRecord.getPubuserdefnvc2());// 42
				pStatement.setObject(43, aRDRecord.getPubuserdefdecm2());// 43
				pStatement.setObject(44, aRDRecord.getPubuserdefnvc3());// 44
				pStatement.setObject(45, aRDRecord.getPubuserdefdecm3());// 45
				pStatement.setObject(46, aRDRecord.getPubuserdefnvc4());// 46
				pStatement.setObject(47, aRDRecord.getPubuserdefdecm4());// 47
				pStatement.setObject(48, aRDRecord.getPubuserdefnvc5());// 48
				pStatement.setObject(49, aRDRecord.getPubuserdefdecm5());// 49
				pStatement.setObject(50, aRDRecord.getPubuserdefnvc6());// 50
				pStatement.setObject(51, aRDRecord.getPubuserdefdecm6());// 51
				pStatement.setObject(52, aRDRecord.getVoucherYear()); // 52
				pStatement.setObject(53, aRDRecord.getVoucherPeriod());// 53
				pStatement.setObject(54, aRDRecord.getSourceVoucherDate());// 54
				pStatement.setObject(55, aRDRecord.getExchangeRate()); // 55
				pStatement.setObject(56, aRDRecord.getManufactureOrderCode());// 56
				pStatement.setObject(57, aRDRecord.getDelegateDispatchCode());// 57
				pStatement.setObject(58, aRDRecord.getBeforeUpgrade());// 58
				pStatement.setObject(59, aRDRecord.getTotalOrigTaxAmount()); // 59
				pStatement.setObject(60, aRDRecord.getTotalTaxAmount()); // 60
				pStatement.setObject(61, aRDRecord.getPrintCount()); // 61
				pStatement.setObject(62, aRDRecord.getMobilephone()); // 62
				pStatement.setObject(63, aRDRecord.getAddress()); // 63
				pStatement.setObject(64, aRDRecord.getExternalCode()); // 64
				pStatement.setObject(65, aRDRecord.getIdbusitype()); // 65
				pStatement.setObject(66, aRDRecord.getIdcurrency()); // 66
				pStatement.setObject(67, aRDRecord.getIddepartment()); // 67
				pStatement.setObject(68, aRDRecord.getIddistrict()); // 68
				pStatement.setObject(69, aRDRecord.getIdmember()); // 69
				pStatement.setObject(70, aRDRecord.getIdStore()); // 70
				pStatement.setObject(71, aRDRecord.getIdMarketingOrgan());// 71
				pStatement.setObject(72, aRDRecord.getIdpartner());// 72
				pStatement.setObject(73, aRDRecord.getIdsettleCustomer());// 73
				pStatement.setObject(74, aRDRecord.getIdclerk());// 74
				pStatement.setObject(75, aRDRecord.getIdqualityinspector());// 75
				pStatement.setObject(76, aRDRecord.getIdproject());// 76
				pStatement.setObject(77, aRDRecord.getIdrdstyle());// 77
				pStatement.setObject(78, aRDRecord.getIdinwarehouse());// 78
				pStatement.setObject(79, aRDRecord.getIdwarehouse());// 79
				pStatement.setObject(80, aRDRecord.getIdCollaborateUpVoucherType());// 80
				pStatement.setObject(81, aRDRecord.getIdCollaborateUpVoucher());// 81
				pStatement.setObject(82, aRDRecord.getAccountState()); // 82
				pStatement.setObject(83, aRDRecord.getDeliveryState()); // 83
				pStatement.setObject(84, aRDRecord.getSettleStatus());// 84
				pStatement.setObject(85, aRDRecord.getTransportType());// 85
				pStatement.setObject(86, aRDRecord.getVoucherState());// 86
				pStatement.setObject(87, aRDRecord.getAuditorid()); // 87
				pStatement.setObject(88, aRDRecord.getMakerid()); // 88
				pStatement.setObject(89, aRDRecord.getSourceVoucherId());// 89
				pStatement.setObject(90, aRDRecord.getPurchaseArrivalId());// 90
				pStatement.setObject(91, aRDRecord.getSaleDeliveryId()); // 91
				pStatement.setObject(92, aRDRecord.getSaleOrderId());// 92
				pStatement.setObject(93, aRDRecord.getIdsourcevouchertype());// 93
				pStatement.setObject(94, aRDRecord.getIdvouchertype()); // 94
				pStatement.setObject(95, aRDRecord.getProductReceiveId());// 95
				pStatement.setObject(96, aRDRecord.getMaturityDate());// 96
				pStatement.setObject(97, aRDRecord.getVoucherdate()); // 97
				pStatement.setObject(98, aRDRecord.getMadedate());// 98
				pStatement.setObject(99, aRDRecord.getAuditeddate()); // 99
				pStatement.setObject(100, aRDRecord.getCreatedtime());// 100
				pStatement.setObject(101, aRDRecord.getUpdated()); // 101
				pStatement.setObject(102, aRDRecord.getDataSource());// 102
				pStatement.setObject(103, aRDRecord.getId());// 103
				iCount = pStatement.executeUpdate();
				// Zero rows means no row with that id matched at write time, for example when it
				// was deleted after the check ran.
				if (iCount == 0) {
					aRDRecord.setRespondError("数据已经被修改，更新失败！");
				} else {
					// Reloads so the object reflects the stored row, including any values the
					// database itself changes.
					ST_RDRecord tmpobj = new ST_RDRecord(_conn, aRDRecord.getId());
					tmpobj.copyTo(aRDRecord);
				}
			} catch (SQLException e) {

				aRDRecord.setRespondError(e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Deletes by id only after checkDelete has confirmed that the row exists with state 181. A
	 * zero row count means it disappeared in between.
	 */
	void DeleteST_RDRecord(ST_RDRecord aRDRecord) {
		String aSQL;
		int iCount;
		if (checkDelete(aRDRecord)) {
			aSQL = "Delete from ST_RDRecord where Id = ?   ";
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setInt(1, aRDRecord.getId());
				iCount = pStatement.executeUpdate();
				if (iCount == 0) {
					aRDRecord.setRespondError("删除失败，数据已经发生改变");
				}
			} catch (SQLException e) {

				aRDRecord.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Dry run: the check, the code generation (including the SM_UsedRule write) and the insert all
	 * execute and are then rolled back. The record object still keeps the generated code, any
	 * error text and the reloaded values, including the id, from before the rollback. Auto-commit
	 * stays off afterwards.
	 */
	void InsertST_RDRecordSqlTry(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			InsertST_RDRecord(aRDRecord,false);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same sequence as the dry run, but the SM_UsedRule change and the new row are committed
	 * together. If commit throws, the exception is only printed.
	 */
	void InsertST_RDRecordSqlCommit(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			InsertST_RDRecord(aRDRecord,false);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs the full update, including the reload into the object, then rolls everything back, so
	 * only the object shows the would-be result.
	 */
	void UpdateST_RDRecordSqlTry(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			UpdateST_RDRecord(aRDRecord);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Commits the update, together with any SM_UsedRule change made by a code regenerated for a
	 * new year-month.
	 */
	void UpdateST_RDRecordSqlCommit(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			UpdateST_RDRecord(aRDRecord);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the state check and the delete, then rolls back, so the row remains and only an error
	 * text may be left on the object.
	 */
	void DeleteST_RDRecordSqlTry(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			DeleteST_RDRecord(aRDRecord);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Commits the delete. When the check fails, nothing was written, and the commit has no effect
	 * on ST_RDRecord.
	 */
	void DeleteST_RDRecordSqlCommit(ST_RDRecord aRDRecord) {
		try {
			_conn.setAutoCommit(false);
			DeleteST_RDRecord(aRDRecord);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
