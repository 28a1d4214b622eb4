/*
 * Validates and writes header rows of the ST_TransVoucher table over one shared JDBC connection,
 * and builds new voucher codes from the numbering rule in SM_VoucherType. Each public method turns
 * off auto-commit and runs one insert, update or delete, then rolls back (the SqlTry methods, a
 * dry run) or commits. Insert, update and delete each run their check method first. Rule failures
 * and SQL errors are reported by calling setRespondError on the caller's voucher instead of
 * throwing, so callers read the outcome from that object. After a successful insert or update, the
 * stored row is reloaded and copied back into the caller's voucher.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_TransVoucher;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Every method works through _conn. The class never opens or closes it, and each public method
 * leaves it with auto-commit switched off.
 */
class ST_TransVoucherOperation {

	/**
	 * Shared by the checks, the code generators and the writes, so all their statements run in the
	 * transaction the public method started.
	 */
	Connection _conn;

	/**
	 * Keeps the caller's connection as given. Its lifecycle stays with the caller.
	 */
	public ST_TransVoucherOperation(Connection aConnection) {
		_conn = aConnection;
	}

	/**
	 * Both warehouse ids are written into the SQL text with %s, and a match in AA_Warehouse only
	 * needs a row to exist. The inbound warehouse is checked before the outbound one, so the first
	 * missing one decides the message. Only after both pass is a new code generated, and it is
	 * stored on the voucher even if the insert later fails.
	 */
	private Boolean checkInsert(ST_TransVoucher aTransVoucher) {
		
		//"AA_Warehouse" ,"" --》仓库
		String aSQL = "select top 1 1 from  AA_Warehouse where id=%s";
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(String.format(aSQL, aTransVoucher.getIdinwarehouse()));
			// When no row comes back, the inbound warehouse id has no AA_Warehouse entry.
			if(!resultSet.next()){
				aTransVoucher.setRespondError("入库仓库为空");
				return false;
			}
			// The same Statement is reused for the second query, which closes the first ResultSet;
			// that ResultSet is no longer needed at this point.
			resultSet = statement.executeQuery(String.format(aSQL, aTransVoucher.getIdoutwarehouse()));
			if(!resultSet.next()){
				aTransVoucher.setRespondError("出库仓库为空");
				return false;
			}
		} catch (SQLException e) {
			// A database error counts as a failed check, and its message becomes the response
			// error.
			e.printStackTrace();
			aTransVoucher.setRespondError(e.getMessage());
			return false;
		}
		
		// The new code is built with voucher type id 33, the same id used by the fixed queries in
		// getBillNo1.
		String billNo = getBillNo(aTransVoucher.getVoucherdate(), 33);
		aTransVoucher.setCode(billNo);
		// getBillNo returns an empty string on every path that does not produce a code, so an
		// empty string here means generation failed.
		if (aTransVoucher.getCode().equals("")) {
			aTransVoucher.setRespondError("单号生成失败");
			return false;
		}

