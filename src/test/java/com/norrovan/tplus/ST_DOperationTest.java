/*
 * Drives stock-record bills, a header plus its lines, through ST_DOperation's Try and Commit
 * steps. It checks the stored rows and the purchaseForReceiveBaseQuantity column of
 * ST_CurrentStock. The helpers build receipts, run Commit only when Try left no error, and read
 * codes, amounts and lines back as text. Each refusal or database failure is expected in the
 * bill's combined error and must leave records, lines and stock unchanged. A bill loaded by code
 * keeps its header id, so update and delete act on the stored rows.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrovan.tplus.object.ST_RDRecord;
import com.norrovan.tplus.object.ST_RDRecordBill;
import com.norrovan.tplus.object.ST_RDRecord_b;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ST_DOperationTest extends StandInTest {

	/** A purchase receipt (type 8) into warehouse 7 on 2016-06-03, one line per {item, unit, quantity, price}. */
	ST_RDRecordBill bill(int warehouse, int[]... lines) {
		// Partner 7 is the same for every bill; only the warehouse and the lines vary.
		ST_RDRecord head = new ST_RDRecord(8);
		head.setIdwarehouse(warehouse);
		head.setIdpartner(7);
		head.setVoucherdate("2016-06-03");
		List<ST_RDRecord_b> bs = new ArrayList<ST_RDRecord_b>();
		for (int[] l : lines) bs.add(line(head, l));
		return new ST_RDRecordBill(head, bs);
	}

	ST_RDRecord_b line(ST_RDRecord head, int[] l) {
		ST_RDRecord_b b = new ST_RDRecord_b(head);
		b.setIdinventory(l[0]);
		b.setIdunit(l[1]);
		// new BigDecimal(int) keeps whole numbers exact, so amounts such as 2 * 5 + 3 * 1 = 13
		// compare exactly.
		b.setQuantity(new BigDecimal(l[2]));
		b.setPrice(new BigDecimal(l[3]));
		return b;
	}

	/** Try, then Commit when Try left no error, as test.main does; the error Try left, or null. */
	String insert(ST_RDRecordBill bill) {
		ST_DOperation op = new ST_DOperation(conn);
		op.ST_RDRecordInsertSqlTry(bill);
		// A Try error returns at once, so Commit never runs on a refused bill.
		if (bill.getAllError() != null) return bill.getAllError();
		op.ST_RDRecordInsertSqlCommit(bill);
		return bill.getAllError();
	}

	String update(ST_RDRecordBill bill) throws Exception {
		ST_DOperation op = new ST_DOperation(conn);
		op.ST_RDRecordUpdateSqlTry(bill);
		if (bill.getAllError() != null) return bill.getAllError();
		op.ST_RDRecordUpdateSqlCommit(bill);
		return bill.getAllError();
	}

	/** purchaseForReceiveBaseQuantity, the figure type 8 moves, of warehouse 7 and an item. */
	BigDecimal stock(int item) throws Exception {
		String v = value("select purchaseForReceiveBaseQuantity from ST_CurrentStock where idwarehouse = 7 and idinventory = " + item);
		// stripTrailingZeros lets a stored 2.0000 equal new BigDecimal(2) under equals, which also
		// compares scale; null means no stock row exists.
		return v == null ? null : new BigDecimal(v).stripTrailingZeros();
	}

	String lines(int head) throws Exception {
		// Each line renders as code:warehouse:item:quantity, ordered by line code and joined by
		// spaces, so one string checks numbering, order and values together.
		return value("select group_concat(code || ':' || idwarehouse || ':' || idinventory || ':' || cast(quantity as int) order by code separator ' ')"
				+ " from ST_RDRecord_b where idRDRecordDTO = " + head);
	}

	@Test
	void insertNumbersBillsAndMovesStock() throws Exception {
		ST_RDRecordBill first = bill(7, new int[] { 1, 1, 2, 5 }, new int[] { 38164, 5, 3, 1 });
		// Try alone writes no header, so the count stays 0.
		new ST_DOperation(conn).ST_RDRecordInsertSqlTry(first);
		assertNull(first.getAllError());
		assertEquals("0", value("select count(*) from ST_RDRecord"));
		// insert runs Try again on the same bill before committing, and that must still succeed.
		assertNull(insert(first));
		int id = first.getSt_RDRecord().getId();
		assertEquals("PI-201606-0001", value("select code from ST_RDRecord where id = " + id));
		// compareTo ignores scale: 2 * 5 + 3 * 1 = 13 however many decimals amount is stored with.
		assertEquals(0, new BigDecimal("13").compareTo(new BigDecimal(value("select amount from ST_RDRecord where id = " + id))));
		// Line codes start at 0000 and follow the input order.
		assertEquals("0000:7:1:2 0001:7:38164:3", lines(id));
		assertEquals(new BigDecimal(2), stock(1));
		assertEquals(new BigDecimal(3), stock(38164));

		// the second bill of the month takes the next number and adds to the stock row the first made
		ST_RDRecordBill second = bill(7, new int[] { 1, 1, 4, 1 });
		assertNull(insert(second));
		assertEquals("PI-201606-0002", value("select code from ST_RDRecord where id = " + second.getSt_RDRecord().getId()));
		assertEquals(new BigDecimal(6), stock(1));
	}

	@Test
	void updateChangesAddsAndDropsLines() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 }, new int[] { 38164, 5, 2, 1 })));
		ST_RDRecordBill bill = new ST_RDRecordBill(conn, "PI-201606-0001");
		int id = bill.getSt_RDRecord().getId();
		bill.getSt_RDRecord_bs().get(0).setQuantity(new BigDecimal(8));
		bill.getSt_RDRecord_bs().remove(1);
		bill.getSt_RDRecord_bs().add(line(bill.getSt_RDRecord(), new int[] { 38164, 5, 4, 3 }));
		assertNull(update(bill));
		assertEquals("PI-201606-0001", value("select code from ST_RDRecord where id = " + id));
		// 8 * 2 + 4 * 3 = 28.
		assertEquals(0, new BigDecimal("28").compareTo(new BigDecimal(value("select amount from ST_RDRecord where id = " + id))));
		assertEquals("0000:7:1:8 0001:7:38164:4", lines(id));
		// Item 1 follows the new quantity: the 5 is replaced by 8.
		assertEquals(new BigDecimal(8), stock(1));
		// 2 in, 4 in with the new line, 2 out with the dropped one
		assertEquals(new BigDecimal(4), stock(38164));
	}

	@Test
	void deleteTakesStockBack() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		assertNull(insert(bill(7, new int[] { 1, 1, 3, 2 })));
		// Deleting the first of two bills removes only its header and line and takes its 5 back: 5
		// + 3 - 5 = 3.
		ST_RDRecordBill bill = new ST_RDRecordBill(conn, "PI-201606-0001");
		ST_DOperation op = new ST_DOperation(conn);
		op.ST_RDRecordDeleteSqlTry(bill);
		assertNull(bill.getAllError());
		op.ST_RDRecordDeleteSqlCommit(bill);
		assertNull(bill.getAllError());
		assertEquals("1", value("select count(*) from ST_RDRecord"));
		assertEquals("1", value("select count(*) from ST_RDRecord_b"));
		assertEquals(new BigDecimal(3), stock(1));
	}

	@Test
	void refusals() throws Exception {
		// a warehouse that does not exist
		assertEquals("主表错误:仓库不存在", insert(bill(99, new int[] { 1, 1, 5, 2 })));
		// The refused bill must leave neither a header nor a stock row.
		assertEquals("0", value("select count(*) from ST_RDRecord"));
		assertEquals("0", value("select count(*) from ST_CurrentStock"));

		// 5 in, then 4 out by a second bill: lowering the first to 2 would leave 1 + 2 - 5 = -2
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		// A negative quantity lowers stock: 5 - 4 = 1.
		assertNull(insert(bill(7, new int[] { 1, 1, -4, 2 })));
		ST_RDRecordBill bill = new ST_RDRecordBill(conn, "PI-201606-0001");
		bill.getSt_RDRecord_bs().get(0).setQuantity(new BigDecimal(2));
		// Header and line both report the stock check, and nothing changes: stock stays 1 and the
		// line keeps 5.
		assertEquals("主表错误:错误，库存现存量不正确明细错误:错误，库存现存量不正确", update(bill));
		assertEquals(BigDecimal.ONE, stock(1));
		assertEquals("0000:7:1:5", lines(bill.getSt_RDRecord().getId()));

		// a bill loaded by an id that does not exist
		assertEquals("主表错误:单据不存在", new ST_RDRecordBill(conn, 424242).getAllError());
	}

	@Test
	void loadErrorsReachTheBill() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		int id = new ST_RDRecordBill(conn, "PI-201606-0001").getSt_RDRecord().getId();
		// the header's table is gone, then its last column, then the line's last column
		conn.createStatement().execute("alter table ST_RDRecord rename to ST_RDRecordGone");
		// Load errors carry the database message, which names the missing table or column.
		assertTrue(new ST_RDRecordBill(conn, id).getAllError().contains("ST_RDRecord"));
		// Each break is undone before the next one, so every load fails at just one point.
		conn.createStatement().execute("alter table ST_RDRecordGone rename to ST_RDRecord");
		conn.createStatement().execute("alter table ST_RDRecord alter column DataSource rename to DataSourceGone");
		assertTrue(new ST_RDRecordBill(conn, "PI-201606-0001").getAllError().contains("DataSource"));
		conn.createStatement().execute("alter table ST_RDRecord alter column DataSourceGone rename to DataSource");
		conn.createStatement().execute("alter table ST_RDRecord_b alter column DataSource rename to DataSourceGone");
		assertTrue(new ST_RDRecordBill(conn, "PI-201606-0001").getAllError().contains("DataSource"));
	}

	@Test
	void headerLookupErrorRefusesTheWrite() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		ST_RDRecordBill stored = new ST_RDRecordBill(conn, "PI-201606-0001");
		stored.getSt_RDRecord_bs().get(0).setQuantity(new BigDecimal(8));
		// Dropping the partner table breaks the header's partner lookup; the new insert and the
		// update of the loaded bill must both be refused.
		conn.createStatement().execute("drop table AA_Partner");
		assertNotNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		assertNotNull(update(stored));
		assertEquals("1", value("select count(*) from ST_RDRecord"));
		assertEquals("0000:7:1:5", lines(stored.getSt_RDRecord().getId()));
		// the state query fails, so the record is not deleted
		conn.createStatement().execute("alter table ST_RDRecord drop column voucherState");
		// Deleting the header directly through ST_RDRecordOperation must also be refused.
		new ST_RDRecordOperation(conn).DeleteST_RDRecordSqlCommit(stored.getSt_RDRecord());
		assertEquals("1", value("select count(*) from ST_RDRecord"));
	}

	@Test
	void lineLookupErrorRefusesTheWrite() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		ST_RDRecordBill stored = new ST_RDRecordBill(conn, "PI-201606-0001");
		stored.getSt_RDRecord_bs().get(0).setQuantity(new BigDecimal(8));
		// Same as the header case, but with the unit lookup that the lines need.
		conn.createStatement().execute("drop table AA_Unit");
		assertNotNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		assertNotNull(update(stored));
		assertEquals("1", value("select count(*) from ST_RDRecord"));
		assertEquals("0000:7:1:5", lines(stored.getSt_RDRecord().getId()));
	}

	@Test
	void lineReloadErrorRefusesTheWrite() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		ST_RDRecordBill stored = new ST_RDRecordBill(conn, "PI-201606-0001");
		// a bigint loads as Long, which reloading the written line cannot cast to Integer
		conn.createStatement().execute("alter table ST_RDRecord_b alter column idproject bigint");
		ST_RDRecordBill next = bill(7, new int[] { 1, 1, 5, 2 });
		// idproject is set so the written line has a value whose reload would come back as Long.
		next.getSt_RDRecord_bs().get(0).setIdproject(1);
		assertNotNull(insert(next));
		stored.getSt_RDRecord_bs().get(0).setIdproject(1);
		assertNotNull(update(stored));
		// Neither write may leave a line behind; the only line is the stored one with no
		// idproject.
		assertEquals("1", value("select count(*) from ST_RDRecord_b"));
		assertEquals("0", value("select count(idproject) from ST_RDRecord_b"));
	}

	@Test
	void lineCommitRollsBackARefusedStockChange() throws Exception {
		assertNull(insert(bill(7, new int[] { 1, 1, 5, 2 })));
		assertNull(insert(bill(7, new int[] { 1, 1, -4, 2 })));
		ST_RDRecordBill bill = new ST_RDRecordBill(conn, "PI-201606-0001");
		ST_RDRecord_b line = bill.getSt_RDRecord_bs().get(0);
		line.setQuantity(new BigDecimal(2));
		// Committing one line on its own, without ST_DOperation, must still refuse the stock
		// change and undo it: stock stays 5 - 4 = 1 and the line keeps 5.
		new ST_RDRecord_bOperation(conn, bill.getSt_RDRecord()).UpdateST_RDRecord_bSqlCommit(line);
		assertEquals("错误，库存现存量不正确", line.getRespondError());
		assertEquals(BigDecimal.ONE, stock(1));
		assertEquals("0000:7:1:5", lines(bill.getSt_RDRecord().getId()));
	}
}
