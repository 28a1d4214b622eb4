/*
 * Checks AAOpertion's static insert helpers against the seeded unit, partner and inventory rows. A
 * helper returns the id of the row it inserts, the id of an existing row that already matches, or
 * -1 or 0 when it refuses. The counts at the end show that the matches and refusals added no rows.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AAOpertionTest extends StandInTest {

	@Test
	void insertUnit() throws Exception {
		int id = AAOpertion.InsertUnit(conn, "UxFOx");
		assertTrue(id > 0);
		// The new unit's code is generated, here as 6.
		assertEquals("UxFOx|6", value("select concat(name, '|', code) from AA_Unit where id = " + id));
		// a code that is not a number is skipped
		conn.createStatement().executeUpdate("update AA_Unit set code = 'BOX' where id = " + id);
		id = AAOpertion.InsertUnit(conn, "after BOX");
		// The new unit again gets 6, the same code as before the change.
		assertEquals("6", value("select code from AA_Unit where id = " + id));
	}

	@Test
	void insertVendor() throws Exception {
		int id = AAOpertion.InsertVendor(conn, "V001", "vendor one");
		assertTrue(id > 0);
		// A vendor is stored in AA_Partner with partner class 1.
		assertEquals("V001|vendor one|1", value("select concat(code, '|', name, '|', idpartnerclass) from AA_Partner where id = " + id));
	}

	@Test
	void insertInventory() throws Exception {
		int id = AAOpertion.InsertInventory(conn, "I001", "item one", "spec", "01", "箱");
		assertTrue(id > 0);
		// The single unit name 箱 resolves to unit 5 for the base, sale and stock units, and class
		// code 01 resolves to class 1.
		assertEquals("I001|1|5|5|5", value("select concat(code, '|', idinventoryclass, '|', idunit, '|', idUnitBySale, '|', idUnitByStock)"
				+ " from AA_Inventory where id = " + id));
	}

	@Test
	void existingRowsAndRefusals() throws Exception {
		assertEquals(5, AAOpertion.InsertUnit(conn, "箱"));
		assertEquals(8, AAOpertion.InsertVendor(conn, "A0002", "other name"));
		// A name already held under another code is refused with -1.
		assertEquals(-1, AAOpertion.InsertVendor(conn, "V002", "测试往来单位七"));
		assertEquals(1, AAOpertion.InsertInventory(conn, "INV001", "other", "other", "01", "个"));
		// An unknown unit name is refused with 0, unlike the -1 above.
		assertEquals(0, AAOpertion.InsertInventory(conn, "I002", "item two", "spec", "01", "no such unit"));
		assertEquals("2", value("select count(*) from AA_Inventory"));
		assertEquals("3", value("select count(*) from AA_Partner"));
	}
}
