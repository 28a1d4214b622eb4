/*
 * Checks AA_UnitOperation's Try/Commit pairs: Try assigns an id and validates without writing,
 * while Commit writes, keeps that id and gives the unit a code. Further tests cover duplicate
 * names, code numbering when a code is text or the table is empty, and database failures that must
 * land in the unit's RespondError instead of escaping.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.norrovan.tplus.object.AA_Unit;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class AA_UnitOperationTest extends StandInTest {

	@Test
	void insertUpdateDeleteUnit() throws Exception {
		AA_UnitOperation dd = new AA_UnitOperation(conn);
		AA_Unit unit = new AA_Unit();
		unit.setName("UxFOx");
		dd.InsertAA_UnitSqlTry(unit);
		// Try assigns the id before anything is written; Commit must reuse it, as checked below.
		int tryId = unit.getId();
		assertNotEquals(0, tryId);
		assertNull(value("select id from AA_Unit where name = 'UxFOx'"));
		dd.InsertAA_UnitSqlCommit(unit);
		assertNull(unit.getRespondError());
		assertEquals(tryId, unit.getId());
		// the unit reloaded by the insert can be serialized
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(unit);
		// the code is the highest numeric code plus one
		assertEquals("6", value("select code from AA_Unit where id = " + tryId));
		// Both change types are expected to be stored as 0 for a new unit.
		assertEquals("0|0", value("select concat(changeType, '|', changeType1) from AA_Unit where id = " + tryId));

		unit.setName("renamed");
		dd.UpdateAA_UnitSqlTry(unit);
		// Update Try writes nothing, so the old name is still stored.
		assertEquals("UxFOx", value("select name from AA_Unit where id = " + tryId));
		dd.UpdateAA_UnitSqlCommit(unit);
		assertEquals("renamed", value("select name from AA_Unit where id = " + tryId));

		// Delete follows the same rule: Try keeps the row and only Commit removes it.
		dd.DeleteAA_UnitSqlTry(unit);
		assertEquals("renamed", value("select name from AA_Unit where id = " + tryId));
		dd.DeleteAA_UnitSqlCommit(unit);
		assertNull(unit.getRespondError());
		assertNull(value("select name from AA_Unit where id = " + tryId));
	}

	@Test
	void refusesDuplicateName() throws Exception {
		// Reusing unit 1's name must be refused with the formatted message and leave exactly one
		// row with that name.
		String existing = value("select name from AA_Unit where id = 1");
		AA_Unit unit = new AA_Unit();
		unit.setName(existing);
		new AA_UnitOperation(conn).InsertAA_UnitSqlCommit(unit);
		assertEquals(String.format("单位 %s 已经存在", existing), unit.getRespondError());
		assertEquals("1", value("select count(*) from AA_Unit where name = '" + existing + "'"));
	}

	@Test
	void codeSkipsTextCodesAndStartsAtOne() throws Exception {
		AA_UnitOperation dd = new AA_UnitOperation(conn);
		// In the first test the next code is 6; with unit 5's code replaced by BOX the next is 2,
		// showing text codes are left out of the maximum.
		conn.createStatement().executeUpdate("update AA_Unit set code = 'BOX' where id = 5");
		AA_Unit unit = new AA_Unit();
		unit.setName("after BOX");
		dd.InsertAA_UnitSqlCommit(unit);
		assertNull(unit.getRespondError());
		assertEquals("2", value("select code from AA_Unit where name = 'after BOX'"));

		// With no rows there is no maximum, so numbering starts at 1.
		conn.createStatement().executeUpdate("delete from AA_Unit");
		AA_Unit first = new AA_Unit();
		first.setName("first");
		dd.InsertAA_UnitSqlCommit(first);
		assertEquals("1", value("select code from AA_Unit where name = 'first'"));
	}

	@Test
	void failedCheckRefusesDelete() throws Exception {
		// Renaming this price table makes the delete's check fail; unit 5 must keep its row and
		// carry the error.
		conn.createStatement().executeUpdate("alter table AA_InventoryUnitPrice rename to gone");
		AA_Unit unit = new AA_Unit(conn, 5);
		new AA_UnitOperation(conn).DeleteAA_UnitSqlCommit(unit);
		assertNotNull(unit.getRespondError());
		assertEquals("1", value("select count(*) from AA_Unit where id = 5"));
	}

	@Test
	void reloadErrorReachesTheUnit() throws Exception {
		// select * no longer returns the column, so the reload after the insert fails
		conn.createStatement().execute("alter table AA_Unit alter column rateDescription set invisible");
		AA_Unit unit = new AA_Unit();
		unit.setName("UxFOx");
		// The error must already be present after Try, with no Commit.
		new AA_UnitOperation(conn).InsertAA_UnitSqlTry(unit);
		assertNotNull(unit.getRespondError());
	}
}
