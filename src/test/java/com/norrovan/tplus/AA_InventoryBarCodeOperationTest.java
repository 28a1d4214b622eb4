/*
 * Exercises AA_InventoryBarCodeOperation the way the jobs call it, with each step run as a try and
 * then a commit on the same object. It covers inserting, updating and deleting a bar code, and
 * refusing a duplicate. It also checks that a closed connection or a failed reload shows up as a
 * respond error on the object rather than as an exception.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.norrovan.tplus.object.AA_InventoryBarCode;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class AA_InventoryBarCodeOperationTest extends StandInTest {

	@Test
	void insertUpdateDeleteBarCode() throws Exception {
		AA_InventoryBarCodeOperation op = new AA_InventoryBarCodeOperation(conn);
		AA_InventoryBarCode code = new AA_InventoryBarCode();
		op.InsertAA_InventoryBarCodeSqlTry(code);
		op.InsertAA_InventoryBarCodeSqlCommit(code);
		assertNull(code.getRespondError());
		int id = code.getId();
		// An empty bar code object is stored with the bar code 160300001.
		assertEquals(String.valueOf(id), value("select id from AA_InventoryBarCode where barCode = '160300001'"));
		// the bar code reloaded by the insert can be serialized
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(code);

		// a bar code already used is refused
		AA_InventoryBarCode again = new AA_InventoryBarCode();
		op.InsertAA_InventoryBarCodeSqlTry(again);
		op.InsertAA_InventoryBarCodeSqlCommit(again);
		assertEquals("条码重复", again.getRespondError());
		// The refused second insert leaves only the first row.
		assertEquals("1", value("select count(*) from AA_InventoryBarCode"));

		conn.createStatement().executeUpdate("update AA_InventoryBarCode set name = 'x' where id = " + id);
		// The direct edit is committed at once, so the rollback of the next try run cannot undo
		// it.
		conn.commit();
		op.UpdateAA_InventoryBarCodeSqlTry(code);
		op.UpdateAA_InventoryBarCodeSqlCommit(code);
		assertNull(code.getRespondError());
		// The update writes the object's own name back over the direct edit.
		assertEquals("160300001", value("select name from AA_InventoryBarCode where id = " + id));

		op.DeleteAA_InventoryBarCodeSqlTry(code);
		op.DeleteAA_InventoryBarCodeSqlCommit(code);
		assertNull(code.getRespondError());
		assertNull(value("select id from AA_InventoryBarCode where id = " + id));
	}

	@Test
	void failedCommitIsReported() throws Exception {
		AA_InventoryBarCodeOperation op = new AA_InventoryBarCodeOperation(conn);
		AA_InventoryBarCode code = new AA_InventoryBarCode();
		op.InsertAA_InventoryBarCodeSqlTry(code);
		// With the connection closed after the try run, each commit-mode call reports the failure
		// on the object passed to it.
		conn.close();
		op.InsertAA_InventoryBarCodeSqlCommit(code);
		assertNotNull(code.getRespondError());
		AA_InventoryBarCode updated = new AA_InventoryBarCode();
		op.UpdateAA_InventoryBarCodeSqlCommit(updated);
		assertNotNull(updated.getRespondError());
		AA_InventoryBarCode deleted = new AA_InventoryBarCode();
		op.DeleteAA_InventoryBarCodeSqlCommit(deleted);
		assertNotNull(deleted.getRespondError());
	}

	@Test
	void reloadErrorReachesTheBarCode() throws Exception {
		// select * no longer returns the column, so the reload after the insert fails
		conn.createStatement().execute("alter table AA_InventoryBarCode alter column ProductionDate set invisible");
		AA_InventoryBarCode code = new AA_InventoryBarCode();
		new AA_InventoryBarCodeOperation(conn).InsertAA_InventoryBarCodeSqlTry(code);
		assertNotNull(code.getRespondError());
	}
}