		return true;
	}

	/**
	 * Compares the incoming voucher with the stored row that has the same id. The stored row must
	 * exist, must have VoucherState 181, and must keep both warehouses. The code is regenerated
	 * only when the year-month of voucherdate changes.
	 */
	private Boolean checkUpdate(ST_TransVoucher aTransVoucher) {
		
		// Loads the stored row through the connection constructor. The code treats a resulting id
		// of 0 as not found.
		ST_TransVoucher tmpobj = new ST_TransVoucher(_conn, aTransVoucher.getId());
		if (tmpobj.getId() == 0) {
			aTransVoucher.setRespondError("单据表头不存在");
			return false;
		}
		// Only vouchers whose stored state is 181 may be edited. The incoming state is not checked
		// here.
		if(!tmpobj.getVoucherState().equals(181)){
			aTransVoucher.setRespondError("单据状态不正确");
			return false;
		}
		
		// Objects.equals treats two null ids as equal, so a voucher stored without a warehouse
		// passes only if the update also leaves it null.
		if(!java.util.Objects.equals(aTransVoucher.getIdinwarehouse(), tmpobj.getIdinwarehouse())){
			//AA_Warehouse Wi
			aTransVoucher.setRespondError("不能修改仓库");
			return false;
		}
		if(!java.util.Objects.equals(aTransVoucher.getIdoutwarehouse(), tmpobj.getIdoutwarehouse())){
			
			//AA_Warehouse Wo
			aTransVoucher.setRespondError("不能修改仓库");
			return false;
		}
		
		// Compares the first seven characters, the yyyy-MM part of a yyyy-MM-dd string. For
		// example, "YYYY-03-15" and "YYYY-04-01" give "YYYY-03" and "YYYY-04", so a new code is
		// generated. Both dates must be at least seven characters long or substring throws. When
		// the month is unchanged, the code the caller sent is kept.
		if(!aTransVoucher.getVoucherdate().substring(0,7).equals(tmpobj.getVoucherdate().substring(0,7))){
			//重新生成单号
			aTransVoucher.setCode(getBillNo(aTransVoucher.getVoucherdate(), 33));
			if(aTransVoucher.getCode().equals("")){
				aTransVoucher.setRespondError("单号生成失败");
				return false;
			}
		}
			
		return true;
	}

	/**
	 * Deletion requires that no detail row in ST_TransVoucher_b points to this header and that the
	 * header exists with VoucherState 181. The detail check runs first, so its message wins when
	 * both checks would fail.
	 */
	private Boolean checkDelete(ST_TransVoucher aTransVoucher) {
		
		String aSQL = String.format("select top 1 1 from ST_TransVoucher_b with (Nolock) where idTransVoucherDTO=%s",
				aTransVoucher.getId());
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if(resultSet.next()){
				aTransVoucher.setRespondError("有表体存在,不能删除");
				return false;
			}
			
			// A single query covers both a missing header and a wrong state, which is why the
			// message names both.
			aSQL = String.format("select top 1 1 from ST_TransVoucher where VoucherState=181 and  id = %s",aTransVoucher.getId());
			resultSet = statement.executeQuery(aSQL);
			if(!resultSet.next()){
				aTransVoucher.setRespondError("单据不存在或单据状态不正确,删除失败");
				return false;
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			aTransVoucher.setRespondError(e.getMessage());
			return false;
		}
		
		return true;
	}

	/**
	 * Turns one prefix slot of the numbering rule into text. VC01 returns the configured content
	 * as literal text. VC02 reads the content as a date pattern over aDate, which must follow the
	 * positions of yyyy-MM-dd: year at characters 0 to 4, month at 5 to 7, day at 8 to 10.
	 */
	private String getPreFixion(String aDate, String VC,
			String prefixioncontent, int prefixionLength) {
		// A null slot type means the slot is unused. The empty result makes getBillNo skip the
		// slot and its separator.
		if (VC == null) {
			return "";
		}

		if (VC.equals("VC01")) {
			return prefixioncontent;
		} else if (VC.equals("VC02")) {
			if (prefixioncontent.equals("Y")) {
				return aDate.substring(0, 4);
			} else if (prefixioncontent.equals("YM")) {
				// "YM" on "YYYY-MM-DD" gives "YYYYMM". "MY" and "MDY" below put the month first in
				// the same way.
				return aDate.substring(0, 4) + aDate.substring(5, 7);
			} else if (prefixioncontent.equals("YMD")) {
				return aDate.substring(0, 4) + aDate.substring(5, 7)
						+ aDate.substring(8, 10);
			} else if (prefixioncontent.equals("MY")) {
				return aDate.substring(5, 7) + aDate.substring(0, 4);
			} else if (prefixioncontent.equals("MDY")) {
				return aDate.substring(5, 7) + aDate.substring(8, 10)
						+ aDate.substring(0, 4);
			}
		}
		// An unknown slot type or an unknown VC02 pattern also yields an empty prefix.
		return "";
	}

	/**
	 * Builds the next code for a voucher type. It reads the rule row, joins the non-empty prefixes
	 * with the separator, and records the code range in SM_UsedRule. It then finds the table that
	 * stores this type through EAP_DTO, takes the highest numeric tail among existing codes with
	 * the same prefix and length, adds one and zero-pads it. It returns an empty string if any
	 * lookup finds nothing, if the code already exists, or if an SQLException occurs.
	 */
	private String getBillNo(String aDate, int BillType) {
		aDate.substring(0, 7);
		String tmpSQL = String.format(" select * from SM_VoucherType where ID= %s ", BillType);
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(tmpSQL);
			// A voucher type with no SM_VoucherType row cannot be numbered.
			if (!resultSet.next())
				return "";
			// DtoName is read now because resultSet is reused for later queries.
			String dtoName = resultSet.getString("DtoName");
			String BillNoP1 = getPreFixion(aDate, resultSet.getString("prefixion1"), 
					resultSet.getString("prefixion1content"),
					resultSet.getInt("prefixion1Length"));
			String BillNoP2 = getPreFixion(aDate, resultSet.getString("prefixion2"), 
					resultSet.getString("prefixion2content"),
					resultSet.getInt("prefixion2Length"));
			String BillNoP3 = getPreFixion(aDate, resultSet.getString("prefixion3"), 
					resultSet.getString("prefixion3content"),
					resultSet.getInt("prefixion3Length"));

			String BillSep = resultSet.getString("separator");
			int serialnolength = resultSet.getInt("serialnolength");
			int startordnalnumber = resultSet.getInt("startordenalnumber");
			int totalLen = 0;
			String tmpBillNo = "";
			// Each non-empty prefix is appended together with a trailing separator. For example,
			// prefixes "AL" and "YYYYMM" with separator "-" give "AL-YYYYMM-" before trimming.
			if (!BillNoP1.equals("")) {
				tmpBillNo += BillNoP1 + BillSep;
				totalLen += resultSet.getInt("prefixion1length") + BillSep.length();
			}
			if (!BillNoP2.equals("")) {
				tmpBillNo += BillNoP2 + BillSep;
				totalLen += resultSet.getInt("prefixion2length")
						+ BillSep.length();
			}
			if (!BillNoP3.equals("")) {
				tmpBillNo += BillNoP3 + BillSep;
				totalLen += resultSet.getInt("prefixion3length")
						+ BillSep.length();
			}
			// totalLen adds the configured length of each non-empty prefix plus one separator
			// each, then serialnolength. For example, prefix lengths 2 and 6, separator "-" and
			// serialnolength 4 give 3 + 7 + 4 = 14. It uses the configured lengths, not the
			// lengths of the built prefix strings, and the same value is matched against codelen
			// and LEN(code) below.
			totalLen += serialnolength;
			// Removes the final separator, so "AL-YYYYMM-" becomes "AL-YYYYMM". If every prefix is
			// empty and the separator is not, the end index is negative and substring throws
			// StringIndexOutOfBoundsException, which the SQLException catch below does not handle.
			tmpBillNo = tmpBillNo.substring(0, tmpBillNo.length() - BillSep.length());

			// Left-pads the configured start number to the serial width. A start of 1 with
			// serialnolength 4 gives "0001".
			String aSerialNo = String.valueOf(startordnalnumber);
			while (aSerialNo.length() < serialnolength) {
				aSerialNo = "0" + aSerialNo;
			}
			// Builds the largest serial of that width. For a width of 4, "1" plus four zeros is
			// "10000", and minus one gives 9999. Integer.valueOf fails with NumberFormatException
			// once the width reaches 10, because 10 to the power 10 is larger than an int can
			// hold.
			String bSeralNo = "1";
			for (int i = 0; i < serialnolength; i ++) {
				bSeralNo += "0";
			}
			bSeralNo = String.valueOf(Integer.valueOf(bSeralNo) - 1);
			// Both range ends get the prefix and separator, for example "AL-YYYYMM-0001" and
			// "AL-YYYYMM-9999".
			aSerialNo = tmpBillNo + BillSep + aSerialNo;
			bSeralNo = tmpBillNo + BillSep + bSeralNo;

			// Matches an SM_UsedRule row on every part of the rule plus the computed code length.
			// Any change to a prefix, the separator or a length therefore creates a new row
			// instead of updating the old one.
			String aSQL = " select top 1 1  from SM_UsedRule where  idvouchertype =  ? and prefixion1 =  ?   and prefixion2 =  ? and prefixion3 =  ? and separator =  ? and codelen = ? and serialnolength = ?  ";
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setString(1, String.valueOf(BillType));
			pStatement.setString(2, BillNoP1);
			pStatement.setString(3, BillNoP2);
			pStatement.setString(4, BillNoP3);
			pStatement.setString(5, BillSep);
			pStatement.setInt(6, totalLen);
			pStatement.setInt(7, serialnolength);
			resultSet = pStatement.executeQuery();
			// The first use of a rule inserts a row, with allprefixion set to the trimmed prefix
			// text. Later uses rewrite startcode and endcode on the matching row.
			if(!resultSet.next()){
				aSQL = "INSERT INTO  [SM_UsedRule]([prefixion1],[prefixion2],[prefixion3],[separator],[codelen],[serialnolength],[allprefixion], "
										+ " [startcode],[endcode],[idvouchertype]) "
										+ "     VALUES  (?,?,?,?,?,?,?,?,?,?)";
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
			}
			else{
				aSQL = new String("Update SM_UsedRule set startcode =  ?,endcode =  ? where  idvouchertype =  ? "
					+ "and prefixion1 =  ? and prefixion2 =  ? and prefixion3 =  ? and separator =  ? "
					+ "and codelen = ? and serialnolength = ?");
					pStatement = _conn.prepareStatement(aSQL);
					pStatement.setString(1, aSerialNo);
					pStatement.setString(2, bSeralNo);
					pStatement.setString(3, String.valueOf(BillType));
					pStatement.setString(4, BillNoP1);
					pStatement.setString(5, BillNoP2);
					pStatement.setString(6, BillNoP3);
					pStatement.setString(7, BillSep);
					pStatement.setInt(8, totalLen);
					pStatement.setInt(9, serialnolength);
					pStatement.executeUpdate();
			}
			String tablename = "";
			// The EAP_DTO row gives the table that holds codes for this voucher type. If no DTO
			// row exists, there is nowhere to search and the result is empty.
			pStatement = _conn.prepareStatement("select * from EAP_DTO where name = ?");
			pStatement.setString(1, dtoName);
			resultSet = pStatement.executeQuery();
			if(resultSet.next()){
				tablename = resultSet.getString("tableName");
			
				// Candidate codes must start with the prefix text, must end in a numeric tail of
				// serialnolength characters, must be exactly totalLen long and must belong to the
				// same voucher type. This keeps codes from other rules out of the maximum. The
				// table name and the lengths are joined into the SQL text; only the LIKE pattern
				// is a parameter.
				aSQL = " select max(distinct cast(RIGHT(t1.code,"+String.valueOf(serialnolength)+") as Decimal)) as startCode,"
						+" max(cast(RIGHT(t1.code,"+String.valueOf(serialnolength)+") as Decimal)) as endCode "
						+" from "+ tablename +" as t1 where t1.code like  ? and ISNUMERIC(RIGHT(t1.code,"
						+ serialnolength +"))" 
						+ " = 1  and LEN(t1.code) - " + totalLen + " = 0 "
						+ " and idvoucherType = " +  BillType;
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, tmpBillNo + "%");
				resultSet = pStatement.executeQuery();
				if(resultSet.next()){	
					// When no code matches, MAX returns SQL NULL and getInt reads it as 0, so the
					// first code gets serial 1. A maximum of 41 gives 42, padded to "0042" for
					// width 4.
					String aNumber = String.valueOf(resultSet.getInt(1)+1);  
					while(aNumber.length()<serialnolength)  
					{  
					  aNumber = "0" + aNumber;  
					}  
					String BillNo = tmpBillNo+BillSep+aNumber;
					aSQL = "select top 1 1 from "+tablename+" with (nolock) "
							    + " where  code= ? and idvoucherType = ? ";
					pStatement = _conn.prepareStatement(aSQL);
					pStatement.setString(1, BillNo);
					pStatement.setString(2, String.valueOf(BillType));
					resultSet = pStatement.executeQuery();
					// If the computed code is already taken, the result is empty; no second number
					// is tried.
					if(resultSet.next()){
						return "";
					}
					return BillNo;
				}
				else{
					return "";
				}
			}
			else{
				return "";
			}			
		} catch (SQLException e) {
			// SQL errors are only printed and fall through to the empty result.
			e.printStackTrace();
		}
		
		return "";
	}

	/**
	 * Builds codes of the form "AL-yyyy-MM-nnnn" from a fixed rule instead of SM_VoucherType:
	 * prefix "AL", the first seven date characters as the second prefix, separator "-", a 4-digit
	 * serial, length 15. The length works out as "AL-" (3) plus the seven date characters plus "-"
	 * (1) plus 4 digits, which is 15.
	 */
	private String getBillNo1(String aDate) {
		String aResult = "";
		// Takes the yyyy-MM part, so every date in the same month shares one sequence.
		String sDate = aDate.substring(0, 7);
		String aSQL = " select count(*) from SM_UsedRule where  idvouchertype =  N'33' and prefixion1 =  N'AL"
						+ "'   and prefixion2 =  ? and prefixion3 =  N'' and separator =  N'-' and codelen = 15 and serialnolength = 4  ";
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setString(1, sDate);
			ResultSet resultSet = pStatement.executeQuery();
			if(!resultSet.next()){
				
				// Records the full range of the month, "-0001" through "-9999", under voucher type
				// 33.
				aSQL = new String("INSERT INTO  [SM_UsedRule]([prefixion1],[prefixion2],[prefixion3],[separator],[codelen],[serialnolength],[allprefixion], "
						+ " [startcode],[endcode],[idvouchertype]) "   
						+ "    VALUES  ('AL',?,'','-',15,4,?,?,?,33)");
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, sDate);
				pStatement.setString(2, "AL-" + sDate + "-");
				pStatement.setString(3, "AL-" + sDate + "-0001");
				pStatement.setString(4, "AL-" + sDate + "-9999");
				pStatement.executeUpdate();
			}
			else{
				aSQL = new String("Update SM_UsedRule set startcode =  ?,endcode =  ? where  idvouchertype =  N'33' "
						+ "and prefixion1 =  N'AL' and prefixion2 =  ? and prefixion3 =  N'' and separator =  N'-' "
						+ "and codelen = 15 and serialnolength = 4");
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, "AL-" + sDate + "-0001");
				pStatement.setString(2, "AL-" + sDate + "-9999");
				pStatement.setString(3, sDate);
				pStatement.executeUpdate();
			}
			
			// Searches ST_TransVoucher directly for 15-character codes of this month with a
			// numeric 4-digit tail.
			aSQL = " select max(distinct cast(RIGHT(t1.code,4) as Decimal)) as startCode,"
					+" max(cast(RIGHT(t1.code,4) as Decimal)) as endCode "
					+" from ST_TransVoucher as t1 where t1.code like  ? and ISNUMERIC(RIGHT(t1.code,4)) = 1  and LEN(t1.code) - 15 = 0 ";
			
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setString(1, "AL-" + sDate + "-%");
			resultSet = pStatement.executeQuery();
			if(resultSet.next()){	
				// A NULL maximum reads as 0, so the first code of a month ends in "0001".
				String aNumber = String.valueOf(resultSet.getInt(1)+1);  
				while(aNumber.length()<4)  
				{  
				  aNumber = "0" + aNumber;  
				}  
				String BillNo = "AL-"+sDate+"-"+aNumber;
				aSQL = "select top 1 1 from [ST_TransVoucher] with (nolock) "
							+ " where  code= ? ";
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setString(1, BillNo);
				resultSet = pStatement.executeQuery();
				// A code that already exists gives an empty result, and the caller treats that as
				// a failure.
				if(resultSet.next()){
					return "";
				}
				return BillNo;
			}
			else{
				return "";
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return aResult;
	}

	/**
	 * @param isCommit
	 *            - 是否真正提交
	 */
	void InsertST_TransVoucher(ST_TransVoucher aTransVoucher, Boolean isCommit) {

		// Runs checkInsert first, which also assigns the new code. It then inserts the header with
		// 63 values, or 64 in commit mode, and reloads the new row by its identity value.
		if (!checkInsert(aTransVoucher)) {
			return;
		}
		// X1 and X2 mark where the optional ID column and its parameter go. Both must be replaced
		// before the statement is prepared.
		String aSQL = "INSERT INTO  ST_TransVoucher  ( code,diffAmount,memo,totalInAmount,"
				+ "totalOutAmount,maker,auditor,reviser,iscarriedforwardout,iscarriedforwardin,ismodifiedcode,docid,updatedBy,priuserdefnvc1,priuserdefdecm1,priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,priuserdefnvc5,priuserdefdecm5,priuserdefnvc6,priuserdefdecm6,pubuserdefnvc1,pubuserdefdecm1,pubuserdefnvc2,pubuserdefdecm2,pubuserdefnvc3,pubuserdefdecm3,pubuserdefnvc4,pubuserdefdecm4,pubuserdefnvc5,pubuserdefdecm5,pubuserdefnvc6,pubuserdefdecm6,SaleOrderCode,SourceVoucherCode,SourceVoucherDate,isNoModify,PrintCount,idbusitype,iddepartment,IdMarketingOrgan,idclerk,idproject,iddispatchstyle,idreceivestyle,idinwarehouse,idoutwarehouse,SourceVoucherId,voucherState,auditorid,makerid,SaleOrderId,idsourcevouchertype,idvouchertype,voucherdate,madedate,auditeddate,createdtime,updated X1 ) VALUES "
				+ "( /*code*/?,/*diffAmount*/?,/*memo*/?,/*totalInAmount*/?,/*totalOutAmount*/?,"
				+ "/*maker*/?,/*auditor*/?,/*reviser*/?,/*iscarriedforwardout*/?,/*iscarriedforwardin*/?,/*ismodifiedcode*/?,/*docid*/?,/*updatedBy*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*priuserdefnvc5*/?,/*priuserdefdecm5*/?,/*priuserdefnvc6*/?,/*priuserdefdecm6*/?,/*pubuserdefnvc1*/?,/*pubuserdefdecm1*/?,/*pubuserdefnvc2*/?,/*pubuserdefdecm2*/?,/*pubuserdefnvc3*/?,/*pubuserdefdecm3*/?,/*pubuserdefnvc4*/?,/*pubuserdefdecm4*/?,/*pubuserdefnvc5*/?,/*pubuserdefdecm5*/?,/*pubuserdefnvc6*/?,/*pubuserdefdecm6*/?,/*SaleOrderCode*/?,/*SourceVoucherCode*/?,/*SourceVoucherDate*/?,/*isNoModify*/?,/*PrintCount*/?,/*idbusitype*/?,/*iddepartment*/?,/*IdMarketingOrgan*/?,/*idclerk*/?,/*idproject*/?,/*iddispatchstyle*/?,/*idreceivestyle*/?,/*idinwarehouse*/?,/*idoutwarehouse*/?,/*SourceVoucherId*/?,/*voucherState*/?,/*auditorid*/?,/*makerid*/?,/*SaleOrderId*/?,/*idsourcevouchertype*/?,/*idvouchertype*/?,/*voucherdate*/?,/*madedate*/?,/*auditeddate*/?,/*createdtime*/?,/*updated*/? X2  )";

		// In commit mode the caller's own id is written into the identity column, with
		// IDENTITY_INSERT switched on around the insert and off again in the same batch. In try
		// mode the database assigns the id.
		if (isCommit) {
			aSQL = aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
			aSQL = " set IDENTITY_INSERT ST_TransVoucher ON   ;" + aSQL
					+ " set IDENTITY_INSERT ST_TransVoucher OFF   ;";
		} else {
			aSQL = aSQL.replace("X1", "  ").replace("X2", " ");
		}
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);

			pStatement.setObject(1, aTransVoucher.getCode());
			pStatement.setObject(2, aTransVoucher.getDiffAmount());
			pStatement.setObject(3, aTransVoucher.getMemo());
			pStatement.setObject(4, aTransVoucher.getTotalInAmount());
			pStatement.setObject(5, aTransVoucher.getTotalOutAmount());
			pStatement.setObject(6, aTransVoucher.getMaker());
			pStatement.setObject(7, aTransVoucher.getAuditor());
			pStatement.setObject(8, aTransVoucher.getReviser());
			pStatement
					.setObject(9, aTransVoucher.getIscarriedforwardout());
			pStatement.setObject(10, aTransVoucher.getIscarriedforwardin());

			pStatement.setObject(11, aTransVoucher.getIsmodifiedcode());
			// docid, iddepartment, idclerk and SourceVoucherId are written as NULL and
			// IdMarketingOrgan as 1, whatever the voucher holds. An update copies these fields
			// from the voucher instead.
			pStatement.setNull(12, Types.INTEGER);
			pStatement.setObject(13, aTransVoucher.getUpdatedBy());
			pStatement.setObject(14, aTransVoucher.getPriuserdefnvc1());
			pStatement.setObject(15, aTransVoucher.getPriuserdefdecm1());
			pStatement.setObject(16, aTransVoucher.getPriuserdefnvc2());
			pStatement.setObject(17, aTransVoucher.getPriuserdefdecm2());
			pStatement.setObject(18, aTransVoucher.getPriuserdefnvc3());
			pStatement.setObject(19, aTransVoucher.getPriuserdefdecm3());
			pStatement.setObject(20, aTransVoucher.getPriuserdefnvc4());
			pStatement.setObject(21, aTransVoucher.getPriuserdefdecm4());
			pStatement.setObject(22, aTransVoucher.getPriuserdefnvc5());
			pStatement.setObject(23, aTransVoucher.getPriuserdefdecm5());
			pStatement.setObject(24, aTransVoucher.getPriuserdefnvc6());
			pStatement.setObject(25, aTransVoucher.getPriuserdefdecm6());
			pStatement.setObject(26, aTransVoucher.getPubuserdefnvc1());
			pStatement.setObject(27, aTransVoucher.getPubuserdefdecm1());
			pStatement.setObject(28, aTransVoucher.getPubuserdefnvc2());
			pStatement.setObject(29, aTransVoucher.getPubuserdefdecm2());
			pStatement.setObject(30, aTransVoucher.getPubuserdefnvc3());
			pStatement.setObject(31, aTransVoucher.getPubuserdefdecm3());
			pStatement.setObject(32, aTransVoucher.getPubuserdefnvc4());
			pStatement.setObject(33, aTransVoucher.getPubuserdefdecm4());
			pStatement.setObject(34, aTransVoucher.getPubuserdefnvc5());
			pStatement.setObject(35, aTransVoucher.getPubuserdefdecm5());
			pStatement.setObject(36, aTransVoucher.getPubuserdefnvc6());
			pStatement.setObject(37, aTransVoucher.getPubuserdefdecm6());
			pStatement.setObject(38, aTransVoucher.getSaleOrderCode());
			pStatement.setObject(39, aTransVoucher.getSourceVoucherCode());
			pStatement.setObject(40, aTransVoucher.getSourceVoucherDate());
			pStatement.setObject(41, aTransVoucher.getIsNoModify());
			pStatement.setObject(42, aTransVoucher.getPrintCount());
			pStatement.setObject(43, aTransVoucher.getIdbusitype());
			pStatement.setNull(44, Types.INTEGER);
			pStatement.setObject(45, 1);
			pStatement.setNull(46, Types.INTEGER);
			pStatement.setObject(47, aTransVoucher.getIdproject());
			pStatement.setObject(48, aTransVoucher.getIddispatchstyle());
			pStatement.setObject(49, aTransVoucher.getIdreceivestyle());
			pStatement.setObject(50, aTransVoucher.getIdinwarehouse());
			pStatement.setObject(51, aTransVoucher.getIdoutwarehouse());
			pStatement.setNull(52, Types.INTEGER);
			pStatement.setObject(53, aTransVoucher.getVoucherState());
			pStatement.setObject(54, aTransVoucher.getAuditorid());
			pStatement.setObject(55, aTransVoucher.getMakerid());
			pStatement.setObject(56, aTransVoucher.getSaleOrderId());
			pStatement.setObject(57, aTransVoucher.getIdsourcevouchertype());
			pStatement.setObject(58, aTransVoucher.getIdvouchertype());
			pStatement.setObject(59, aTransVoucher.getVoucherdate());
			pStatement.setObject(60, aTransVoucher.getMadedate());
			pStatement.setObject(61, aTransVoucher.getAuditeddate());
			pStatement.setObject(62, aTransVoucher.getCreatedtime());
			pStatement.setObject(63, aTransVoucher.getUpdated());

			if (isCommit) {
				// Parameter 64 exists only in the commit-mode SQL. Setting it in try mode would
				// fail because the index is out of range.
				pStatement.setObject(64, aTransVoucher.getId());
			}
			int iCount = pStatement.executeUpdate();
			if (iCount == 0) {
				aTransVoucher.setRespondError("插入数据失败");
				return;
			} else {
				// @@IDENTITY is SQL Server's last identity value for this session. It is used to
				// reload the stored row and copy the database-filled columns back into the
				// caller's voucher.
				aSQL = " select @@IDENTITY id ";
				Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL);
				if (resultSet != null && resultSet.next()) {
					Integer id = resultSet.getInt(1);
					ST_TransVoucher tmpobj = new ST_TransVoucher(_conn, id);
					tmpobj.copyTo(aTransVoucher);
				} else {
					aTransVoucher.setRespondError("Fail.");
				}
			}
		} catch (SQLException e) {
			// SQL errors become the response error. Other exceptions below are only printed and
			// leave no error on the voucher.
			aTransVoucher.setRespondError(e.getMessage());
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs checkUpdate, which may assign a new code, then writes all 63 columns by id. The
	 * incoming voucher must carry every field, because any field left null overwrites the stored
	 * value with NULL.
	 */
	void UpdateST_TransVoucher(ST_TransVoucher aTransVoucher) {

		if (!checkUpdate(aTransVoucher)) {
			return;
		}

		String aSQL = "UPDATE  ST_TransVoucher SET  code = ? ,diffAmount = ? ,memo = ? ,totalInAmount = ? ,totalOutAmount = ? ,maker = ? ,auditor = ? ,reviser = ? ,iscarriedforwardout = ? ,iscarriedforwardin = ? ,ismodifiedcode = ? ,docid = ? ,updatedBy = ? ,priuserdefnvc1 = ? ,priuserdefdecm1 = ? ,priuserdefnvc2 = ? ,priuserdefdecm2 = ? ,priuserdefnvc3 = ? ,priuserdefdecm3 = ? ,priuserdefnvc4 = ? ,priuserdefdecm4 = ? ,priuserdefnvc5 = ? ,priuserdefdecm5 = ? ,priuserdefnvc6 = ? ,priuserdefdecm6 = ? ,pubuserdefnvc1 = ? ,pubuserdefdecm1 = ? ,pubuserdefnvc2 = ? ,pubuserdefdecm2 = ? ,pubuserdefnvc3 = ? ,pubuserdefdecm3 = ? ,pubuserdefnvc4 = ? ,pubuserdefdecm4 = ? ,pubuserdefnvc5 = ? ,pubuserdefdecm5 = ? ,pubuserdefnvc6 = ? ,pubuserdefdecm6 = ? ,SaleOrderCode = ? ,SourceVoucherCode = ? ,SourceVoucherDate = ? ,isNoModify = ? ,PrintCount = ? ,idbusitype = ? ,iddepartment = ? ,IdMarketingOrgan = ? ,idclerk = ? ,idproject = ? ,iddispatchstyle = ? ,idreceivestyle = ? ,idinwarehouse = ? ,idoutwarehouse = ? ,SourceVoucherId = ? ,voucherState = ? ,auditorid = ? ,makerid = ? ,SaleOrderId = ? ,idsourcevouchertype = ? ,idvouchertype = ? ,voucherdate = ? ,madedate = ? ,auditeddate = ? ,createdtime = ? ,updated = ? WHERE id = ? ";

		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);

			pStatement.setObject(1, aTransVoucher.getCode());
			pStatement.setObject(2, aTransVoucher.getDiffAmount());
			pStatement.setObject(3, aTransVoucher.getMemo());
			pStatement.setObject(4, aTransVoucher.getTotalInAmount());
			pStatement.setObject(5, aTransVoucher.getTotalOutAmount());
			pStatement.setObject(6, aTransVoucher.getMaker());
			pStatement.setObject(7, aTransVoucher.getAuditor());
			pStatement.setObject(8, aTransVoucher.getReviser());
			pStatement
					.setObject(9, aTransVoucher.getIscarriedforwardout());
			pStatement.setObject(10, aTransVoucher.getIscarriedforwardin());
			pStatement.setObject(11, aTransVoucher.getIsmodifiedcode());
			pStatement.setObject(12, aTransVoucher.getDocid());
			pStatement.setObject(13, aTransVoucher.getUpdatedBy());
			pStatement.setObject(14, aTransVoucher.getPriuserdefnvc1());
			pStatement.setObject(15, aTransVoucher.getPriuserdefdecm1());
			pStatement.setObject(16, aTransVoucher.getPriuserdefnvc2());
			pStatement.setObject(17, aTransVoucher.getPriuserdefdecm2());
			pStatement.setObject(18, aTransVoucher.getPriuserdefnvc3());
			pStatement.setObject(19, aTransVoucher.getPriuserdefdecm3());
			pStatement.setObject(20, aTransVoucher.getPriuserdefnvc4());
			pStatement.setObject(21, aTransVoucher.getPriuserdefdecm4());
			pStatement.setObject(22, aTransVoucher.getPriuserdefnvc5());
			pStatement.setObject(23, aTransVoucher.getPriuserdefdecm5());
			pStatement.setObject(24, aTransVoucher.getPriuserdefnvc6());
			pStatement.setObject(25, aTransVoucher.getPriuserdefdecm6());
			pStatement.setObject(26, aTransVoucher.getPubuserdefnvc1());
			pStatement.setObject(27, aTransVoucher.getPubuserdefdecm1());
			pStatement.setObject(28, aTransVoucher.getPubuserdefnvc2());
			pStatement.setObject(29, aTransVoucher.getPubuserdefdecm2());
			pStatement.setObject(30, aTransVoucher.getPubuserdefnvc3());
			pStatement.setObject(31, aTransVoucher.getPubuserdefdecm3());
			pStatement.setObject(32, aTransVoucher.getPubuserdefnvc4());
			pStatement.setObject(33, aTransVoucher.getPubuserdefdecm4());
			pStatement.setObject(34, aTransVoucher.getPubuserdefnvc5());
			pStatement.setObject(35, aTransVoucher.getPubuserdefdecm5());
			pStatement.setObject(36, aTransVoucher.getPubuserdefnvc6());
			pStatement.setObject(37, aTransVoucher.getPubuserdefdecm6());
			pStatement.setObject(38, aTransVoucher.getSaleOrderCode());
			pStatement.setObject(39, aTransVoucher.getSourceVoucherCode());
			pStatement.setObject(40, aTransVoucher.getSourceVoucherDate());
			pStatement.setObject(41, aTransVoucher.getIsNoModify());
			pStatement.setObject(42, aTransVoucher.getPrintCount());
			pStatement.setObject(43, aTransVoucher.getIdbusitype());
			pStatement.setObject(44, aTransVoucher.getIddepartment());
			pStatement.setObject(45, aTransVoucher.getIdMarketingOrgan());
			pStatement.setObject(46, aTransVoucher.getIdclerk());
			pStatement.setObject(47, aTransVoucher.getIdproject());
			pStatement.setObject(48, aTransVoucher.getIddispatchstyle());
			pStatement.setObject(49, aTransVoucher.getIdreceivestyle());
			pStatement.setObject(50, aTransVoucher.getIdinwarehouse());
			pStatement.setObject(51, aTransVoucher.getIdoutwarehouse());
			pStatement.setObject(52, aTransVoucher.getSourceVoucherId());
			pStatement.setObject(53, aTransVoucher.getVoucherState());
			pStatement.setObject(54, aTransVoucher.getAuditorid());
			pStatement.setObject(55, aTransVoucher.getMakerid());
			pStatement.setObject(56, aTransVoucher.getSaleOrderId());
			pStatement.setObject(57, aTransVoucher.getIdsourcevouchertype());
			pStatement.setObject(58, aTransVoucher.getIdvouchertype());
			pStatement.setObject(59, aTransVoucher.getVoucherdate());
			pStatement.setObject(60, aTransVoucher.getMadedate());
			pStatement.setObject(61, aTransVoucher.getAuditeddate());
			pStatement.setObject(62, aTransVoucher.getCreatedtime());
			pStatement.setObject(63, aTransVoucher.getUpdated());

			pStatement.setObject(64, aTransVoucher.getId());

			// Zero affected rows means no row had this id at write time, even though checkUpdate
			// had found it.
			int iCount = pStatement.executeUpdate();
			if (iCount == 0) {
				aTransVoucher.setRespondError("数据已经被修改，更新失败！");
				return;
			} else {
				// 更新成功，获取最新的数据
				ST_TransVoucher tmpobj = new ST_TransVoucher(_conn,
						aTransVoucher.getId());
				tmpobj.copyTo(aTransVoucher);
			}
		} catch (SQLException e) {
			aTransVoucher.setRespondError(e.getMessage());
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Deletes the header only after checkDelete confirms there are no detail rows and the state is
	 * 181. Nothing is reloaded afterward.
	 */
	void DeleteST_TransVoucher(ST_TransVoucher aTransVoucher) {
		if (!checkDelete(aTransVoucher)) {
			return;
		}

		String aSQL = "Delete from ST_TransVoucher where Id = ?  ";
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);

			pStatement.setInt(1, aTransVoucher.getId());

			// Zero rows means the header disappeared between the check and the delete.
			int iCount = pStatement.executeUpdate();
			if (iCount == 0) {
				aTransVoucher.setRespondError("删除失败，数据已经发生改变");
				return;
			}
		} catch (SQLException e) {
			aTransVoucher.setRespondError(e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Dry run of an insert: the checks, the code generation and the insert all run inside one
	 * transaction that is then rolled back. The SM_UsedRule writes are undone too, and the caller
	 * still receives the reloaded values or an error message.
	 */
	public void InsertST_TransVoucherSqlTry(ST_TransVoucher aTransVoucher) {
        try {
        	_conn.setAutoCommit(false);
        	InsertST_TransVoucher(aTransVoucher, false);
        	_conn.rollback();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

	/**
	 * The commit runs even when the insert only reported an error on the voucher. Any SM_UsedRule
	 * writes made while generating the code are kept in that case.
	 */
	public void InsertST_TransVoucherSqlCommit(ST_TransVoucher aTransVoucher) {
        try {
        	_conn.setAutoCommit(false);
        	InsertST_TransVoucher(aTransVoucher, true);
        	_conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Dry run of an update: the caller sees the check result and the reloaded row, but nothing
	 * stays in the database.
	 */
	public void UpdateST_TransVoucherSqlTry(ST_TransVoucher aTransVoucher){
		try {
			_conn.setAutoCommit(false);
			UpdateST_TransVoucher(aTransVoucher);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Commits whatever UpdateST_TransVoucher wrote. Failures show up only as the error message on
	 * the voucher.
	 */
	public void UpdateST_TransVoucherSqlCommit(ST_TransVoucher aTransVoucher){
		try {
			_conn.setAutoCommit(false);
			UpdateST_TransVoucher(aTransVoucher);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dry run of a delete. The rollback restores the row.
	 */
	public void DeleteST_TransVoucherSqlTry(ST_TransVoucher aTransVoucher){
		try {
			_conn.setAutoCommit(false);
			DeleteST_TransVoucher(aTransVoucher);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Commits the delete. An SQLException from changing auto-commit or from the commit itself is
	 * only printed.
	 */
	public void DeleteST_TransVoucherSqlCommit(ST_TransVoucher aTransVoucher){
		try {
			_conn.setAutoCommit(false);
			DeleteST_TransVoucher(aTransVoucher);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
