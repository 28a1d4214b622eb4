/*
 * Exercises warehouse transfers through ST_TOperation. A committed transfer also yields an inbound
 * record of type 17 in the receiving warehouse and an outbound record of type 30 in the sending
 * one, with lines pointing back at the transfer's lines. The tests check numbering, amounts, stock
 * on its way in and waiting to leave, updates that rewrite both records, and deletes that leave
 * them. Refusals must stop the whole bill, and database failures must roll back whatever had been
 * written. stock() reads inWarehouse, so it must match the warehouse the transfer used.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrovan.tplus.object.ST_TransVoucher;
import com.norrovan.tplus.object.ST_TransVoucherBill;
import com.norrovan.tplus.object.ST_TransVoucher_b;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ST_TOperationTest extends StandInTest {

	/**
	 * updateTransfer sets it to 500 before inserting, so stock() follows that transfer.
	 */
	private int inWarehouse = 5;

	/** test.main's InsertTran: 4 of item 1 at 23, from warehouse 1 into inWarehouse. */
	private ST_TransVoucherBill transfer(int inWarehouse, Integer unit) {
		ST_TransVoucher voucher = new ST_TransVoucher();
		voucher.setVoucherdate("2016-06-01");
		voucher.setIdinwarehouse(inWarehouse);
		voucher.setIdoutwarehouse(1);
		voucher.setPubuserdefnvc1("机身号");
		ST_TransVoucher_b line = new ST_TransVoucher_b(conn);
		line.setIdinventory(1);
		// Null leaves the unit unset; refusals passes 5 to get the unit mismatch message.
		if (unit != null) line.setIdunit(unit);
		line.setQuantity(new BigDecimal(4));
		line.setInPrice(new BigDecimal(23));
		List<ST_TransVoucher_b> lines = new ArrayList<ST_TransVoucher_b>();
		lines.add(line);
		return new ST_TransVoucherBill(voucher, lines);
	}

	/** Try, then Commit when Try left no error, as test.main joins them. */
	private ST_TransVoucherBill insert(ST_TransVoucherBill bill) {
		ST_TOperation op = new ST_TOperation(conn);
		op.ST_TransVoucherInsertSqlTry(bill);
		// The bill itself is returned so callers can read both its error and the ids Commit stored
		// on it.
		if (bill.getAllError() == null) op.ST_TransVoucherInsertSqlCommit(bill);
		return bill;
	}

	private String num(String sql) throws SQLException {
		String v = value(sql);
		// A stored 92.000000 reads as 92, and toPlainString keeps 30 from showing as 3E+1.
		return v == null ? null : new BigDecimal(v).stripTrailingZeros().toPlainString();
	}

	/** Number of record lines of the given type for the voucher, in the given warehouse, with this quantity. */
	private String recordLines(int voucherId, int type, int warehouse, int quantity) throws SQLException {
		// Counts record lines of item 1 with this type, warehouse (on both header and line) and
		// quantity whose SourceVoucherDetailIdByMergedFlow is one of this transfer's lines, so 1
		// means exactly one linked line.
		return value("select count(*) from ST_RDRecord r join ST_RDRecord_b b on b.idRDRecordDTO = r.id"
				+ " where r.sourceVoucherId = " + voucherId + " and r.idvouchertype = " + type + " and r.idwarehouse = " + warehouse
				+ " and b.idwarehouse = " + warehouse + " and b.quantity = " + quantity + " and b.idinventory = 1"
				+ " and b.SourceVoucherDetailIdByMergedFlow in (select id from ST_TransVoucher_b where idTransVoucherDTO = " + voucherId + ")");
	}

	/** Stock of item 1 on its way into warehouse 5 and waiting to leave warehouse 1. */
	private String stock() throws SQLException {
		// Either side is null when there is no stock row, and the concatenation then shows null.
		return num("select transOnWayBaseQuantity from ST_CurrentStock where idwarehouse = " + inWarehouse + " and idinventory = 1") + "/"
				+ num("select transForDispatchBaseQuantity from ST_CurrentStock where idwarehouse = 1 and idinventory = 1");
	}

	private String count(String table) throws SQLException {
		return value("select count(*) from " + table);
	}

	@Test
	void insertThreeTransfers() throws Exception {
		ST_TransVoucherBill first = insert(transfer(5, null));
		assertNull(first.getAllError());
		assertNull(insert(transfer(5, null)).getAllError());
		assertNull(insert(transfer(5, null)).getAllError());
		// Codes run from 0001 to 0003 within the month of the voucher date.
		assertEquals("AL-201606-0001,AL-201606-0002,AL-201606-0003",
				value("select string_agg(code, ',') within group (order by code) from ST_TransVoucher"));
		int id = first.getSt_TransVoucher().getId();
		// 4 * 23 = 92, both as the header total and on the line.
		assertEquals("92", num("select totalInAmount from ST_TransVoucher where id = " + id));
		assertEquals("92", num("select inAmount from ST_TransVoucher_b where quantity = 4 and idTransVoucherDTO = " + id));
		assertEquals("1", recordLines(id, 17, 5, 4));
		assertEquals("1", recordLines(id, 30, 1, 4));
		// the in/out records are dated, and so numbered, with the transfer
		assertEquals("TI-201606-0001 2016-06-01,TO-201606-0001 2016-06-01", value("select string_agg(concat(code, ' ', cast(voucherdate as date)), ',')"
				+ " within group (order by code) from ST_RDRecord where sourceVoucherId = " + id));
		// Three transfers of 4 each give 6 records, 6 record lines and 3 * 4 = 12 on both stock
		// sides.
		assertEquals("6", count("ST_RDRecord"));
		assertEquals("6", count("ST_RDRecord_b"));
		assertEquals("12/12", stock());
	}

	@Test
	void updateTransfer() throws Exception {
		// an id above 127 is not a cached Integer: the unchanged warehouse must still compare equal
		inWarehouse = 500;
		// Warehouse 500 is added and committed so the transfer can name it.
		conn.createStatement().executeUpdate("insert into AA_Warehouse(id, code, name) values (500, '500', '500')");
		conn.commit();
		int id = insert(transfer(inWarehouse, null)).getSt_TransVoucher().getId();
		ST_TransVoucherBill bill = new ST_TransVoucherBill(conn, "AL-201606-0001");
		bill.getSt_TransVoucher().setPubuserdefnvc1("项目号002");
		bill.getSt_TransVoucher_bs().get(0).setQuantity(new BigDecimal(30));
		ST_TOperation op = new ST_TOperation(conn);
		op.ST_TransVoucherUpdateSqlTry(bill);
		assertNull(bill.getAllError());
		// Update Try moves no stock: both sides still show 4.
		assertEquals("4/4", stock());
		op.ST_TransVoucherUpdateSqlCommit(bill);
		assertNull(bill.getAllError());
		// 30 * 23 = 690.
		assertEquals("690", num("select totalInAmount from ST_TransVoucher where id = " + id));
		assertEquals("690", num("select inAmount from ST_TransVoucher_b where quantity = 30 and idTransVoucherDTO = " + id));
		assertEquals("1", recordLines(id, 17, inWarehouse, 30));
		assertEquals("1", recordLines(id, 30, 1, 30));
		// The header's new user-defined text reaches both records.
		assertEquals("2", value("select count(*) from ST_RDRecord where pubuserdefnvc1 = '项目号002' and sourceVoucherId = " + id));
		// The record lines are replaced rather than added to, so there are still 2 in all.
		assertEquals("2", count("ST_RDRecord_b"));
		// Stock becomes 30 on both sides, not 4 + 30.
		assertEquals("30/30", stock());
	}

	@Test
	void deleteTransfer() throws Exception {
		int id = insert(transfer(5, null)).getSt_TransVoucher().getId();
		ST_TransVoucherBill bill = new ST_TransVoucherBill(conn, "AL-201606-0001");
		ST_TOperation op = new ST_TOperation(conn);
		op.ST_TransVoucherDeleteSqlTry(bill);
		assertNull(bill.getAllError());
		// Committing after Delete Try shows that Try left nothing a commit would keep.
		conn.commit();
		assertEquals("1", count("ST_TransVoucher"));
		assertEquals("1", count("ST_TransVoucher_b"));
		op.ST_TransVoucherDeleteSqlCommit(bill);
		assertNull(bill.getAllError());
		assertEquals("0", count("ST_TransVoucher"));
		assertEquals("0", count("ST_TransVoucher_b"));
		// the delete leaves both records, their lines and the stock as they were
		assertEquals("2", value("select count(*) from ST_RDRecord where sourceVoucherId = " + id));
		assertEquals("2", count("ST_RDRecord_b"));
		assertEquals("4/4", stock());
	}

	@Test
	void refusals() throws Exception {
		ST_TOperation op = new ST_TOperation(conn);
		// Warehouse 99 does not exist, and the message is checked verbatim.
		ST_TransVoucherBill noWarehouse = transfer(99, null);
		op.ST_TransVoucherInsertSqlTry(noWarehouse);
		assertEquals("主表错误:入库仓库为空", noWarehouse.getAllError());
		ST_TransVoucherBill wrongUnit = transfer(5, 5);
		op.ST_TransVoucherInsertSqlTry(wrongUnit);
		assertEquals("明细错误:存货单位与存货资料的不一致", wrongUnit.getAllError());
		// Commit on a bill Try refused must refuse again, with the same error and no rows in any
		// of the five tables.
		op.ST_TransVoucherInsertSqlCommit(wrongUnit);
		assertEquals("明细错误:存货单位与存货资料的不一致", wrongUnit.getAllError());
		for (String table : new String[] { "ST_TransVoucher", "ST_TransVoucher_b", "ST_RDRecord", "ST_RDRecord_b", "ST_CurrentStock" })
			assertEquals("0", count(table), table);

		// a refused header update stops the whole update
		insert(transfer(5, null));
		ST_TransVoucherBill moved = new ST_TransVoucherBill(conn, "AL-201606-0001");
		// Changing the inbound warehouse is refused at the header, so the line's new quantity 30
		// is not written either and stock stays 4.
		moved.getSt_TransVoucher().setIdinwarehouse(7);
		moved.getSt_TransVoucher_bs().get(0).setQuantity(new BigDecimal(30));
		op.ST_TransVoucherUpdateSqlCommit(moved);
		assertEquals("主表错误:不能修改仓库", moved.getAllError());
		assertEquals("4", num("select quantity from ST_TransVoucher_b"));
		assertEquals("4/4", stock());

		// a refused inbound record update (it is no longer in state 181) stops the whole update too
		conn.createStatement().executeUpdate("update ST_RDRecord set voucherState = 189 where idvouchertype = 17");
		conn.commit();
		moved = new ST_TransVoucherBill(conn, "AL-201606-0001");
		moved.getSt_TransVoucher_bs().get(0).setQuantity(new BigDecimal(30));
		// Both Try and Commit report the state refusal.
		op.ST_TransVoucherUpdateSqlTry(moved);
		assertEquals("主表错误:单据状态不正确", moved.getAllError());
		op.ST_TransVoucherUpdateSqlCommit(moved);
		assertEquals("主表错误:单据状态不正确", moved.getAllError());
		assertEquals("4", num("select quantity from ST_TransVoucher_b"));
		assertEquals("4/4", stock());
	}

	@Test
	void failedTryLeavesNothingForLaterCommit() throws Exception {
		// no numbering rule for outbound records: the Try fails after the header and inbound record
		conn.createStatement().executeUpdate("delete from SM_VoucherType where id = 30");
		conn.commit();
		ST_TransVoucherBill bill = transfer(5, null);
		new ST_TOperation(conn).ST_TransVoucherInsertSqlTry(bill);
		// After a commit, none of the tables holds a row, not even SM_UsedRule, so the failed Try
		// undid its partial writes.
		assertEquals("主表错误:单号生成失败,请确认单据类型和单据日期是否正确", bill.getAllError());
		conn.commit();
		for (String table : new String[] { "ST_TransVoucher", "ST_TransVoucher_b", "ST_RDRecord", "SM_UsedRule" })
			assertEquals("0", count(table), table);
	}

	@Test
	void loadErrorsReachTheBill() throws Exception {
		insert(transfer(5, null));
		// the header's last column is gone, then the line's last column
		conn.createStatement().execute("alter table ST_TransVoucher alter column updated rename to updatedGone");
		assertTrue(new ST_TransVoucherBill(conn, "AL-201606-0001").getAllError().contains("updated"));
		// Restored so the second load fails only on the line's column.
		conn.createStatement().execute("alter table ST_TransVoucher alter column updatedGone rename to updated");
		conn.createStatement().execute("alter table ST_TransVoucher_b alter column ProductionDate rename to ProductionDateGone");
		assertTrue(new ST_TransVoucherBill(conn, "AL-201606-0001").getAllError().contains("ProductionDate"));
	}

	@Test
	void databaseErrorMidwayRollsBack() throws Exception {
		insert(transfer(5, null));
		ST_TransVoucherBill bill = transfer(5, null);
		ST_TOperation op = new ST_TOperation(conn);
		op.ST_TransVoucherInsertSqlTry(bill);
		assertNull(bill.getAllError());
		// the in/out record look-ups fail, after the transfer itself was written
		conn.createStatement().executeUpdate("alter table ST_RDRecord alter column sourceVoucherId rename to sourceVoucherId2");
		// The failed Commit must undo the transfer it wrote, leaving only the first one.
		op.ST_TransVoucherInsertSqlCommit(bill);
		assertNotNull(bill.getAllError());
		assertEquals("1", count("ST_TransVoucher"));
		// A Try in this broken state must not leave a row either.
		op.ST_TransVoucherInsertSqlTry(transfer(5, null));
		assertEquals("1", count("ST_TransVoucher"));
		ST_TransVoucherBill updated = new ST_TransVoucherBill(conn, "AL-201606-0001");
		updated.getSt_TransVoucher().setPubuserdefnvc1("项目号002");
		// Update Try keeps the old text, and the failed Commit must roll back its header change.
		op.ST_TransVoucherUpdateSqlTry(updated);
		assertEquals("机身号", value("select pubuserdefnvc1 from ST_TransVoucher"));
		op.ST_TransVoucherUpdateSqlCommit(updated);
		assertNotNull(updated.getAllError());
		assertEquals("机身号", value("select pubuserdefnvc1 from ST_TransVoucher"));
	}

	@Test
	void lineLookupErrorRefusesTheLine() throws Exception {
		insert(transfer(5, null));
		ST_TransVoucherBill stored = new ST_TransVoucherBill(conn, "AL-201606-0001");
		conn.createStatement().execute("drop table AA_Unit");
		// Calling the line operation directly: the new line's insert and the update to 30 both
		// need the unit lookup and must be refused.
		ST_TransVoucher_bOperation op = new ST_TransVoucher_bOperation(conn, stored.getSt_TransVoucher());
		op.InsertST_TransVoucher_bSqlCommit(transfer(5, null).getSt_TransVoucher_bs().get(0));
		stored.getSt_TransVoucher_bs().get(0).setQuantity(new BigDecimal(30));
		op.UpdateST_TransVoucher_bSqlCommit(stored.getSt_TransVoucher_bs().get(0));
		assertEquals("1", count("ST_TransVoucher_b"));
		assertEquals("4", num("select quantity from ST_TransVoucher_b"));
	}

	@Test
	void headerLookupErrorRefusesTheWrite() throws Exception {
		insert(transfer(5, null));
		ST_TransVoucher stored = new ST_TransVoucherBill(conn, "AL-201606-0001").getSt_TransVoucher();
		ST_TransVoucherOperation op = new ST_TransVoucherOperation(conn);
		// Without the line table the header delete fails, so the header stays.
		conn.createStatement().execute("drop table ST_TransVoucher_b");
		op.DeleteST_TransVoucherSqlCommit(stored);
		assertEquals("1", count("ST_TransVoucher"));
		// Without the warehouse table a direct header insert is refused as well.
		conn.createStatement().execute("drop table AA_Warehouse");
		op.InsertST_TransVoucher(transfer(5, null).getSt_TransVoucher(), false);
		assertEquals("1", count("ST_TransVoucher"));
	}
}
